/*
 * Second step: checks whether the project has steady-state simulations and tells the panel which
 * node types the network has. It then records the node-removal setting and routes Next to the
 * simulation step or straight to the degree step.
 */
package aldevex.gui.filterwizard.descriptors;

import java.util.ArrayList;

import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.ISimulationResult;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;

import aldevex.datatypes.Networks;
import aldevex.gui.filterwizard.NewFilterObject;
import aldevex.gui.filterwizard.steppanels.NodeTypePanel;

import utils.wizard2.WizardPanelDescriptor;

public class NodeTypeDesciptor extends WizardPanelDescriptor{
	
	protected NodeTypePanel panel;
	protected NewFilterObject res;
	protected boolean thereAreSimulations;

	public NodeTypeDesciptor(NewFilterObject res) {
		super("STEP2");
		this.res = res;
		this.panel = new NodeTypePanel();
		this.setPanelComponent(this.panel);	
	}

	@Override
	public void actionBeforeDisplayPanel() {
		Networks net = this.res.getNetwork();		
		Project p = this.res.getProject();				
		IElementList<ISimulationResult> resultList = p.getSimulationResultListByClass(SteadyStateSimulationResultBox.class);
		// Computed here and read by getNextPanelDescriptor, so this runs before Next is answered.
		this.thereAreSimulations = (resultList != null);
		
		ArrayList<String> lis = net.getNetwork().getNodeTypesList();
		int typeOfNetwork;
		// Two node types give type 1. Otherwise the first type decides: "reaction" gives 2 and
		// anything else gives 3, so ["reaction"] gives 2. An empty list makes get(0) throw
		// IndexOutOfBoundsException.
		if(lis.size()==2){
			typeOfNetwork = 1;
		}else{
			if(lis.get(0).equals("reaction")){
				typeOfNetwork = 2;
			}else{
				typeOfNetwork = 3;
			}	
		}
		this.panel.initGUI(typeOfNetwork);
	}

	@Override
	public String getBackPanelDescriptor() {
		return "STEP1";
	}

	@Override
	public String getNextPanelDescriptor() {
		if(this.thereAreSimulations){
			return "STEP3";
		}
		// STEP3 is skipped: a simulation chosen there on an earlier pass no longer applies.
		this.res.setSimulation(null);
		return "STEP4";
	}

	@Override
	public void actionAfterDisplayPanel() {
		// Read from the panel after display, so the user's last setting is what gets stored.
		this.res.setNodesRemovel(this.panel.getRemovelOfNodes());
	}

	@Override
	public boolean validConditions() {
		
		return true;
	}
	
}
