/* Stand-in for the network library's JUNG rankers: betweenness and closeness centrality of each vertex, computed by JUNG. */
package jung.metrics;

import java.util.LinkedHashMap;

import core.network.INode;
import core.network.metrics.RankingData;
import edu.uci.ics.jung.algorithms.scoring.BetweennessCentrality;
import edu.uci.ics.jung.algorithms.scoring.ClosenessCentrality;
import jung.network.JungEdge;
import jung.network.JungNetwork;
import jung.network.JungNode;

public class JungRankers {

	/**
	 * JUNG halves the scores only for graphs of type UndirectedGraph; a SparseGraph of undirected edges is not one,
	 * so they are halved here when the network is undirected (each unordered pair of vertices counted once).
	 */
	public static RankingData betweenness(JungNetwork net) {
		BetweennessCentrality<JungNode, JungEdge> bc = new BetweennessCentrality<JungNode, JungEdge>(net.getGraph());
		LinkedHashMap<INode, Double> values = new LinkedHashMap<INode, Double>();
		for (JungNode v : net.getNodes()) {
			values.put(v, net.isDirected() ? bc.getVertexScore(v) : bc.getVertexScore(v) / 2);
		}
		return new RankingData("Betweenness Centrality Ranker", values);
	}

	/** JUNG averages the distances to the vertices reached; a vertex that reaches none gets Infinity (or null, NaN), made 0 here. */
	public static RankingData closeness(JungNetwork net) {
		ClosenessCentrality<JungNode, JungEdge> cc = new ClosenessCentrality<JungNode, JungEdge>(net.getGraph());
		LinkedHashMap<INode, Double> values = new LinkedHashMap<INode, Double>();
		for (JungNode v : net.getNodes()) {
			Double d = cc.getVertexScore(v);
			values.put(v, d == null || d.isNaN() || d.isInfinite() ? 0.0 : d);
		}
		return new RankingData("Closeness Centrality", values);
	}
}
