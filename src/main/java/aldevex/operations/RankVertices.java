/*
 * Single-port operation that appends three rankings to the network in a fixed order: HITS,
 * betweenness, then closeness. Each run adds three more entries after any earlier ones, and
 * nothing is added to the project.
 */
package aldevex.operations;

import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Operation;
import es.uvigo.ei.aibench.core.operation.annotation.Port;

import jung.metrics.JungHITSRankingData;
import jung.metrics.JungRankers;

import aldevex.datatypes.Networks;

/**
 * Attaches the HITS, betweenness and closeness rankings of its vertices to a network.
 */
@Operation
public class RankVertices {

	@Port(direction = Direction.INPUT, name = "network", order = 1)
	public void setNetwork(Networks net) {
		net.addRank(new JungHITSRankingData(net.getNetwork()));
		net.addRank(JungRankers.betweenness(net.getNetwork()));
		net.addRank(JungRankers.closeness(net.getNetwork()));
	}
}
