// Stand-in for the host's metabolic.model.components.Metabolite.
package metabolic.model.components;

import java.io.Serializable;

public class Metabolite implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String id;
	private final String name;
	private final Compartment compartment;
	private final boolean external;

	/** name: null when the model gives none. */
	public Metabolite(String id, String name, Compartment compartment, boolean external) {
		this.id = id;
		this.name = name;
		this.compartment = compartment;
		this.external = external;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Compartment getCompartment() {
		return compartment;
	}

	public boolean isExternal() {
		return external;
	}
}
