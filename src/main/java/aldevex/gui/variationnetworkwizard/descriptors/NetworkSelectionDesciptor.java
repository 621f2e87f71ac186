/*
 * First wizard step: shows the project, network and name panel, copies the selections into the
 * shared result object, and moves on to STEP2. The step counts as valid only when a project and
 * both networks are chosen. The name must also be non-empty and must not match the name of any
 * Networks element already in that project.
 */
package aldevex.gui.variationnetworkwizard.descriptors;

import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.IProjectElement;

import aldevex.datatypes.Networks;
import aldevex.gui.variationnetworkwizard.NewSimulationComparisonObject;
import aldevex.gui.variationnetworkwizard.steppanels.NetworkSelectionPanel;

import utils.wizard2.WizardPanelDescriptor;

public class NetworkSelectionDesciptor extends WizardPanelDescriptor {
	
	protected NetworkSelectionPanel panel;
	
	/**
	 * Global output 
	 */
	protected NewSimulationComparisonObject res;

	public NetworkSelectionDesciptor(Project[] ps,NewSimulationComparisonObject res) {
		super("STEP1");
		this.res = res;
		
		panel=new NetworkSelectionPanel(ps);
		setPanelComponent(panel);
	}

	@Override
	public String getNextPanelDescriptor() {
		return "STEP2";
	}

	@Override
	public void actionAfterDisplayPanel() {
		res.setNetwork1(panel.getNet1());	
		res.setNetwork2(panel.getNet2());
		res.setProject(panel.getProject());
		res.setName(panel.getName());
	}
	
	@Override
	public boolean validConditions() {
		// Any missing selection fails at once, before the project's elements are queried.
		if(panel.getNet1() == null || panel.getNet2() == null || panel.getProject() == null || panel.getName().equals(""))
			return false;
		else
		{
			// the chosen name must not be used by another network of the project
			IElementList<IProjectElement> networks=panel.getProject().getProjectElementListByClass(Networks.class);
			boolean ok=true;
			// The loop stops at the first clash; e.g. the name "cmp" with an existing network
			// named "cmp" gives false.
			for(int i=0;i<networks.size() && ok;i++)
			{
				Networks net=(Networks)networks.getElement(i);
				if(net.getName().equals(panel.getName()))
					ok=false;
			}	
			return ok;
		}
	}
}
