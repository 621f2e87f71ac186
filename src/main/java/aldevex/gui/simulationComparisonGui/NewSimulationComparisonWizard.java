/*
 * Collects the settings for a simulation comparison through a two-step wizard and hands them to
 * the workbench as one parameter. The constructor gathers every Project on the AIBench clipboard.
 * It registers a network-selection step and a reference-selection step, and both write into the
 * same NewSimulationComparisonObject held by the wizard. init must run before termination, since
 * it stores the ParamsReceiver that termination passes the filled object to.
 */
package aldevex.gui.simulationComparisonGui;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;
import es.uvigo.ei.aibench.workbench.ParamsReceiver;

import java.util.List;

import optflux.core.datatypes.project.Project;

import aldevex.gui.simulationComparisonGui.descriptors.NetworkSelectionDesciptor;
import aldevex.gui.simulationComparisonGui.descriptors.ReferenceSelectionDesciptor;

import utils.wizard2.IWizardInputGUI;
import utils.wizard2.NonExistantWizardPanelException;
import utils.wizard2.Wizard;

public class NewSimulationComparisonWizard implements IWizardInputGUI {

	/** The param receiver. */
	private ParamsReceiver rec;
	
	/** The wizard. */
	private Wizard<NewSimulationComparisonObject> wizard = new Wizard<NewSimulationComparisonObject>(647, 400 , new NewSimulationComparisonObject(), this);

	/**
	 * Instantiates a new simulation comparison wizard.
	 * 
	 * @throws NonExistantWizardPanelException the non existant wizard panel exception
	 */
	public NewSimulationComparisonWizard() throws NonExistantWizardPanelException {
		// Deactivate option to resize window
		wizard.setResizable(false);
		
		// Fetch available projects		
		List<ClipboardItem> clipboardItems = Core.getInstance().getClipboard().getItemsByClass(Project.class);
		// Projects keep the clipboard's order; the array is empty when no project is on the
		// clipboard.
		Project[] ps = new Project[clipboardItems.size()];
		for (int i = 0; i < clipboardItems.size(); i++) {
	        Project p = (Project) clipboardItems.get(i).getUserData();
	        ps[i] = p;
		}			
		
		// Panel step1 - first dialog
		NetworkSelectionDesciptor step1 = new NetworkSelectionDesciptor(ps, wizard.getDataContainerObject());
		wizard.registerPanel(step1);
				
		// Panel step2 - second dialog
		ReferenceSelectionDesciptor step2 = new ReferenceSelectionDesciptor(wizard.getDataContainerObject());
		wizard.registerPanel(step2);	

		// "STEP1" matches the id given to NetworkSelectionDesciptor, so the wizard opens on
		// network selection.
		wizard.setCurrentPanel("STEP1");
	}

	public void termination() {
		NewSimulationComparisonObject nfo = wizard.getDataContainerObject();
		// The whole container goes out under the single parameter name "data".
		rec.paramsIntroduced(
			new ParamSpec[] { new ParamSpec("data", NewSimulationComparisonObject.class, nfo, null) }
		);
	}

	/* (non-Javadoc)
	 * @see utils.wizard2.IWizardInputGUI#init(es.uvigo.ei.aibench.workbench.ParamsReceiver, es.uvigo.ei.aibench.core.operation.OperationDefinition)
	 */
	public void init(ParamsReceiver paramsReceiver, OperationDefinition<?> operation) {
		this.rec = paramsReceiver;
		wizard.setTitle(operation.getName());
		wizard.showDialog();
	}

	public void onValidationError(Throwable error) {	
	}

	public void finish() {		
	}

}
