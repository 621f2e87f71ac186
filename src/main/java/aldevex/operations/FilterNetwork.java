/*
 * Collects vertex predicates and edge predicates from the wizard's choices, combines each list
 * into one multiple predicate, and filters the source graph with both. The result is a new network
 * with the source's edge types, node types and direction. Options the wizard left unset add no
 * predicate: a null simulation, degree limits of -1, null rankings or empty removal lists. A
 * chosen simulation's fluxes drive one vertex filter and one edge filter and become the result's
 * associated simulation before the network is added to the project.
 */
package aldevex.operations;

import core.fixes.FixedVertexPredicateFilter;

import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Operation;
import es.uvigo.ei.aibench.core.operation.annotation.Port;

import java.util.ArrayList;

import jung.auxiliarclasses.filters.KDegreeNodesPredicate;
import jung.auxiliarclasses.filters.KDegreePredicate;
import jung.auxiliarclasses.filters.MultiplePredicate;
import jung.auxiliarclasses.filters.NodeIdPredicate;
import jung.auxiliarclasses.filters.TypePredicate;
import jung.network.JungEdge;
import jung.network.JungNode;

import edu.uci.ics.jung.graph.Graph;

import metabolic.simulation.components.FluxValueMap;

import optflux.core.operations.GenericOperation;

import org.apache.commons.collections15.Predicate;

import aldevex.datatypes.Networks;
import aldevex.gui.filterwizard.NewFilterObject;
import aldevex.operations.predicates.DoubleValuePredicate;
import aldevex.operations.predicates.EdgeListPredicate;
import aldevex.operations.predicates.FluxEdgePredicate;
import aldevex.operations.predicates.MultipleEdgePredicate;
import aldevex.operations.predicates.RankingPredicate;

/**
 * Builds a new network from the vertices and edges of a network that pass every filter chosen in
 * the filter wizard.
 */
@Operation
public class FilterNetwork {

	protected NewFilterObject data;

	@Port(direction = Direction.INPUT, name = "data", order = 1)
	public void setData(NewFilterObject data) throws Exception {
		this.data = data;
		Networks net = data.getNetwork();
		Graph<JungNode, JungEdge> graph = net.getGraph();
		ArrayList<Predicate<JungNode>> apredicates = new ArrayList<Predicate<JungNode>>();
		ArrayList<Predicate<JungEdge>> epredicates = new ArrayList<Predicate<JungEdge>>();
		// 1 keeps every vertex, 2 removes the drain reactions, 3 also the external metabolites
		if (data.getNodesRemovel() == 2) {
			apredicates.add(new TypePredicate("Drain", null));
		} else if (data.getNodesRemovel() == 3) {
			apredicates.add(new TypePredicate("Drain", "External"));
		}
		// Stays null when no simulation is chosen, so the new network then has no associated
		// simulation.
		FluxValueMap fluxValues = null;
		if (data.getSimulation() != null) {
			fluxValues = data.getSimulation().getSimulationResult().getFluxValues();
			// absolute is true, so each reaction's absolute flux is compared with the limit while
			// compounds always pass; a limit of 0.1 keeps a reaction with flux -0.5 and drops one
			// with 0.05.
			apredicates.add(new DoubleValuePredicate(fluxValues, data.getValue(), true));
			epredicates.add(new FluxEdgePredicate(fluxValues, graph));
		}
		// The degree step sets at most one of the six limits; the others stay -1
		if (data.getMaxInDegree() > -1 || data.getMaxOutDegree() > -1 || data.getMaxDegree() > -1) {
			// The three maximum-degree limits share one KDegreePredicate, which receives -1 for
			// the limits that are unset.
			apredicates.add(new KDegreePredicate(data.getMaxInDegree(), data.getMaxOutDegree(), data.getMaxDegree(), graph));
		} else if (data.getMaxNumberOfInDegree() > -1) {
			apredicates.add(new KDegreeNodesPredicate(data.getMaxNumberOfInDegree(), "indegree", graph));
		} else if (data.getMaxNumberOfOutDegree() > -1) {
			apredicates.add(new KDegreeNodesPredicate(data.getMaxNumberOfOutDegree(), "outdegree", graph));
		} else if (data.getMaxNumberOfDegree() > -1) {
			apredicates.add(new KDegreeNodesPredicate(data.getMaxNumberOfDegree(), "degree", graph));
		}
		if (data.getRds() != null) {
			// Each ranking is paired with the value at the same index, so getRankingDataValues
			// must be at least as long as getRds.
			for (int i = 0; i < data.getRds().length; i++) {
				apredicates.add(new RankingPredicate(data.getRds()[i], data.getRankingDataValues()[i], false));
			}
		}
		if (data.isHitsHubness()) {
			// Hubness and authority both read the HITS ranking and differ only in the boolean
			// passed to RankingPredicate.
			apredicates.add(new RankingPredicate(data.getHits(), data.getHitsHubnessValue(), true));
		}
		if (data.isHitsAuthority()) {
			apredicates.add(new RankingPredicate(data.getHits(), data.getHitsAuthorityValue(), false));
		}
		// Only a non-empty id list adds the removal predicate.
		if (data.getRemoveNode() != null && data.getRemoveNode().length > 0) {
			apredicates.add(new NodeIdPredicate(data.getRemoveNode(), data.getRemoveNodType()));
		}
		if (data.getRemoveEdgeNodeSource() != null && data.getRemoveEdgeNodeSource().length > 0) {
			epredicates.add(new EdgeListPredicate(data.getRemoveEdgeNodeSource(), data.getRemoveEdgeNodeTarget(), graph));
		}
		@SuppressWarnings("unchecked")
		MultiplePredicate pf = new MultiplePredicate(apredicates.toArray(new Predicate[0]));
		@SuppressWarnings("unchecked")
		MultipleEdgePredicate mep = new MultipleEdgePredicate(epredicates.toArray(new Predicate[0]));
		// A vertex must pass pf and an edge must pass mep to appear in the new graph.
		Graph<JungNode, JungEdge> newGraph = new FixedVertexPredicateFilter<JungNode, JungEdge>(pf, mep).transform(graph);
		Networks res = new Networks(newGraph, data.getName(), net.getNetwork().getEdgeTypesList(),
				net.getNodeTypes(), net.isDirected(), data.getProject());
		res.setAssociatedSimulation(fluxValues);
		GenericOperation.addProjectResult(data.getProject(), Networks.class, res, "Network analyzer");
	}
}
