/*
 * First step: lets the user choose a project, a network and a name for the new network, and copies
 * that choice into the shared filter object; Next always goes to STEP2.
 */
package aldevex.gui.filterwizard.descriptors;

import optflux.core.datatypes.project.Project;

import aldevex.gui.filterwizard.NewFilterObject;
import aldevex.gui.filterwizard.steppanels.NetworkSelectionPanel;

import utils.wizard2.WizardPanelDescriptor;

public class NetworkSelectionDesciptor extends WizardPanelDescriptor{

	protected NetworkSelectionPanel panel;
	protected NewFilterObject res;
	
	public NetworkSelectionDesciptor(Project[] ps, NewFilterObject res) {
		super("STEP1");
		this.res = res;
		this.panel = new NetworkSelectionPanel(ps);
		this.setPanelComponent(this.panel);	
	}

	@Override
	public String getNextPanelDescriptor() {		
		return "STEP2";
	}

	@Override
	public void actionAfterDisplayPanel() {
		this.res.setNetwork(this.panel.getNet());
		this.res.setProject(this.panel.getProject());
		this.res.setName(this.panel.getNewNetName());
	}

	@Override
	public boolean validConditions() {		
		// Both must be chosen, because the following steps read the network and project back from
		// the filter object.
		return (this.panel.getNet() != null && this.panel.getProject()!= null);
	}
	
}
