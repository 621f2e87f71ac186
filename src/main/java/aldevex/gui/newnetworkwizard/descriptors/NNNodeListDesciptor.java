/*
 * Final wizard step STEP5, which lists the model's nodes so the user can mark some for removal,
 * and stores the marked ones in the shared NewNetworkObject. Before display it builds four
 * parallel arrays (display names, node types, ids and removal flags) from the model chosen in the
 * first step. After display it splits the panel's result rows into the removal id and type arrays.
 * Its next step is null and its back step is STEP4.
 */
package aldevex.gui.newnetworkwizard.descriptors;

import metabolic.model.components.Metabolite;
import metabolic.model.components.Reaction;

import aldevex.gui.filterwizard.steppanels.NodeListPanel;
import aldevex.gui.newnetworkwizard.NewNetworkObject;

import utilities.datastructures.map.indexedhashmap.IndexedHashMap;

import utils.wizard2.WizardPanelDescriptor;

public class NNNodeListDesciptor extends WizardPanelDescriptor{

	
	protected NodeListPanel panel;
	
	protected NewNetworkObject res;
	
	protected String[] nodesIds;
	
	protected Boolean[] remove;
	
	protected String[] nodesTypes;
	
	
	public NNNodeListDesciptor(NewNetworkObject res){
		super("STEP5");
		this.res = res;
		this.panel = new NodeListPanel();
		this.setPanelComponent(this.panel);

	}
	

	@Override
	public void actionBeforeDisplayPanel() {

		// The node set follows the network type from the first step: 1 gives metabolites followed
		// by reactions in one list, 2 gives metabolites only, and any other value gives reactions
		// only.
		int type= this.res.getType();
		String[] nodesName;
		
		if(type==1){
			//metabolic and reaction
			IndexedHashMap<String, Metabolite> mets = this.res.getSsmodelbox().getMetabolites().getMetabolites();
            IndexedHashMap<String, Reaction> recs = this.res.getSsmodelbox().getFluxes().getReactions();
		   nodesName = new String[recs.size()+mets.size()];
		   nodesTypes = new String[recs.size()+mets.size()];
		   nodesIds = new String[recs.size()+mets.size()];
		   remove = new Boolean[recs.size() + mets.size()];
		  // d is a shared write index: metabolites fill slots 0 to mets.size()-1 and reactions
		  // continue from there, so with 3 metabolites and 2 reactions the reactions land at
		  // indices 3 and 4.
		  int d = 0;
		  for(int i=0; i<mets.size(); i++){
			  Metabolite met = mets.getValueAt(i);
			  nodesName[d]= met.getName();
			  nodesTypes[d] = "compound";
			  nodesIds[d] = met.getId();
			  remove[d] = new Boolean(false);
			  d++;				
		  }
		  
		  
		  for(int i=0;i<recs.size();i++){
			  Reaction rec = recs.getValueAt(i);
			  // In this combined list reactions show their id as the display name, while the
			  // reactions-only branch uses the reaction name.
			  nodesName[d] = rec.getId();
			  nodesTypes[d] = "reaction";
			  nodesIds[d] = rec.getId();
			  remove[d] = new Boolean(false);
			  d++;
		  }
		  
		  
		}else if(type==2){
			//metabolic
			IndexedHashMap<String, Metabolite> mets = this.res.getSsmodelbox().getMetabolites().getMetabolites();
		    nodesName = new String[mets.size()];
		    nodesTypes = new String[mets.size()];
		    nodesIds = new String[mets.size()];
		    remove = new Boolean[mets.size()];
		    int d = 0;
			  for(int i=0; i<mets.size(); i++){
				  Metabolite met = mets.getValueAt(i);
				  nodesName[d]= met.getName();
				  nodesTypes[d] = "compound";
				  nodesIds[d] = met.getId();
				  remove[d] = new Boolean(false);
				  d++;				
			  }
			  
		}else{
			//reaction
			IndexedHashMap<String, Reaction> recs = this.res.getSsmodelbox().getFluxes().getReactions();
		    nodesName = new String[recs.size()];
		    nodesTypes = new String[recs.size()];
		    nodesIds = new String[recs.size()];
		    remove = new Boolean[recs.size()];
		    int d = 0;
			  for(int i=0;i<recs.size();i++){
				  Reaction rec = recs.getValueAt(i);
				  nodesName[d] = rec.getName();
				  nodesTypes[d] = "reaction";
				  nodesIds[d] = rec.getId();
				  remove[d] = new Boolean(false);
				  d++;
			  }
		}
		
		this.panel.initGUI(nodesName,nodesTypes, nodesIds,remove);

	}

	@Override
	public String getNextPanelDescriptor() {
		return null;
	}

	@Override
	public String getBackPanelDescriptor() {
		return "STEP4";
	}

	@Override
	public void actionAfterDisplayPanel() 
	{
		
		
		
		// Column 0 of each result row goes to removeNode and column 1 to removeNodeType, keeping
		// row order, so index i of both arrays describes the same node.
		String[][] res = this.panel.results();
		String[] s = new String[res.length];
		String[] t = new String[res.length];
		for(int i=0; i<res.length; i++)
		{
			s[i] = res[i][0];
			t[i] = res[i][1];
		}
		
		this.res.setRemoveNode(s);
		this.res.setRemoveNodeType(t);
		
	}

	@Override
	public boolean validConditions() {
		return true;
	}

}
