/*
 * Carries the settings gathered by the new-network wizard from one step to the next. Every step
 * descriptor receives the same instance and writes its choices through the setters, and the wizard
 * hands the whole object on when it ends. The first step fills type, model, name, project,
 * direction and the drain and external flags; the simulation step sets simulationValues and
 * simulationLimit; the degree step sets the six degree bounds; the node list step sets the two
 * removal arrays. Fields hold plain references with no checks, so each getter returns whatever was
 * last set.
 */
package aldevex.gui.newnetworkwizard;

import optflux.core.datatypes.model.SteadyStateModelBox;
import optflux.core.datatypes.project.Project;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;

public class NewNetworkObject 
{
	
	/**
	 * 1, 2 or 3 as written by the first step (the panel's choice plus one); the node list step
	 * reads 1 as metabolites and reactions, 2 as metabolites only, and any other value as
	 * reactions only.
	 */
	protected int type;
	
	protected SteadyStateModelBox ssmodelbox;
	
	protected String name;
	
	protected Project p;
	
	protected boolean directed;
	
	/**
	 * Starts true and is later overwritten by the first step from the panel's keep option, as is
	 * externals below.
	 */
	protected boolean drains;
	
	protected boolean externals;
	
	protected SteadyStateSimulationResultBox simulationValues;
	
	protected double simulationLimit;
	
	protected int maxInDegree;
	
	protected int maxOutDegree;
	
	protected int maxDegree;
	
	protected int topInDegree;
	
	protected int topOutDegree;
	
	protected int topDegree;
	
	/**
	 * Parallel to removeNodeType: entry i of each comes from row i of the node list panel's
	 * results, so the two arrays have the same length.
	 */
	protected String[] removeNode;
	
	protected String[] removeNodeType;

	/**
	 * Defaults are drains and externals kept, no simulation, a limit of 0 and every degree bound
	 * at -1, the same value the degree step writes for bounds it leaves unset.
	 */
	public NewNetworkObject()
	{
		maxInDegree = -1;
		maxOutDegree = -1;
		maxDegree = -1;
		topInDegree = -1;
		topOutDegree = -1;
		topDegree = -1;
		drains = true;
		externals = true;
		simulationValues = null;
		simulationLimit = 0d;
		maxInDegree = -1;
		maxOutDegree = -1;
		maxDegree = -1;
		topInDegree = -1;
		topOutDegree = -1;
		topDegree = -1;
		removeNode =null;
		removeNodeType=null;
	}
	
	
	public boolean isDrains(){
		return drains;
	}
	
	public boolean isExternals(){
		return externals;
	}
	
	public SteadyStateSimulationResultBox getSimulationValues(){
		return simulationValues	;
	}
	
	public double getSimulationLimit(){
		return simulationLimit;	
	}
	
	public int getMaxInDegree(){
		return maxInDegree;
	}	

	public int getMaxOutDegree(){
		return maxOutDegree;		
	}
	
	public int getMaxDegree(){
		return maxDegree;     		
	}
	
	public int getTopInDegree(){
		return topInDegree;	
	}	

	public int getTopOutDegree(){
		return topOutDegree;	
	}	

	public int getTopDegree(){
		return topDegree;	
	}
	
	public String[] getRemoveNode(){
		return removeNode;
	}
	
	public String[] getRemoveNodeType(){
		return removeNodeType;
	}
	
	/**
	 * @return the type
	 */
	public int getType() {
		return type;
	}


	/**
	 * @param type the type to set
	 */
	public void setType(int type) {
		this.type = type;
	}


	/**
	 * @return the ssmodelbox
	 */
	public SteadyStateModelBox getSsmodelbox() {
		return ssmodelbox;
	}


	/**
	 * @param ssmodelbox the ssmodelbox to set
	 */
	public void setSsmodelbox(SteadyStateModelBox ssmodelbox) {
		this.ssmodelbox = ssmodelbox;
	}


	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}


	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}


	/**
	 * @return the p
	 */
	public Project getP() {
		return p;
	}


	/**
	 * @param p the p to set
	 */
	public void setP(Project p) {
		this.p = p;
	}


	/**
	 * @return the directed
	 */
	public boolean isDirected() {
		return directed;
	}


	/**
	 * @param directed the directed to set
	 */
	public void setDirected(boolean directed) {
		this.directed = directed;
	}

	public void setDrains(boolean drains){
		this.drains= drains;
	}
	
	public void setExternals(boolean externals){
		this.externals= externals;
	}
	
	public void setSimulationValues(SteadyStateSimulationResultBox simulationValues){
		this.simulationValues= simulationValues;
	}
	
	public void setSimulationLimit(double simulationLimit){
		this.simulationLimit= simulationLimit;
	}
	
	public void setMaxInDegree(int maxInDegree){
		this.maxInDegree= maxInDegree;
	}	

	public void setMaxOutDegree(int maxOutDegree){
		this.maxOutDegree= maxOutDegree;
	}
		
	public void setMaxDegree(int maxDegree){
		this.maxDegree= maxDegree;       		
	}
		
	public void setTopInDegree(int topInDegree){
		this.topInDegree= topInDegree;	
	}	

	public void setTopOutDegree(int topOutDegree){
		this.topOutDegree= topOutDegree;	
	}	

	public void setTopDegree(int topDegree){
		this.topDegree= topDegree;	
	}
	
	/**
	 * Stores the caller's array itself, so later changes to that array show through getRemoveNode.
	 */
	public void setRemoveNode(String[] removeNode){
		this.removeNode =removeNode;
	}
	
	public void setRemoveNodeType(String[] removeNodeType){
		this.removeNodeType = removeNodeType;
	}

}
