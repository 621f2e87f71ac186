/* Stand-in for the network library's KDegreePredicate: drops compounds whose in-, out- or total degree exceeds a set limit (-1 = no limit). */
package jung.auxiliarclasses.filters;

import org.apache.commons.collections15.Predicate;

import edu.uci.ics.jung.graph.Graph;
import jung.network.JungEdge;
import jung.network.JungNode;

public class KDegreePredicate implements Predicate<JungNode> {

	private int maxIn;
	private int maxOut;
	private int maxDegree;
	private Graph<JungNode, JungEdge> graph;

	public KDegreePredicate(int maxIn, int maxOut, int maxDegree, Graph<JungNode, JungEdge> graph) {
		this.maxIn = maxIn;
		this.maxOut = maxOut;
		this.maxDegree = maxDegree;
		this.graph = graph;
	}

	public boolean evaluate(JungNode v) {
		if (!v.getType().equals("compound")) {
			return true;
		}
		if (maxIn != -1 && graph.inDegree(v) > maxIn) {
			return false;
		}
		if (maxOut != -1 && graph.outDegree(v) > maxOut) {
			return false;
		}
		if (maxDegree != -1 && graph.degree(v) > maxDegree) {
			return false;
		}
		return true;
	}
}
