// Stand-in for the host's optflux.core.gui.genericpanel.tablesearcher.searchPanel.CsvFileChooser: a file chooser for exported tables.
package optflux.core.gui.genericpanel.tablesearcher.searchPanel;

import javax.swing.JFileChooser;

public class CsvFileChooser extends JFileChooser {

	private static final long serialVersionUID = 1L;
}
