/* Stand-in for the network library's ShortestPathMetrics: all-pairs BFS distances of a network and tables built from them. */
package core.network.metrics;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import core.auxiliarclasses.QRTable;
import core.network.INode;
import edu.uci.ics.jung.graph.Graph;
import jung.network.JungEdge;
import jung.network.JungNetwork;
import jung.network.JungNode;

public class ShortestPathMetrics implements Serializable {

	private static final long serialVersionUID = 1L;

	private JungNetwork net;
	private JungNode[] nodes;
	/** Vertex position by type and db_id, so vertices of an equal copy of the network are found too. */
	private HashMap<String, Integer> index = new HashMap<String, Integer>();
	/** dist[a][b]: edges on a shortest path from a to b (following direction), -1 when unreachable. */
	private int[][] dist;

	public ShortestPathMetrics(JungNetwork net) {
		this.net = net;
		Graph<JungNode, JungEdge> g = net.getGraph();
		nodes = net.getNodes();
		int n = nodes.length;
		for (int i = 0; i < n; i++) {
			index.put(key(nodes[i]), i);
		}
		dist = new int[n][n];
		for (int s = 0; s < n; s++) {
			Arrays.fill(dist[s], -1);
			dist[s][s] = 0;
			ArrayDeque<Integer> queue = new ArrayDeque<Integer>();
			queue.add(s);
			while (!queue.isEmpty()) {
				int u = queue.poll();
				for (JungNode w : g.getSuccessors(nodes[u])) {
					int j = index.get(key(w));
					if (dist[s][j] == -1) {
						dist[s][j] = dist[s][u] + 1;
						queue.add(j);
					}
				}
			}
		}
	}

	private static String key(INode v) {
		return v.getType() + "\u0000" + v.getDb_id();
	}

	private int idx(INode v) {
		return index.get(key(v));
	}

	/** 0 from a vertex to itself, -1 when b cannot be reached from a. */
	public int getDistance(JungNode a, JungNode b) {
		return dist[idx(a)][idx(b)];
	}

	/** [0] is an INode[] of one shortest path from a to b (a alone when there is none). */
	public Object[][] getPath(JungNode a, JungNode b) {
		int s = idx(a);
		int t = idx(b);
		if (dist[s][t] == -1) {
			return new Object[][] { new INode[] { nodes[s] } };
		}
		Graph<JungNode, JungEdge> g = net.getGraph();
		INode[] path = new INode[dist[s][t] + 1];
		int cur = t;
		path[dist[s][t]] = nodes[t];
		for (int d = dist[s][t] - 1; d >= 0; d--) {
			for (JungNode p : g.getPredecessors(nodes[cur])) {
				int j = idx(p);
				if (dist[s][j] == d) {
					cur = j;
					break;
				}
			}
			path[d] = nodes[cur];
		}
		return new Object[][] { path };
	}

	/** One row {Type, Name, Id} per vertex of getPath(a, b). */
	public QRTable getPathTable(JungNode a, JungNode b) {
		QRTable res = new QRTable(columns("Type", "Name", "Id"), "");
		for (Object o : getPath(a, b)[0]) {
			INode v = (INode) o;
			res.addLine(new String[] { v.getType(), v.toString(), v.getDb_id() });
		}
		return res;
	}

	/** -1 when some ordered pair of distinct vertices is unreachable, else the longest shortest path. */
	public int getDiameter() {
		for (int[] row : dist) {
			for (int d : row) {
				if (d == -1) {
					return -1;
				}
			}
		}
		return getMaxPath();
	}

	/** The longest finite shortest path. */
	public int getMaxPath() {
		int max = 0;
		for (int[] row : dist) {
			for (int d : row) {
				max = Math.max(max, d);
			}
		}
		return max;
	}

	/** Mean distance over the reachable ordered pairs of distinct vertices. */
	public double getAverangeDist() {
		double sum = 0;
		int count = 0;
		for (int[] row : dist) {
			for (int d : row) {
				if (d > 0) {
					sum += d;
					count++;
				}
			}
		}
		return sum / count;
	}

	public int getNumberOfOutNodes() {
		int c = 0;
		for (JungNode v : nodes) {
			if (net.getGraph().getOutEdges(v).size() > 0) {
				c++;
			}
		}
		return c;
	}

	public int getNumberOfInNodes() {
		int c = 0;
		for (JungNode v : nodes) {
			if (net.getGraph().getInEdges(v).size() > 0) {
				c++;
			}
		}
		return c;
	}

	public JungNetwork getNetwork() {
		return net;
	}

	/** Rows {Data Name, Data}: type, name, id, each attribute, degree, indegree, outdegree. */
	public QRTable getNodeData(JungNode v) {
		JungNode n = nodes[idx(v)];
		QRTable res = new QRTable(columns("Data Name", "Data"), "");
		res.addLine(new String[] { "Type", n.getType() });
		res.addLine(new String[] { "Name", n.toString() });
		res.addLine(new String[] { "Id", n.getDb_id() });
		for (Map.Entry<String, String> e : n.getData().entrySet()) {
			res.addLine(new String[] { e.getKey(), e.getValue() });
		}
		res.addLine(new String[] { "Degree", "" + net.degree(n) });
		res.addLine(new String[] { "Indegree", "" + net.inDegree(n) });
		res.addLine(new String[] { "Outdegree", "" + net.outDegree(n) });
		return res;
	}

	/** Rows {Type, Name, Id, Distance} of the vertices reachable from v (not v), nearest first. */
	public QRTable getConnectedNodes(JungNode v) {
		int s = idx(v);
		QRTable res = new QRTable(columns("Type", "Name", "Id", "Distance"), "");
		int max = 0;
		for (int d : dist[s]) {
			max = Math.max(max, d);
		}
		for (int d = 1; d <= max; d++) {
			for (int j = 0; j < nodes.length; j++) {
				if (dist[s][j] == d) {
					res.addLine(new String[] { nodes[j].getType(), nodes[j].toString(), nodes[j].getDb_id(), "" + d });
				}
			}
		}
		return res;
	}

	private static ArrayList<String> columns(String... names) {
		return new ArrayList<String>(Arrays.asList(names));
	}
}
