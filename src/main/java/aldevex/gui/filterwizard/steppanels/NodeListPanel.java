/*
 * Shows network vertices in a three-column table (name, type, remove flag) where only the remove
 * flag can be edited, and reports which vertices the user ticked. initGUI stores the type and id
 * arrays and builds the table model from the name, type and flag arrays. results later walks the
 * model rows by index and pairs each ticked row with the stored id and type at that same index, so
 * all four arrays must share one order. initGUI must run before results.
 */
package aldevex.gui.filterwizard.steppanels;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.AbstractTableModel;

import aldevex.views.interfacecomponents.ZebraJTable;

public class NodeListPanel extends JPanel {

	
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Kept so results can map a table row back to its vertex: index i of these arrays matches row
	 * i of the table.
	 */
	private String[] nodesTypes;
	private String[] nodesIds;

	
	private MyTableModel mtm;
	
	/**
	 * Marks that initGUI has run once, so a later call clears the old scroll pane before adding a
	 * new one.
	 */
	private boolean init = false;
	
	
	/** Builds the panel contents; calling it again rebuilds them.
	 */
	public void initGUI(String[] nodesName,String[] nodesTypes,String[] nodesIds,Boolean[] remove) {
		
		this.nodesTypes = nodesTypes;
		this.nodesIds = nodesIds;
		
		//remove all before repaint
		if(init)
			this.removeAll();
		
		try {

			init = true;
			
			//create table
			Object[][] rowData = new Object[nodesName.length][3];
			// The row count comes from nodesName, so nodesTypes and remove need at least as many
			// entries or this loop throws an index error.
			for(int i=0;i<nodesName.length;i++)
				rowData[i] = new Object[]{nodesName[i],nodesTypes[i],remove[i]};
			//table model
			mtm = new MyTableModel(rowData);
			final ZebraJTable table = new ZebraJTable(mtm );
			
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
	 * @return one [nodeId, nodeType] pair per row marked for removal
	 */
	public String[][] results(){
		
		ArrayList<String[]> ares = new ArrayList<String[]>();
		// For example, flags [false, true, true] produce two pairs, taken from indexes 1 and 2 of
		// nodesIds and nodesTypes.
		for(int i=0;i<mtm.getRowCount();i++){
			boolean b = mtm.booleanAtRow(i);
			if(b){
				ares.add(new String[]{nodesIds[i],nodesTypes[i]});
			}
		}
		
		// Copies the list into an array of exact size; with no ticked rows the result is an empty
		// array, not null.
		String[][] res = new String[ares.size()][];
		for(int i=0;i<ares.size();i++)
			res[i] = ares.get(i);
		
		return res;
		
	}

	class MyTableModel extends AbstractTableModel {
		
		private static final long serialVersionUID = 1L;
		private String[] columnNames = { "Vertex", "Type", "Remove" };
		private Object[][] data;

		public MyTableModel(Object[][] rowData) {
			data = rowData;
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
		 * The class is taken from row 0, so the Boolean remove column is rendered as a checkbox.
		 */
		public Class getColumnClass(int c) {
			return getValueAt(0, c).getClass();
		}

		public boolean isCellEditable(int row, int col) {
			if (col == 2) {
				return true;
			} else {
				return false;
			}
		}

		public void setValueAt(Object value, int row, int col) {
			data[row][col] = value;
			fireTableCellUpdated(row, col);
		}
		
		/**
		 * Column 2 holds the remove flag, stored as a Boolean.
		 */
		public boolean booleanAtRow(int row){
			return (Boolean) data[row][2];
		}
	}

}
