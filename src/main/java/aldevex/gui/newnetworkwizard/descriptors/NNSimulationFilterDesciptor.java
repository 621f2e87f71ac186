/*
 * Wizard step STEP3, which offers the project's steady-state simulation results and stores the one
 * the user picks in the shared NewNetworkObject. It clears the previous choice before display,
 * fills the panel from the project set in STEP1, and copies the selection back after display. It
 * goes forward to STEP4 and back to STEP1.
 */
package aldevex.gui.newnetworkwizard.descriptors;

import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.ISimulationResult;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;

import aldevex.gui.filterwizard.steppanels.SimulationFilterPanel;
import aldevex.gui.newnetworkwizard.NewNetworkObject;

import utils.wizard2.WizardPanelDescriptor;

public class NNSimulationFilterDesciptor extends WizardPanelDescriptor {

    protected SimulationFilterPanel panel;

    protected NewNetworkObject res;

    protected boolean initiated = false;

    public NNSimulationFilterDesciptor(NewNetworkObject res) {
        super("STEP3");
        this.res = res;
        this.panel = new SimulationFilterPanel();
        setPanelComponent(panel);
    }

    @Override
    public String getNextPanelDescriptor() {
        return "STEP4";
    }


    @Override
    public void actionBeforeDisplayPanel() {

    	
    	// Clears any earlier selection, so a return visit starts with no simulation and a limit of
    	// 0.
    	this.res.setSimulationValues(null);
		this.res.setSimulationLimit(0d);
    	
        Project p = this.res.getP();
        IElementList<ISimulationResult> resultList = p
                .getSimulationResultListByClass(SteadyStateSimulationResultBox.class);

        ISimulationResult[] fbars = new ISimulationResult[resultList.size()];

        for (int i = 0; i < resultList.size(); i++)
            fbars[i] = resultList.getElement(i);

        panel.initGUI(fbars);
    }


    @Override
    public void actionAfterDisplayPanel() {

        // With no selection the simulation is cleared. Otherwise the selected result is cast to
        // SteadyStateSimulationResultBox, the class the list was filtered by. The limit is 0 in
        // both cases.
        if (panel.getSelectedSimulation() == null) {

            this.res.setSimulationValues(null);
            this.res.setSimulationLimit(0d);

        } else {

        	//get simulation reference
            ISimulationResult simulationValues = this.panel.getSelectedSimulation();

        
            this.res.setSimulationValues((SteadyStateSimulationResultBox) simulationValues);
            this.res.setSimulationLimit(0d);
        }
    }


    @Override
    public String getBackPanelDescriptor() {
        return "STEP1";
    }


   

}
