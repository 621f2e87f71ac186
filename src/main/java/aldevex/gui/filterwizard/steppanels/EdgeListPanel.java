/*
 * Shows edges as a table of source, destination and a Remove checkbox, built from parallel arrays,
 * and returns the ids of the edges whose box is ticked. initGUI must run before results, since it
 * creates the table model that results reads.
 */
package aldevex.gui.filterwizard.steppanels;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.AbstractTableModel;

import aldevex.views.interfacecomponents.ZebraJTable;

public class EdgeListPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private String[] sourcesId;
	private String[] destiniesId;
	
	private MyTableModel  mtm;
	private boolean init = false;
	
	
	public void initGUI(String[] sources, String[] sourcesId, String[] destinies, String[] destiniesId, Boolean[] remove){
		this.sourcesId = sourcesId;
		this.destiniesId = destiniesId;
		// A repeat call drops the earlier table, so only the new one is shown.
		if(init)
			removeAll();
		try {
			init = true;
			Object[][] rowData = new Object[sources.length][3];
			for(int i=0;i<sources.length;i++){
				// Row i takes sources[i], destinies[i] and remove[i]. The id arrays are read by
				// the same index in results, so all five arrays must line up.
				rowData[i] = new Object[]{sources[i],destinies[i],remove[i]};
			}
			mtm = new MyTableModel(rowData);
			ZebraJTable table = new ZebraJTable(mtm);
            JScrollPane jScrollPane1 = new JScrollPane();
            jScrollPane1.setViewportView(table);
            setLayout(new BorderLayout());
            add(jScrollPane1);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
	}
    
    public String[][] results(){
    	// Only ticked rows are kept, in row order; with none ticked, an empty array is returned.
    	ArrayList<String[]> ares = new ArrayList<String[]>();
    	for(int i=0;i<mtm.getRowCount();i++){
    		boolean b = mtm.booleanAtRow(i);
    		if(b){
    			ares.add(new String[]{sourcesId[i],destiniesId[i]});
    		}
    	}
    	String[][] res = new String[ares.size()][];
    	for(int i=0;i<ares.size();i++){
    		res[i] = ares.get(i);
    	}
    	return res;
    }
	
    class MyTableModel extends AbstractTableModel {
    	
		private static final long serialVersionUID = 1L;

		private String[] columnNames = {"Source","Destiny","Remove"};
        
        private Object[][] data;

        public MyTableModel(Object[][] data) {
        	this.data = data;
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
         * The class of row 0's value is used, so the Boolean Remove column is drawn as a checkbox
         * by JTable's default renderer.
         */
        public Class getColumnClass(int c) {
            return getValueAt(0, c).getClass();
        }

        /**
         * Only Remove can be toggled; source and destination stay fixed, so results pairs each
         * ticked row with the ids given to initGUI.
         */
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

		public boolean booleanAtRow(int row) {
			return (Boolean) data[row][2];
		}
    }
}
