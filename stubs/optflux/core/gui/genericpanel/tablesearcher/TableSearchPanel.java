// Stand-in for the host's optflux.core.gui.genericpanel.tablesearcher.TableSearchPanel: a table with a search field that filters its rows.
package optflux.core.gui.genericpanel.tablesearcher;

import java.awt.BorderLayout;
import java.util.regex.Pattern;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class TableSearchPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	protected JTable mainTable = new JTable();
	private final JTextField searchField = new JTextField();
	private TableRowSorter<TableModel> sorter;

	public TableSearchPanel() {
		super(new BorderLayout());
		JPanel search = new JPanel(new BorderLayout());
		search.add(new JLabel("Search: "), BorderLayout.WEST);
		search.add(searchField, BorderLayout.CENTER);
		add(search, BorderLayout.NORTH);
		add(new JScrollPane(mainTable), BorderLayout.CENTER);
		setModel(mainTable.getModel());
		searchField.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				filter();
			}

			public void removeUpdate(DocumentEvent e) {
				filter();
			}

			public void changedUpdate(DocumentEvent e) {
				filter();
			}
		});
	}

	public TableSearchPanel(TableModel model) {
		this();
		setModel(model);
	}

	public void setModel(TableModel model) {
		mainTable.setModel(model);
		sorter = new TableRowSorter<TableModel>(model);
		mainTable.setRowSorter(sorter);
		filter();
	}

	public JTable getMainTable() {
		return mainTable;
	}

	/** Keeps the rows with a cell that contains the search text, ignoring case. */
	private void filter() {
		String text = searchField.getText();
		sorter.setRowFilter(text.isEmpty() ? null : RowFilter.regexFilter("(?i)" + Pattern.quote(text)));
	}
}
