package aldevex.gui.filterwizard.descriptors;

import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.project.Project;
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
	
	protected Project listedProject;
	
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
		// The list is built when the chosen project differs from the listed one. Simulations added
		// to the same project afterwards will not appear when the user steps back here.
		if(listedProject != res.getProject()){
			listedProject = res.getProject();
			IElementList<ISimulationResult> resultList = res.getProject().getSimulationResultListByClass(SteadyStateSimulationResultBox.class);
			ISimulationResult fbars[] = new ISimulationResult[resultList.size()];
			for(int i=0;i<resultList.size();i++){
				fbars[i] = resultList.getElement(i);
			}
			panel.initGUI(fbars);
		}
	}

	@Override
	public void actionAfterDisplayPanel() {
		// With no simulation selected, the filter object's simulation is cleared and the value is
		// not read.
		res.setSimulation((SteadyStateSimulationResultBox) panel.getSelectedSimulation());
		if(panel.getSelectedSimulation()!=null){
			res.setValue(panel.getDoubleValue());
		}
	}

	@Override
	public String getBackPanelDescriptor() {
		return "STEP2";
	}

}
