/*
 * Builds a read-only panel of whole-network shortest-path figures from the ShortestPathMetricsDT
 * passed in: diameter, longest shortest path, average distance, and the counts of vertices with
 * outward and inward edges. The values are read once in the constructor, so the labels keep those
 * values even if the metrics object changes later. All five labels sit in one column of an inner
 * panel that fills this panel.
 */
package aldevex.views.shortestPath;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;

import aldevex.datatypes.ShortestPathMetricsDT;

public class GenericShortestPathView extends JPanel {
	private static final long serialVersionUID = 1L;

	public GenericShortestPathView(ShortestPathMetricsDT spm) {
		initGUI(spm);
	}

	private void initGUI(ShortestPathMetricsDT spm) {
		try {

			GridBagLayout jPanel1Layout = new GridBagLayout();
			this.setLayout(jPanel1Layout);
			GridBagConstraints c = new GridBagConstraints();

			JPanel jPanel2 = new JPanel();
			GridBagLayout jPanel2Layout = new GridBagLayout();
			GridBagConstraints c1 = new GridBagConstraints();
			jPanel2.setLayout(jPanel2Layout);

			GridBagLayout seachPanelLayout = new GridBagLayout();
			seachPanelLayout.rowWeights = new double[] { 0.0, 0.0 };
			seachPanelLayout.rowHeights = new int[] { 22 };
			seachPanelLayout.columnWeights = new double[] { 0.1, 0.0 };
			seachPanelLayout.columnWidths = new int[] { 100, 7 };

			JLabel jLabel1 = new JLabel();
			int dim = spm.getSPM().getDiameter();
			// A diameter of -1 is shown as infinite; any other value is printed as returned.
			if (dim == -1)
				jLabel1.setText("Diameter: Infinit");
			else
				jLabel1.setText("Diameter: " + dim);

			JLabel jLabel5 = new JLabel();
			jLabel5.setText("Longest shortest path: " + spm.getSPM().getMaxPath());

			JLabel jLabel2 = new JLabel();
			jLabel2.setText("Averange shortest path: " + spm.getSPM().getAverangeDist());

			JLabel jLabel3 = new JLabel();
			jLabel3.setText("Vertices with outward edges: " + spm.getSPM().getNumberOfOutNodes());

			JLabel jLabel4 = new JLabel();
			jLabel4.setText("Vertices with inward edges: " + spm.getSPM().getNumberOfInNodes());

			c1.fill = GridBagConstraints.NONE;
			c1.anchor = GridBagConstraints.NORTHWEST;
			c1.weightx = 0.6;
			c1.weighty = 0.02;
			c1.gridwidth = 1;
			c1.gridx = 0;
			c1.gridy = 0;
			jPanel2.add(jLabel1, c1);
			c1.gridy = 1;
			jPanel2.add(jLabel5, c1);
			c1.gridy = 2;
			jPanel2.add(jLabel2, c1);
			c1.gridy = 3;
			jPanel2.add(jLabel3, c1);
			c1.gridy = 4;
			// Rows 0 to 3 weigh 0.02 and this row 0.98, so about 0.98/1.06, roughly 92%, of spare
			// height goes to the last row; with the NORTHWEST anchor the five labels stay packed
			// at the top left.
			c1.weighty = 0.98;
			c1.anchor = GridBagConstraints.NORTHWEST;
			jPanel2.add(jLabel4, c1);

			c.fill = GridBagConstraints.BOTH;
			c.weightx = 1;
			c.weighty = 1;
			c.gridx = 0;
			c.gridy = 0;
			this.add(jPanel2, c);

			this.setPreferredSize(new Dimension(887, 713));
		} catch (Exception e) {
			// A failure while building is only printed, so construction finishes with whatever was
			// added before it.
			e.printStackTrace();
		}
	}

	/**
	 * Returns false when the entry at the first index in columns is null. Otherwise returns true if
	 * any entry listed in columns contains text. columns must hold at least one index.
	 */
	protected boolean checkData(Integer[] columns, ArrayList<String> subtab, String text) {
		if (subtab.get(columns[0]) == null)
			return false;
		boolean res = subtab.get(columns[0]).contains(text);
		for (int z = 1; z < columns.length; z++) {
			res = (res || subtab.get(columns[z]).contains(text));
		}
		return res;
	}

}
