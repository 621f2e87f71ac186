/*
 * Two-port operation whose setters act in port order. Network 1 is only stored, and setting
 * network 2 builds the comparison, so setNetwork1 must run first or net1 is null.
 */
package aldevex.operations;

import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Operation;
import es.uvigo.ei.aibench.core.operation.annotation.Port;

import optflux.core.operations.GenericOperation;

import aldevex.datatypes.FluxeComparison;
import aldevex.datatypes.NetComparison;
import aldevex.datatypes.Networks;

/**
 * Compares two networks; the comparison belongs to the first one.
 */
@Operation
public class CompareNetworks {

	protected Networks net1;

	@Port(direction = Direction.INPUT, name = "network 1", order = 1)
	public void setNetwork1(Networks net1) {
		this.net1 = net1;
	}

	@Port(direction = Direction.INPUT, name = "network 2", order = 2)
	public void setNetwork2(Networks net2) throws Exception {
		NetComparison nc = new NetComparison(net1, net2);
		// Fluxes are compared only when both networks carry an associated simulation; otherwise
		// setFluxs is not called.
		if (net1.getAssociatedSimulation() != null && net2.getAssociatedSimulation() != null) {
			nc.setFluxs(new FluxeComparison(net1.getId(), net1.getAssociatedSimulation(), net2.getId(), net2.getAssociatedSimulation()));
		}
		// The comparison is kept in network 1's statistics and is also registered as a result of
		// network 1's project.
		net1.getStatistics().getComps().addComp(nc);
		GenericOperation.addProjectResult(net1.getProject(), NetComparison.class, nc, "Network analyzer");
	}
}
