/*
 * Last wizard step, id "STEP2", with no next step: fills the reference list from the project
 * chosen in step one and records the chosen reference network in the shared result, or null for
 * the wildtype option.
 */
package aldevex.gui.simulationComparisonGui.descriptors;

import aldevex.gui.simulationComparisonGui.NewSimulationComparisonObject;
import aldevex.gui.simulationComparisonGui.steppanels.ReferenceSelectionPanel;

import utils.wizard2.WizardPanelDescriptor;

public class ReferenceSelectionDesciptor extends WizardPanelDescriptor {

	protected ReferenceSelectionPanel panel;
	NewSimulationComparisonObject res;
	
	public ReferenceSelectionDesciptor(NewSimulationComparisonObject res) {
		super("STEP2");
		this.res = res;
		panel = new ReferenceSelectionPanel();
		setPanelComponent(panel);
	}
	
	public String getBackPanelDescriptor() {
		return "STEP1";
	}

	public String getNextPanelDescriptor() {
		return null;
	}

	public void actionAfterDisplayPanel() {
		res.setRefnet(panel.getNet());
	}

	public void actionBeforeDisplayPanel() {
		// Relies on step one having stored the project in res before this step is displayed.
		panel.fillList(res.getProject());
	}
}
