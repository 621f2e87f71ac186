/*
 * Single-port operation that computes clustering metrics on the wrapped graph of the given network
 * and stores them in its statistics, replacing any earlier ones; nothing is added to the project.
 */
package aldevex.operations;

import core.network.metrics.ClusteringMetrics;

import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Operation;
import es.uvigo.ei.aibench.core.operation.annotation.Port;

import aldevex.datatypes.Networks;

/**
 * Attaches the clustering coefficients of its vertices to a network.
 */
@Operation
public class ClusteringCoefficients {

	@Port(direction = Direction.INPUT, name = "network", order = 1)
	public void setNetwork(Networks net) {
		net.setClusteringMetrics(new ClusteringMetrics(net.getNetwork()));
	}
}
