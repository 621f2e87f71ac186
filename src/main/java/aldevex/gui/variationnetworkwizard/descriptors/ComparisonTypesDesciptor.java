/*
 * Second wizard step: shows the comparison-type panel and copies its choices into the shared
 * result object. Back leads to STEP1, and there is no next step.
 */
package aldevex.gui.variationnetworkwizard.descriptors;

import aldevex.gui.variationnetworkwizard.NewSimulationComparisonObject;
import aldevex.gui.variationnetworkwizard.steppanels.ComparisonTypesPanel;

import utils.wizard2.WizardPanelDescriptor;

public class ComparisonTypesDesciptor extends WizardPanelDescriptor {
	
	protected ComparisonTypesPanel panel;
	/**
	 * Global output 
	 */
	protected NewSimulationComparisonObject res;

	public ComparisonTypesDesciptor(NewSimulationComparisonObject res) {
		super("STEP2");
		this.res = res;
		
		panel=new ComparisonTypesPanel();
		setPanelComponent(panel);
	}

	@Override
	public String getNextPanelDescriptor() {
		// null marks this as the last step of the wizard.
		return null;
	}

	@Override
	public String getBackPanelDescriptor() {
		return "STEP1";
	}

	@Override
	public void actionAfterDisplayPanel() {
		res.setExclusivity(panel.exclusivity());
		res.setFlux(panel.flux());
		// Only one flux value is written. setThreshold also resets the absolute variation to -1,
		// while the absolute branch leaves the threshold at whatever it held (0 unless set
		// earlier).
		if(panel.flux())
			if(panel.isThreshold())
				res.setThreshold(panel.threshold());
			else
				res.setAbsolutFluxVariation(panel.absolut());
	}
	
	@Override
	public boolean validConditions() {
		return panel.valid();
	}
}
