/*
 * Wraps a graph network as a project element and gathers the analysis results computed on it:
 * statistics, rankings, degree distribution, subgraphs and simulation comparisons. Operations read
 * the graph through the delegating getters and store their results through the setters and add
 * methods. getNodeTypeValues and getTypeValues turn the vertices and edges into display tables,
 * and dataText flattens each data map into one string.
 */
package aldevex.datatypes;

import core.auxiliarclasses.QRTable;
import core.network.metrics.ClusteringMetrics;
import core.network.metrics.RankingData;

import es.uvigo.ei.aibench.core.datatypes.annotation.Datatype;
import es.uvigo.ei.aibench.core.datatypes.annotation.Structure;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jung.network.JungEdge;
import jung.network.JungNetwork;
import jung.network.JungNode;

import edu.uci.ics.jung.graph.Graph;

import metabolic.simulation.components.FluxValueMap;

import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.IProjectElement;

import aldevex.datatypes.solutioncomparison.SolutionComparisons;

/**
 * A network built from a model, with the analyses attached to it. Its name is also its id and its
 * display name.
 */
@Datatype(structure = Structure.SIMPLE, namingMethod = "getName")
public class Networks implements IProjectElement, Serializable {

	private static final long serialVersionUID = 1L;

	protected JungNetwork network;
	/**
	 * Transient, so it is not serialized: a deserialized network has a null project until
	 * setProject is called.
	 */
	protected transient Project project;
	protected Statistics stats;
	/**
	 * Fluxes of the simulation the network was built with; null when it was built without one.
	 */
	protected FluxValueMap associatedSimulation;
	protected SolutionComparisons solutionComparisons;
	protected HashMap<JungNode, Integer> color;
	protected Ranks ranks = new Ranks();
	protected DDistribution dDis;
	protected ArrayList<SubGraphs> subGraphs = new ArrayList<SubGraphs>();

	/**
	 * Creates a new network of the project from a graph.
	 */
	public Networks(Graph<JungNode, JungEdge> graph, String name, ArrayList<String> edgeTypes,
			ArrayList<String> nodeTypes, boolean directed, Project p) {
		// Delegates with no statistics and no simulation, then builds the statistics from the new
		// network's vertices. That step must come after the delegation because network is only
		// assigned there.
		this(new JungNetwork(graph, name, edgeTypes, nodeTypes, directed), null, null, new SolutionComparisons(),
				new HashMap<JungNode, Integer>());
		this.stats = new Statistics(this.network.getNodes());
		this.project = p;
	}

	/**
	 * Rebuilds a saved network; its project is set afterwards.
	 */
	public Networks(JungNetwork network, Statistics stats, FluxValueMap associatedSimulation,
			SolutionComparisons scs, HashMap<JungNode, Integer> color) {
		// Keeps the given objects as they are; ranks and subGraphs start empty from their
		// initializers, while dDis and the project stay null until they are set.
		this.network = network;
		this.stats = stats;
		this.associatedSimulation = associatedSimulation;
		this.solutionComparisons = scs;
		this.color = color;
	}

	public String getName() {
		return network.getName();
	}

	/**
	 * The id is the network name, so two networks with the same name share an id.
	 */
	public String getId() {
		return network.getName();
	}

	public String toString() {
		return network.getName();
	}

	public JungNetwork getNetwork() {
		return network;
	}

	public Graph<JungNode, JungEdge> getGraph() {
		return network.getGraph();
	}

	public JungNode[] getNodes() {
		return network.getNodes();
	}

	public JungEdge[] getEdges() {
		return network.getEdges();
	}

	public ArrayList<String> getNodeTypes() {
		return network.getNodeTypesList();
	}

	public boolean isDirected() {
		return network.isDirected();
	}

	public Project getProject() {
		return project;
	}

	public void setProject(Project project) {
		this.project = project;
	}

	public HashMap<JungNode, Integer> getColor() {
		return color;
	}

	public FluxValueMap getAssociatedSimulation() {
		return associatedSimulation;
	}

	public void setAssociatedSimulation(FluxValueMap associatedSimulation) {
		this.associatedSimulation = associatedSimulation;
	}

	public Statistics getStatistics() {
		return stats;
	}

	public SolutionComparisons getSolutionComparisons() {
		return solutionComparisons;
	}

	public Ranks getRanks() {
		return ranks;
	}

	public void addRank(RankingData rd) {
		// Each ranking is wrapped in an RDW and appended, so repeated calls keep the earlier
		// rankings.
		ranks.getRanks().add(new RDW(rd));
	}

	public ClusteringMetrics getCC() {
		return stats.getCC();
	}

	public void setClusteringMetrics(ClusteringMetrics cm) {
		stats.setCC(cm);
	}

	public void setShortestPathMetrics(ShortestPathMetricsDT spm) {
		stats.setSPM(spm);
	}

	public DDistribution getDDis() {
		return dDis;
	}

	public void setDDis(DDistribution dDis) {
		this.dDis = dDis;
	}

	public ArrayList<SubGraphs> getSubGraphs() {
		return subGraphs;
	}

	public void addSubGraphsFinder(SubGraphs s) {
		subGraphs.add(s);
	}

	/**
	 * Table of every vertex: type, name, id and data.
	 */
	public QRTable getNodesValues() {
		// A null type passes the filter in getNodeTypeValues, so every vertex gets a row.
		return getNodeTypeValues(null);
	}

	/**
	 * Table of the vertices of one type (null: all): type, name, id and data.
	 */
	public QRTable getNodeTypeValues(String nodeType) {
		ArrayList<String> columnsNames = new ArrayList<String>();
		columnsNames.add("Type");
		columnsNames.add("Name");
		columnsNames.add("Id");
		columnsNames.add("Data");
		QRTable res = new QRTable(columnsNames, "");
		JungNode[] nodes = getNodes();
		for (int i = 0; i < nodes.length; i++) {
			// With a null nodeType the equals check is skipped; otherwise only vertices whose type
			// string matches exactly are kept.
			if (nodeType == null || nodes[i].getType().equals(nodeType)) {
				ArrayList<Object> qrl = new ArrayList<Object>();
				qrl.add(nodes[i].getType());
				qrl.add(nodes[i].toString());
				qrl.add(nodes[i].getDb_id());
				qrl.add(dataText(nodes[i].getData()));
				res.addLine(qrl);
			}
		}
		return res;
	}

	/**
	 * Table of every edge: type, source, target and data.
	 */
	public QRTable getTypeValues() {
		ArrayList<String> columnsNames = new ArrayList<String>();
		columnsNames.add("Type");
		columnsNames.add("Source");
		columnsNames.add("Target");
		columnsNames.add("Data");
		QRTable res = new QRTable(columnsNames, "");
		JungEdge[] edges = getEdges();
		for (int i = 0; i < edges.length; i++) {
			ArrayList<Object> qrl = new ArrayList<Object>();
			qrl.add(edges[i].getType());
			// Source and target are resolved against this network's own graph, which getSource and
			// getDest take as an argument.
			qrl.add(edges[i].getSource(getGraph()).toString());
			qrl.add(edges[i].getDest(getGraph()).toString());
			qrl.add(dataText(edges[i].getData()));
			res.addLine(qrl);
		}
		return res;
	}

	/**
	 * Joins the entries as "key: value" separated by "; ", with no separator before the first;
	 * {a=1, b=2} gives "a: 1; b: 2" in the map's iteration order. An empty map gives an empty
	 * string.
	 */
	protected String dataText(Map<String, String> data) {
		String res = "";
		for (Map.Entry<String, String> e : data.entrySet()) {
			res = res + (res.equals("") ? "" : "; ") + e.getKey() + ": " + e.getValue();
		}
		return res;
	}

	/**
	 * The rankings computed for the network, in the order they were added.
	 */
	public static class Ranks implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * Appended to only through Networks.addRank, so the list keeps insertion order.
		 */
		protected ArrayList<RDW> ranks = new ArrayList<RDW>();

		public ArrayList<RDW> getRanks() {
			return ranks;
		}
	}
}
