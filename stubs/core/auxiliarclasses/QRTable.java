/* Stand-in for the network library's QRTable: a named table model whose rows are kept as given. */
package core.auxiliarclasses;

import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class QRTable extends AbstractTableModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private ArrayList<String> columnNames;
	private String name;
	private int[] x;
	private ArrayList<Object[]> rows = new ArrayList<Object[]>();

	public QRTable(ArrayList<String> columnNames, String name) {
		this.columnNames = columnNames;
		this.name = name;
	}

	public QRTable(ArrayList<String> columnNames, String name, int[] x) {
		this(columnNames, name);
		this.x = x;
	}

	public void addLine(ArrayList<Object> row) {
		rows.add(row.toArray());
		fireTableRowsInserted(rows.size() - 1, rows.size() - 1);
	}

	public void addLine(String[] row) {
		rows.add(row.clone());
		fireTableRowsInserted(rows.size() - 1, rows.size() - 1);
	}

	public int getRowCount() {
		return rows.size();
	}

	public int getColumnCount() {
		return columnNames.size();
	}

	public String getColumnName(int col) {
		return columnNames.get(col);
	}

	public Object getValueAt(int row, int col) {
		return rows.get(row)[col];
	}
}
