/*
 * Builds and runs the seven-step filter wizard and passes its result to the workbench. The
 * constructor gathers every project on the clipboard for the first step, registers one descriptor
 * per step, and opens on STEP1. Each descriptor gets the wizard's data container, and that shared
 * object is where every step writes its choices. init must run before termination: it stores the
 * params receiver, titles the dialog after the operation and shows it. termination then sends the
 * filled NewFilterObject as the single parameter named "data".
 */
package aldevex.gui.filterwizard;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;
import es.uvigo.ei.aibench.workbench.ParamsReceiver;

import java.util.List;

import optflux.core.datatypes.project.Project;

import aldevex.gui.filterwizard.descriptors.EdgeListDesciptor;
import aldevex.gui.filterwizard.descriptors.KDegreeDesciptor;
import aldevex.gui.filterwizard.descriptors.NetworkSelectionDesciptor;
import aldevex.gui.filterwizard.descriptors.NodeListDesciptor;
import aldevex.gui.filterwizard.descriptors.NodeTypeDesciptor;
import aldevex.gui.filterwizard.descriptors.RankerListDesciptor;
import aldevex.gui.filterwizard.descriptors.SimulationFilterDesciptor;

import utils.wizard2.IWizardInputGUI;
import utils.wizard2.NonExistantWizardPanelException;
import utils.wizard2.Wizard;

public class NewFilterWizard implements IWizardInputGUI {

	private ParamsReceiver rec;
	/**
	 * Created with a fresh NewFilterObject as its data container.
	 */
	private Wizard<NewFilterObject> wizard = new Wizard<NewFilterObject>(647, 400, 
			new NewFilterObject(), this);
	
	public NewFilterWizard() throws NonExistantWizardPanelException {
		wizard.setResizable(false);
		
		
		// Each clipboard item of class Project is unwrapped from its user data; with no projects,
		// the first step gets an empty array.
		List<ClipboardItem> cl = Core.getInstance().getClipboard().getItemsByClass(Project.class);
		Project[] ps = new Project[cl.size()];
		for(int i = 0;i<cl.size();i++){
			Project p = (Project)cl.get(i).getUserData();
			ps[i] = p;
		}
		
		// Each descriptor names its own id, STEP1 to STEP7, and picks its neighbours through
		// getNextPanelDescriptor and getBackPanelDescriptor.
		NetworkSelectionDesciptor step1 = new NetworkSelectionDesciptor(ps, wizard.getDataContainerObject());
		this.wizard.registerPanel(step1);
		
		NodeTypeDesciptor step2 = new NodeTypeDesciptor(wizard.getDataContainerObject());
		this.wizard.registerPanel(step2);
		
		SimulationFilterDesciptor step3 = new SimulationFilterDesciptor(wizard.getDataContainerObject());
		this.wizard.registerPanel(step3);
		
		KDegreeDesciptor step4 = new KDegreeDesciptor(wizard.getDataContainerObject());
		this.wizard.registerPanel(step4);
		
		RankerListDesciptor step5 = new RankerListDesciptor(wizard.getDataContainerObject());
		this.wizard.registerPanel(step5);
		
		NodeListDesciptor step6 = new NodeListDesciptor(wizard.getDataContainerObject());
		this.wizard.registerPanel(step6);
		
		EdgeListDesciptor step7 = new EdgeListDesciptor(wizard.getDataContainerObject());
		this.wizard.registerPanel(step7);
		
		this.wizard.setCurrentPanel("STEP1");
		
		
	}
	
	
	
	@Override
	public void onValidationError(Throwable error) {
		
		
	}

	@Override
	public void termination() {
		NewFilterObject nfo = this.wizard.getDataContainerObject();
		// Wraps the container as the one ParamSpec named "data" of type NewFilterObject; rec must
		// already have been set by init.
		this.rec.paramsIntroduced(new ParamSpec[] {new ParamSpec("data" , NewFilterObject.class , nfo, null)});
	}

	@Override
	public void finish() {		
	}

	@Override
	public void init(ParamsReceiver paramsReceiver, OperationDefinition<?> operation) {
		// Stored before the dialog is shown because termination reports to this receiver.
		this.rec = paramsReceiver;
		this.wizard.setTitle(operation.getName());
		this.wizard.showDialog();
		
	}

}
