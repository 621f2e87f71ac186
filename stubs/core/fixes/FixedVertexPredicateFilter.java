/* Stand-in for the network library's FixedVertexPredicateFilter: copies the kept vertices and the kept edges among them into a new graph. */
package core.fixes;

import org.apache.commons.collections15.Predicate;

import edu.uci.ics.jung.algorithms.filters.Filter;
import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.graph.SparseGraph;
import edu.uci.ics.jung.graph.util.EdgeType;
import edu.uci.ics.jung.graph.util.Pair;

public class FixedVertexPredicateFilter<V, E> implements Filter<V, E> {

	private Predicate<V> vertexPredicate;
	private Predicate<E> edgePredicate;

	public FixedVertexPredicateFilter(Predicate<V> vertexPredicate) {
		this(vertexPredicate, null);
	}

	public FixedVertexPredicateFilter(Predicate<V> vertexPredicate, Predicate<E> edgePredicate) {
		this.vertexPredicate = vertexPredicate;
		this.edgePredicate = edgePredicate;
	}

	public Graph<V, E> transform(Graph<V, E> g) {
		Graph<V, E> res = new SparseGraph<V, E>();
		for (V v : g.getVertices()) {
			if (vertexPredicate.evaluate(v)) {
				res.addVertex(v);
			}
		}
		for (E e : g.getEdges()) {
			if (edgePredicate == null || edgePredicate.evaluate(e)) {
				EdgeType t = g.getEdgeType(e);
				V a;
				V b;
				if (t == EdgeType.DIRECTED) {
					a = g.getSource(e);
					b = g.getDest(e);
				} else {
					Pair<V> p = g.getEndpoints(e);
					a = p.getFirst();
					b = p.getSecond();
				}
				if (res.containsVertex(a) && res.containsVertex(b)) {
					res.addEdge(e, a, b, t);
				}
			}
		}
		return res;
	}
}
