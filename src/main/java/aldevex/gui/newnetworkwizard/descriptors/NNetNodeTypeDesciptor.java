/*
 * Wizard step STEP2, which turns the panel's node-removal option into the drains and externals
 * flags of the shared NewNetworkObject. It goes back to STEP1, and forward to STEP3 when the
 * project returned a steady-state simulation list, else to STEP4.
 */
package aldevex.gui.newnetworkwizard.descriptors;

import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.ISimulationResult;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;

import aldevex.gui.filterwizard.steppanels.NodeTypePanel;
import aldevex.gui.newnetworkwizard.NewNetworkObject;

import utils.wizard2.WizardPanelDescriptor;

public class NNetNodeTypeDesciptor extends WizardPanelDescriptor {

	protected NodeTypePanel panel;

	protected NewNetworkObject res;

	protected boolean thereAreSimulations;

	public NNetNodeTypeDesciptor(NewNetworkObject res) {
		super("STEP2");
		this.res = res;
		this.panel = new NodeTypePanel();
		this.setPanelComponent(this.panel);
	}

	@Override
	public void actionBeforeDisplayPanel() {
		
		this.res.setDrains(true);
		this.res.setExternals(true);

		Project p = this.res.getP();
		IElementList<ISimulationResult> resultList = p
				.getSimulationResultListByClass(SteadyStateSimulationResultBox.class);

		thereAreSimulations = resultList != null;

		// Types 2 and 3 are swapped before reaching the panel, so the panel's numbering of these
		// two is the reverse of the stored type; 1 and any other value pass through unchanged.
		int typeOfNetwork = this.res.getType();
		
		if(typeOfNetwork ==2){
			typeOfNetwork = 3;
		}
		else if(typeOfNetwork ==3){
			typeOfNetwork = 2;
		}

		this.panel.initGUI(typeOfNetwork);

		
	}

	@Override
	public String getBackPanelDescriptor() {
		return "STEP1";
	}

	@Override
	public String getNextPanelDescriptor() {

		if (thereAreSimulations)
			return "STEP3";
		else
			return "STEP4";

	}

	@Override
	public void actionAfterDisplayPanel() {
		
		// Both flags were reset to true before display. Option 2 clears drains only, option 3
		// clears both, and any other option keeps both.
		int option = this.panel.getRemovelOfNodes();
		if(option==2){
			this.res.setDrains(false);
		}
		else if(option==3){
			this.res.setDrains(false);
			this.res.setExternals(false);
		}
	}





	@Override
	public boolean validConditions() {
		return true;
	}





}
