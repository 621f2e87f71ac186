/* Stand-in for the network library's KDegreeNodesPredicate: drops the k vertices of highest in-, out- or total degree. */
package jung.auxiliarclasses.filters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;

import org.apache.commons.collections15.Predicate;

import edu.uci.ics.jung.graph.Graph;
import jung.network.JungEdge;
import jung.network.JungNode;

public class KDegreeNodesPredicate implements Predicate<JungNode> {

	private HashSet<JungNode> removed = new HashSet<JungNode>();

	/** kind is "indegree", "outdegree" or "degree"; ties keep the graph's vertex order (stable sort). */
	public KDegreeNodesPredicate(int k, final String kind, final Graph<JungNode, JungEdge> graph) {
		ArrayList<JungNode> ns = new ArrayList<JungNode>(graph.getVertices());
		Collections.sort(ns, new Comparator<JungNode>() {
			public int compare(JungNode a, JungNode b) {
				return degree(graph, b, kind) - degree(graph, a, kind);
			}
		});
		for (int i = 0; i < k && i < ns.size(); i++) {
			removed.add(ns.get(i));
		}
	}

	private static int degree(Graph<JungNode, JungEdge> graph, JungNode v, String kind) {
		if (kind.equals("indegree")) {
			return graph.inDegree(v);
		}
		if (kind.equals("outdegree")) {
			return graph.outDegree(v);
		}
		return graph.degree(v);
	}

	public boolean evaluate(JungNode v) {
		return !removed.contains(v);
	}
}
