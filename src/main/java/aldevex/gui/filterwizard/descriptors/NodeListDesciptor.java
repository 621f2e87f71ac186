/*
 * Sixth step: shows every node of the chosen network so the user can mark nodes to remove, then
 * stores the marked names and types in the shared filter object. Next goes to the edge step. Back
 * returns to the ranking step, or to the degree step when there are no rankings, using the same
 * test as KDegreeDesciptor's forward choice.
 */
package aldevex.gui.filterwizard.descriptors;

import core.auxiliarclasses.SortabelObject3;

import java.util.ArrayList;
import java.util.Arrays;

import jung.network.JungNode;

import aldevex.datatypes.Networks;
import aldevex.datatypes.RDW;
import aldevex.gui.filterwizard.NewFilterObject;
import aldevex.gui.filterwizard.steppanels.NodeListPanel;

import utils.wizard2.WizardPanelDescriptor;

public class NodeListDesciptor extends WizardPanelDescriptor {

	protected NodeListPanel panel;
	protected NewFilterObject res;
	protected String[] nodesIds;
	protected Boolean[] remove;
	protected String[] nodesTypes;
	
	public NodeListDesciptor(NewFilterObject res) {
		super("STEP6");
		this.res = res;
		this.panel = new NodeListPanel();
		this.setPanelComponent(this.panel);	
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void actionBeforeDisplayPanel() {
		// Clears the earlier choice, so no nodes are marked for removal until this step finishes.
		this.res.setRemoveNode(null, null);
		Networks net = this.res.getNetwork();
		JungNode[] nodes = net.getNodes();
        // Nodes are wrapped with their display string and sorted by SortabelObject3's ordering.
        // The arrays below follow that sorted order, so index i of names, types, ids and remove
        // refers to the same node.
        SortabelObject3[] sos = new SortabelObject3[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            sos[i] = new SortabelObject3(nodes[i].toString(), nodes[i]);
        }
        Arrays.sort(sos);
        
		String[] nodesName = new String[nodes.length];
		this.nodesTypes = new String[nodes.length];
		this.nodesIds = new String[nodes.length];
		this.remove = new Boolean[nodes.length];
		for(int i = 0;i<sos.length;i++){
			JungNode jn = (JungNode)sos[i].getNode();
			nodesName[i] = jn.toString();
			this.nodesTypes[i] = jn.getType();
			this.nodesIds[i] = jn.getDb_id();
			this.remove[i] = new Boolean(false);
		}
		this.panel.initGUI(nodesName, this.nodesTypes, this.nodesIds ,this.remove);
		
	}

	@Override
	public String getNextPanelDescriptor() {
		
	return "STEP7";
	}

	@Override
	public String getBackPanelDescriptor() {
		Networks net = this.res.getNetwork();
		ArrayList<RDW> rans = net.getRanks().getRanks();		
		if(rans.size()>0){
			return "STEP5";
		}
		return "STEP4";
		
	}

	@Override
	public void actionAfterDisplayPanel() {
		// Column 0 of each result row becomes a node and column 1 its type, kept aligned by
		// setRemoveNode.
		String[][] res = this.panel.results();
		String[] s = new String[res.length];
		String[] t = new String[res.length];
		for(int i=0;i<res.length;i++){
			s[i]= res[i][0];
			t[i]= res[i][1];
		}
		this.res.setRemoveNode(s, t);
	}

	@Override
	public boolean validConditions() {
		
		return true;
	}

	
}
