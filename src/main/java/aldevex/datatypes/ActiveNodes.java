package aldevex.datatypes;

import java.io.Serializable;

import jung.network.JungNode;

/**
 * Saved active nodes of a network: the initial metabolites and the metabolites and reactions
 * reached from them.
 */
public class ActiveNodes implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String name;
	protected JungNode[] initialMetabolites;
	protected JungNode[] metabolites;
	protected JungNode[] reactions;

	/**
	 * The three arrays are stored as passed, not copied, so later changes the caller makes to them
	 * show here too.
	 */
	public ActiveNodes(String name, JungNode[] initialMetabolites, JungNode[] metabolites, JungNode[] reactions) {
		this.name = name;
		this.initialMetabolites = initialMetabolites;
		this.metabolites = metabolites;
		this.reactions = reactions;
	}

	public String getName() {
		return name;
	}
}
