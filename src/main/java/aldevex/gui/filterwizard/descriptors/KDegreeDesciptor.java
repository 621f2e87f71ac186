/*
 * Fourth step: asks for one degree-based limit and picks the route around the optional simulation
 * and ranking steps. The firstTime flag makes getNextPanelDescriptor answer in two calls. The
 * first call returns "ACK"; the second records the limit and chooses the next step. Back resets
 * the flag, so a later Next starts over.
 */
package aldevex.gui.filterwizard.descriptors;

import java.util.ArrayList;

import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.ISimulationResult;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;

import aldevex.datatypes.Networks;
import aldevex.datatypes.RDW;
import aldevex.gui.filterwizard.NewFilterObject;
import aldevex.gui.filterwizard.steppanels.KDegreePanel;

import utils.wizard2.WizardPanelDescriptor;

public class KDegreeDesciptor extends WizardPanelDescriptor{
	
	protected KDegreePanel panel;
	protected NewFilterObject res;
	/**
	 * True until the first Next of a pass; set back to true by the second Next and by Back.
	 */
	protected boolean firstTime = true;

	public KDegreeDesciptor(NewFilterObject res) {
		super("STEP4");
		this.res = res;
		this.panel = new KDegreePanel();
		this.setPanelComponent(this.panel);	
	}

	@Override
	public void actionBeforeDisplayPanel() {
		this.panel.initGUI();
	}

	@Override
	public String getBackPanelDescriptor() {
		this.firstTime = true;
		Project p = this.res.getProject();				
		IElementList<ISimulationResult> resultList = p.getSimulationResultListByClass(SteadyStateSimulationResultBox.class);
		// A non-null steady-state simulation list means STEP3 was on the way here, the same test
		// NodeTypeDesciptor uses going forward.
		boolean thereAreSimulations = (resultList != null);
		if(thereAreSimulations){
			return "STEP3";
		}
		return "STEP2";		
	}

	@Override
	public String getNextPanelDescriptor() {
		if(this.firstTime){
			this.firstTime = false;
			return "ACK";
		}
		// Resetting every limit to -1 first drops a limit chosen on an earlier pass.
		this.firstTime = true;
		this.res.setMaxInDegree(-1);
		this.res.setMaxOutDegree(-1);
		this.res.setMaxDegree(-1);
		this.res.setMaxNumberOfDegree(-1);
		this.res.setMaxNumberOfOutDegree(-1);
		this.res.setMaxNumberOfInDegree(-1);
		
		// Only the first option the panel reports as true is kept. If both max in-degree and max
		// degree are reported, only maxInDegree is set and maxDegree stays -1.
		if(this.panel.filterByMaxInDegree()){
			this.res.setMaxInDegree(this.panel.getMaxIndegree());			
		}else if(this.panel.filterByMaxOutDegree()){
			this.res.setMaxOutDegree(this.panel.getMaxOutdegree());	
		}else if(this.panel.filterByMaxDegree()){
			this.res.setMaxDegree(this.panel.getMaxDegree());	
		}else if(this.panel.filterByNumberMaxDegree()){
			this.res.setMaxNumberOfDegree(this.panel.getNumberMaxDegree());
		}else if(this.panel.filterByNumberMaxOutDegree()){
			this.res.setMaxNumberOfOutDegree(this.panel.getNumberMaxOutDegree());
		}else if(this.panel.filterByNumberMaxInDegree()){
			this.res.setMaxNumberOfInDegree(this.panel.getNumberMaxInDegree());
		}
		Networks net = this.res.getNetwork();
		ArrayList<RDW> rans = net.getRanks().getRanks();		
		// STEP5 is reached only when the network has rankings. NodeListDesciptor's Back uses the
		// same test. When it is skipped, rankers chosen there on an earlier pass are cleared.
		if(rans.size()>0){
			return "STEP5";
		}
		this.res.clearRankers();
		return "STEP6";		
	}


	@Override
	public void actionAfterDisplayPanel() {

	}

	@Override
	public boolean validConditions() {
		
		// Next is allowed only when the panel accepts its input.
		return this.panel.valid();
	}

}
