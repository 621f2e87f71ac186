/*
 * Lets the user pick a source and a destination vertex from two combo boxes filled with the same
 * sorted node list, then shows shortest-path results: a distance, one shortest path or all
 * shortest paths. Each result writes a length into the Shortest Path label and shows a table of
 * Type, Name and Id rows in the search table on top. The three handlers share the two combos, the
 * label and the table, and each one builds a new table model rather than editing the current one.
 * The constructor must run initGUI before fillComboBoxes, which adds items to combos that initGUI
 * creates.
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;

import jung.network.JungNode;

import optflux.core.gui.genericpanel.tablesearcher.TableSearchPanel;
import optflux.core.gui.genericpanel.tablesearcher.searchPanel.CsvFileChooser;

import aldevex.datatypes.ShortestPathMetricsDT;

public class PathPanelView extends JPanel {
	private static final long serialVersionUID = 1L;
	private JLabel jLabel3;
	private JButton jButton1;
	private JButton jButton2;
	private JButton jButton3;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private TableSearchPanel jTable1;
	/**
	 * Metrics holder: getSPM() gives distances and single paths, while getAllPathTable and
	 * getTemps are called on this object directly.
	 */
	private ShortestPathMetricsDT spm;

	private JComboBox jComboBox2;
	private JComboBox jComboBox1;
	private JLabel jLabel2;
	private JLabel jLabel1;

	protected CsvFileChooser filechooser = new CsvFileChooser();

	public PathPanelView(ShortestPathMetricsDT spm) {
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

			jLabel1 = new JLabel();
			jLabel1.setText("Source");
			jLabel1.setBounds(30, 72, 64, 20);
			jLabel2 = new JLabel();
			jLabel2.setText("Destiny");
			jLabel2.setBounds(207, 73, 64, 20);

			jComboBox1 = new JComboBox();
			c1.fill = GridBagConstraints.NONE;
			c1.anchor = GridBagConstraints.WEST;
			c1.weightx = 0.6;
			c1.weighty = 0.1;
			c1.gridx = 1;
			c1.gridy = 0;
			jComboBox1.setBounds(94, 72, 83, 21);
			jComboBox2 = new JComboBox();
			jComboBox2.setBounds(271, 72, 83, 21);

			jButton1 = new JButton();
			jButton1.setText("Calculate distance");
			jButton1.setBounds(616, 71, 90, 24);
			jButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					jButton1ActionPerformed(evt);
				}
			});

			jButton2 = new JButton();
			jButton2.setText("Get Shortest Path");
			jButton2.setBounds(616, 71, 90, 24);
			jButton2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					jButton2ActionPerformed(evt);
				}
			});

			jButton3 = new JButton();
			jButton3.setText("Get All Shortest Path");
			jButton3.setBounds(616, 71, 90, 24);
			jButton3.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					jButton3ActionPerformed(evt);
				}
			});

			jLabel3 = new JLabel();
			jLabel3.setText("Shortest Path:");
			jLabel3.setBounds(366, 72, 109, 21);

			c1.fill = GridBagConstraints.NONE;
			c1.anchor = GridBagConstraints.WEST;
			c1.weightx = 0.6;
			c1.weighty = 0.1;
			c1.gridwidth = 1;
			c1.gridx = 0;
			// Labels sit in column 0 and combos in column 1 for rows 0 and 1; the result label and
			// the three buttons follow in column 0, rows 2 to 5.
			c1.gridy = 0;
			jPanel2.add(jLabel1, c1);
			c1.gridx = 1;
			jPanel2.add(jComboBox1, c1);
			c1.gridx = 0;
			c1.gridy = 1;
			jPanel2.add(jLabel2, c1);
			c1.gridx = 1;
			c1.gridy = 1;
			jPanel2.add(jComboBox2, c1);
			c1.gridy = 2;
			c1.gridx = 0;
			jPanel2.add(jLabel3, c1);
			c1.gridy = 3;
			c1.gridx = 0;
			c1.fill = GridBagConstraints.NONE;
			jPanel2.add(jButton1, c1);
			c1.gridy = 4;
			c1.fill = GridBagConstraints.NONE;
			jPanel2.add(jButton2, c1);
			c1.gridy = 5;
			c1.fill = GridBagConstraints.NONE;
			jPanel2.add(jButton3, c1);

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
			columnsNames.add("Type");
			columnsNames.add("Name");
			columnsNames.add("Id");
			// The table starts with only the Type, Name and Id headers, the same empty form the
			// handlers build when no path is shown.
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
			// A table panel weight of 1 against 0.5 for the controls gives the table two thirds of
			// spare height.
			c.weighty = 0.5;
			c.gridx = 0;
			c.gridy = 1;
			this.add(jPanel2, c);

			this.setPreferredSize(new Dimension(887, 713));
		} catch (Exception e) {
			// Build failures are only printed, so construction goes on with whatever was created.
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
		// Returns false when the first indexed entry is null; otherwise returns true if any
		// indexed entry contains text. columns must hold at least one index.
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
		JungNode[] ll = spm.getSPM().getNetwork().getNodes();
		SortabelObject3[] sos = new SortabelObject3[ll.length];
		for (int i = 0; i < ll.length; i++) {
			sos[i] = new SortabelObject3(ll[i].toString(), ll[i]);
		}
		// Both combos receive the same node objects in the same order, so each index refers to the
		// same vertex in both.
		Arrays.sort(sos);
		for (int i = 0; i < sos.length; i++) {
			JungNode n = (JungNode) sos[i].getNode();
			jComboBox1.addItem(n);
			jComboBox2.addItem(n);
		}
	}

	/**
	 * Method called when jButton1 action performed
	 */
	private void jButton1ActionPerformed(ActionEvent evt) {
		// Both selections are cast to JungNode; the combos hold only the nodes added in
		// fillComboBoxes.
		JungNode source = (JungNode) jComboBox1.getSelectedItem();
		JungNode dest = (JungNode) jComboBox2.getSelectedItem();
		// getDistance returns -1 when no distance exists; that case is shown as Infinity, and any
		// other value as the number.
		int num = spm.getSPM().getDistance(source, dest);
		if (num != -1)
			jLabel3.setText("Shortest Path: " + num);
		else
			jLabel3.setText("Shortest Path: Infinity");

		// The table is emptied so rows from an earlier path query don't sit beside the new
		// distance.
		ArrayList<String> columnsNames = new ArrayList<String>();
		columnsNames.add("Type");
		columnsNames.add("Name");
		columnsNames.add("Id");
		QRTable qrt = new QRTable(columnsNames, "", new int[] { 0 });
		jTable1.setModel(qrt);
	}

	/**
	 * Method called when jButton2 action performed
	 */
	private void jButton2ActionPerformed(ActionEvent evt) {
		JungNode source = (JungNode) jComboBox1.getSelectedItem();
		JungNode dest = (JungNode) jComboBox2.getSelectedItem();
		// The path table is fetched before the equality test; for equal nodes it is discarded.
		QRTable qrt = spm.getSPM().getPathTable(source, dest);
		// Same source and destination: the table shows just that vertex, built from its getType,
		// toString and getDb_id values, with length 0.
		if (source.equals(dest)) {
			ArrayList<String> columnsNames = new ArrayList<String>();
			columnsNames.add("Type");
			columnsNames.add("Name");
			columnsNames.add("Id");
			qrt = new QRTable(columnsNames, "", new int[] { 0 });
			qrt.addLine(new String[] { source.getType(), source.toString(), source.getDb_id() });
			jTable1.setModel(qrt);
			jLabel3.setText("Shortest Path: 0");
		} else if (qrt.getRowCount() == 1 && !source.equals(dest)) {
			ArrayList<String> columnsNames = new ArrayList<String>();
			columnsNames.add("Type");
			columnsNames.add("Name");
			columnsNames.add("Id");
			qrt = new QRTable(columnsNames, "", new int[] { 0 });
			jTable1.setModel(qrt);
			jLabel3.setText("Shortest Path: Infinity");
		} else {
			jTable1.setModel(qrt);
			// The table lists every vertex on the path, ends included, so the edge count is rows
			// minus one: a path A, B, C gives 3 rows and length 2.
			jLabel3.setText("Shortest Path: " + (qrt.getRowCount() - 1));
		}
	}

	/**
	 * Method called when jButton3 action performed
	 */
	private void jButton3ActionPerformed(ActionEvent evt) {
		JungNode source = (JungNode) jComboBox1.getSelectedItem();
		JungNode dest = (JungNode) jComboBox2.getSelectedItem();
		// Finding the paths first sets getTemps for this pair.
		QRTable paths = spm.getAllPathTable(source, dest);
		// Equal nodes get the same one-row table and length 0 as Get Shortest Path, ignoring the
		// paths just fetched.
		if (source.equals(dest)) {
			ArrayList<String> columnsNames = new ArrayList<String>();
			columnsNames.add("Type");
			columnsNames.add("Name");
			columnsNames.add("Id");
			QRTable qrt = new QRTable(columnsNames, "", new int[] { 0 });
			qrt.addLine(new String[] { source.getType(), source.toString(), source.getDb_id() });
			jTable1.setModel(qrt);
			jLabel3.setText("Shortest Path: 0");
		} else if (spm.getTemps() == -1) {
			ArrayList<String> columnsNames = new ArrayList<String>();
			columnsNames.add("Type");
			columnsNames.add("Name");
			columnsNames.add("Id");
			QRTable qrt = new QRTable(columnsNames, "", new int[] { 0 });
			jTable1.setModel(qrt);
			jLabel3.setText("Shortest Path: Infinity");
		} else {
			// Otherwise the fetched table, holding the paths found, is shown with getTemps as the
			// path length.
			jTable1.setModel(paths);
			jLabel3.setText("Shortest Path: " + spm.getTemps());
		}
	}
}
