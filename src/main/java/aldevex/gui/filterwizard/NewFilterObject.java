/*
 * Holds the choices made in the filter wizard so one object can carry them to the operation that
 * receives the wizard's result. Each step descriptor writes its own fields through the setters:
 * the network, project and name; the node-removal setting; the simulation; the degree limits; the
 * rankers and HITS thresholds; and the nodes and edges to remove. The setters store references as
 * given, so arrays are not copied. Paired values, such as node names with their types or edge
 * sources with their targets, are set in one call so they stay together.
 */
package aldevex.gui.filterwizard;

import core.network.metrics.RankingData;

import jung.metrics.JungHITSRankingData;

import optflux.core.datatypes.project.Project;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;

import aldevex.datatypes.Networks;

public class NewFilterObject {

	
	protected Project p;
	protected Networks net;
	/**
	 * Node-removal setting copied from NodeTypePanel by the node type step; its meaning comes from
	 * that panel.
	 */
	protected int nodesRemovel;
	protected SteadyStateSimulationResultBox simulation;
	protected double value;
	/**
	 * All six degree limits start at -1, and KDegreeDesciptor resets them to -1 before setting at
	 * most one, so -1 marks a limit that was not chosen.
	 */
	protected int maxInDegree = -1;
	protected int maxOutDegree = -1;
	protected int maxDegree = -1;
	protected int maxNumberOfInDegree = -1;
	protected int maxNumberOfOutDegree = -1;
	protected int maxNumberOfDegree = -1;
	/**
	 * Parallel arrays filled together by setRemoveNode, where entry i of the type array belongs to
	 * entry i of the node array. Both are null until the node list step finishes, and that step
	 * sets them to null again each time it is shown.
	 */
	protected String[] removeNode;
	protected String[] removeNodeType;
	/**
	 * Rankers and their threshold values; both are null when no ranking was picked or after
	 * clearRankers.
	 */
	protected RankingData[] rds = null;
	protected double[] rankingDataValues =  null;
	protected JungHITSRankingData hits = null;
	/**
	 * Each HITS flag is stored together with its threshold, by setHitsHubness or setHitsAuthority.
	 */
	protected boolean hitsHubness = false;
	protected boolean hitsAuthority = false;
	protected double hitsHubnessValue;
	protected double hitsAuthorityValue;
	/**
	 * Parallel arrays of edge endpoints set together by setRemoveEdge; index i of both arrays
	 * describes one edge.
	 */
	protected  String[] removeEdgeNodeSource;
	protected  String[] removeEdgeNodeTarget;
	protected String name;
	
	public NewFilterObject(){}
	
	public double getValue() {
		return value;
	}
	public void setValue(double value) {
		this.value = value;
	}
	
	public SteadyStateSimulationResultBox getSimulation() {
		return simulation;
	}
	public void setSimulation(SteadyStateSimulationResultBox simulation) {
		this.simulation = simulation;
	}
	
	public Project getProject() {
		return p;
	}
	public void setProject(Project p) {
		this.p = p;
	}
	
	public Networks getNetwork() {
		return net;
	}
	public void setNetwork(Networks net) {
		this.net = net;
	}
	
	
	public void setNodesRemovel(int nodesRemovel) {
		this.nodesRemovel = nodesRemovel;
	}
	
	public int getNodesRemovel() {
		return nodesRemovel;
	}


	public int getMaxInDegree() {
		return maxInDegree;
	}


	public void setMaxInDegree(int maxInDegree) {
		this.maxInDegree = maxInDegree;
	}


	public int getMaxOutDegree() {
		return maxOutDegree;
	}


	public void setMaxOutDegree(int maxOutDegree) {
		this.maxOutDegree = maxOutDegree;
	}
	
	public String[] getRemoveNode(){
		return removeNode;
	}
	
	/**
	 * Returns the types paired index by index with getRemoveNode.
	 */
	public String[] getRemoveNodType(){
		return removeNodeType;
	}


	/**
	 * Takes both arrays in one call so their indexes stay aligned; NodeListDesciptor passes null
	 * for both to clear the list before showing its panel.
	 */
	public void setRemoveNode(String[] removeNode, String[] removeNodeType) {
		this.removeNode = removeNode;
		this.removeNodeType = removeNodeType;
	}


	public RankingData[] getRds() {
		return rds;
	}


	public void setRds(RankingData[] rds) {
		this.rds = rds;
	}


	public double[] getRankingDataValues() {
		return rankingDataValues;
	}


	public void setRankingDataValues(double[] rankingDataValues) {
		this.rankingDataValues = rankingDataValues;
	}


	public boolean isHitsHubness() {
		return hitsHubness;
	}


	public void setHitsHubness(boolean hitsHubness, double hitsHubnessValue) {
		this.hitsHubness = hitsHubness;
		this.hitsHubnessValue = hitsHubnessValue;
	}


	public boolean isHitsAuthority() {
		return hitsAuthority;
	}


	public void setHitsAuthority(boolean hitsAuthority, double hitsAuthorityValue) {
		this.hitsAuthority = hitsAuthority;
		this.hitsAuthorityValue = hitsAuthorityValue;
	}


	public JungHITSRankingData getHits() {
		return hits;
	}


	public void setHits(JungHITSRankingData hits) {
		this.hits = hits;
	}

	/**
	 * Drops the rankers and HITS thresholds of the ranking step, so none of them filters.
	 */
	public void clearRankers() {
		this.rds = null;
		this.rankingDataValues = null;
		this.hitsAuthority = false;
		this.hitsAuthorityValue = 0;
		this.hitsHubness = false;
		this.hitsHubnessValue = 0;
	}


	public double getHitsHubnessValue() {
		return hitsHubnessValue;
	}


	public double getHitsAuthorityValue() {
		return hitsAuthorityValue;
	}


	public int getMaxDegree() {
		return maxDegree;
	}


	public void setMaxDegree(int maxDegree) {
		this.maxDegree = maxDegree;
	}


	public int getMaxNumberOfInDegree() {
		return maxNumberOfInDegree;
	}


	public void setMaxNumberOfInDegree(int maxNumberOfInDegree) {
		this.maxNumberOfInDegree = maxNumberOfInDegree;
	}


	public int getMaxNumberOfOutDegree() {
		return maxNumberOfOutDegree;
	}


	public void setMaxNumberOfOutDegree(int maxNumberOfOutDegree) {
		this.maxNumberOfOutDegree = maxNumberOfOutDegree;
	}


	public int getMaxNumberOfDegree() {
		return maxNumberOfDegree;
	}


	public void setMaxNumberOfDegree(int maxNumberOfDegree) {
		this.maxNumberOfDegree = maxNumberOfDegree;
	}


	public String[] getRemoveEdgeNodeSource() {
		return removeEdgeNodeSource;
	}


	public String[] getRemoveEdgeNodeTarget() {
		return removeEdgeNodeTarget;
	}


	public void setRemoveEdge(String[] removeEdgeNodeSource, String[] removeEdgeNodeTarget) {
		this.removeEdgeNodeSource = removeEdgeNodeSource;
		this.removeEdgeNodeTarget = removeEdgeNodeTarget;
	}


	public String getName() {
		return name;
	}


	public void setName(String name) {
		this.name = name;
	}
	
	
}
