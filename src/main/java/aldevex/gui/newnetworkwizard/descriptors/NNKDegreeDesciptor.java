/*
 * Wizard step STEP4, which copies one degree filter from the KDegreePanel into the shared
 * NewNetworkObject; it moves forward to STEP5 and back to STEP3 or STEP1.
 */
package aldevex.gui.newnetworkwizard.descriptors;

import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.ISimulationResult;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;

import aldevex.gui.filterwizard.steppanels.KDegreePanel;
import aldevex.gui.newnetworkwizard.NewNetworkObject;

import utils.wizard2.WizardPanelDescriptor;

public class NNKDegreeDesciptor extends WizardPanelDescriptor{


	protected KDegreePanel panel;

	protected NewNetworkObject res;
	
	protected boolean firstTime = true;

	public NNKDegreeDesciptor(NewNetworkObject res){
		super("STEP4");
		this.res = res;
		this.panel = new KDegreePanel();
		this.setPanelComponent(this.panel);
		this.panel.initGUI();
	}

	@Override
	public void actionBeforeDisplayPanel() {

	}



	@Override
	public String getBackPanelDescriptor() {
		
		// Going back resets firstTime. The previous step is STEP3 when the chosen project returns
		// a steady-state simulation list, and STEP1 when it returns null.
		this.firstTime = true;
		
		Project p = this.res.getP();
		IElementList<ISimulationResult> resultList = p.getSimulationResultListByClass(SteadyStateSimulationResultBox.class);

		boolean thereAreSimulations = resultList != null;

		if(thereAreSimulations)
			return "STEP3";
		else
			return "STEP1";
	}

	@Override
	public String getNextPanelDescriptor() {
		return "STEP5";
	}

	@Override
	public void actionAfterDisplayPanel() {
		
		// All six bounds are reset to -1 first, so a filter chosen on an earlier pass through this
		// step does not survive. The panel's options are then tested in this order and only the
		// first that reports true is stored; for example, if both max in-degree and max degree
		// report true, only maxInDegree gets a value and maxDegree stays -1.
		this.res.setMaxInDegree(-1);
		this.res.setMaxOutDegree(-1);
		this.res.setMaxDegree(-1);

		this.res.setTopDegree(-1);
		this.res.setTopOutDegree(-1);
		this.res.setTopInDegree(-1);

		if(panel.filterByMaxInDegree()){
			this.res.setMaxInDegree(panel.getMaxIndegree());
		}
		else if(panel.filterByMaxOutDegree()){
			this.res.setMaxOutDegree(panel.getMaxOutdegree());
		}
		else if(panel.filterByMaxDegree()){
			this.res.setMaxDegree(panel.getMaxDegree());
		}
		else if(panel.filterByNumberMaxDegree()){
			this.res.setTopDegree(panel.getNumberMaxDegree());
		}
		else if(panel.filterByNumberMaxOutDegree()){
			this.res.setTopOutDegree(panel.getNumberMaxOutDegree());
		}
		else if(panel.filterByNumberMaxInDegree()){
			this.res.setTopInDegree(panel.getNumberMaxInDegree());
		}

	}



	@Override
	public boolean validConditions() {
		return this.panel.valid();
	}




}
