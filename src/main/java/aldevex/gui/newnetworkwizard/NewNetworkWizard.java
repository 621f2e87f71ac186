/*
 * Builds and opens the dialog that collects the settings for a new network, then returns them to
 * the calling operation. The constructor gathers every project on the clipboard, registers the
 * steps STEP1, STEP3, STEP4 and STEP5 around one shared NewNetworkObject, and starts at STEP1.
 * init must run before the dialog ends, because it stores the receiver that termination uses to
 * pass the filled object back as the parameter named data.
 */
package aldevex.gui.newnetworkwizard;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;
import es.uvigo.ei.aibench.workbench.ParamsReceiver;

import java.util.List;

import optflux.core.datatypes.project.Project;

import aldevex.gui.newnetworkwizard.descriptors.NNKDegreeDesciptor;
import aldevex.gui.newnetworkwizard.descriptors.NNNodeListDesciptor;
import aldevex.gui.newnetworkwizard.descriptors.NNSimulationFilterDesciptor;
import aldevex.gui.newnetworkwizard.descriptors.NewNetworkDescriptor;

import utils.wizard2.IWizardInputGUI;
import utils.wizard2.NonExistantWizardPanelException;
import utils.wizard2.Wizard;

public class NewNetworkWizard implements IWizardInputGUI {

    private Wizard<NewNetworkObject> wizard;

    private ParamsReceiver rec;

    public NewNetworkWizard() throws NonExistantWizardPanelException {
        // The fresh NewNetworkObject created here becomes the data container; every descriptor
        // below gets this same instance, so choices made in one step are visible to the later
        // ones.
        wizard = new Wizard<NewNetworkObject>(647, 400, new NewNetworkObject(), this);
        wizard.setResizable(false);

        List<ClipboardItem> cl = Core.getInstance().getClipboard().getItemsByClass(Project.class);

        // Copies the user data of each clipboard item of class Project into an array, in clipboard
        // order, for the first step's project chooser.
        Project[] ps = new Project[cl.size()];
        for (int i = 0; i < cl.size(); i++) {
            Project p = (Project) cl.get(i).getUserData();
            ps[i] = p;
        }
        
        
        NewNetworkDescriptor step1 = new NewNetworkDescriptor(ps, wizard
                .getDataContainerObject());
        wizard.registerPanel(step1);
        
       
        NNSimulationFilterDesciptor step3 = new NNSimulationFilterDesciptor(wizard
		                .getDataContainerObject());
		wizard.registerPanel( step3);

        NNKDegreeDesciptor step4 = new NNKDegreeDesciptor(wizard
        		                .getDataContainerObject());
        wizard.registerPanel(step4);
        
        NNNodeListDesciptor step5 = new NNNodeListDesciptor(wizard
                .getDataContainerObject());
        wizard.registerPanel(step5);
  
 

        wizard.setCurrentPanel("STEP1");
    }

    @Override
    public void termination() {
    	
        NewNetworkObject nfo = wizard.getDataContainerObject();
        rec.paramsIntroduced(new ParamSpec[] { new ParamSpec("data", NewNetworkObject.class, nfo,
                null) });

    }
    
    @Override
    public void finish() {

    }

    @Override
    public void init(ParamsReceiver paramsReceiver, OperationDefinition<?> operation) {
        this.rec = paramsReceiver;
        wizard.setTitle(operation.getName());
        wizard.showDialog();
    }

    @Override
    public void onValidationError(Throwable error) {

    }



}
