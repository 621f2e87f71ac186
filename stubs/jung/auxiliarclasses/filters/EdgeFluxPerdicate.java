/* Stand-in for the network library's EdgeFluxPerdicate: drops the edge of a reversible reaction that goes against the sign of its flux. */
package jung.auxiliarclasses.filters;

import org.apache.commons.collections15.Predicate;

import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.graph.util.Pair;
import jung.network.JungEdge;
import jung.network.JungNode;

public class EdgeFluxPerdicate implements Predicate<JungEdge> {

	private Graph<JungNode, JungEdge> graph;
	private double[] values;

	/** values[i] is the flux of the reaction vertex whose getIndex() is i. */
	public EdgeFluxPerdicate(Graph<JungNode, JungEdge> graph, double[] values) {
		this.graph = graph;
		this.values = values;
	}

	public boolean evaluate(JungEdge e) {
		String rev = e.getData().get("Reversible");
		String set = e.getData().get("Set");
		if (rev == null || !rev.startsWith("True") || !("original".equals(set) || "generated".equals(set))) {
			return true;
		}
		Pair<JungNode> p = graph.getEndpoints(e);
		JungNode r = p.getFirst().getType().equals("reaction") ? p.getFirst() : p.getSecond();
		if (!r.getType().equals("reaction")) {
			return true;
		}
		double flux = values[r.getIndex()];
		if (set.equals("original") && flux < 0) {
			return false;
		}
		if (set.equals("generated") && flux > 0) {
			return false;
		}
		return true;
	}
}
