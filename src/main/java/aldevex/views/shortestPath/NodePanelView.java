/*
 * Shows per-vertex data for one network in a two-part panel, with a search table on top and, below
 * it, a combo box of the network's vertices and two buttons. The constructor stores the metrics
 * object, builds the components in initGUI and then fills the combo box, which needs the combo
 * that initGUI creates. Each button reads the selected vertex and asks the shortest-path metrics
 * for a table, either that vertex's data or its connected vertices, and the result replaces the
 * table's model.
 */
package aldevex.views.shortestPath;

import core.auxiliarclasses.QRTable;
import core.auxiliarclasses.SortabelObject3;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;

import jung.network.JungNode;

import optflux.core.gui.genericpanel.tablesearcher.TableSearchPanel;
import optflux.core.gui.genericpanel.tablesearcher.searchPanel.CsvFileChooser;

import aldevex.datatypes.ShortestPathMetricsDT;

public class NodePanelView extends JPanel {
	private static final long serialVersionUID = 1L;
	private JButton jButton1;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private TableSearchPanel jTable1;
	/**
	 * Source of the network and of every table shown; it is set before initGUI and fillComboBoxes
	 * run.
	 */
	private ShortestPathMetricsDT spm;

	private JComboBox jComboBox1;

	protected CsvFileChooser filechooser = new CsvFileChooser();

	public NodePanelView(ShortestPathMetricsDT spm) {
		FileNameExtensionFilter filtertxt = new FileNameExtensionFilter("Text file - *.txt", "txt");
		filechooser.setFileFilter(filtertxt);
		this.spm = spm;
		initGUI();
		fillComboBoxes();
	}

	/**
	 * Initializes the GUI.
	 */
	private void initGUI() {
		try {

			GridBagLayout jPanel1Layout = new GridBagLayout();
			this.setLayout(jPanel1Layout);
			GridBagConstraints c = new GridBagConstraints();

			jPanel2 = new JPanel();
			GridBagLayout jPanel2Layout = new GridBagLayout();
			GridBagConstraints c1 = new GridBagConstraints();
			jPanel2.setLayout(jPanel2Layout);

			GridBagLayout seachPanelLayout = new GridBagLayout();
			seachPanelLayout.rowWeights = new double[] { 0.0, 0.0 };
			seachPanelLayout.rowHeights = new int[] { 22 };
			seachPanelLayout.columnWeights = new double[] { 0.1, 0.0 };
			seachPanelLayout.columnWidths = new int[] { 100, 7 };

			jComboBox1 = new JComboBox();
			c1.fill = GridBagConstraints.NONE;
			c1.anchor = GridBagConstraints.WEST;
			c1.weightx = 0.6;
			c1.weighty = 0.1;
			c1.gridx = 1;
			c1.gridy = 0;
			jComboBox1.setBounds(94, 72, 83, 21);

			jButton1 = new JButton();
			jButton1.setText("Get Data");
			jButton1.setBounds(616, 71, 90, 24);
			jButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					jButton1ActionPerformed(evt);
				}
			});

			JButton jButton2 = new JButton();
			jButton2.setText("Get connected vertices");
			jButton2.setBounds(616, 71, 90, 24);
			jButton2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					jButton2ActionPerformed(evt);
				}
			});

			c1.fill = GridBagConstraints.NONE;
			c1.anchor = GridBagConstraints.WEST;
			c1.weightx = 0.6;
			c1.weighty = 0.1;
			c1.gridwidth = 1;
			c1.gridx = 0;
			c1.gridy = 0;
			// The combo and the two buttons stack in column 0, rows 0 to 2, of the lower panel.
			jPanel2.add(jComboBox1, c1);
			c1.gridy = 1;
			c1.gridx = 0;
			c1.fill = GridBagConstraints.NONE;
			jPanel2.add(jButton1, c1);
			c1.gridy = 2;
			jPanel2.add(jButton2, c1);

			jPanel1 = new JPanel();
			GridBagLayout thisLayout = new GridBagLayout();
			jPanel1.setLayout(thisLayout);

			GridBagConstraints gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.gridx = 0;
			gbc.gridy = 0;
			jTable1 = new TableSearchPanel();
			jPanel1.add(jTable1, gbc);
			ArrayList<String> columnsNames = new ArrayList<String>();
			columnsNames.add("Data Name");
			columnsNames.add("Data");
			// Until a button is pressed, the table shows only the two column headers and no rows.
			QRTable qrt = new QRTable(columnsNames, "", new int[] { 0 });
			jTable1.setModel(qrt);

			c.fill = GridBagConstraints.BOTH;
			c.weightx = 1;
			c.weighty = 1;
			c.gridx = 0;
			c.gridy = 0;
			this.add(jPanel1, c);
			c.fill = GridBagConstraints.BOTH;
			c.weightx = 1;
			// The table panel has weight 1 and the controls 0.5, so the table takes two thirds of
			// spare height; for example, 300 extra pixels split 200 and 100.
			c.weighty = 0.5;
			c.gridx = 0;
			c.gridy = 1;
			this.add(jPanel2, c);

			this.setPreferredSize(new Dimension(887, 713));
		} catch (Exception e) {
			// A failure while building is only printed, so construction continues with whatever
			// was built.
			e.printStackTrace();
		}
	}

	/**
	 * Check if the table row contains the given text.
	 * 
	 * @param columns
	 *            indices of columns to check
	 * @param subtab
	 *            ArrayList of table data
	 * @param text
	 *            String to find
	 * @return TRUE if data contains text, FALSE otherwise.
	 */
	protected boolean checkData(Integer[] columns, ArrayList<String> subtab, String text) {
		// Returns false when the entry at the first index in columns is null. Otherwise returns true
		// if any entry listed in columns contains text. columns must hold at least one index.
		if (subtab.get(columns[0]) == null)
			return false;
		boolean res = subtab.get(columns[0]).contains(text);
		for (int z = 1; z < columns.length; z++) {
			res = (res || subtab.get(columns[z]).contains(text));
		}
		return res;
	}

	/**
	 * Method to fill the comboBox
	 */
	protected void fillComboBoxes() {
		// Every node of the network becomes one combo item.
		JungNode[] ll = spm.getSPM().getNetwork().getNodes();
		SortabelObject3[] sos = new SortabelObject3[ll.length];
		for (int i = 0; i < ll.length; i++) {
			sos[i] = new SortabelObject3(ll[i].toString(), ll[i]);
		}
		// Sorts by SortabelObject3's own ordering, built here from each node's toString label and
		// the node; the combo lists nodes in that order, and an empty network leaves the combo
		// empty.
		Arrays.sort(sos);
		for (int i = 0; i < sos.length; i++) {
			// getNode gives back the node stored alongside the label, cast back to JungNode for
			// the combo.
			JungNode n = (JungNode) sos[i].getNode();
			jComboBox1.addItem(n);
		}
	}

	/**
	 * Method called when jButton1 action performed
	 */
	private void jButton1ActionPerformed(ActionEvent evt) {
		// The combo holds JungNode items, so the selection is cast directly; the returned table
		// replaces the current model and drops any earlier result.
		JungNode node = (JungNode) jComboBox1.getSelectedItem();
		QRTable qrt = spm.getSPM().getNodeData(node);
		jTable1.setModel(qrt);
	}

	/**
	 * Method called when jButton2 action performed
	 */
	private void jButton2ActionPerformed(ActionEvent evt) {
		// Same flow as Get Data, but the table lists the vertices that getConnectedNodes reports
		// for the selection.
		JungNode node = (JungNode) jComboBox1.getSelectedItem();
		QRTable qrt = spm.getSPM().getConnectedNodes(node);
		jTable1.setModel(qrt);
	}
}
