package aldevex.gui.filterwizard.descriptors;

import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.project.interfaces.ISimulationResult;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;

import aldevex.gui.filterwizard.NewFilterObject;
import aldevex.gui.filterwizard.steppanels.SimulationFilterPanel;

import utils.wizard2.WizardPanelDescriptor;

/**
 * Wizard step "STEP3", between "STEP2" and "STEP4". It picks a steady-state simulation result and
 * a numeric value for the filter.
 */
public class SimulationFilterDesciptor extends WizardPanelDescriptor {

	protected SimulationFilterPanel panel; 
	protected NewFilterObject res;
	
	protected boolean initiated = false;
	
	public SimulationFilterDesciptor(NewFilterObject res) {
		super("STEP3");
		this.res = res;
		panel = new SimulationFilterPanel();
		setPanelComponent(panel);
	}

	
	
	@Override
	public String getNextPanelDescriptor() {
		return "STEP4";
	}

	@Override
	public void actionBeforeDisplayPanel() {
		// The list is built on the first display only. Simulations added to the project afterwards
		// will not appear when the user steps back here.
		if(!initiated){
			initiated = true;
			IElementList<ISimulationResult> resultList = res.getProject().getSimulationResultListByClass(SteadyStateSimulationResultBox.class);
			ISimulationResult fbars[] = new ISimulationResult[resultList.size()];
			for(int i=0;i<resultList.size();i++){
				fbars[i] = (ISimulationResult)resultList.getElement(i);
			}
			panel.initGUI(fbars);
		}
	}

	@Override
	public void actionAfterDisplayPanel() {
		// With no simulation selected, the filter object is left untouched and the value is not
		// read.
		if(panel.getSelectedSimulation()!=null){
			res.setSimulation((SteadyStateSimulationResultBox) panel.getSelectedSimulation());
			res.setValue(panel.getDoubleValue());
		}
	}

	@Override
	public String getBackPanelDescriptor() {
		return "STEP2";
	}

}
