/*
 * Collects the settings for a new simulation comparison through a two-step dialog and hands them
 * to the workbench as one data object. The constructor gathers the Projects on the clipboard and
 * registers the network-selection step (STEP1) and the comparison-type step (STEP2). Both steps
 * write into the wizard's single shared NewSimulationComparisonObject, and the dialog opens on
 * STEP1. init must run before termination, because it stores the receiver to which termination
 * passes the filled object.
 */
package aldevex.gui.variationnetworkwizard;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;
import es.uvigo.ei.aibench.workbench.ParamsReceiver;

import java.util.List;

import optflux.core.datatypes.project.Project;

import aldevex.gui.variationnetworkwizard.descriptors.ComparisonTypesDesciptor;
import aldevex.gui.variationnetworkwizard.descriptors.NetworkSelectionDesciptor;

import utils.wizard2.IWizardInputGUI;
import utils.wizard2.NonExistantWizardPanelException;
import utils.wizard2.Wizard;

public class NewSimulationComparisonWizard implements IWizardInputGUI{
	private ParamsReceiver rec;
	private Wizard<NewSimulationComparisonObject> wizard;

	public NewSimulationComparisonWizard() throws NonExistantWizardPanelException{
		wizard = new Wizard<NewSimulationComparisonObject>(647, 400, new NewSimulationComparisonObject(),this);
		wizard.setResizable(false);
		
		// The project array is built once here and handed to the first step, so projects added to
		// the clipboard after construction are not offered.
		List<ClipboardItem> cl=Core.getInstance().getClipboard().getItemsByClass(Project.class);
		Project[] ps=new Project[cl.size()];
		for(int i=0;i<cl.size();i++){
			Project p=(Project)cl.get(i).getUserData();
			ps[i]=p;
		}
		
		
        NetworkSelectionDesciptor step1 = new NetworkSelectionDesciptor(ps,wizard.getDataContainerObject());
        wizard.registerPanel(step1);
        
        ComparisonTypesDesciptor step2= new ComparisonTypesDesciptor(wizard.getDataContainerObject());
        wizard.registerPanel(step2);
				
		// STEP1 is the id NetworkSelectionDesciptor passes to its superclass, so the dialog opens
		// on network selection.
		wizard.setCurrentPanel("STEP1");
	}
	
	@Override
	public void termination() {
		NewSimulationComparisonObject nfo = wizard.getDataContainerObject();
		// One parameter named "data" carries the object that both steps filled in.
		rec.paramsIntroduced(new ParamSpec[]{
			new ParamSpec("data", NewSimulationComparisonObject.class, nfo, null)
		});

	}

	@Override
	public void finish() {
	}

	@Override
	public void init(ParamsReceiver paramsReceiver, OperationDefinition<?> operation) {
		rec=paramsReceiver;
		wizard.setTitle(operation.getName());
		wizard.showDialog();
	}

	@Override
	public void onValidationError(Throwable error) {
		
	}

}
