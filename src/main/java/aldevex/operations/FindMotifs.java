/*
 * Single-port operation that runs a motif finder on the given network's graph, names the result
 * with the network id plus " motifs", and adds it to the network's project without storing it in
 * the network.
 */
package aldevex.operations;

import core.network.motifs.MotifFinder;

import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Operation;
import es.uvigo.ei.aibench.core.operation.annotation.Port;

import optflux.core.operations.GenericOperation;

import aldevex.datatypes.Motif;
import aldevex.datatypes.Networks;

/**
 * Finds the three-vertex motifs of a network.
 */
@Operation
public class FindMotifs {

	@Port(direction = Direction.INPUT, name = "network", order = 1)
	public void setNetwork(Networks net) throws Exception {
		Motif motif = new Motif(net.getId() + " motifs", new MotifFinder(net.getNetwork()));
		GenericOperation.addProjectResult(net.getProject(), Motif.class, motif, "Network analyzer");
	}
}
