/* Stand-in for the network library's MotifFinder: every connected set of three vertices, classed by the shape of its edges. */
package core.network.motifs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.TreeMap;

import core.auxiliarclasses.QRTable;
import edu.uci.ics.jung.graph.Graph;
import jung.network.JungEdge;
import jung.network.JungNetwork;
import jung.network.JungNode;

public class MotifFinder implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Ordered vertex pairs (of A, B, C = 0, 1, 2) in decreasing weight of their bit in a shape code. */
	private static final int[][] PAIRS = { { 0, 1 }, { 1, 0 }, { 1, 2 }, { 2, 1 }, { 0, 2 }, { 2, 0 } };
	private static final int[][] ORDERS = { { 0, 1, 2 }, { 0, 2, 1 }, { 1, 0, 2 }, { 1, 2, 0 }, { 2, 0, 1 }, { 2, 1, 0 } };
	private static final String LETTERS = "ABC";

	private IMotif[] motifs;
	private QRTable[] data;
	private QRTable statsData;

	private static class Shape implements IMotif {

		private static final long serialVersionUID = 1L;

		private String name;

		Shape(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public String toString() {
			return name;
		}
	}

	/**
	 * A shape's code is the largest, over the 6 orderings of its vertices, of the bits "edge from the i-th to the j-th"
	 * weighted by PAIRS; the ordering that gives it names the vertices A, B, C.
	 */
	public MotifFinder(JungNetwork net) {
		Graph<JungNode, JungEdge> g = net.getGraph();
		JungNode[] ns = net.getNodes();
		HashMap<JungNode, Integer> index = new HashMap<JungNode, Integer>();
		for (int i = 0; i < ns.length; i++) {
			index.put(ns[i], i);
		}
		TreeMap<Integer, ArrayList<JungNode[]>> found = new TreeMap<Integer, ArrayList<JungNode[]>>(Collections.reverseOrder());
		int total = 0;
		for (JungNode c : ns) {
			ArrayList<JungNode> nb = new ArrayList<JungNode>(g.getNeighbors(c));
			nb.remove(c);
			for (int i = 0; i < nb.size(); i++) {
				for (int j = i + 1; j < nb.size(); j++) {
					JungNode a = nb.get(i);
					JungNode b = nb.get(j);
					// a triangle is seen from each of its vertices: count it from the first one only
					if (g.isNeighbor(a, b) && (index.get(c) > index.get(a) || index.get(c) > index.get(b))) {
						continue;
					}
					JungNode[] best = null;
					int code = -1;
					JungNode[] t = { a, c, b };
					for (int[] o : ORDERS) {
						JungNode[] p = { t[o[0]], t[o[1]], t[o[2]] };
						int k = code(g, p);
						if (k > code) {
							code = k;
							best = p;
						}
					}
					if (!found.containsKey(code)) {
						found.put(code, new ArrayList<JungNode[]>());
					}
					found.get(code).add(best);
					total++;
				}
			}
		}
		motifs = new IMotif[found.size()];
		data = new QRTable[found.size()];
		statsData = new QRTable(new ArrayList<String>(Arrays.asList("Motif", "Occurrences", "Share")), "Motifs");
		int m = 0;
		for (int code : found.keySet()) {
			ArrayList<JungNode[]> occ = found.get(code);
			motifs[m] = new Shape(name(code, net.isDirected()));
			data[m] = new QRTable(new ArrayList<String>(Arrays.asList("Vertex 1", "Vertex 2", "Vertex 3")), motifs[m].getName());
			for (JungNode[] p : occ) {
				data[m].addLine(new String[] { p[0].toString(), p[1].toString(), p[2].toString() });
			}
			statsData.addLine(new String[] { motifs[m].getName(), "" + occ.size(), "" + (occ.size() / (double) total) });
			m++;
		}
	}

	private static int code(Graph<JungNode, JungEdge> g, JungNode[] p) {
		int k = 0;
		for (int[] pair : PAIRS) {
			k = k * 2 + (g.findEdge(p[pair[0]], p[pair[1]]) != null ? 1 : 0);
		}
		return k;
	}

	private static String name(int code, boolean directed) {
		if (!directed) {
			return Integer.bitCount(code) == 6 ? "Triangle A-B-C" : "Path A-B-C";
		}
		ArrayList<String> edges = new ArrayList<String>();
		for (int i = 0; i < PAIRS.length; i++) {
			if ((code >> (PAIRS.length - 1 - i) & 1) == 1) {
				edges.add(LETTERS.charAt(PAIRS[i][0]) + "->" + LETTERS.charAt(PAIRS[i][1]));
			}
		}
		return String.join(", ", edges);
	}

	public IMotif[] getMotifs() {
		return motifs;
	}

	public QRTable[] getData() {
		return data;
	}

	public QRTable getStatsData() {
		return statsData;
	}
}
