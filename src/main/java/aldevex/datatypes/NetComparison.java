/*
 * Compares two networks once, in the two-network constructor, and keeps every result in fields
 * that the table getters later read. The constructor gathers the nodes found in only one network,
 * rankers matched by name, clustering coefficients, per-node degree pairs, Jacard indices, degree
 * extremes and averages, decision points, reactions with a different direction, shortest-path
 * figures and ranker averages. The helpers append to two pairs of parallel lists, ranksNames with
 * ranksComparison and averangeComparisonNames with averangeComparison, so a name and its data sit
 * at the same index. The get...Comparison methods turn those fields into QRTable rows and write
 * "--" where a network has no value. The long constructor instead builds an instance from values
 * that were already computed.
 */
package aldevex.datatypes;

import core.auxiliarclasses.QRTable;
import core.auxiliarclasses.SortabelObject2;
import core.network.INode;
import core.network.NetworkComparison;
import core.network.metrics.ClusteringMetrics;

import es.uvigo.ei.aibench.core.datatypes.annotation.Datatype;
import es.uvigo.ei.aibench.core.datatypes.annotation.Structure;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import jung.metrics.JungHITSRankingData;
import jung.network.JungNode;

/**
 * The annotation points the framework at getName, so the name field is the label each instance is
 * shown under.
 */
@Datatype(structure = Structure.SIMPLE, namingMethod = "getName")
public class NetComparison implements Serializable {

	private static final long serialVersionUID = 1L;

	// data
	protected String name;
	/**
	 * The computing constructor sets this to the first network of the pair.
	 */
	protected Networks ownerNet;

	protected String net1Name;
	protected String net2Name;
	/**
	 * These stay null unless the first network already has shortest-path statistics when the
	 * comparison is built.
	 */
	protected ShortestPathMetricsDT spmdt1 = null;
	protected  ShortestPathMetricsDT spmdt2 = null;
	/**
	 * These are filled under the same condition as spmdt1 and spmdt2.
	 */
	private JungNode[] nd1 =null;
	private JungNode[] nd2 =null;
	
	/**
	 * Row 0 holds the nodes found only in the first network and row 1 those found only in the
	 * second, as the two exclusive-node tables read them.
	 */
	protected INode[][] exclusiveNodes;
	/**
	 * Parallel to ranksComparison: the name at index i labels the map at index i, and
	 * getRankComparison finds a map by searching this list.
	 */
	protected ArrayList<String> ranksNames;
	/**
	 * Each map is keyed by String[] node descriptors; arrays hash and compare by identity, so a
	 * lookup only works with the very array objects taken from the map's own key set.
	 */
	protected ArrayList<HashMap<String[], Double[]>> ranksComparison;
	/**
	 * Stays null until compareMetrics runs with clustering statistics for both networks, and
	 * checkIfClustred reports exactly that.
	 */
	protected HashMap<String[], Double[]> clusteringCoefficientsComparison;
	/**
	 * Each row has seven cells: a degree in slot 0, the first network's three C(k) values in slots
	 * 1 to 3 and the second's in slots 4 to 6, as getCkComparison lays them out.
	 */
	protected Double[][] cks;
	/**
	 * The six slots per node are degree, outdegree and indegree of the first network (0 to 2) and
	 * of the second (3 to 5).
	 */
	protected HashMap<String[], Integer[]> degreeComparison;
	/**
	 * HITS entries hold four values and all others hold two; averangeComparisonNames labels each
	 * entry by index.
	 */
	protected ArrayList<Double[]> averangeComparison;
	protected ArrayList<String> averangeComparisonNames;
	protected INode[] decisionPoints;
	protected INode[] diferentDirection;
	/**
	 * For each network and each of degree, outdegree and indegree there is a highest value, a
	 * lowest value (left at -1 when there are no nodes) and an average.
	 */
	protected int hdegree1;
	protected int ldegree1;
	protected double adegree1;
	protected int houtdegree1;
	protected int loutdegree1;
	protected double aoutdegree1;
	protected int hindegree1;
	protected int lindegree1;
	protected double aindegree1;
	protected double jacardAll;
	protected double jacardCompound;
	protected double jacardReaction;
	protected int hdegree2;
	protected int ldegree2;
	protected double adegree2;
	protected int houtdegree2;
	protected int loutdegree2;
	protected double aoutdegree2;
	protected int hindegree2;
	protected int lindegree2;
	protected double aindegree2;
	/**
	 * A value of -1 means the clustering step did not run, and getGeneralComparison then leaves
	 * out the clustering rows.
	 */
	protected double minCC1;
	protected double maxCC1;
	protected double minCC2;
	protected double maxCC2;
	/**
	 * A value of -1 means no shortest-path figures were taken, and getGeneralComparison then
	 * leaves out the path rows.
	 */
	protected int maxSP1;
	protected double aSP1;
	protected int maxSP2;
	protected double aSP2;

	protected FluxeComparison fluxs;
	
	/**
	 * Stores each argument as given, with no recomputation, so the instance reflects whatever the
	 * caller passes in.
	 */
	public NetComparison(String name, Networks ownerNet, String net1Name,
			String net2Name, ShortestPathMetricsDT spmdt1, ShortestPathMetricsDT spmdt2, JungNode[] nd1, JungNode[] nd2, INode[][] exclusiveNodes, ArrayList<String> ranksNames,
			ArrayList<HashMap<String[], Double[]>> ranksComparison,
			HashMap<String[], Double[]> clusteringCoefficientsComparison,
			Double[][] cks,
			HashMap<String[], Integer[]> degreeComparison,
			ArrayList<Double[]> averangeComparison,
			ArrayList<String> averangeComparisonNames,
			INode[] decisionPoints, INode[] diferentDirection, int hdegree1,
			int ldegree1, double adegree1, int houtdegree1, int loutdegree1,
			double aoutdegree1, int hindegree1, int lindegree1,
			double aindegree1, double jacardAll, double jacardCompound,
			double jacardReaction, int hdegree2, int ldegree2, double adegree2,
			int houtdegree2, int loutdegree2, double aoutdegree2,
			int hindegree2, int lindegree2, double aindegree2, double minCC1,
			double maxCC1, double minCC2, double maxCC2, int minSP1, int maxSP1,
			double aSP1, int minSP2, int maxSP2, double aSP2, FluxeComparison fluxs) {
		this.name = name;
		this.ownerNet = ownerNet;
		this.net1Name = net1Name;
		this.net2Name = net2Name;
		this.spmdt1 = spmdt1;
		this.spmdt2 = spmdt2;
		this.nd1 = nd1;
		this.nd2 = nd2;
		this.exclusiveNodes = exclusiveNodes;
		this.ranksNames = ranksNames;
		this.ranksComparison = ranksComparison;
		this.clusteringCoefficientsComparison = clusteringCoefficientsComparison;
		this.cks = cks;
		this.degreeComparison = degreeComparison;
		this.averangeComparison = averangeComparison;
		this.averangeComparisonNames = averangeComparisonNames;
		this.decisionPoints = decisionPoints;
		this.diferentDirection = diferentDirection;
		this.hdegree1 = hdegree1;
		this.ldegree1 = ldegree1;
		this.adegree1 = adegree1;
		this.houtdegree1 = houtdegree1;
		this.loutdegree1 = loutdegree1;
		this.aoutdegree1 = aoutdegree1;
		this.hindegree1 = hindegree1;
		this.lindegree1 = lindegree1;
		this.aindegree1 = aindegree1;
		this.jacardAll = jacardAll;
		this.jacardCompound = jacardCompound;
		this.jacardReaction = jacardReaction;
		this.hdegree2 = hdegree2;
		this.ldegree2 = ldegree2;
		this.adegree2 = adegree2;
		this.houtdegree2 = houtdegree2;
		this.loutdegree2 = loutdegree2;
		this.aoutdegree2 = aoutdegree2;
		this.hindegree2 = hindegree2;
		this.lindegree2 = lindegree2;
		this.aindegree2 = aindegree2;
		this.minCC1 = minCC1;
		this.maxCC1 = maxCC1;
		this.minCC2 = minCC2;
		this.maxCC2 = maxCC2;
		this.maxSP1 = maxSP1;
		this.aSP1 = aSP1;
		this.maxSP2 = maxSP2;
		this.aSP2 = aSP2;
		this.fluxs = fluxs;
	}
	/**
	 * Calcula os resultados da comparacao entre duas networks
	 * 
	 */
	public NetComparison(Networks net1, Networks net2) {
		super();
		// The name, and both network names used in every column heading, come from the networks'
		// toString values.
		this.name = net1.toString() + " " + net2.toString() + " comparison";
		this.ownerNet = net1;
		this.net1Name = net1.toString();
		this.net2Name = net2.toString();
		// Only the first network's statistics are tested here, yet the second network's
		// shortest-path data and nodes are read in the same branch.
		if(net1.getStatistics().getSPM()!=null){
			this.spmdt1 = (net1.getStatistics().getSPM());
			this.spmdt2 = (net2.getStatistics().getSPM());
			this.nd1 = net1.getNodes();
			this.nd2 = net2.getNodes();
		}
		// Row 0 holds the first network's exclusive nodes and row 1 the second's; later steps and
		// getters rely on both rows being present.
		this.exclusiveNodes = NetworkComparison.exclusiveNodes(net1.getNetwork(), net2.getNetwork());
		ranksNames = new ArrayList<String>();
		ranksComparison = new ArrayList<HashMap<String[],Double[]>>();
		// The two lists must exist before this call, because compareRanks and its helpers append
		// to them.
		compareRanks(net1,net2);
		// These resets must come before compareMetrics: it runs only while the map is null and
		// treats -1 as an unset minimum, so any non-negative coefficient replaces the -1 maximum.
		clusteringCoefficientsComparison=null;
		cks = null;
		minCC1=-1;
		maxCC1=-1;
		minCC2=-1;
		maxCC2=-1;
		compareMetrics(net1,net2);
		degreeComparison =  NetworkComparison.compareDegree(net1.getNetwork(), net2.getNetwork());
		
		averangeComparison = new ArrayList<Double[]>();
		averangeComparisonNames = new ArrayList<String>();

		// Copies both rows of exclusiveNodes into separate arrays that are passed on to the Jacard
		// computation.
		INode[] net1exclusive = new INode[exclusiveNodes[0].length];
		INode[] net2exclusive = new INode[exclusiveNodes[1].length];
		for (int i = 0; i < exclusiveNodes[0].length; i++) {
			net1exclusive[i]=exclusiveNodes[0][i];
		}
		for (int i = 0; i < exclusiveNodes[1].length; i++) {
			net2exclusive[i]=exclusiveNodes[1][i];
		}
		

		// The result follows the order of the names array, so index 0 is the overall index, 1 the
		// compound index and 2 the reaction index.
		double[] ja = NetworkComparison.networkJacard(new String[] { "All",
				"compound", "reaction" }, net1.getNetwork(),
				net1exclusive, net2exclusive);
		jacardAll = ja[0];
		jacardCompound = ja[1];
		jacardReaction = ja[2];

		// A single pass over the first network's nodes tracks the highest, lowest and summed
		// degree, outdegree and indegree; for degrees 2, 5 and 3 the highest is 5, the lowest 2
		// and the average 10/3, about 3.33.
		JungNode[] ns =net1.getNodes();
		int d;
		// Highest values start at 0 because degrees are never negative; lowest values start at -1
		// as an "unset" mark that the first node always replaces.
		hdegree1=0;
		ldegree1=-1;
		adegree1=0;
		houtdegree1=0;
		loutdegree1=-1;
		aoutdegree1=0;
		hindegree1=0;
		lindegree1=-1;
		aindegree1=0;
		for (int i = 0; i < ns.length; i++) {
			d=net1.getNetwork().degree(ns[i]);
			if(hdegree1<d){
				hdegree1=d;
			}
			// The -1 test lets the first node set the minimum; after that only a strictly smaller
			// degree replaces it.
			if(ldegree1>d||ldegree1==-1){
				ldegree1=d;
			}
			adegree1=adegree1+d;
			d=net1.getNetwork().outDegree(ns[i]);
			if(houtdegree1<d){
				houtdegree1=d;
			}
			if(loutdegree1>d||loutdegree1==-1){
				loutdegree1=d;
			}
			aoutdegree1=aoutdegree1+d;
			d=net1.getNetwork().inDegree(ns[i]);
			if(hindegree1<d){
				hindegree1=d;
			}
			if(lindegree1>d||lindegree1==-1){
				lindegree1=d;
			}
			aindegree1=aindegree1+d;
		}
		// The sums are doubles, so this divides in floating point; with no nodes it is 0.0/0,
		// which gives NaN.
		adegree1=adegree1/ns.length;
		aoutdegree1=aoutdegree1/ns.length;
		aindegree1=aindegree1/ns.length;
		// The same pass is repeated for the second network, reusing ns and d.
		ns =net2.getNodes();
		hdegree2=0;
		ldegree2=-1;
		adegree2=0;
		houtdegree2=0;
		loutdegree2=-1;
		aoutdegree2=0;
		hindegree2=0;
		lindegree2=-1;
		aindegree2=0;
		for (int i = 0; i < ns.length; i++) {
			d=net2.getNetwork().degree(ns[i]);
			if(hdegree2<d){
				hdegree2=d;
			}
			if(ldegree2>d||ldegree2==-1){
				ldegree2=d;
			}
			adegree2=adegree2+d;
			d=net2.getNetwork().outDegree(ns[i]);
			if(houtdegree2<d){
				houtdegree2=d;
			}
			if(loutdegree2>d||loutdegree2==-1){
				loutdegree2=d;
			}
			aoutdegree2=aoutdegree2+d;
			d=net2.getNetwork().inDegree(ns[i]);
			if(hindegree2<d){
				hindegree2=d;
			}
			if(lindegree2>d||lindegree2==-1){
				lindegree2=d;
			}
			aindegree2=aindegree2+d;
		}
		adegree2=adegree2/ns.length;
		aoutdegree2=aoutdegree2/ns.length;
		aindegree2=aindegree2/ns.length;

		
		// compareShortestPaths fills these only while maxSP1 is -1, so this reset has to happen
		// before that call.
		maxSP1 = -1;
		aSP1 = 0;
		maxSP2 = -1;
		aSP2 = 0;

		// Decision points are searched among nodes of type compound across both networks.
		decisionPoints = (NetworkComparison.decisionPoints(net1
				.getNetwork(), net2.getNetwork(), "compound"));
		// Direction is compared on reaction nodes using the consumed and produced metabolite links
		// of both networks.
		diferentDirection = NetworkComparison.compareDirection(net1
				.getNetwork(), net2.getNetwork(), new String[] {
				"consumed metabolite", "produced metabolite" }, "reaction",
				"Set", "nill");
		compareShortestPaths(net1, net2);
		// This runs last and reads the same ranker lists as compareRanks, but fills its own pair
		// of parallel lists.
		calculateAverangeComparison(net1, net2);

		
		
	}

	
	public String getNet1Name() {
		return this.net1Name;
	}
	public String getNet2Name() {
		return this.net2Name;
	}
	public ShortestPathMetricsDT getNet1SPM() {
		return null;
	}
	public ShortestPathMetricsDT getNet2SPM() {
		return null;
	}
	/**
	 * @return the nd1
	 */
	public JungNode[] getNd1() {
		return nd1;
	}
	/**
	 * @return the nd2
	 */
	public JungNode[] getNd2() {
		return nd2;
	}
	/**
	 * Compara todas os rankers da network
	 * 
	 * @param net1
	 * @param net2
	 */
	protected void compareRanks(Networks net1, Networks net2) {

		// Rankers are paired by name: for each of the first network's rankers the inner loop scans
		// all of the second network's and keeps the last one with the same name, so a ranker with
		// no match is skipped.
		ArrayList<RDW> rans1 = net1.getRanks().getRanks();
		ArrayList<RDW> rans2 = net2.getRanks().getRanks();
		RDW rdw1;
		RDW rdw2;
		for (int a = 0; a < rans1.size(); a++) {
			rdw1 = rans1.get(a);
			// A name already listed is not compared again, so duplicate names in the first network
			// yield one entry.
			if (!ranksNames.contains(rdw1.getName())) {
				rdw2 = null;
				for (int b = 0; b < rans2.size(); b++) {
					if (rdw1.getName().equals(rans2.get(b).getName())) {
						rdw2 = rans2.get(b);
					}
				}
				if (rdw2 != null) {
					// The name and its map are added together to keep the two lists index-aligned.
					ranksNames.add(rdw1.getName());
					HashMap<String[], Double[]> c = NetworkComparison.compareRankers(rdw1.getRanker(),
							rdw2.getRanker());
					ranksComparison.add(c);
					// A HITS or betweenness match also appends a derived entry right after the raw
					// one, such as "HITS classifications" or "Normalized Betweenness Centrality".
					if (rdw1.getName().equals("HITS Ranker")) {
						hitsClassifications(c);

					}else if (rdw1.getName().equals("Betweenness Centrality Ranker")) {
						bcNormalization(c,net1,net2);
						
					}
					

				}
			}
		}



	}
	
	/**
	 * Normaliza os resultados do ranking Betweenness
	 * 
	 * @param hm
	 * @param net1
	 * @param net2
	 */
	protected void bcNormalization(HashMap<String[], Double[]> hm, Networks net1, Networks net2) {

		// Divides each network's betweenness values by the number of node pairs that exclude a
		// given node: (n-1)(n-2) if directed, half that if not.
		Object[] keys = hm.keySet().toArray();
		HashMap<String[],Double[]> nbc = new HashMap<String[],Double[]>();
		int n1 = net1.getNodes().length;
		int n2 = net2.getNodes().length;
		double nor1 =0;
		double nor2 =0;
		// For n = 5 the divisor is 4*3 = 12 when directed and 6 when undirected; the product is
		// computed in int, but two consecutive integers always give an even product, so halving is
		// exact. With two or fewer nodes the divisor is 0, and the double division then gives
		// Infinity or NaN.
		if(net1.isDirected()){
			nor1 = (n1-1)*(n1-2);
		}else{
			nor1 = ((n1-1)*(n1-2))/2;
		}
		if(net2.isDirected()){
			nor2 = (n2-1)*(n2-2);
		}else{
			nor2 = ((n2-1)*(n2-2))/2;
		}
		

		for (int i = 0; i < keys.length; i++) {
			String[] key = (String[]) keys[i];
			Double[] bc = hm.get(key);
			// Only nodes with values in both networks are kept, and the normalized map reuses the
			// same key arrays.
			if (bc[0] != null && bc[1] != null) {
				Double[] nv = new Double[2];
				nv[0] = new Double(bc[0].doubleValue()/nor1);
				nv[1] = new Double(bc[1].doubleValue()/nor2);
				nbc.put(key, nv);
			}
		}
		// Added as its own ranking entry so getRankComparison can show it by this name.
		ranksNames.add("Normalized Betweenness Centrality");
		ranksComparison.add(nbc);
	}
	
	
	/**
	 * Normaliza os valores de hits apresentando-os no seu sistema de
	 * classificacao
	 * 
	 * @param hm
	 */
	protected void hitsClassifications(HashMap<String[], Double[]> hm) {

		// Builds one list per HITS slot, and a node joins only if all four slots hold values, so
		// every list covers the same keys.
		Object[] keys = hm.keySet().toArray();
		ArrayList<SortabelObject2> lsos1 = new ArrayList<SortabelObject2>();
		ArrayList<SortabelObject2> lsos2 = new ArrayList<SortabelObject2>();
		ArrayList<SortabelObject2> lsos3 = new ArrayList<SortabelObject2>();
		ArrayList<SortabelObject2> lsos4 = new ArrayList<SortabelObject2>();

		for (int i = 0; i < keys.length; i++) {
			String[] key = (String[]) keys[i];
			Double[] hits = hm.get(key);
			if (hits[0] != null && hits[1] != null && hits[2] != null
					&& hits[3] != null) {
				lsos1.add(new SortabelObject2(hits[0].doubleValue(), key));
				lsos2.add(new SortabelObject2(hits[1].doubleValue(), key));
				lsos3.add(new SortabelObject2(hits[2].doubleValue(), key));
				lsos4.add(new SortabelObject2(hits[3].doubleValue(), key));
			}

		}
		// When no node has all four values nothing is added, and no "HITS classifications" entry
		// exists.
		if (lsos1.size() > 0) {

			SortabelObject2[] sos1 = new SortabelObject2[lsos1.size()];
			SortabelObject2[] sos2 = new SortabelObject2[lsos1.size()];
			SortabelObject2[] sos3 = new SortabelObject2[lsos1.size()];
			SortabelObject2[] sos4 = new SortabelObject2[lsos1.size()];

			for (int i = 0; i < lsos1.size(); i++) {
				sos1[i] = lsos1.get(i);
				sos2[i] = lsos2.get(i);
				sos3[i] = lsos3.get(i);
				sos4[i] = lsos4.get(i);
			}

			// Each slot is sorted on its own, so one node can sit at a different position in each
			// array.
			Arrays.sort(sos1);
			Arrays.sort(sos2);
			Arrays.sort(sos3);
			Arrays.sort(sos4);

			HashMap<String[], Double[]> mhits = new HashMap<String[], Double[]>();
			// Walks each sorted array from its last element to its first: the first one visited
			// gets rank 1, and the rank grows by one only when a value is lower than the last one
			// seen, so equal values share a rank. Values visited as 0.9, 0.9, 0.5, 0.2 get ranks
			// 1, 1, 2, 3.
			int y = 1;
			int z = sos1.length - 1;
			double yval = sos1[z].getValue();
			for (int i = 0; i < sos1.length; i++) {
				if (sos1[z].getValue() < yval) {
					y++;
					yval = sos1[z].getValue();
				}
				// This first pass creates every node's array with slots 1 to 3 empty; the later
				// passes fill them and depend on this pass having visited every key.
				mhits.put((String[]) sos1[z].getNode(), new Double[] {
						new Double(y), null, null, null });
				z--;
			}

			y = 1;
			z = sos2.length - 1;
			yval = sos2[z].getValue();
			for (int i = 0; i < sos2.length; i++) {
				System.out.println("yval: "+sos2[z].getValue());
				if (sos2[z].getValue() < yval) {
					y++;
					yval = sos2[z].getValue();
				}
				String[] key = (String[]) sos2[z].getNode();
				// The get succeeds because the key is the same array object stored by the first
				// pass, and the array is updated in place.
				Double[] d = mhits.get(key);
				d[1] = new Double(y);
				mhits.put(key, d);
				z--;
			}
			y = 1;
			z = sos3.length - 1;
			yval = sos3[z].getValue();
			for (int i = 0; i < sos3.length; i++) {
				if (sos3[z].getValue() < yval) {
					y++;
					yval = sos3[z].getValue();
				}
				String[] key = (String[]) sos3[z].getNode();
				Double[] d = mhits.get(key);
				d[2] = new Double(y);
				mhits.put(key, d);
				z--;
			}
			y = 1;
			z = sos4.length - 1;
			yval = sos4[z].getValue();
			for (int i = 0; i < sos4.length; i++) {
				if (sos4[z].getValue() < yval) {
					y++;
					yval = sos4[z].getValue();
				}
				String[] key = (String[]) sos4[z].getNode();
				Double[] d = mhits.get(key);
				d[3] = new Double(y);
				mhits.put(key, d);
				z--;
			}
			// The entry is named so getRankComparison can find it, and every node in it holds four
			// non-null ranks.
			ranksNames.add("HITS classifications");
			ranksComparison.add(mhits);
		}
	}
	/**
	 * Compara os coeficientes de agregacao da networks
	 * 
	 * @param net1
	 * @param net2
	 */
	protected void compareMetrics(Networks net1, Networks net2) {
		// The null test makes the work run at most once, and it needs clustering statistics for
		// both networks.
		if (clusteringCoefficientsComparison == null
				&& net1.getStatistics().getCC() != null
				&& net2.getStatistics().getCC() != null) {
			ClusteringMetrics c1 = net1.getCC();
			ClusteringMetrics c2 = net2.getCC();

			Map cc1 = c1.getCc();
			Map cc2 = c2.getCc();
			INode[] n1 = c1.getNodes();
			INode[] n2 = c2.getNodes();

			// Tracks the smallest and largest coefficient per network; for coefficients 0.5, 0.0
			// and 1.0 the minimum ends at 0.0 and the maximum at 1.0.
			for (int a = 0; a < n1.length; a++) {
				INode node1 = n1[a];
				// The map value is read back through its text form, which works for whatever
				// numeric type the map holds.
				double rcc1 = new Double(cc1.get(node1).toString())
						.doubleValue();
				if (minCC1 == -1 || minCC1 > rcc1) {
					minCC1 = rcc1;
				}
				if (maxCC1 < rcc1) {
					maxCC1 = rcc1;
				}
			}
			for (int a = 0; a < n2.length; a++) {
				INode node2 = n2[a];
				double rcc2 = new Double(cc2.get(node2).toString())
						.doubleValue();
				if (minCC2 == -1 || minCC2 > rcc2) {
					minCC2 = rcc2;
				}
				if (maxCC2 < rcc2) {
					maxCC2 = rcc2;
				}
			}

			// The comparison map and cks are set together, so a non-null map means both are ready
			// for their tables.
			clusteringCoefficientsComparison = NetworkComparison.compareClusteringCoefficients(
					c1, c2);
			cks = NetworkComparison.compareCk(net1.getCC(), net2.getCC());

		}
	}

	/**
	 * Calcula os maiores caminhos que se podem fazer numa networks
	 * 
	 * @param net1
	 * @param net2
	 * 
	 */
	protected void compareShortestPaths(Networks net1, Networks net2) {
		// These locals hide the fields of the same names and are read fresh from the statistics;
		// figures are taken only when both networks have them.
		ShortestPathMetricsDT spmdt1 = net1.getStatistics().getSPM();
		ShortestPathMetricsDT spmdt2 = net2.getStatistics().getSPM();

		if (spmdt1 != null && spmdt2 != null) {
			// The -1 test keeps values already taken, so only the first call after the
			// constructor's reset stores them.
			if (maxSP1 == -1) {
				maxSP1 = spmdt1.getSPM().getMaxPath();
				aSP1 = spmdt1.getSPM().getAverangeDist();
				maxSP2 = spmdt2.getSPM().getMaxPath();
				aSP2 = spmdt2.getSPM().getAverangeDist();
			}
		}

	}

	/**
	 * Vai buscar os nos exclusivos da rede 1 criando uma tabela com o nome dos
	 * nos
	 * 
	 */
	public QRTable getNet1exclusiveNodes() {
		// Lists the first network's exclusive nodes, one row per node, with type, display name and
		// database id.
		ArrayList<String> columnsNames = new ArrayList<String>();
		columnsNames.add("Type");
		columnsNames.add("Name");
		columnsNames.add("Id");
		QRTable res = new QRTable(columnsNames, "");

		for (int i = 0; i < exclusiveNodes[0].length; i++) {
			ArrayList<Object> qrl = new ArrayList<Object>();
			qrl.add(this.exclusiveNodes[0][i].getType());
			qrl.add(this.exclusiveNodes[0][i].toString());
			qrl.add(this.exclusiveNodes[0][i].getDb_id());
			res.addLine(qrl);
		}
		return res;
	}
	/**
	 * Vai buscar os nos exclusivos da rede 2 criando uma tabela com o nome dos
	 * nos
	 * 
	 */
	public QRTable getNet2exclusiveNodes() {
		ArrayList<String> columnsNames = new ArrayList<String>();
		columnsNames.add("Type");
		columnsNames.add("Name");
		columnsNames.add("Id");
		QRTable res = new QRTable(columnsNames, "");

		// Reads row 1 instead, so this table lists the second network's exclusive nodes.
		for (int i = 0; i < exclusiveNodes[1].length; i++) {
			ArrayList<Object> qrl = new ArrayList<Object>();
			qrl.add(this.exclusiveNodes[1][i].getType());
			qrl.add(this.exclusiveNodes[1][i].toString());
			qrl.add(this.exclusiveNodes[1][i].getDb_id());
			res.addLine(qrl);
		}
		return res;
	}
	/**
	 * Cria uma tabela com a comparacao dos CCs dos nos que existem em ambas as
	 * redes
	 * 
	 * @return
	 */
	public QRTable getCCComparison() {
		// Expects checkIfClustred to be true, since it reads the comparison map directly; each key
		// is read as name, id and type in slots 0, 1 and 2.
		ArrayList<String> columnsNames = new ArrayList<String>();
		columnsNames.add("Type");
		columnsNames.add("Name");
		columnsNames.add("Id");
		columnsNames.add(this.net1Name +" CC");
		columnsNames.add(this.net2Name +" CC");

		QRTable res = new QRTable(columnsNames, "");
		Object[] keys = this.clusteringCoefficientsComparison.keySet().toArray();
		for (int i = 0; i < keys.length; i++) {
			String[] node = (String[]) keys[i];
			Double[] ccs = this.clusteringCoefficientsComparison.get(node);
			ArrayList<Object> qrl = new ArrayList<Object>();
			qrl.add(node[2]);
			qrl.add(node[0]);
			qrl.add(node[1]);
			// "--" marks a node with no coefficient in that network.
			if (ccs[0] != null) {
				qrl.add(ccs[0].toString());
			} else {
				qrl.add("--");
			}
			if (ccs[1] != null) {
				qrl.add(ccs[1].toString());
			} else {
				qrl.add("--");
			}
			res.addLine(qrl);
		}
		return res;

	}

	/**
	 * Cria uma tabela com a comparacao dos CKs dos nos que existem em ambas as
	 * redes
	 * 
	 * @return
	 */
	public QRTable getCkComparison() {
		// Also expects checkIfClustred to be true; each cks row becomes one line, with the degree
		// in slot 0 shown as a whole number.
		ArrayList<String> columnsNames = new ArrayList<String>();
		columnsNames.add("Degree");
		columnsNames.add(this.net1Name+" C(k)");
		columnsNames.add(this.net1Name+" out C(k)");
		columnsNames.add(this.net1Name +" in C(k)");
		columnsNames.add(this.net2Name+" C(k)");
		columnsNames.add(this.net2Name+" out C(k)");
		columnsNames.add(this.net2Name +" in C(k)");
		QRTable res = new QRTable(columnsNames, "");
		for (int i = 0; i < this.cks.length; i++) {

			ArrayList<Object> qrl = new ArrayList<Object>();
			qrl.add("" + this.cks[i][0].intValue());
			qrl.add(this.cks[i][1].toString());
			qrl.add(this.cks[i][2].toString());
			qrl.add(this.cks[i][3].toString());
			qrl.add(this.cks[i][4].toString());
			qrl.add(this.cks[i][5].toString());
			qrl.add(this.cks[i][6].toString());
			res.addLine(qrl);
		}
		return res;
	}
	/**
	 * Cria uma tabela com a comparacao dos degrees dos nos que existem em ambas
	 * as redes
	 * 
	 * @return
	 */
	public QRTable getDegreeComparison() {
		// In this map each key is read as id, type and name in slots 0, 1 and 2, a different
		// layout from the ranking and clustering keys; the degree columns use slots 0 and 3.
		ArrayList<String> columnsNames = new ArrayList<String>();
		columnsNames.add("Type");
		columnsNames.add("Name");
		columnsNames.add("Id");
		columnsNames.add(this.net1Name+" degree");
		columnsNames.add(this.net2Name+" degree");
		QRTable res = new QRTable(columnsNames, "");
		Object[] keys = this.degreeComparison.keySet().toArray();
		for (int i = 0; i < keys.length; i++) {
			String[] node = (String[]) keys[i];
			Integer[] degrees = this.degreeComparison.get(node);
			ArrayList<Object> qrl = new ArrayList<Object>();
			qrl.add(node[1]);
			qrl.add(node[2]);
			qrl.add(node[0]);
			if (degrees[0] != null) {
				qrl.add(degrees[0].toString());
			} else {
				qrl.add("--");
			}
			if (degrees[3] != null) {
				qrl.add(degrees[3].toString());
			} else {
				qrl.add("--");
			}
			res.addLine(qrl);
		}
		return res;

	}
	/**
	 * Cria uma tabela com a comparacao dos indegrees dos nos que existem em
	 * ambas as redes
	 * 
	 * @return
	 */
	public QRTable getInDegreeComparison() {
		// Same rows as the degree table, but from slots 2 and 5, the indegrees.
		ArrayList<String> columnsNames = new ArrayList<String>();
		columnsNames.add("Type");
		columnsNames.add("Name");
		columnsNames.add("Id");
		columnsNames.add(this.net1Name+" indegree");
		columnsNames.add(this.net2Name+" indegree");
		QRTable res = new QRTable(columnsNames, "");
		Object[] keys = this.degreeComparison.keySet().toArray();
		for (int i = 0; i < keys.length; i++) {
			String[] node = (String[]) keys[i];
			Integer[] degrees = this.degreeComparison.get(node);
			ArrayList<Object> qrl = new ArrayList<Object>();
			qrl.add(node[1]);
			qrl.add(node[2]);
			qrl.add(node[0]);
			if (degrees[2] != null) {
				qrl.add(degrees[2].toString());
			} else {
				qrl.add("--");
			}
			if (degrees[5] != null) {
				qrl.add(degrees[5].toString());
			} else {
				qrl.add("--");
			}
			res.addLine(qrl);
		}
		return res;

	}
	/**
	 * Cria uma tabela com a comparacao dos outdegrees dos nos que existem em
	 * ambas as redes
	 * 
	 * @return
	 */
	public QRTable getOutDegreeComparison() {
		// Same rows as the degree table, but from slots 1 and 4, the outdegrees.
		ArrayList<String> columnsNames = new ArrayList<String>();
		columnsNames.add("Type");
		columnsNames.add("Name");
		columnsNames.add("Id");
		columnsNames.add(this.net1Name+" outdegree");
		columnsNames.add(this.net2Name+" outdegree");
		QRTable res = new QRTable(columnsNames, "");
		Object[] keys = this.degreeComparison.keySet().toArray();

		for (int i = 0; i < keys.length; i++) {
			String[] node = (String[]) keys[i];
			Integer[] degrees = this.degreeComparison.get(node);
			ArrayList<Object> qrl = new ArrayList<Object>();
			qrl.add(node[1]);
			qrl.add(node[2]);
			qrl.add(node[0]);
			if (degrees[1] != null) {
				qrl.add(degrees[1].toString());
			} else {
				qrl.add("--");
			}
			if (degrees[4] != null) {
				qrl.add(degrees[4].toString());
			} else {
				qrl.add("--");
			}
			res.addLine(qrl);
		}
		return res;

	}
	/**
	 * Cria uma tabela com a comparacao dos rankings (hubness e authority
	 * separados para o Hits) de um tipo especifico
	 * 
	 * @return
	 */
	public QRTable getRankComparison(String rank) {
		// The raw HITS entry and its classification entry get four value columns, and every other
		// ranking gets two.
		ArrayList<String> columnsNames = new ArrayList<String>();
		columnsNames.add("Type");
		columnsNames.add("Name");
		columnsNames.add("Id");
		if(rank.equals("HITS Ranker")){
			columnsNames.add(this.net1Name+" hubness");
			columnsNames.add(this.net2Name+" hubness");
			columnsNames.add(this.net1Name+" authority");
			columnsNames.add(this.net2Name+" authority");
		}else if(rank.equals("HITS classifications")){
			columnsNames.add(this.net1Name+" hubness ranks");
			columnsNames.add(this.net2Name+" hubness ranks");
			columnsNames.add(this.net1Name+" authority ranks");
			columnsNames.add(this.net2Name+" authority ranks");
		}else{
			columnsNames.add(this.net1Name +" "+rank);
			columnsNames.add(this.net2Name +" "+rank);
		}
		QRTable res = new QRTable(columnsNames, "");
		HashMap<String[], Double[]> tab =null;
		int index = 0;
		// Looks up the map by its exact name; rank must be in getRanksNames, or the search runs
		// past the end of the list and throws IndexOutOfBoundsException.
		while (tab==null) {
			if(ranksNames.get(index).equals(rank)){
				tab = ranksComparison.get(index);
			}
			index++;
		}
		Object[] keys = tab.keySet().toArray();	
		
		for (int i = 0; i < keys.length; i++) {
			String[] node = (String[]) keys[i];
			Double[] r = tab.get(node);
			ArrayList<Object> qrl = new ArrayList<Object>();
			qrl.add(node[2]);
			qrl.add(node[0]);
			qrl.add(node[1]);	
			// The column headings read slots 0 and 1 as the first network's hubness and authority,
			// and slots 2 and 3 as the second's, so the slots are shown in the order 0, 2, 1, 3.
			if(rank.equals("HITS Ranker")){
				if(r[0]!=null){
					qrl.add(r[0].toString());
				}else{
					qrl.add("--");
				}
				if(r[2]!=null){
					qrl.add(r[2].toString());
				}else{
					qrl.add("--");
				}
				if(r[1]!=null){
					qrl.add(r[1].toString());
				}else{
					qrl.add("--");
				}
				if(r[3]!=null){
					qrl.add(r[3].toString());
				}else{
					qrl.add("--");
				}
			}else if(rank.equals("HITS classifications")){
				// No null check is needed here, because hitsClassifications gives every node in
				// this map all four ranks.
				qrl.add(""+r[0].intValue());
				qrl.add(""+r[2].intValue());
				qrl.add(""+r[1].intValue());
				qrl.add(""+r[3].intValue());
			}else{
				if(r[0]!=null){
					qrl.add(r[0].toString());
				}else{
					qrl.add("--");
				}
				if(r[1]!=null){
					qrl.add(r[1].toString());
				}else{
					qrl.add("--");
				}
			}
			
			res.addLine(qrl);
		}
		return res;
	}
	/**
	 * Cria uma tabela com valores gerais para poder ser feita uma comparacao
	 * geral entre as duas redes
	 * 
	 * @return
	 */
	public QRTable getGeneralComparison() {
		// Nine degree rows always appear in a fixed order; the clustering and path rows are added
		// only when their sentinels show they were computed.
		ArrayList<String> columnsNames = new ArrayList<String>();
		columnsNames.add("Comparison");
		columnsNames.add(this.net1Name);
		columnsNames.add(this.net2Name);
		QRTable res = new QRTable(columnsNames, "");
		ArrayList<Object> qrl = new ArrayList<Object>();
		qrl.add(new String("Higher Degree"));
		qrl.add("" + this.hdegree1);
		qrl.add("" + this.hdegree2);
		res.addLine(qrl);
		qrl = new ArrayList<Object>();
		qrl.add(new String("Lower Degree"));
		qrl.add("" + this.ldegree1);
		qrl.add("" + this.ldegree2);
		res.addLine(qrl);
		qrl = new ArrayList<Object>();
		qrl.add(new String("Averange Degree"));
		qrl.add("" + this.adegree1);
		qrl.add("" + this.adegree2);
		res.addLine(qrl);
		qrl = new ArrayList<Object>();
		qrl.add(new String("Higher Outdegree"));
		qrl.add("" + this.houtdegree1);
		qrl.add("" + this.houtdegree2);
		res.addLine(qrl);
		qrl = new ArrayList<Object>();
		qrl.add(new String("Lower Outdegree"));
		qrl.add("" + this.loutdegree1);
		qrl.add("" + this.loutdegree2);
		res.addLine(qrl);
		qrl = new ArrayList<Object>();
		qrl.add(new String("Averange Outdegree"));
		qrl.add("" + this.aoutdegree1);
		qrl.add("" + this.aoutdegree2);
		res.addLine(qrl);
		qrl = new ArrayList<Object>();
		qrl.add(new String("Higher Indegree"));
		qrl.add("" + this.hindegree1);
		qrl.add("" + this.hindegree2);
		res.addLine(qrl);
		qrl = new ArrayList<Object>();
		qrl.add(new String("Lower Indegree"));
		qrl.add("" + this.lindegree1);
		qrl.add("" + this.lindegree2);
		res.addLine(qrl);
		qrl = new ArrayList<Object>();
		qrl.add(new String("Averange Indegree"));
		qrl.add("" + this.aindegree1);
		qrl.add("" + this.aindegree2);
		res.addLine(qrl);

		// minCC1 stays -1 when compareMetrics did not run or the first network had no clustering
		// nodes.
		if (minCC1 != -1) {
			qrl = new ArrayList<Object>();
			qrl.add(new String("Lower Clustering Coeficient"));
			qrl.add("" + this.minCC1);
			qrl.add("" + this.minCC2);
			res.addLine(qrl);
			qrl = new ArrayList<Object>();
			qrl.add(new String("Higher Clustering Coeficient"));
			qrl.add("" + this.maxCC1);
			qrl.add("" + this.maxCC2);
			res.addLine(qrl);
		}
		// maxSP1 stays -1 when either network lacked shortest-path statistics.
		if (maxSP1 != -1) {
			qrl = new ArrayList<Object>();
			qrl.add(new String("Longer Shortest Path"));
			qrl.add("" + this.maxSP1);
			qrl.add("" + this.maxSP2);
			res.addLine(qrl);

			qrl = new ArrayList<Object>();
			qrl.add(new String("Averange Path Length"));
			qrl.add("" + this.aSP1);
			qrl.add("" + this.aSP2);
			res.addLine(qrl);
		}

		return res;

	}

	/**
	 * @return the name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * @return true se foi feita a analise dos coeficientes de agragacao, false
	 *         se nao
	 */
	public boolean checkIfClustred() {
		// A true result also means cks is set, since both are assigned in the same step.
		return this.clusteringCoefficientsComparison != null;
	}
	public ArrayList<String> getRanksNames() {
		return ranksNames;
	}
	
	/**
	 * Calcula um resultado medio de comparacao dos rankers para sentir qual dos
	 * rankers se distinguemais em comparacao com o outro
	 * 
	 * @param net1
	 * @param net2
	 */
	public void calculateAverangeComparison(Networks net1, Networks net2) {

		// Pairs rankers by name the same way compareRanks does, keeping the last match in the
		// second network and skipping names already recorded.
		ArrayList<RDW> rans1 = net1.getRanks().getRanks();
		ArrayList<RDW> rans2 = net2.getRanks().getRanks();
		RDW rdw1;
		RDW rdw2;
		for (int a = 0; a < rans1.size(); a++) {
			rdw1 = rans1.get(a);
			if (!averangeComparisonNames.contains(rdw1.getName())) {
				rdw2 = null;
				for (int b = 0; b < rans2.size(); b++) {
					if (rdw1.getName().equals(rans2.get(b).getName())) {
						rdw2 = rans2.get(b);
					}
				}
				if (rdw2 != null) {
					// A HITS ranker stores four averages in this order: first network authority,
					// first network hubness, second network authority, second network hubness.
					if (rdw1.getRanker() instanceof JungHITSRankingData) {
						averangeComparisonNames.add(rdw1.getName());
						averangeComparison.add(new Double[] {
								new Double(((JungHITSRankingData) rdw1
										.getRanker()).getAverangeAuthority()),
								new Double(((JungHITSRankingData) rdw1
										.getRanker()).getAverangeHubness()),
								new Double(((JungHITSRankingData) rdw2
										.getRanker()).getAverangeAuthority()),
								new Double(((JungHITSRankingData) rdw2
										.getRanker()).getAverangeHubness()) });
					} else {
						averangeComparisonNames.add(rdw1.getName());
						averangeComparison.add(new Double[] {
								new Double(rdw1.getRanker().getAverange()),
								new Double(rdw2.getRanker().getAverange()) });
					}
				}
			}
		}
	}
	
	/**
	 * Apresenta o averange comparison
	 * 
	 * @return
	 */
	public QRTable getAverangeComparison() {

		ArrayList<String> columnsNames = new ArrayList<String>();
		columnsNames.add("Metric");
		columnsNames.add(this.net1Name);
		columnsNames.add(this.net2Name);
		QRTable res = new QRTable(columnsNames, "");

		for (int i = 0; i < averangeComparisonNames.size(); i++) {
			// The four-slot layout is read back only for the entry named "HITS Ranker": slots 0
			// and 2 give the authority row and slots 1 and 3 the hubness row.
			if (averangeComparisonNames.get(i)
					.equals("HITS Ranker")) {
				ArrayList<Object> qrl1 = new ArrayList<Object>();
				qrl1.add("Averange Authority");
				qrl1.add(new Double((this.averangeComparison
						.get(i))[0].doubleValue()));
				qrl1.add(new Double((this.averangeComparison
						.get(i))[2].doubleValue()));
				res.addLine(qrl1);
				ArrayList<Object> qrl2 = new ArrayList<Object>();
				qrl2.add("Averange Hubness");
				qrl2.add(new Double((this.averangeComparison.get(i))[1]
						.doubleValue()));
				qrl2.add(new Double((this.averangeComparison.get(i))[3]
						.doubleValue()));
				res.addLine(qrl2);
			} else {
				ArrayList<Object> qrl = new ArrayList<Object>();
				qrl.add("Averange " + averangeComparisonNames.get(i));
				qrl.add(new Double((averangeComparison.get(i))[0]
						.doubleValue()));
				qrl.add(new Double((averangeComparison.get(i))[1]
						.doubleValue()));
				res.addLine(qrl);

			}
		}

		return res;

	}
	/**
	 * Criar uma tabela com a comparacao dos indices Jacard (total, compounds e
	 * reactions)
	 * 
	 * @return
	 */
	public QRTable getJacard() {
		// The rows are listed in the order General, Reaction, Compound, unlike the order in which
		// the values were computed.
		ArrayList<String> columnsNames = new ArrayList<String>();
		columnsNames.add("Jacard");
		columnsNames.add("Value");
		QRTable res = new QRTable(columnsNames, "");
		ArrayList<Object> qrl1 = new ArrayList<Object>();
		qrl1.add(new String("General"));
		qrl1.add("" + this.jacardAll);
		res.addLine(qrl1);
		ArrayList<Object> qrl2 = new ArrayList<Object>();
		qrl2.add(new String("Reaction"));
		qrl2.add("" + this.jacardReaction);
		res.addLine(qrl2);
		ArrayList<Object> qrl3 = new ArrayList<Object>();
		qrl3.add(new String("Compound"));
		qrl3.add("" + this.jacardCompound);
		res.addLine(qrl3);
		return res;
	}
	/**
	 * Apresenta uma tabela com os pontos de decisao
	 * 
	 * @return
	 */
	public QRTable getDecisionPoints() {
		// Each decision point gives one row with its database id and display name.
		ArrayList<String> columnsNames = new ArrayList<String>();
		columnsNames.add("Id");
		columnsNames.add("Name");
		QRTable res = new QRTable(columnsNames, "");
		for (int i = 0; i < this.decisionPoints.length; i++) {
			ArrayList<Object> qrl = new ArrayList<Object>();
			qrl.add(this.decisionPoints[i].getDb_id());
			qrl.add(this.decisionPoints[i].toString());
			res.addLine(qrl);
		}
		return res;
	}
	/**
	 * Apresenta um array com os pontos de decisao
	 * 
	 * @return
	 */
	public INode[] getDecisionPointsArray() {
		return this.decisionPoints;
	}
	
	/**
	 * Apresenta uma tabela com as reacoes com diferente direccao
	 * 
	 * @return
	 */
	public QRTable getDiferentDirection() {
		// Each node with a different direction gives one row with its database id and display
		// name.
		ArrayList<String> columnsNames = new ArrayList<String>();
		columnsNames.add("Id");
		columnsNames.add("Name");
		QRTable res = new QRTable(columnsNames, "");
		for (int i = 0; i < this.diferentDirection.length; i++) {
			ArrayList<Object> qrl = new ArrayList<Object>();
			qrl.add(this.diferentDirection[i].getDb_id());
			qrl.add(this.diferentDirection[i].toString());
			res.addLine(qrl);
		}
		return res;
	}
	/**
	 * Apresenta um array as reacoes com diferente direccao
	 * 
	 * @return
	 */
	public INode[] getDiferentDirectionArray() {
		return this.diferentDirection;
	}
	/**
	 * @return the exclusiveNodes
	 */
	public INode[][] getExclusiveNodes() {
		return exclusiveNodes;
	}

	
	/**
	 * @return the hdegree1
	 */
	public int getHdegree1() {
		return hdegree1;
	}
	/**
	 * @return the ldegree1
	 */
	public int getLdegree1() {
		return ldegree1;
	}
	/**
	 * @return the adegree1
	 */
	public double getAdegree1() {
		return adegree1;
	}
	/**
	 * @return the houtdegree1
	 */
	public int getHoutdegree1() {
		return houtdegree1;
	}
	/**
	 * @return the loutdegree1
	 */
	public int getLoutdegree1() {
		return loutdegree1;
	}
	/**
	 * @return the aoutdegree1
	 */
	public double getAoutdegree1() {
		return aoutdegree1;
	}
	/**
	 * @return the hindegree1
	 */
	public int getHindegree1() {
		return hindegree1;
	}
	/**
	 * @return the lindegree1
	 */
	public int getLindegree1() {
		return lindegree1;
	}
	/**
	 * @return the aindegree1
	 */
	public double getAindegree1() {
		return aindegree1;
	}
	/**
	 * @return the hdegree2
	 */
	public int getHdegree2() {
		return hdegree2;
	}
	/**
	 * @return the ldegree2
	 */
	public int getLdegree2() {
		return ldegree2;
	}
	/**
	 * @return the adegree2
	 */
	public double getAdegree2() {
		return adegree2;
	}
	/**
	 * @return the houtdegree2
	 */
	public int getHoutdegree2() {
		return houtdegree2;
	}
	/**
	 * @return the loutdegree2
	 */
	public int getLoutdegree2() {
		return loutdegree2;
	}
	/**
	 * @return the aoutdegree2
	 */
	public double getAoutdegree2() {
		return aoutdegree2;
	}
	/**
	 * @return the hindegree2
	 */
	public int getHindegree2() {
		return hindegree2;
	}
	/**
	 * @return the lindegree2
	 */
	public int getLindegree2() {
		return lindegree2;
	}
	/**
	 * @return the aindegree2
	 */
	public double getAindegree2() {
		return aindegree2;
	}
	/**
	 * @return the fluxs
	 */
	public FluxeComparison getFluxs() {
		return fluxs;
	}
	/**
	 * @param fluxs the fluxs to set
	 */
	public void setFluxs(FluxeComparison fluxs) {
		this.fluxs = fluxs;
	}
	
	/**
	 * @return the ownerNet
	 */
	public Networks getOwnerNet() {
		return ownerNet;
	}


	public ArrayList<HashMap<String[], Double[]>> getRanksComparison() {
		return ranksComparison;
	}


	public HashMap<String[], Double[]> getClusteringCoefficientsComparison() {
		return clusteringCoefficientsComparison;
	}


	public Double[][] getCks() {
		return cks;
	}


	/**
	 * Returns the stored map itself rather than a table, so changes made through it also show up
	 * in the later degree tables.
	 */
	public HashMap<String[], Integer[]> getDegreeComparison2() {
		return degreeComparison;
	}

	/**
	 * The entries line up by index with getAverangeComparisonNames and hold four values for HITS
	 * and two for the rest.
	 */
	public ArrayList<Double[]> getAverangeComparison2() {
		return averangeComparison;
	}


	public ArrayList<String> getAverangeComparisonNames() {
		return averangeComparisonNames;
	}

	public INode[] getDecisionPoints2() {
		return decisionPoints;
	}


	public INode[] getDiferentDirection2() {
		return diferentDirection;
	}


	public double getJacardAll() {
		return jacardAll;
	}


	public double getJacardCompound() {
		return jacardCompound;
	}


	public double getJacardReaction() {
		return jacardReaction;
	}


	public double getMinCC1() {
		return minCC1;
	}


	public double getMaxCC1() {
		return maxCC1;
	}


	public double getMinCC2() {
		return minCC2;
	}


	public double getMaxCC2() {
		return maxCC2;
	}


	public int getMinSP1() {
		return 1;
	}


	public int getMaxSP1() {
		return maxSP1;
	}


	public int getMinSP2() {
		return 1;
	}


	public int getMaxSP2() {
		return maxSP2;
	}


	public double getaSP1() {
		return aSP1;
	}


	public double getaSP2() {
		return aSP2;
	}


	public FluxeComparison getFC() {
		return this.fluxs;
	}

}
