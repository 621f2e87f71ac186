/* Stand-in for the network library's NetworkComparison: compares two networks, matching vertices by db_id and type. */
package core.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;

import core.network.metrics.ClusteringMetrics;
import core.network.metrics.RankingData;
import edu.uci.ics.jung.graph.Graph;
import jung.metrics.JungHITSRankingData;
import jung.network.JungEdge;
import jung.network.JungNetwork;
import jung.network.JungNode;

public class NetworkComparison {

	private static String key(INode v) {
		return v.getType() + "\u0000" + v.getDb_id();
	}

	private static <T extends INode> LinkedHashMap<String, T> byKey(T[] nodes) {
		LinkedHashMap<String, T> res = new LinkedHashMap<String, T>();
		for (T v : nodes) {
			res.put(key(v), v);
		}
		return res;
	}

	/** {vertices only in n1, vertices only in n2}. */
	public static INode[][] exclusiveNodes(JungNetwork n1, JungNetwork n2) {
		LinkedHashMap<String, JungNode> m1 = byKey(n1.getNodes());
		LinkedHashMap<String, JungNode> m2 = byKey(n2.getNodes());
		return new INode[][] { only(m1, m2), only(m2, m1) };
	}

	private static INode[] only(Map<String, ? extends INode> a, Map<String, ? extends INode> b) {
		ArrayList<INode> res = new ArrayList<INode>();
		for (Map.Entry<String, ? extends INode> e : a.entrySet()) {
			if (!b.containsKey(e.getKey())) {
				res.add(e.getValue());
			}
		}
		return res.toArray(new INode[0]);
	}

	/** Key {id, type, name}; value {degree, outdegree, indegree in n1, the same in n2}, null where absent. */
	public static HashMap<String[], Integer[]> compareDegree(JungNetwork n1, JungNetwork n2) {
		LinkedHashMap<String, JungNode> m1 = byKey(n1.getNodes());
		LinkedHashMap<String, JungNode> m2 = byKey(n2.getNodes());
		HashMap<String[], Integer[]> res = new HashMap<String[], Integer[]>();
		for (JungNode v : m1.values()) {
			JungNode w = m2.get(key(v));
			Integer[] d = new Integer[6];
			d[0] = n1.degree(v);
			d[1] = n1.outDegree(v);
			d[2] = n1.inDegree(v);
			if (w != null) {
				d[3] = n2.degree(w);
				d[4] = n2.outDegree(w);
				d[5] = n2.inDegree(w);
			}
			res.put(new String[] { v.getDb_id(), v.getType(), v.toString() }, d);
		}
		for (JungNode w : m2.values()) {
			if (!m1.containsKey(key(w))) {
				res.put(new String[] { w.getDb_id(), w.getType(), w.toString() }, new Integer[] { null, null, null, n2.degree(w), n2.outDegree(w), n2.inDegree(w) });
			}
		}
		return res;
	}

	/** Per type ("All" = every type): |common| / (|common| + |only1| + |only2|), common = net1's vertices not in only1. */
	public static double[] networkJacard(String[] types, JungNetwork net1, INode[] only1, INode[] only2) {
		HashSet<String> ex1 = new HashSet<String>(byKey(only1).keySet());
		double[] res = new double[types.length];
		for (int t = 0; t < types.length; t++) {
			int common = 0;
			for (JungNode v : net1.getNodes()) {
				if (ofType(v, types[t]) && !ex1.contains(key(v))) {
					common++;
				}
			}
			res[t] = common / (double) (common + count(only1, types[t]) + count(only2, types[t]));
		}
		return res;
	}

	private static boolean ofType(INode v, String type) {
		return type.equals("All") || type.equals(v.getType());
	}

	private static int count(INode[] ns, String type) {
		int c = 0;
		for (INode v : ns) {
			if (ofType(v, type)) {
				c++;
			}
		}
		return c;
	}

	/** Key {name, id, type}; value {r1, r2}, or {hub1, auth1, hub2, auth2} for two HITS rankings; null where absent. */
	public static HashMap<String[], Double[]> compareRankers(RankingData r1, RankingData r2) {
		boolean hits = r1 instanceof JungHITSRankingData && r2 instanceof JungHITSRankingData;
		LinkedHashMap<String, INode> m1 = byKey(r1.getNodes());
		LinkedHashMap<String, INode> m2 = byKey(r2.getNodes());
		HashMap<String[], Double[]> res = new HashMap<String[], Double[]>();
		for (INode v : m1.values()) {
			INode w = m2.get(key(v));
			res.put(nameKey(v), hits ? new Double[] { hub(r1, v), auth(r1, v), hub(r2, w), auth(r2, w) } : new Double[] { r1.getValue(v), w == null ? null : r2.getValue(w) });
		}
		for (INode w : m2.values()) {
			if (!m1.containsKey(key(w))) {
				res.put(nameKey(w), hits ? new Double[] { null, null, hub(r2, w), auth(r2, w) } : new Double[] { null, r2.getValue(w) });
			}
		}
		return res;
	}

	private static Double hub(RankingData r, INode v) {
		return v == null ? null : ((JungHITSRankingData) r).getHubness(v);
	}

	private static Double auth(RankingData r, INode v) {
		return v == null ? null : ((JungHITSRankingData) r).getAuthority(v);
	}

	private static String[] nameKey(INode v) {
		return new String[] { v.toString(), v.getDb_id(), v.getType() };
	}

	/** Key {name, id, type}; value {cc1, cc2}, null where absent. */
	public static HashMap<String[], Double[]> compareClusteringCoefficients(ClusteringMetrics c1, ClusteringMetrics c2) {
		LinkedHashMap<String, INode> m1 = byKey(c1.getNodes());
		LinkedHashMap<String, INode> m2 = byKey(c2.getNodes());
		HashMap<String[], Double[]> res = new HashMap<String[], Double[]>();
		for (INode v : m1.values()) {
			INode w = m2.get(key(v));
			res.put(nameKey(v), new Double[] { c1.getCc().get(v), w == null ? null : c2.getCc().get(w) });
		}
		for (INode w : m2.values()) {
			if (!m1.containsKey(key(w))) {
				res.put(nameKey(w), new Double[] { null, c2.getCc().get(w) });
			}
		}
		return res;
	}

	/** One row per degree k found in either: {k, C(k), out C(k), in C(k) of c1, the same of c2}; 0.0 where absent. */
	public static Double[][] compareCk(ClusteringMetrics c1, ClusteringMetrics c2) {
		TreeSet<Integer> ks = new TreeSet<Integer>();
		for (ClusteringMetrics c : new ClusteringMetrics[] { c1, c2 }) {
			for (INode v : c.getNodes()) {
				for (int d : c.getDegrees(v)) {
					ks.add(d);
				}
			}
		}
		Double[][] res = new Double[ks.size()][];
		int r = 0;
		for (int k : ks) {
			res[r++] = new Double[] { (double) k, ck(c1, k, 0), ck(c1, k, 1), ck(c1, k, 2), ck(c2, k, 0), ck(c2, k, 1), ck(c2, k, 2) };
		}
		return res;
	}

	/** Mean clustering coefficient of the vertices whose degree of the given kind (0 total, 1 out, 2 in) is k; 0.0 when none. */
	private static Double ck(ClusteringMetrics c, int k, int kind) {
		double sum = 0;
		int n = 0;
		for (INode v : c.getNodes()) {
			if (c.getDegrees(v)[kind] == k) {
				sum += c.getCc().get(v);
				n++;
			}
		}
		return n == 0 ? 0.0 : sum / n;
	}

	/** Vertices of nodeType in both networks whose neighbours (by id) differ; n1's vertices are returned. */
	public static INode[] decisionPoints(JungNetwork n1, JungNetwork n2, String nodeType) {
		LinkedHashMap<String, JungNode> m2 = byKey(n2.getNodes());
		ArrayList<INode> res = new ArrayList<INode>();
		for (JungNode v : n1.getNodes()) {
			JungNode w = m2.get(key(v));
			if (v.getType().equals(nodeType) && w != null && !neighbourIds(n1.getGraph(), v).equals(neighbourIds(n2.getGraph(), w))) {
				res.add(v);
			}
		}
		return res.toArray(new INode[0]);
	}

	private static HashSet<String> neighbourIds(Graph<JungNode, JungEdge> g, JungNode v) {
		HashSet<String> res = new HashSet<String>();
		for (JungNode w : g.getNeighbors(v)) {
			res.add(w.getDb_id());
		}
		return res;
	}

	/**
	 * Vertices of nodeType in both networks whose edges of the given types, taken as (edge type, other end's id) and
	 * leaving out edges whose attribute equals value, differ; n1's vertices are returned.
	 */
	public static INode[] compareDirection(JungNetwork n1, JungNetwork n2, String[] edgeTypes, String nodeType, String attribute, String value) {
		LinkedHashMap<String, JungNode> m2 = byKey(n2.getNodes());
		ArrayList<INode> res = new ArrayList<INode>();
		for (JungNode v : n1.getNodes()) {
			JungNode w = m2.get(key(v));
			if (v.getType().equals(nodeType) && w != null && !edgeSet(n1.getGraph(), v, edgeTypes, attribute, value).equals(edgeSet(n2.getGraph(), w, edgeTypes, attribute, value))) {
				res.add(v);
			}
		}
		return res.toArray(new INode[0]);
	}

	private static HashSet<String> edgeSet(Graph<JungNode, JungEdge> g, JungNode v, String[] edgeTypes, String attribute, String value) {
		HashSet<String> res = new HashSet<String>();
		for (JungEdge e : g.getIncidentEdges(v)) {
			boolean listed = false;
			for (String t : edgeTypes) {
				listed = listed || t.equals(e.getType());
			}
			if (listed && !value.equals(e.getData().get(attribute))) {
				res.add(e.getType() + "\u0000" + g.getOpposite(v, e).getDb_id());
			}
		}
		return res;
	}
}
