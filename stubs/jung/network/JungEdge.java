/* Stand-in for the network library's JungEdge: a JUNG edge with a type and attributes. */
package jung.network;

import java.io.Serializable;
import java.util.LinkedHashMap;

import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.graph.util.EdgeType;

public class JungEdge implements Serializable {

	private static final long serialVersionUID = 1L;

	private String type;
	private LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();

	public JungEdge(String type, String[] dataNames, String[] dataValues) {
		this.type = type;
		for (int i = 0; i < dataNames.length; i++) {
			data.put(dataNames[i], dataValues[i]);
		}
	}

	public String getType() {
		return type;
	}

	public LinkedHashMap<String, String> getData() {
		return data;
	}

	/** The source of a directed edge, the first endpoint of an undirected one. */
	public JungNode getSource(Graph<JungNode, JungEdge> g) {
		if (g.getEdgeType(this) == EdgeType.DIRECTED) {
			return g.getSource(this);
		}
		return g.getEndpoints(this).getFirst();
	}

	/** The destination of a directed edge, the second endpoint of an undirected one. */
	public JungNode getDest(Graph<JungNode, JungEdge> g) {
		if (g.getEdgeType(this) == EdgeType.DIRECTED) {
			return g.getDest(this);
		}
		return g.getEndpoints(this).getSecond();
	}

	public String toString() {
		return type;
	}
}
