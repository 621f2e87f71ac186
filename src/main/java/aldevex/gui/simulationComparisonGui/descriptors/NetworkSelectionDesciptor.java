/*
 * First wizard step, id "STEP1": wraps a NetworkSelectionPanel and copies its chosen network and
 * project into the shared result object, which the second step then reads.
 */
package aldevex.gui.simulationComparisonGui.descriptors;

import optflux.core.datatypes.project.Project;

import aldevex.gui.simulationComparisonGui.NewSimulationComparisonObject;
import aldevex.gui.simulationComparisonGui.steppanels.NetworkSelectionPanel;

import utils.wizard2.WizardPanelDescriptor;

public class NetworkSelectionDesciptor extends WizardPanelDescriptor {
	
	protected NetworkSelectionPanel panel;
	protected NewSimulationComparisonObject res;

	public NetworkSelectionDesciptor(Project[] ps, NewSimulationComparisonObject res) {
		super("STEP1");
		this.res = res;
		// Create an instance of the panel class
		panel = new NetworkSelectionPanel(ps);
		setPanelComponent(panel); 
	}
	
	public String getNextPanelDescriptor() {
		return "STEP2";
	}

	public void actionAfterDisplayPanel() {
		res.setNetwork(panel.getNet());
		res.setProject(panel.getProject());
	}

	/**
	 * Both must be non-null, so a project without simulated networks makes this step invalid.
	 */
	public boolean validConditions() {
		return panel.getNet() != null && panel.getProject() != null;
	}
	
}
