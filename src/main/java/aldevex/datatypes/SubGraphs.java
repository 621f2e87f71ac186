/*
 * Keeps a subgraph finder's result together with the network it was computed on; only the finder
 * is exposed through a getter.
 */
package aldevex.datatypes;

import core.network.metrics.SubGraphsFinder;

import java.io.Serializable;

/**
 * Saved independent subgraphs of a network.
 */
public class SubGraphs implements Serializable {

	private static final long serialVersionUID = 1L;

	protected SubGraphsFinder sgf;
	protected Networks owner;

	public SubGraphs(SubGraphsFinder sgf, Networks owner) {
		this.sgf = sgf;
		this.owner = owner;
	}

	public SubGraphsFinder getSubGraphsFinder() {
		return sgf;
	}
}
