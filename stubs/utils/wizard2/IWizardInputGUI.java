// Stand-in for the host's utils.wizard2.IWizardInputGUI: an operation's input GUI built on a Wizard.
package utils.wizard2;

import es.uvigo.ei.aibench.core.operation.OperationDefinition;
import es.uvigo.ei.aibench.workbench.ParamsReceiver;

public interface IWizardInputGUI {

	void init(ParamsReceiver receiver, OperationDefinition<?> operation);

	void onValidationError(Throwable t);

	void termination();

	void finish();
}
