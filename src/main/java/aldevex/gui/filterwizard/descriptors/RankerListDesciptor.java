/*
 * Reads which rankers the chosen network already holds and passes that to the ranking step panel
 * before it shows. After the panel closes, it turns the panel's rows of label and value into
 * ranker choices on the shared filter object. HITS rows set the authority or hubness flag and
 * store the HITS ranker itself. Every other matched ranker and its parsed value go into two
 * parallel arrays. The wizard reaches this step as STEP5, between STEP4 and STEP6.
 */
package aldevex.gui.filterwizard.descriptors;

import core.network.metrics.RankingData;

import java.util.ArrayList;

import jung.metrics.JungHITSRankingData;

import aldevex.datatypes.Networks;
import aldevex.datatypes.RDW;
import aldevex.gui.filterwizard.NewFilterObject;
import aldevex.gui.filterwizard.steppanels.RankerListPanel;

import utils.wizard2.WizardPanelDescriptor;

public class RankerListDesciptor extends WizardPanelDescriptor {

	protected RankerListPanel panel;
	protected NewFilterObject res;
	
	protected String[] nodesIds;
	protected Boolean[] remove;
	protected String[] nodesTypes;
	
	public RankerListDesciptor(NewFilterObject res) {
		super("STEP5");
		this.res = res;
		panel = new RankerListPanel();
		setPanelComponent(panel);
	}
	
	@Override
	public void actionBeforeDisplayPanel() {
		Networks net = res.getNetwork();
		ArrayList<RDW> rans = net.getRanks().getRanks();
		boolean hits = false;
		boolean betweenes = false;
		boolean closenessCentrality = false;
		boolean barycenterScorer = false;
		ArrayList<String> pageRanks = new ArrayList<String>();
		// Only flags are kept for the fixed rankers, so several rankers with one name count once.
		// Each Page Rank name is kept in full, since more than one may exist.
		for(int i=0;i<rans.size();i++){
			RankingData rd = rans.get(i).getRanker();
			if(rd.getName().equals("Betweenness Centrality Ranker"))
				betweenes = true;
			else if(rd.getName().equals("HITS Ranker"))
				hits = true;
			else if(rd.getName().equals("Closeness Centrality"))
				closenessCentrality = true;
			else if(rd.getName().equals("Barycenter Scorer"))
				barycenterScorer = true;
			else if(rd.getName().startsWith("Page Rank")){
				pageRanks .add(rd.getName());
			}
		}
		panel.initGUI(hits, betweenes,closenessCentrality, barycenterScorer, pageRanks);
	}
	
	
	@Override
	public String getNextPanelDescriptor() {
		return "STEP6";
	}

	@Override
	public String getBackPanelDescriptor() {
		return "STEP4";
	}
	
	public void actionAfterDisplayPanel() {
		Networks net = res.getNetwork();
		ArrayList<RDW> rans = net.getRanks().getRanks();
		// This local res shadows the field, so the filter object is reached as this.res below.
		// Each row holds a label and value text, which new Double parses; non-numeric text throws
		// NumberFormatException.
		String[][] res = panel.results();
		ArrayList<RankingData> ards = new ArrayList<RankingData>();
		ArrayList<Double> arankingDataValues = new ArrayList<Double>();

		boolean hits = false;
		// A choice made on an earlier pass is cleared first, so only the rows ticked now apply.
		this.res.clearRankers();
		for(int i=0;i<res.length;i++){
			// Reset for each row, so a HITS flag from an earlier row does not send a later ranker
			// to setHits.
			hits = false;
			String get="";
			if(res[i][0].equals("HITS - authority")){
				get = "HITS Ranker";
				this.res.setHitsAuthority(true, new Double(res[i][1]));
				hits = true;
			}else if(res[i][0].equals("HITS - hubness")){
				get = "HITS Ranker";
				this.res.setHitsHubness(true, new Double(res[i][1]));
				hits = true;
			}else if(res[i][0].equals("Betweenes")){
				get = "Betweenness Centrality Ranker";
			}else if(res[i][0].equals("Closeness Centrality")){
				get = "Closeness Centrality";
			}else if(res[i][0].equals("Barycenter Scorer")){
				get = "Barycenter Scorer";
			}else if(res[i][0].startsWith("Page Rank")){
				get = res[i][0];
			}
			
			boolean stop = false;
			// The first ranker whose name equals get is used, and the search stops there. For rows
			// {"HITS - hubness","2"} and {"Betweenes","0.5"}, hubness is set with 2.0 and the HITS
			// ranker is stored, while the betweenness ranker goes into rds with value 0.5.
			for(int z=0;z<rans.size() && !stop;z++){
				RankingData rd = rans.get(z).getRanker();
				if(rd.getName().equals(get)){
					stop = true;
					if(hits){
						this.res.setHits((JungHITSRankingData)rd);
					}else{
						ards.add(rd);
						arankingDataValues.add(new Double(res[i][1]));
						System.out.println(rd.getName());
					}
				}
			}
		}
		System.out.println("ards.size(): "+ards.size());
		// rds and rankingDataValues stay index-aligned. When no non-HITS ranker is chosen, both stay
		// null.
		if(ards.size()>0){
			RankingData[] rds = new RankingData[ards.size()];
			double[] rankingDataValues = new double[ards.size()];
			for(int i=0;i<ards.size();i++){
				rds[i] = ards.get(i);
				rankingDataValues[i] = arankingDataValues.get(i);
			}
			this.res.setRds(rds);
			this.res.setRankingDataValues(rankingDataValues);
		}
	}

	@Override
	public boolean validConditions() {
		return panel.valid();
	}

}
