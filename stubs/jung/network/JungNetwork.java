/* Stand-in for the network library's JungNetwork: a JUNG graph with its name, directedness and edge and node types. */
package jung.network;

import java.io.Serializable;
import java.util.ArrayList;

import edu.uci.ics.jung.graph.Graph;

public class JungNetwork implements Serializable {

	private static final long serialVersionUID = 1L;

	private Graph<JungNode, JungEdge> graph;
	private String name;
	private ArrayList<String> edgeTypes;
	private ArrayList<String> nodeTypes;
	private boolean directed;

	public JungNetwork(Graph<JungNode, JungEdge> graph, String name, ArrayList<String> edgeTypes, ArrayList<String> nodeTypes, boolean directed) {
		this.graph = graph;
		this.name = name;
		this.edgeTypes = edgeTypes;
		this.nodeTypes = nodeTypes;
		this.directed = directed;
	}

	public Graph<JungNode, JungEdge> getGraph() {
		return graph;
	}

	public String getName() {
		return name;
	}

	public boolean isDirected() {
		return directed;
	}

	public ArrayList<String> getEdgeTypesList() {
		return edgeTypes;
	}

	public ArrayList<String> getNodeTypesList() {
		return nodeTypes;
	}

	public JungNode[] getNodes() {
		return graph.getVertices().toArray(new JungNode[0]);
	}

	public JungEdge[] getEdges() {
		return graph.getEdges().toArray(new JungEdge[0]);
	}

	public int degree(JungNode v) {
		return graph.degree(v);
	}

	public int inDegree(JungNode v) {
		return graph.inDegree(v);
	}

	public int outDegree(JungNode v) {
		return graph.outDegree(v);
	}
}
