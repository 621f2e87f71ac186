package aldevex.gui.simulationComparisonGui;

import optflux.core.datatypes.project.Project;

import aldevex.datatypes.Networks;

/**
 * Data shared by both wizard steps. STEP1 sets the project and network, and STEP2 sets refnet,
 * which is null when the wild type is to be calculated.
 */
public class NewSimulationComparisonObject {
	protected Project p;
	protected Networks net;
	protected Networks refnet;

	/**
	 * @return the p
	 */
	public Project getProject() {
		return p;
	}
	/**
	 * @param p the p to set
	 */
	public void setProject(Project p) {
		this.p = p;
	}
	/**
	 * @return the network
	 */
	public Networks getNetwork() {
		return net;
	}
	/**
	 * @param net the network to set
	 */
	public void setNetwork(Networks net) {
		this.net = net;
	}
	/**
	 * @return the reference network
	 */
	public Networks getRefnet() {
		return refnet;
	}
	/**
	 * @param refnet the reference network to set
	 */
	public void setRefnet(Networks refnet) {
		this.refnet = refnet;
	}
	
}
