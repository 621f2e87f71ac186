/* Stand-in for the network library's RankingData: a named score per vertex. */
package core.network.metrics;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import core.network.INode;

public class RankingData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	/** Vertices and values by type and db_id, so a vertex of an equal copy of the network (e.g. reloaded) is found too. */
	private LinkedHashMap<String, INode> nodes = new LinkedHashMap<String, INode>();
	private HashMap<String, Double> values = new HashMap<String, Double>();

	public RankingData(String name, Map<INode, Double> values) {
		this.name = name;
		for (Map.Entry<INode, Double> e : values.entrySet()) {
			nodes.put(key(e.getKey()), e.getKey());
			this.values.put(key(e.getKey()), e.getValue());
		}
	}

	private static String key(INode v) {
		return v.getType() + "\u0000" + v.getDb_id();
	}

	public String getName() {
		return name;
	}

	/** Mean of the values. */
	public double getAverange() {
		double sum = 0;
		for (Double d : values.values()) {
			sum += d;
		}
		return sum / values.size();
	}

	/** The vertex's value, null when it has none. */
	public Double getValue(INode v) {
		return values.get(key(v));
	}

	public INode[] getNodes() {
		return nodes.values().toArray(new INode[0]);
	}
}
