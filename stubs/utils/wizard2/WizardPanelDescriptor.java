// Stand-in for the host's utils.wizard2.WizardPanelDescriptor: one wizard step (its id, its panel and its routing).
package utils.wizard2;

import java.awt.Component;

public class WizardPanelDescriptor {

	private final String id;
	private Component panelComponent;

	public WizardPanelDescriptor(String id) {
		this.id = id;
	}

	public String getPanelDescriptorIdentifier() {
		return id;
	}

	public void setPanelComponent(Component panelComponent) {
		this.panelComponent = panelComponent;
	}

	public Component getPanelComponent() {
		return panelComponent;
	}

	/** The next step's id; null: this is the last step. */
	public String getNextPanelDescriptor() {
		return null;
	}

	/** The previous step's id; null: no Back. */
	public String getBackPanelDescriptor() {
		return null;
	}

	public void actionBeforeDisplayPanel() {
	}

	public void actionAfterDisplayPanel() {
	}

	public boolean validConditions() {
		return true;
	}
}
