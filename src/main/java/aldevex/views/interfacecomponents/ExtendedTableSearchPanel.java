/*
 * A TableSearchPanel that can also be built around an existing JTable, which it stores in the
 * inherited mainTable field and returns through getMainTable.
 */
package aldevex.views.interfacecomponents;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import optflux.core.gui.genericpanel.tablesearcher.TableSearchPanel;

public class ExtendedTableSearchPanel extends TableSearchPanel {

	private static final long serialVersionUID = 1L;

	public ExtendedTableSearchPanel(TableModel tableModel) {
		super(tableModel);
	}
	
	public ExtendedTableSearchPanel() {
		super();
	}
	
	public ExtendedTableSearchPanel(JTable table){
		super();
		// This runs after super(), so the given table replaces any mainTable the parent
		// constructor set.
		mainTable=table;
	}

	@Override
	public JTable getMainTable(){
		return super.mainTable;
	}
	
}
