/*
 * Persists a network result of a project together with the analyses attached to it, and rebuilds
 * both when a project is loaded. save writes the graph, node colors and associated simulation to
 * one main structure file. It then writes each known ranking, the clustering metrics and each
 * two-solution comparison through saveObjects into a per-network object folder, each file named by
 * a type prefix plus a converted name. putInProject reads the main file through load, sorts the
 * object folder's files by prefix, and hands each group to a loader that attaches the rebuilt
 * objects to the network. Finally it registers the network and its viewable analyses with the
 * project, so the prefixes and keys written on save must match the ones the loaders read.
 */
package aldevex.serializers;

import core.auxiliarclasses.QRTable;
import core.network.INode;
import core.network.metrics.ClusteringMetrics;
import core.network.metrics.DegreeDestribution;
import core.network.metrics.RankingData;
import core.network.metrics.ShortestPathMetrics;
import core.network.metrics.SubGraphsFinder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jung.network.JungNetwork;
import jung.network.JungNode;

import metabolic.simulation.components.FluxValueMap;

import optflux.core.datatypes.project.InvalidElementListException;
import optflux.core.datatypes.project.Project;
import optflux.core.operations.GenericOperation;
import optflux.core.saveloadproject.ProjectRegistryManager;
import optflux.core.saveloadproject.SaveLoadManager;
import optflux.core.saveloadproject.SerializeOptFluxStructure;
import optflux.core.saveloadproject.abstractions.AbstractBinSerializer;
import optflux.core.saveloadproject.serializers.UnsuportedModelTypeException;

import aldevex.datatypes.ActiveNodes;
import aldevex.datatypes.DDistribution;
import aldevex.datatypes.FluxeComparison;
import aldevex.datatypes.NetComparison;
import aldevex.datatypes.Networks;
import aldevex.datatypes.RDW;
import aldevex.datatypes.ShortestPathMetricsDT;
import aldevex.datatypes.Statistics;
import aldevex.datatypes.SubGraphs;
import aldevex.datatypes.solutioncomparison.SolutionComparisons;
import aldevex.datatypes.solutioncomparison.TwoSolutionsComparisonDataType;

import utilities.datastructures.map.MapUtils;
import utilities.io.FileUtils;

/**
 * Serializer for the networks. Compromises the network built reactions,
 * metabolites, and associated datatypes.
 */
public class NetworkSerializer extends AbstractBinSerializer<Networks> {

	/**
	 * Leading part of the main file's name, "Net.<converted id>.ss"; getExtraObjectsFoulder strips
	 * a suffix of exactly this shape by length, so changing it also moves where the object folder
	 * is looked for.
	 */
	private static final String SUFIX = "Net";
	/**
	 * Keys of the main structure's fields; load reads back these same three keys, so save and load
	 * must stay in step.
	 */
	private static final String NET = "network";
	private static final String COLOR = "color";
	private static final String ASSOCIATEDSIMULATION = "associatedSimulation";
	/**
	 * File prefix of each ranking, by ranker name; loadRANK reads these three.
	 */
	private static final Map<String, String> RANK_PREFIXES = Map.of("Betweenness Centrality Ranker", "BCR",
			"Closeness Centrality", "CCR", "HITS Ranker", "HITS");

	/**
	 * The main file goes to datatypes/Net.<converted id>.ss under the project folder, and the
	 * analyses go to datatypes/networkobjects/<converted id>, the folder that putInProject and
	 * remove derive from the main file's path.
	 */
	@Override
	public void save(Networks obj) throws Exception {
		String projectId = obj.getProject().getProjectFolderName();
		// Kept relative to the workspace; the workspace is prepended where the file is written and
		// printed.
		String file = SaveLoadManager.SYSTEM_SEPARATOR + projectId + SaveLoadManager.SYSTEM_SEPARATOR + "datatypes"
				+ SaveLoadManager.SYSTEM_SEPARATOR + getSufix() + "." + convertName(obj.getId()) + ".ss";

		// The object folder is made one level at a time, parent first, because mkdir creates only
		// the last directory of a path.
		File netfoulder = new File(getWorkspace() + SaveLoadManager.SYSTEM_SEPARATOR + projectId
				+ SaveLoadManager.SYSTEM_SEPARATOR + "datatypes" + SaveLoadManager.SYSTEM_SEPARATOR + "networkobjects");
		if (!netfoulder.isDirectory()) {
			netfoulder.mkdir();
		}
		netfoulder = new File(netfoulder.getAbsolutePath() + SaveLoadManager.SYSTEM_SEPARATOR + convertName(obj.getId()));
		if (!netfoulder.isDirectory()) {
			netfoulder.mkdir();
		}

		System.out.println("\n\n\n " + getWorkspace() + file);

		JungNetwork network = obj.getNetwork();
		HashMap<JungNode, Integer> color = obj.getColor();
		FluxValueMap associatedSimulation = obj.getAssociatedSimulation();

		// It's ONLY now when will create the filds
		SerializeOptFluxStructure ss = SerializeOptFluxStructure.createEmptyStructure();

		// Each value is stored as a contained field under its key; load later finds it through the
		// UID the structure gives that key.
		ss.putContainedField(NET, network);
		ss.putContainedField(COLOR, color);
		ss.putContainedField(ASSOCIATEDSIMULATION, associatedSimulation);

		SerializeOptFluxStructure.saveSerializedStructure(getWorkspace() + file, ss);

		System.out.println("\n\n\nSAVE: " + getWorkspace() + file);

		// The analyses kept on the network go to its object folder, with the prefixes and keys
		// that putInProject's loaders read.
		for (RDW rdw : obj.getRanks().getRanks()) {
			// Rankers whose names are not in RANK_PREFIXES get no file and are not restored later;
			// Map.of throws NullPointerException when asked for a null name.
			String prefix = RANK_PREFIXES.get(rdw.getName());
			if (prefix != null) {
				saveObjects(obj, prefix, obj.getId(), new String[] { "RANK" }, new Object[] { rdw.getRanker() });
			}
		}
		if (obj.getCC() != null) {
			// Written as CM.<converted id>.ss under key CM, which putInProject sorts to loadCM.
			saveObjects(obj, "CM", obj.getId(), new String[] { "CM" }, new Object[] { obj.getCC() });
		}
		for (TwoSolutionsComparisonDataType tsc : obj.getSolutionComparisons().getSolutions()) {
			// Each comparison's file name joins the network id and the comparison id, so several
			// comparisons get separate files; the id is stored as a string because the loader
			// parses it back into an int.
			saveObjects(obj, "2SC", obj.getId() + "_" + tsc.getId(),
					new String[] { "id", "referenceId", "reference", "solutionId", "solution", "variation", "saveWhere" },
					new Object[] { "" + tsc.getId(), tsc.getReferenceId(), tsc.getReferenceSimulation(), tsc.getSolutionId(),
							tsc.getSolution(), tsc.getVariation(), tsc.getOwner() });
		}
	}

	/**
	 * Saves objects under the given keys as "<prefix>.<converted name>.ss" in the network's object
	 * folder, creating the folder when it is missing.
	 */
	public void saveObjects(Networks net, String prefix, String name, String[] keys, Object[] objects) throws Exception {
		File netfoulder = new File(getWorkspace() + SaveLoadManager.SYSTEM_SEPARATOR + net.getProject().getProjectFolderName()
				+ SaveLoadManager.SYSTEM_SEPARATOR + "datatypes" + SaveLoadManager.SYSTEM_SEPARATOR + "networkobjects"
				+ SaveLoadManager.SYSTEM_SEPARATOR + convertName(net.getId()));
		// mkdirs also creates any missing parent folders, so this works when called on its own, as
		// ShortestPathMetricsDTSerializer does.
		netfoulder.mkdirs();
		SerializeOptFluxStructure ss = SerializeOptFluxStructure.createEmptyStructure();
		// keys and objects are paired by index; objects must be at least as long as keys or this
		// throws ArrayIndexOutOfBoundsException, and extra objects are ignored.
		for (int i = 0; i < keys.length; i++) {
			ss.putContainedField(keys[i], objects[i]);
		}
		SerializeOptFluxStructure.saveSerializedStructure(netfoulder.getAbsolutePath() + SaveLoadManager.SYSTEM_SEPARATOR
				+ prefix + "." + convertName(name) + ".ss", ss);
	}

	/**
	 * Rebuilds only the Networks shell: the graph, colors and simulation are fetched from
	 * referencedObjects by each key's UID, while the statistics start fresh from the graph's nodes
	 * and the comparison list starts empty; putInProject fills these in afterwards from the object
	 * folder.
	 */
	@Override
	public Networks load(File file, Map<String, Object> referencedObjects)
			throws IOException, ClassNotFoundException, UnsuportedModelTypeException {

		System.out.println("Registry: ");
		System.out.println(ProjectRegistryManager.toStringRegistry());
		System.out.println("LOAD " + this.getClass());
		System.out.println("Referenced Objects: " + file.getAbsolutePath());

		// Build the structure
		SerializeOptFluxStructure ss = SerializeOptFluxStructure.loadStructure(file.getAbsolutePath());

		System.out.println("Filds: " + file.getAbsolutePath());
		MapUtils.prettyPrint(ss.getFieldUID());

		JungNetwork network = (JungNetwork) referencedObjects.get(ss.getUID(NET));
		HashMap<JungNode, Integer> color = (HashMap<JungNode, Integer>) referencedObjects.get(ss.getUID(COLOR));
		SolutionComparisons scs = new SolutionComparisons();
		FluxValueMap associatedSimulation = (FluxValueMap) referencedObjects.get(ss.getUID(ASSOCIATEDSIMULATION));
		// The network must be present in referencedObjects, otherwise getNodes throws
		// NullPointerException here.
		Statistics stats = new Statistics(network.getNodes());

		return new Networks(network, stats, associatedSimulation, scs, color);
	}

	/**
	 * Deletes the main file and then the object folder computed from that file's path, so the
	 * network and all its saved analyses go together.
	 */
	@Override
	public void remove(Networks obj) {
		String projectId = obj.getProject().getProjectFolderName();
		String file = getWorkspace() + SaveLoadManager.SYSTEM_SEPARATOR + projectId + SaveLoadManager.SYSTEM_SEPARATOR
				+ "datatypes" + SaveLoadManager.SYSTEM_SEPARATOR + getSufix() + "." + convertName(obj.getId()) + ".ss";
		FileUtils.remove(file);
		String foulder = getExtraObjectsFoulder(file, obj.getId());
		FileUtils.remove(foulder);
	}

	/**
	 * Used by save, remove and getExtraObjectsFoulder to build and take apart the main file's
	 * name.
	 */
	public String getSufix() {
		return SUFIX;
	}

	/**
	 * List name under which putInProject registers the network and each restored analysis.
	 */
	public String getListName() {
		return "Network analyzer";
	}

	/**
	 * Restores a network from its main file plus every analysis file in its object folder, then
	 * registers them with project p. Checked exceptions from loading or registering are printed
	 * and swallowed, which stops the remaining steps; unchecked ones, such as a failed cast in a
	 * loader, propagate to the caller.
	 */
	public void putInProject(Project p, File file, Map<String, Object> dependetObjects) {
		Networks res;
		try {
			res = load(file, dependetObjects);
			res.setProject(p);
			// Sort the files of the network objects folder by their prefix
			String foulder = getExtraObjectsFoulder(file.getAbsolutePath(), res.getId());
			File folder = new File(foulder);
			// listFiles gives null when the folder is missing or can't be listed; then every group
			// stays empty and only the network itself is restored.
			File[] listOfFiles = folder.listFiles();
			ArrayList<File> tscl = new ArrayList<File>();
			ArrayList<File> netcons = new ArrayList<File>();
			ArrayList<File> spms = new ArrayList<File>();
			ArrayList<File> ddis = new ArrayList<File>();
			ArrayList<File> indep = new ArrayList<File>();
			ArrayList<File> rank = new ArrayList<File>();
			ArrayList<File> cm = new ArrayList<File>();
			ArrayList<File> ans = new ArrayList<File>();

			if (listOfFiles != null) {
				for (int i = 0; i < listOfFiles.length; i++) {
					// Each file goes to the first group whose prefix followed by the converted
					// network id begins its name, and files matching no prefix are skipped. For
					// example, SPM.<converted id>.ss lands in spms and later in loadSPMS.
					if (listOfFiles[i].getName().startsWith("2SC." + convertName(res.getId()))) {
						tscl.add(listOfFiles[i]);
					} else {
						if (listOfFiles[i].getName().startsWith("NETC." + convertName(res.getId()))) {
							netcons.add(listOfFiles[i]);
						} else {
							if (listOfFiles[i].getName().startsWith("SPM." + convertName(res.getId()))) {
								spms.add(listOfFiles[i]);
							} else {
								if (listOfFiles[i].getName().startsWith("DDIS." + convertName(res.getId()))) {
									ddis.add(listOfFiles[i]);
								} else {
									if (listOfFiles[i].getName().startsWith("INDEP." + convertName(res.getId()))) {
										indep.add(listOfFiles[i]);
									} else {
										// The three ranker prefixes share one group; loadRANK
										// reads each of them under the same key, RANK.
										if (listOfFiles[i].getName().startsWith("BCR." + convertName(res.getId()))
												|| listOfFiles[i].getName().startsWith("CCR." + convertName(res.getId()))
												|| listOfFiles[i].getName().startsWith("HITS." + convertName(res.getId()))) {
											rank.add(listOfFiles[i]);
										} else {
											if (listOfFiles[i].getName().startsWith("CM." + convertName(res.getId()))) {
												cm.add(listOfFiles[i]);
											} else {
												if (listOfFiles[i].getName().startsWith("AN." + convertName(res.getId()))) {
													ans.add(listOfFiles[i]);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}

			// Load by order
			loadTwoSolutionsComparisonDataTypes(p, tscl, res);
			// Solution comparisons load first, then the other analyses; each loader only attaches
			// what it reads to res.
			loadNetComparisonSerializer(p, netcons, res);
			// loadSPMS, loadDDIS and loadCM each set a single value, so with several matching
			// files the last one listed wins, and File.listFiles guarantees no order.
			loadSPMS(spms, res);
			loadDDIS(ddis, res);
			loadINDEP(indep, res);
			loadRANK(rank, res);
			loadCM(cm, res);
			loadANS(ans, res);

			// Add this to the project
			GenericOperation.addProjectResult(p, Networks.class, res, getListName());
			// and its analyses that have views, as the operations that made them did
			for (NetComparison nc : res.getStatistics().getComps().getComps()) {
				// Each restored comparison is registered under the same list name as the network.
				GenericOperation.addProjectResult(p, NetComparison.class, nc, getListName());
			}
			// The shortest-path datatype is registered only when a SPM file supplied one.
			if (res.getStatistics().getSPM() != null) {
				GenericOperation.addProjectResult(p, ShortestPathMetricsDT.class, res.getStatistics().getSPM(), getListName());
			}
			for (TwoSolutionsComparisonDataType tsc : res.getSolutionComparisons().getSolutions()) {
				GenericOperation.addProjectResult(p, TwoSolutionsComparisonDataType.class, tsc, getListName());
			}

		} catch (InvalidElementListException e) {
			// Failures are only printed; the caller gets no signal that the network or its
			// analyses were not fully added.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (UnsuportedModelTypeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds an ActiveNodes entry from each AN file's keys NAME, IMETS, METS and RECS and
	 * appends it to the statistics' ANL list. Every loader below takes the same steps: load the
	 * file's structure to get each key's UID, load the contained objects keyed by UID, then look
	 * each value up by its key's UID.
	 */
	public void loadANS(ArrayList<File> files, Networks res)
			throws IOException, ClassNotFoundException, UnsuportedModelTypeException {
		for (int i = 0; i < files.size(); i++) {
			File file = files.get(i);
			System.out.println("Registry: ");
			System.out.println(ProjectRegistryManager.toStringRegistry());
			System.out.println("LOAD " + this.getClass());
			System.out.println("Referenced Objects: " + file.getAbsolutePath());

			// Build the structure
			SerializeOptFluxStructure ss = SerializeOptFluxStructure.loadStructure(file.getAbsolutePath());

			System.out.println("Filds: " + file.getAbsolutePath());
			MapUtils.prettyPrint(ss.getFieldUID());
			// loadContained comes from the base serializer; its map is indexed by the UIDs that
			// ss.getUID returns for the keys.
			Map<String, Object> referencedObjects = loadContained(file);

			String name = (String) referencedObjects.get(ss.getUID("NAME"));
			JungNode[] initialMetabolites = (JungNode[]) referencedObjects.get(ss.getUID("IMETS"));
			JungNode[] metabolites = (JungNode[]) referencedObjects.get(ss.getUID("METS"));
			JungNode[] reactions = (JungNode[]) referencedObjects.get(ss.getUID("RECS"));

			res.getStatistics().getANL().addComp(new ActiveNodes(name, initialMetabolites, metabolites, reactions));
		}
	}

	/**
	 * Sets the clustering metrics from each CM file's CM key; with more than one file, only the
	 * last one applies.
	 */
	public void loadCM(ArrayList<File> files, Networks res)
			throws IOException, ClassNotFoundException, UnsuportedModelTypeException {
		for (int i = 0; i < files.size(); i++) {
			File file = files.get(i);
			System.out.println("Registry: ");
			System.out.println(ProjectRegistryManager.toStringRegistry());
			System.out.println("LOAD " + this.getClass());
			System.out.println("Referenced Objects: " + file.getAbsolutePath());

			// Build the structure
			SerializeOptFluxStructure ss = SerializeOptFluxStructure.loadStructure(file.getAbsolutePath());

			System.out.println("Filds: " + file.getAbsolutePath());
			MapUtils.prettyPrint(ss.getFieldUID());
			Map<String, Object> referencedObjects = loadContained(file);

			ClusteringMetrics cm = (ClusteringMetrics) referencedObjects.get(ss.getUID("CM"));
			res.setClusteringMetrics(cm);
		}
	}

	/**
	 * Adds one RankingData per BCR, CCR or HITS file, read from key RANK, so every saved ranker
	 * type comes back as its own entry.
	 */
	public void loadRANK(ArrayList<File> files, Networks res)
			throws IOException, ClassNotFoundException, UnsuportedModelTypeException {
		for (int i = 0; i < files.size(); i++) {
			File file = files.get(i);
			System.out.println("Registry: ");
			System.out.println(ProjectRegistryManager.toStringRegistry());
			System.out.println("LOAD " + this.getClass());
			System.out.println("Referenced Objects: " + file.getAbsolutePath());

			// Build the structure
			SerializeOptFluxStructure ss = SerializeOptFluxStructure.loadStructure(file.getAbsolutePath());

			System.out.println("Filds: " + file.getAbsolutePath());
			MapUtils.prettyPrint(ss.getFieldUID());
			Map<String, Object> referencedObjects = loadContained(file);

			RankingData rd = (RankingData) referencedObjects.get(ss.getUID("RANK"));
			res.addRank(rd);
		}
	}

	/**
	 * Wraps each INDEP file's SGF finder in a SubGraphs bound to res and adds it to the network.
	 */
	public void loadINDEP(ArrayList<File> files, Networks res)
			throws IOException, ClassNotFoundException, UnsuportedModelTypeException {
		for (int i = 0; i < files.size(); i++) {
			File file = files.get(i);
			System.out.println("Registry: ");
			System.out.println(ProjectRegistryManager.toStringRegistry());
			System.out.println("LOAD " + this.getClass());
			System.out.println("Referenced Objects: " + file.getAbsolutePath());

			// Build the structure
			SerializeOptFluxStructure ss = SerializeOptFluxStructure.loadStructure(file.getAbsolutePath());

			System.out.println("Filds: " + file.getAbsolutePath());
			MapUtils.prettyPrint(ss.getFieldUID());
			Map<String, Object> referencedObjects = loadContained(file);

			SubGraphsFinder sgf = (SubGraphsFinder) referencedObjects.get(ss.getUID("SGF"));
			SubGraphs s = new SubGraphs(sgf, res);
			res.addSubGraphsFinder(s);
		}
	}

	/**
	 * Sets the degree distribution from key DIS, wrapped with the network's directedness; the last
	 * file wins if there are several.
	 */
	public void loadDDIS(ArrayList<File> files, Networks res)
			throws IOException, ClassNotFoundException, UnsuportedModelTypeException {
		for (int i = 0; i < files.size(); i++) {
			File file = files.get(i);
			System.out.println("Registry: ");
			System.out.println(ProjectRegistryManager.toStringRegistry());
			System.out.println("LOAD " + this.getClass());
			System.out.println("Referenced Objects: " + file.getAbsolutePath());

			// Build the structure
			SerializeOptFluxStructure ss = SerializeOptFluxStructure.loadStructure(file.getAbsolutePath());

			System.out.println("Filds: " + file.getAbsolutePath());
			MapUtils.prettyPrint(ss.getFieldUID());
			Map<String, Object> referencedObjects = loadContained(file);

			DegreeDestribution dd = (DegreeDestribution) referencedObjects.get(ss.getUID("DIS"));
			res.setDDis(new DDistribution(dd, res.isDirected()));
		}
	}

	/**
	 * Rebuilds the shortest-path datatype from keys SPM and HIST, the pair
	 * ShortestPathMetricsDTSerializer writes, bound to res; the last file wins if there are
	 * several.
	 */
	public void loadSPMS(ArrayList<File> files, Networks res)
			throws IOException, ClassNotFoundException, UnsuportedModelTypeException {
		for (int i = 0; i < files.size(); i++) {
			File file = files.get(i);
			System.out.println("Registry: ");
			System.out.println(ProjectRegistryManager.toStringRegistry());
			System.out.println("LOAD " + this.getClass());
			System.out.println("Referenced Objects: " + file.getAbsolutePath());

			// Build the structure
			SerializeOptFluxStructure ss = SerializeOptFluxStructure.loadStructure(file.getAbsolutePath());

			System.out.println("Filds: " + file.getAbsolutePath());
			MapUtils.prettyPrint(ss.getFieldUID());
			Map<String, Object> referencedObjects = loadContained(file);

			ShortestPathMetrics spm = (ShortestPathMetrics) referencedObjects.get(ss.getUID("SPM"));
			QRTable hist = (QRTable) referencedObjects.get(ss.getUID("HIST"));
			ShortestPathMetricsDT spmf = new ShortestPathMetricsDT(spm, hist, res);
			res.setShortestPathMetrics(spmf);
		}
	}

	/**
	 * Rebuilds each NETC file's network comparison from its many keys and adds it to the
	 * statistics' comparison list, bound to res.
	 */
	public void loadNetComparisonSerializer(Project p, ArrayList<File> netcons, Networks res)
			throws IOException, ClassNotFoundException, UnsuportedModelTypeException {
		for (int i = 0; i < netcons.size(); i++) {
			File file = netcons.get(i);
			System.out.println("Registry: ");
			System.out.println(ProjectRegistryManager.toStringRegistry());
			System.out.println("LOAD " + this.getClass());
			System.out.println("Referenced Objects: " + file.getAbsolutePath());

			// Build the structure
			SerializeOptFluxStructure ss = SerializeOptFluxStructure.loadStructure(file.getAbsolutePath());

			System.out.println("Filds: " + file.getAbsolutePath());
			MapUtils.prettyPrint(ss.getFieldUID());
			Map<String, Object> referencedObjects = loadContained(file);

			String name = (String) referencedObjects.get(ss.getUID("name"));
			String net1Name = (String) referencedObjects.get(ss.getUID("net1Name"));
			String net2Name = (String) referencedObjects.get(ss.getUID("net2Name"));

			ShortestPathMetricsDT spmdt1 = (ShortestPathMetricsDT) referencedObjects.get(ss.getUID("spmdt1"));
			ShortestPathMetricsDT spmdt2 = (ShortestPathMetricsDT) referencedObjects.get(ss.getUID("spmdt2"));

			JungNode[] nd1 = (JungNode[]) referencedObjects.get(ss.getUID("nd1"));
			JungNode[] nd2 = (JungNode[]) referencedObjects.get(ss.getUID("nd2"));
			INode[][] exclusiveNodes = (INode[][]) referencedObjects.get(ss.getUID("exclusiveNodes"));
			ArrayList<String> ranksNames = (ArrayList<String>) referencedObjects.get(ss.getUID("ranksNames"));

			ArrayList<HashMap<String[], Double[]>> ranksComparison = (ArrayList<HashMap<String[], Double[]>>) referencedObjects
					.get(ss.getUID("ranksComparison"));
			HashMap<String[], Double[]> clusteringCoefficientsComparison = (HashMap<String[], Double[]>) referencedObjects
					.get(ss.getUID("clusteringCoefficientsComparison"));
			Double[][] cks = (Double[][]) referencedObjects.get(ss.getUID("cks"));
			HashMap<String[], Integer[]> degreeComparison = (HashMap<String[], Integer[]>) referencedObjects
					.get(ss.getUID("degreeComparison"));
			ArrayList<Double[]> averangeComparison = (ArrayList<Double[]>) referencedObjects
					.get(ss.getUID("averangeComparison"));
			ArrayList<String> averangeComparisonNames = (ArrayList<String>) referencedObjects
					.get(ss.getUID("averangeComparisonNames"));

			INode[] decisionPoints = (INode[]) referencedObjects.get(ss.getUID("decisionPoints"));
			INode[] diferentDirection = (INode[]) referencedObjects.get(ss.getUID("diferentDirection"));

			// Numeric values are unboxed into primitives, so a key missing from the file throws
			// NullPointerException here instead of yielding zero.
			int hdegree1 = (Integer) referencedObjects.get(ss.getUID("hdegree1"));
			int ldegree1 = (Integer) referencedObjects.get(ss.getUID("ldegree1"));
			double adegree1 = (Double) referencedObjects.get(ss.getUID("adegree1"));
			int houtdegree1 = (Integer) referencedObjects.get(ss.getUID("houtdegree1"));
			int loutdegree1 = (Integer) referencedObjects.get(ss.getUID("loutdegree1"));
			double aoutdegree1 = (Double) referencedObjects.get(ss.getUID("aoutdegree1"));
			int hindegree1 = (Integer) referencedObjects.get(ss.getUID("hindegree1"));
			int lindegree1 = (Integer) referencedObjects.get(ss.getUID("lindegree1"));
			double aindegree1 = (Double) referencedObjects.get(ss.getUID("aindegree1"));

			double jacardAll = (Double) referencedObjects.get(ss.getUID("jacardAll"));
			double jacardCompound = (Double) referencedObjects.get(ss.getUID("jacardCompound"));
			double jacardReaction = (Double) referencedObjects.get(ss.getUID("jacardReaction"));

			int hdegree2 = (Integer) referencedObjects.get(ss.getUID("hdegree2"));
			int ldegree2 = (Integer) referencedObjects.get(ss.getUID("ldegree2"));
			double adegree2 = (Double) referencedObjects.get(ss.getUID("adegree2"));
			int houtdegree2 = (Integer) referencedObjects.get(ss.getUID("houtdegree2"));
			int loutdegree2 = (Integer) referencedObjects.get(ss.getUID("loutdegree2"));
			double aoutdegree2 = (Double) referencedObjects.get(ss.getUID("aoutdegree2"));
			int hindegree2 = (Integer) referencedObjects.get(ss.getUID("hindegree2"));
			int lindegree2 = (Integer) referencedObjects.get(ss.getUID("lindegree2"));
			double aindegree2 = (Double) referencedObjects.get(ss.getUID("aindegree2"));
			double minCC1 = (Double) referencedObjects.get(ss.getUID("minCC1"));
			double maxCC1 = (Double) referencedObjects.get(ss.getUID("maxCC1"));
			double minCC2 = (Double) referencedObjects.get(ss.getUID("minCC2"));
			double maxCC2 = (Double) referencedObjects.get(ss.getUID("maxCC2"));
			int minSP1 = (Integer) referencedObjects.get(ss.getUID("minSP1"));
			int maxSP1 = (Integer) referencedObjects.get(ss.getUID("maxSP1"));
			double aSP1 = (Double) referencedObjects.get(ss.getUID("aSP1"));
			int minSP2 = (Integer) referencedObjects.get(ss.getUID("minSP2"));
			int maxSP2 = (Integer) referencedObjects.get(ss.getUID("maxSP2"));
			double aSP2 = (Double) referencedObjects.get(ss.getUID("aSP2"));

			FluxeComparison fluxs = (FluxeComparison) referencedObjects.get(ss.getUID("fluxs"));

			// The constructor takes every value positionally, so a change to its parameter order
			// must be matched here argument by argument.
			NetComparison nc = new NetComparison(name, res, net1Name, net2Name, spmdt1, spmdt2, nd1, nd2,
					exclusiveNodes, ranksNames, ranksComparison, clusteringCoefficientsComparison, cks,
					degreeComparison, averangeComparison, averangeComparisonNames, decisionPoints, diferentDirection,
					hdegree1, ldegree1, adegree1, houtdegree1, loutdegree1, aoutdegree1, hindegree1, lindegree1,
					aindegree1, jacardAll, jacardCompound, jacardReaction, hdegree2, ldegree2, adegree2, houtdegree2,
					loutdegree2, aoutdegree2, hindegree2, lindegree2, aindegree2, minCC1, maxCC1, minCC2, maxCC2, minSP1,
					maxSP1, aSP1, minSP2, maxSP2, aSP2, fluxs);

			res.getStatistics().getComps().addComp(nc);
		}
	}

	/**
	 * Rebuilds each 2SC file's comparison from the keys save wrote, with p as its project and the
	 * owner read back from key saveWhere, and appends it to res.
	 */
	public void loadTwoSolutionsComparisonDataTypes(Project p, ArrayList<File> tscl, Networks res)
			throws IOException, ClassNotFoundException, UnsuportedModelTypeException {
		for (int i = 0; i < tscl.size(); i++) {
			File file = tscl.get(i);
			System.out.println("Registry: ");
			System.out.println(ProjectRegistryManager.toStringRegistry());
			System.out.println("LOAD " + this.getClass());
			System.out.println("Referenced Objects: " + file.getAbsolutePath());

			// Build the structure
			SerializeOptFluxStructure ss = SerializeOptFluxStructure.loadStructure(file.getAbsolutePath());

			System.out.println("Filds: " + file.getAbsolutePath());
			MapUtils.prettyPrint(ss.getFieldUID());
			Map<String, Object> referencedObjects = loadContained(file);

			String id = (String) referencedObjects.get(ss.getUID("id"));
			String referenceId = (String) referencedObjects.get(ss.getUID("referenceId"));
			FluxValueMap reference = (FluxValueMap) referencedObjects.get(ss.getUID("reference"));
			String solutionId = (String) referencedObjects.get(ss.getUID("solutionId"));
			FluxValueMap solution = (FluxValueMap) referencedObjects.get(ss.getUID("solution"));
			Map<String, Double> variation = (Map<String, Double>) referencedObjects.get(ss.getUID("variation"));
			String owner = (String) referencedObjects.get(ss.getUID("saveWhere"));
			// The id was saved as a decimal string, so "3" becomes 3, and a non-numeric value
			// throws NumberFormatException.
			TwoSolutionsComparisonDataType tsc = new TwoSolutionsComparisonDataType(p, referenceId, reference,
					solutionId, solution, variation, new Integer(id).intValue(), owner);
			res.getSolutionComparisons().addSolution(tsc);
		}
	}

	/**
	 * Replaces the trailing "Net.<converted id>.ss" of a main file path with
	 * "networkobjects/<converted id>", cutting by length only, without checking the text. For a
	 * converted id of n1, .../datatypes/Net.n1.ss loses its nine-character suffix and becomes
	 * .../datatypes/networkobjects/n1; a path shorter than the suffix throws
	 * StringIndexOutOfBoundsException.
	 */
	public String getExtraObjectsFoulder(String file, String netId) {
		String res = file;
		res = res.substring(0, res.length() - (getSufix() + "." + convertName(netId) + ".ss").length()) + "networkobjects"
				+ SaveLoadManager.SYSTEM_SEPARATOR + convertName(netId);
		return res;
	}

}
