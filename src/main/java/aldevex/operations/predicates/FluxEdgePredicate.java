package aldevex.operations.predicates;

import jung.network.JungEdge;
import jung.network.JungNode;

import edu.uci.ics.jung.graph.Graph;

import metabolic.simulation.components.FluxValueMap;

import org.apache.commons.collections15.Predicate;

/**
 * Drops the edges of a reversible reaction that go against the sign of its flux: the "original"
 * edges when the flux is negative, the "generated" ones when it is positive.
 */
public class FluxEdgePredicate implements Predicate<JungEdge> {

	protected FluxValueMap fluxValues;
	protected Graph<JungNode, JungEdge> graph;

	public FluxEdgePredicate(FluxValueMap fluxValues, Graph<JungNode, JungEdge> graph) {
		this.fluxValues = fluxValues;
		this.graph = graph;
	}

	public boolean evaluate(JungEdge edge) {
		String set = edge.getData().get("Set");
		// Edges with no Set value, or any other value, are kept whatever the flux.
		if (!"original".equals(set) && !"generated".equals(set)) {
			return true;
		}
		// If the source is not a "reaction", the target is taken as the reaction, so every edge
		// tested here must touch one.
		JungNode reaction = edge.getSource(graph).getType().equals("reaction") ? edge.getSource(graph) : edge.getDest(graph);
		double flux = fluxValues.getValue(reaction.getDb_id());
		// A zero flux keeps both sets, so a reaction carrying no flux keeps its edges in both
		// directions.
		return set.equals("original") ? flux >= 0 : flux <= 0;
	}
}
