/*
 * Keeps a JUNG edge unless its source and target ids equal sources[i] and targets[i] for the same
 * index i; an empty sources array keeps every edge.
 */
package aldevex.operations.predicates;

import jung.network.JungEdge;
import jung.network.JungNode;

import edu.uci.ics.jung.graph.Graph;

import org.apache.commons.collections15.Predicate;

/**
 * Drops the edges whose source and target ids are a listed pair.
 */
public class EdgeListPredicate implements Predicate<JungEdge> {

	protected String[] sources;
	protected String[] targets;
	protected Graph<JungNode, JungEdge> graph;

	public EdgeListPredicate(String[] sources, String[] targets, Graph<JungNode, JungEdge> graph) {
		this.sources = sources;
		this.targets = targets;
		this.graph = graph;
	}

	public boolean evaluate(JungEdge edge) {
		for (int i = 0; i < sources.length; i++) {
			// The ends are looked up through the graph, and targets must be at least as long as
			// sources.
			if (edge.getSource(graph).getDb_id().equals(sources[i]) && edge.getDest(graph).getDb_id().equals(targets[i])) {
				return false;
			}
		}
		return true;
	}
}
