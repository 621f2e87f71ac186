// Stand-in for the host's utils.wizard2.NonExistantWizardPanelException: a step id that no registered descriptor has.
package utils.wizard2;

public class NonExistantWizardPanelException extends Exception {

	private static final long serialVersionUID = 1L;

	public NonExistantWizardPanelException(String id) {
		super("No wizard step " + id);
	}
}
