/* Stand-in for the network library's ClusteringMetrics: local clustering coefficient and degrees of each vertex. */
package core.network.metrics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import core.network.INode;
import edu.uci.ics.jung.graph.Graph;
import jung.network.JungEdge;
import jung.network.JungNetwork;
import jung.network.JungNode;

public class ClusteringMetrics implements Serializable {

	private static final long serialVersionUID = 1L;

	private INode[] nodes;
	private LinkedHashMap<INode, Double> cc = new LinkedHashMap<INode, Double>();
	private LinkedHashMap<INode, int[]> degrees = new LinkedHashMap<INode, int[]>();

	/** Neighbours are taken without direction; the coefficient is links among them / possible links (0 below two neighbours). */
	public ClusteringMetrics(JungNetwork net) {
		Graph<JungNode, JungEdge> g = net.getGraph();
		JungNode[] ns = net.getNodes();
		nodes = new INode[ns.length];
		for (int i = 0; i < ns.length; i++) {
			JungNode v = ns[i];
			nodes[i] = v;
			ArrayList<JungNode> nb = new ArrayList<JungNode>(g.getNeighbors(v));
			nb.remove(v);
			int k = nb.size();
			double c = 0.0;
			if (k >= 2) {
				int links = 0;
				for (int a = 0; a < k; a++) {
					for (int b = a + 1; b < k; b++) {
						if (g.isNeighbor(nb.get(a), nb.get(b))) {
							links++;
						}
					}
				}
				c = links / (k * (k - 1) / 2.0);
			}
			cc.put(v, c);
			degrees.put(v, new int[] { net.degree(v), net.outDegree(v), net.inDegree(v) });
		}
	}

	public Map<INode, Double> getCc() {
		return cc;
	}

	public INode[] getNodes() {
		return nodes;
	}

	/** {degree, out-degree, in-degree} of the vertex (used by NetworkComparison.compareCk). */
	public int[] getDegrees(INode v) {
		return degrees.get(v);
	}
}
