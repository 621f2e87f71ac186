/*
 * First wizard step STEP1, where the user picks a project, model, network type, name and
 * direction. It copies these into the shared NewNetworkObject, rejects empty or already used
 * names, and chooses the next step from the filter option.
 */
package aldevex.gui.newnetworkwizard.descriptors;

import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.IProjectElement;
import optflux.core.datatypes.project.interfaces.ISimulationResult;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;

import aldevex.datatypes.Networks;
import aldevex.gui.newnetworkwizard.NewNetworkObject;
import aldevex.gui.newnetworkwizard.steppanels.NewNetworkPanel;

import utils.wizard2.WizardPanelDescriptor;

public class NewNetworkDescriptor extends WizardPanelDescriptor {

    protected NewNetworkPanel panel;

    protected NewNetworkObject res;

    protected boolean firstTime = true;

    public NewNetworkDescriptor(Project[] ps, NewNetworkObject res) {
        super("STEP1");
        this.res = res;
        this.panel = new NewNetworkPanel(ps);
        this.setPanelComponent(this.panel);
    }


    @Override
    public String getNextPanelDescriptor() {

        // Only the first call returns ACK and flips firstTime. Later calls return STEP3 or STEP4
        // when filters are requested, depending on whether the project returns a steady-state
        // simulation list, and null, as the last step does, when they are not.
        if (firstTime) {
            firstTime = false;
            return "ACK";
        }

        if (this.panel.getUseFilters()) {

            IElementList<ISimulationResult> resultList = this.panel.getProject()
                    .getSimulationResultListByClass(SteadyStateSimulationResultBox.class);

            boolean thereAreSimulations = resultList != null;

            if (thereAreSimulations)
                return "STEP3";
            else
                return "STEP4";
        }
        else {
            return null;
        }

    }


    @Override
    public void actionAfterDisplayPanel() {
    	
    	// The panel's type index is shifted by one, so index 0 is stored as type 1, which the node
    	// list step reads as metabolites plus reactions.
    	this.res.setType(this.panel.getNewNetworkType()+1);
    	
    	this.res.setSsmodelbox(this.panel.getSteadyStateModel());
    	
    	this.res.setName(this.panel.getNewNetworkName());
    	
    	this.res.setP(this.panel.getProject());
    	
    	this.res.setDirected(this.panel.getDirected());
    	
    	this.res.setDrains(panel.keepDrains());
    	
    	this.res.setExternals(panel.keepExternals());
    }


    @Override
    public boolean validConditions() {
        // Valid only with a project chosen, a non-empty name and no Networks element in that
        // project with the same name. For example, an existing network named net1 rejects net1,
        // while Net1 passes because equals is case-sensitive.
        if (this.panel.getProject() != null && !this.panel.getNewNetworkName().equals("")) {

            // the new network name must not be used by another network of the project
            IElementList<IProjectElement> networks = this.panel.getProject().getProjectElementListByClass(Networks.class);
            boolean ok = true;
            if (networks != null) {
                for (int i = 0; i < networks.size() && ok; i++) {
                    Networks net = (Networks) networks.getElement(i);
                    if (net.getName().equals(this.panel.getNewNetworkName()))
                        ok = false;
                }
            }
            return ok;
        }
        return false;
    }
}
