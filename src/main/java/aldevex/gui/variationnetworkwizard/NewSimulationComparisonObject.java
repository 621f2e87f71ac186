package aldevex.gui.variationnetworkwizard;

import optflux.core.datatypes.project.Project;

import aldevex.datatypes.Networks;

/**
 * Data container shared by both wizard steps; each step's descriptor writes its choices here and
 * the wizard passes it on when finished.
 */
public class NewSimulationComparisonObject {
	/**
	 * Project to which the new comparison will be added
	 */
	protected Project p;
	
	/**
	 * Network used as reference
	 */
	protected Networks net1;
	
	/**
	 * Network to compare
	 */
	protected Networks net2;
	
	/**
	 * Name of the comparison
	 */
	protected String name;
	
	/**
	 * Comparison type exclusivity
	 */
	private boolean exclusivity;
	/**
	 * Comparison type flux
	 */
	private boolean flux;
	/**
	 * Threshold
	 */
	private double threshold=0;
	
	/**
	 * Absolute flux variation (-1 when a threshold is used)
	 */
	private double absolutFluxVariation=-1;
	

	public Project getProject() {
		return p;
	}

	public void setProject(Project p) {
		this.p = p;
	}

	public Networks getNetwork1() {
		return net1;
	}

	public void setNetwork1(Networks net1) {
		this.net1 = net1;
	}
	
	public Networks getNetwork2() {
		return net2;
	}

	public void setNetwork2(Networks net2) {
		this.net2 = net2;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isExclusivity() {
		return exclusivity;
	}

	public void setExclusivity(boolean exclusivity) {
		this.exclusivity = exclusivity;
	}

	public boolean isFlux() {
		return flux;
	}

	public void setFlux(boolean flux) {
		this.flux = flux;
	}

	public double getThreshold() {
		return threshold;
	}

	/**
	 * Choosing a threshold resets the absolute variation to -1, so at most one of the two flux
	 * criteria is active afterwards.
	 */
	public void setThreshold(double threshold) {
		this.threshold = threshold;
		absolutFluxVariation=-1;
	}

	public double getAbsolutFluxVariation() {
		return absolutFluxVariation;
	}

	/**
	 * Does not reset the threshold, which keeps its last value (0 unless set).
	 */
	public void setAbsolutFluxVariation(double absolutFluxVariation) {
		this.absolutFluxVariation = absolutFluxVariation;
	}

}
