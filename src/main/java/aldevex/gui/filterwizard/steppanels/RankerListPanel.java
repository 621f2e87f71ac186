/*
 * Lists ranking measures in a table where the user ticks which ones to filter on and types a
 * minimal value for each, then reports the ticked rankers with their values. The model builds one
 * row per enabled measure plus one row per page-rank name. results returns the value text
 * unparsed, so valid is the check that every ticked value is a number.
 */
package aldevex.gui.filterwizard.steppanels;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.AbstractTableModel;

import aldevex.views.interfacecomponents.ZebraJTable;

public class RankerListPanel extends JPanel {
	
	
	private static final long serialVersionUID = 1L;
	
	private MyTableModel mtm;
	
	private boolean init = false;
	
	
	/** Builds the panel contents; calling it again rebuilds them.
	 */
	public void initGUI(boolean hits, boolean betweenes,boolean closenessCentrality,
			boolean barycenterScorer, ArrayList<String> pageRanks) {
		
		//remove all before repaint
		if(init)
			this.removeAll();
		
		try {
				
			init = true;
			
			//create table
			mtm = new MyTableModel(hits,betweenes,closenessCentrality,barycenterScorer,pageRanks);
			final ZebraJTable table = new ZebraJTable(mtm);
			
			final JScrollPane jScrollPane1 = new JScrollPane();
			jScrollPane1.setViewportView(table);
			
			//panel
			this.setLayout(new BorderLayout());

			this.add(jScrollPane1);

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**Get results
	 * 
	 * @return one [rankerName, minimalValue] pair per selected ranker
	 */
	public String[][] results(){
		
		ArrayList<String[]> ares = new ArrayList<String[]>();
		// Each ticked row yields [name, value text]. For example, if only "Betweenes" is ticked
		// with "0.5", the result is {{"Betweenes", "0.5"}}.
		for(int i=0;i<mtm.getRowCount();i++){
			boolean b = mtm.booleanAtRow(i);
			if(b){
				ares.add(new String[]{
						(String) mtm.getValueAt(i,0),
						(String) mtm.getValueAt(i,2)
						});
			}
		}
		
		String[][] res = new String[ares.size()][];
		for(int i=0;i<ares.size();i++)
			res[i] = ares.get(i);
		
		return res;
		
	}
	
	/** Checks that every selected ranker has a numeric minimal value. */
	public boolean valid(){
		// Unticked rows are skipped, so non-numeric text in them does not make the panel invalid.
		for(int i=0;i<mtm.getRowCount();i++){
			boolean b = mtm.booleanAtRow(i);
			if(b){
				try{
					// The parsed value is discarded; only whether parsing throws matters.
					new Double((String)mtm.getValueAt(i,2)); 
				} catch (NumberFormatException e) {
					return false;
			    }
			}
		}
		
		return true;
	}

	class MyTableModel extends AbstractTableModel {
		
		private static final long serialVersionUID = 1L;
		private String[] columnNames = { "Ranker", "Filter", "Minimal value" };
		private Object[][] data;

		public MyTableModel(boolean hits, boolean betweenes,boolean closenessCentrality,
				boolean barycenterScorer, ArrayList<String> pageRanks) {
			
			// Hits contributes two rows (authority and hubness), each other flag contributes one,
			// and each page-rank name contributes one. For example, hits plus betweenes with two
			// page ranks gives 2 + 1 + 2 = 5 rows.
			int number = 0;
			if(hits) number+=2;
			if(betweenes) number++;
			if(closenessCentrality) number++;
			if(barycenterScorer) number++;
			if(pageRanks.size() > 0)
				number += pageRanks.size();
			
			data = new Object[number][3];
			
			// z is the next free row; the order of the blocks below fixes the row order in the
			// table.
			int z = 0;
			
			if(hits){
				// Every row starts unticked with minimal value "0.0".
				data[z] = new Object[]{"HITS - authority",new Boolean(false),"0.0"};
				z++;
				data[z] = new Object[]{"HITS - hubness",new Boolean(false),"0.0"};
				z++;
			}
			
			if(betweenes){
				data[z] = new Object[]{"Betweenes",new Boolean(false),"0.0"};
				z++;
			}
			
			if(closenessCentrality){
				data[z] = new Object[]{"Closeness Centrality",new Boolean(false),"0.0"};
				z++;
			}
			
			if(barycenterScorer){
				data[z] = new Object[]{"Barycenter Scorer",new Boolean(false),"0.0"};
				z++;
			}

			if(pageRanks.size() > 0)
				for(int i=0;i<pageRanks.size();i++){
					data[z] = new Object[]{pageRanks.get(i),new Boolean(false),"0.0"};
					z++;
				}
			
		}

		public int getColumnCount() {
			return columnNames.length;
		}

		public int getRowCount() {
			return data.length;
		}

		public String getColumnName(int col) {
			return columnNames[col];
		}

		public Object getValueAt(int row, int col) {
			return data[row][col];
		}

		/**
		 * The class is taken from row 0, so column 1 renders as a checkbox and column 2 is edited
		 * as a String, which the casts in results and valid rely on.
		 */
		public Class getColumnClass(int c) {
			return getValueAt(0, c).getClass();
		}

		/**
		 * Only the ranker name is fixed; the filter flag and the minimal value can both be edited.
		 */
		public boolean isCellEditable(int row, int col) {
			if (col == 0) {
				return false;
			} else {
				return true;
			}
		}

		public void setValueAt(Object value, int row, int col) {
			data[row][col] = value;
			fireTableCellUpdated(row, col);
		}
		
		/**
		 * Unlike the node list, the flag here is in column 1, the Filter column.
		 */
		public boolean booleanAtRow(int row){
			return (Boolean) data[row][1];
		}
	}


}
