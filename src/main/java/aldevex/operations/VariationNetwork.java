/*
 * Gathers a set of vertices from the compared network, chosen by exclusivity against the reference
 * network, by flux variation, or both. It then adds each compound neighbour of the kept reactions
 * and keeps only that set in a new graph. The new network copies the compared network's edge
 * types, node types and direction and takes its fluxes as the associated simulation.
 */
package aldevex.operations;

import core.fixes.FixedVertexPredicateFilter;
import core.network.INode;
import core.network.NetworkComparison;

import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Operation;
import es.uvigo.ei.aibench.core.operation.annotation.Port;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import jung.network.JungEdge;
import jung.network.JungNode;

import edu.uci.ics.jung.graph.Graph;

import metabolic.simulation.components.FluxValueMap;

import optflux.core.operations.GenericOperation;

import aldevex.datatypes.Networks;
import aldevex.gui.variationnetworkwizard.NewSimulationComparisonObject;

/**
 * Builds, from the compared network, the network of what differs from the reference network: its
 * exclusive vertices and/or the reactions whose flux varies, with their compounds.
 */
@Operation
public class VariationNetwork {

	@Port(direction = Direction.INPUT, name = "data", order = 1)
	public void setData(NewSimulationComparisonObject data) throws Exception {
		Networks reference = data.getNetwork1();
		Networks compared = data.getNetwork2();
		FluxValueMap referenceFluxes = reference.getAssociatedSimulation();
		FluxValueMap fluxes = compared.getAssociatedSimulation();
		Graph<JungNode, JungEdge> graph = compared.getGraph();
		HashSet<INode> kept = new HashSet<INode>();
		if (data.isExclusivity()) {
			kept.addAll(Arrays.asList(NetworkComparison.exclusiveNodes(reference.getNetwork(), compared.getNetwork())[1]));
		}
		JungNode[] nodes = compared.getNodes();
		if (data.isFlux()) {
			for (int i = 0; i < nodes.length; i++) {
				if (nodes[i].getType().equals("reaction")) {
					double refFlux = referenceFluxes.getValue(nodes[i].getDb_id());
					// An absolute variation of -1 means the threshold, a share of the reference flux, is used
					double limit = data.getAbsolutFluxVariation() != -1 ? data.getAbsolutFluxVariation() : data.getThreshold() * Math.abs(refFlux);
					if (Math.abs(fluxes.getValue(nodes[i].getDb_id()) - refFlux) > limit) {
						kept.add(nodes[i]);
					}
				}
			}
		}
		ArrayList<JungNode> compounds = new ArrayList<JungNode>();
		for (int i = 0; i < nodes.length; i++) {
			// Only kept reactions bring in compounds; compounds kept through exclusivity add no
			// neighbours.
			if (kept.contains(nodes[i]) && nodes[i].getType().equals("reaction")) {
				for (JungNode n : graph.getNeighbors(nodes[i])) {
					if (n.getType().equals("compound")) {
						// A compound shared by several kept reactions may be listed more than
						// once, which is harmless because the set drops duplicates when they are
						// added.
						compounds.add(n);
					}
				}
			}
		}
		kept.addAll(compounds);
		// the kept vertices and the edges among them
		Graph<JungNode, JungEdge> newGraph = new FixedVertexPredicateFilter<JungNode, JungEdge>(kept::contains).transform(graph);
		Networks res = new Networks(newGraph, data.getName(), compared.getNetwork().getEdgeTypesList(),
				compared.getNodeTypes(), compared.isDirected(), data.getProject());
		res.setAssociatedSimulation(fluxes);
		GenericOperation.addProjectResult(data.getProject(), Networks.class, res, "Network analyzer");
	}
}
