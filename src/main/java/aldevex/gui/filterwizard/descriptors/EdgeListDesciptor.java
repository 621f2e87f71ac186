/*
 * Last wizard step: lists each distinct source-to-target connection of the chosen network so the
 * user can mark edges to remove. Before display it builds the rows from the network's edges; after
 * display it reads the panel's results and stores them in the shared filter object through
 * setRemoveEdge. Next returns null, so there is no further step, and Back goes to the node list
 * step.
 */
package aldevex.gui.filterwizard.descriptors;

import java.util.ArrayList;

import jung.network.JungEdge;
import jung.network.JungNode;

import aldevex.datatypes.Networks;
import aldevex.gui.filterwizard.NewFilterObject;
import aldevex.gui.filterwizard.steppanels.EdgeListPanel;

import utils.wizard2.WizardPanelDescriptor;

public class EdgeListDesciptor extends WizardPanelDescriptor {
	
	protected EdgeListPanel panel;
	protected NewFilterObject res;
	/**
	 * Parallel arrays indexed by table row and rebuilt on every display; remove starts all false.
	 */
	protected String[] sourcesId;
	protected String[] destiniesId;
	protected Boolean[] remove;

	public EdgeListDesciptor(NewFilterObject res) {
		super("STEP7");
		this.res = res;
		this.panel = new EdgeListPanel();
		this.setPanelComponent(this.panel);	
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void actionBeforeDisplayPanel() {
		Networks net = this.res.getNetwork();
		JungEdge[] edges = net.getEdges();
		ArrayList<String[]> tempLis = new ArrayList<String[]>();
		for(int i = 0;i<edges.length;i++){
			JungNode s = edges[i].getSource(net.getGraph());
			JungNode d = edges[i].getDest(net.getGraph());
			// Row layout: source name, source db id, target name, target db id.
			String[] tl = {s.toString(),s.getDb_id(),d.toString(),d.getDb_id()};
			boolean ok = true;
			// An edge is dropped when an earlier row has the same source and target db ids. Two
			// parallel edges A to B give one row, while B to A still gets its own row. The check
			// scans all kept rows, so the cost grows with the square of the edge count.
			for(int a = 0;ok && a<tempLis.size();a++){
				if(tempLis.get(a)[1].equals(s.getDb_id()) && tempLis.get(a)[3].equals(d.getDb_id())){
					ok = false;
				}
			}
			if(ok){
				tempLis.add(tl);
			}
		}
		String[] sources = new String[tempLis.size()];
		this.sourcesId = new String[tempLis.size()];
		String[] destinies= new String[tempLis.size()];
		this.destiniesId= new String[tempLis.size()];
		this.remove = new Boolean[tempLis.size()];
		for(int i = 0;i<tempLis.size();i++){
			sources[i] = tempLis.get(i)[0];
			this.sourcesId[i] = tempLis.get(i)[1];
			destinies[i] = tempLis.get(i)[2];
			this.destiniesId[i] = tempLis.get(i)[3];
			this.remove[i]=false;
		}
		this.panel.initGUI(sources,this.sourcesId,destinies,this.destiniesId, this.remove);

	}
	

	
	@Override
	public String getNextPanelDescriptor() {
		
		return null;
	}

	@Override
	public String getBackPanelDescriptor() {
		
		return "STEP6";
	}

	@Override
	public void actionAfterDisplayPanel() {
		// Each result row gives the source in column 0 and the target in column 1; an empty result
		// stores two empty arrays, not null.
		String[][] res = this.panel.results();
		String[] s = new String[res.length];
		String[] t = new String[res.length];
		for(int i=0;i<res.length;i++){
			s[i]= res[i][0];
			t[i]= res[i][1];
		}
		this.res.setRemoveEdge(s, t);

	}

	@Override
	public boolean validConditions() {
		
		return true;
	}
	
}
