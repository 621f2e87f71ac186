/*
 * Holds a degree distribution together with whether it was computed for a directed network; a
 * network keeps one through setDDis and callers read it back through getDD.
 */
package aldevex.datatypes;

import core.network.metrics.DegreeDestribution;

import java.io.Serializable;

/**
 * A saved degree distribution of a network.
 */
public class DDistribution implements Serializable {

	private static final long serialVersionUID = 1L;

	protected DegreeDestribution dd;
	protected boolean directed;

	public DDistribution(DegreeDestribution dd, boolean directed) {
		this.dd = dd;
		this.directed = directed;
	}

	public DegreeDestribution getDD() {
		return dd;
	}
}
