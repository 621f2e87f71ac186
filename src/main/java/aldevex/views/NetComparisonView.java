/*
 * Compares two networks. A combo box lists the available comparison views, and fillList maps the
 * selected label to the matching NetComparison query and shows the result in a searchable table.
 * The list always starts with nine fixed entries. A fluxes entry is added if flux data exists, two
 * clustering entries if the comparison is clustered, and, when there are ranks, one entry per rank
 * plus a final averages entry. The special flag records whether jPanel1 currently holds the
 * shortest-path panel dspp instead of the table tsp, so fillList removes the right component
 * before adding the new one.
 */
package aldevex.views;

import core.auxiliarclasses.QRTable;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import aldevex.datatypes.NetComparison;
import aldevex.views.interfacecomponents.DoubleShortestPathPanel;
import aldevex.views.interfacecomponents.ExtendedTableSearchPanel;

/**
 * Class displaying the comparison between two networks
 *
 */
public class NetComparisonView  extends JPanel {

    private static final long serialVersionUID = 1L;

    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel4;
    private JComboBox typeComboBox;

    private ExtendedTableSearchPanel tsp;

    private NetComparison nc;
    /**
     * When true, jPanel1 holds dspp rather than tsp; fillList reads it to decide what to remove
     * and resets it.
     */
    private boolean special;
    private DoubleShortestPathPanel dspp;

    public NetComparisonView(NetComparison nc){
        this.nc = nc;
        // Starts false because initGUI places tsp, not dspp, in jPanel1.
        special = false;
        initGUI();
        fillList();
    }


    private void initGUI() {
        try {
            GridBagLayout jPanel1Layout = new GridBagLayout();
            setLayout(jPanel1Layout);
            GridBagConstraints c = new GridBagConstraints();
            c.fill = GridBagConstraints.BOTH;
            c.weightx = 1;
            // The selector strip takes row 0 with weighty 0.05, leaving nearly all the height to
            // the table in row 1.
            c.weighty = 0.05;
            c.gridx = 0;
            c.gridy = 0;
            {
                jPanel2 = new JPanel();
                GridBagLayout jPanel2Layout = new GridBagLayout();
                GridBagConstraints c1 = new GridBagConstraints();
                jPanel2.setLayout(jPanel2Layout);
                add(jPanel2, c);

                {
                     jPanel4 = new JPanel();
                     GridBagLayout seachPanelLayout = new GridBagLayout();
                     seachPanelLayout.rowWeights = new double[] {0.0, 0.0};
                     seachPanelLayout.rowHeights = new int[] {22};
                     seachPanelLayout.columnWeights = new double[] {0.0, 0.0, 0.0, 0.1};
                     seachPanelLayout.columnWidths = new int[] {30, 30, 7, 100};
                     jPanel4.setLayout(seachPanelLayout);

                     // Counts the entries before filling the array: nine fixed ones, plus one per
                     // rank, plus one each for fluxes and averages, plus two for clustering; with
                     // 2 ranks, fluxes present and clustering on, that is 9+2+1+1+2 = 15.
                     int size = 9;
                     ArrayList<String> ranks = nc.getRanksNames();
                     size += ranks.size();

                     if(nc.getFluxs()!= null)
                         size ++;

                     if(ranks.size()>0)
                         size++;

                     if(nc.checkIfClustred())
                         size+=2;

                    String []types = new String[size];
                    types[0] = "General Comparisons";
                    types[1] = nc.getNet1Name()+" exclusive vertices";
                    types[2] = nc.getNet2Name()+" exclusive vertices";
                    types[3] = "Degree";
                    types[4] = "Indegree";
                    types[5] = "Outdegree";
                    types[6] = "Jacard";
                    types[7] = "Decision Points";
                    types[8] = "Direction";
                    // k is the next free slot after the fixed entries; the optional groups are
                    // written in a set order, fluxes, then clustering, then ranks.
                    int  k = 9;
                    if(nc.getFluxs()!= null){
                        types[k] = "Fluxes";
                        k++;
                    }
                    if(nc.checkIfClustred()){
                        types[k] = "Clustering Coefficient";
                        types[k+1] = "C(k)";
                        k+=2;
                    }
                    // With the 15-entry example, Fluxes is at 9, the clustering pair at 10 and 11,
                    // and the ranks at 12 and 13.
                    for(int y= 0; y < ranks.size(); y++)
                        types[y+k] = ranks.get(y);

                    // The averages entry always takes the last slot, index 14 in the example,
                    // which the extra count for ranks reserved.
                    if(ranks.size() > 0)
                        types[size-1] = "Averanges";

                    ComboBoxModel typeComboBoxModel = new DefaultComboBoxModel(types);

                        typeComboBox = new JComboBox();
                        jPanel4.add(typeComboBox, new GridBagConstraints(0, 0, 1, 2, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
                        typeComboBox.setModel(typeComboBoxModel);
                        typeComboBox.addActionListener(new ActionListener(){
                        	public void actionPerformed(ActionEvent evt){
                        		typeComboBoxActionPerformed(evt);
                        	}
                        });
                    jPanel4.setBounds(30, 26, 676, 34);
                }

                c1.fill = GridBagConstraints.HORIZONTAL;
                c1.anchor = GridBagConstraints.PAGE_START;
                c1.insets = new Insets(0, 0, 0, 0);
                c1.weightx = 0.6;
                c1.weighty = 0.1;
                c1.gridx =0;
                c1.gridy =0;
                jPanel2.add(jPanel4, c1);
            }
            c.weightx = 1;
            c.weighty = 0.95;
            c.gridx = 0;
            c.gridy = 1;
            // An empty table is created first, so fillList has a component to remove on its first
            // call.
            tsp = new ExtendedTableSearchPanel();
            {
                jPanel1 = new JPanel();
                GridBagLayout thisLayout = new GridBagLayout();
                jPanel1.setLayout(thisLayout);
                add(jPanel1, c);
            }
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.gridx = 0;
            gbc.gridy = 0;
            jPanel1.add(tsp, gbc);

            GridBagConstraints c5 = new GridBagConstraints();
            c5.anchor = GridBagConstraints.WEST;
            c5.weightx = 1;
            c5.weighty = 0.05;
            c5.gridx =0;
            c5.gridy =0;
            // jPanel5 is an empty strip in row 2 with weighty 0.05 that pads the bottom of the
            // panel.
            JPanel jPanel5 = new JPanel();
            jPanel5.setLayout(new GridBagLayout());
            c.weightx = 1;
            c.weighty = 0.05;
            c.gridx = 0;
            c.gridy = 2;
            add(jPanel5, c);
            setPreferredSize(new Dimension(887, 713));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void fillList(){
        try {
            // Whichever component is in jPanel1 is removed first, so the new one does not end up
            // stacked with the old one in cell (0,0).
            if(!special){
                jPanel1.remove(tsp);
            }
            else{
                jPanel1.remove(dspp);
                special = false;
            }

            QRTable querydata = null;
            // Labels are compared as strings, so each branch must match the text written in
            // initGUI exactly; the exclusive-vertices labels are rebuilt from the network names in
            // the same way.
            String selected = (String) typeComboBox.getSelectedItem();

            // The branches are tried in order, so a fixed label is matched before the rank
            // fallback at the end.
            if(selected.equals(nc.getNet1Name()+" exclusive vertices")){
                querydata = nc.getNet1exclusiveNodes();
            }
            else if(selected.equals(nc.getNet2Name()+" exclusive vertices")){
                querydata = nc.getNet2exclusiveNodes();
            }
            else if(selected.equals("Clustering Coefficient")){
                querydata = nc.getCCComparison();
            }
            else if( selected.equals("C(k)")){
                querydata = nc.getCkComparison();
            }
            else if(selected.equals("Degree")){
                querydata = nc.getDegreeComparison();
            }
            else if(selected.equals("Indegree")){
                querydata = nc.getInDegreeComparison();
            }
            else if(selected.equals("Outdegree")){
                querydata = nc.getOutDegreeComparison();
            }
            else if( selected.equals("Averanges")){
                querydata = nc.getAverangeComparison();
            }
            else if(selected.equals("Jacard")){
                querydata = nc.getJacard();
            }
            else if(selected.equals("Decision Points")){
                querydata = nc.getDecisionPoints();
            }
            else if(selected.equals("General Comparisons")){
                querydata = nc.getGeneralComparison();
            }
            else if(selected.equals("Direction")){
                querydata = nc.getDiferentDirection();
            }
            else if(selected.equals("Fluxes")){
                // This label exists only when flux data was present, so getFluxs is non-null here.
                querydata = nc.getFluxs().getFluxeComparisonTable();
            }
            else{
                // Any label not matched above is taken to be a rank name, since the rank entries
                // carry no common text.
                querydata = nc.getRankComparison(selected);
            }

            if(!special){
                // A new table is built from the chosen data and placed in cell (0,0), filling all
                // of jPanel1.
                tsp = new ExtendedTableSearchPanel(querydata);
                GridBagConstraints gbc = new GridBagConstraints();
                gbc.fill = GridBagConstraints.BOTH;
                gbc.weightx = 1;
                gbc.weighty = 1;
                gbc.gridx = 0;
                gbc.gridy = 0;
                jPanel1.add(tsp, gbc);
            }
            else{
                // The shortest-path panel is given the data for both networks and their exclusive
                // nodes, and takes the same full cell as the table.
                dspp = new DoubleShortestPathPanel(nc.getNet1SPM().getSPM(),nc.getNet2SPM().getSPM(),nc.getNd1(),nc.getNd2(),nc.getExclusiveNodes());
                GridBagConstraints gbc = new GridBagConstraints();
                gbc.fill = GridBagConstraints.BOTH;
                gbc.weightx = 1;
                gbc.weighty = 1;
                gbc.gridx = 0;
                gbc.gridy = 0;
                jPanel1.add(dspp, gbc);
            }
            // Redraws the panel with the swapped table, as the other views do.
            jPanel1.updateUI();

        } catch (Exception e) {
            // Errors are only printed; if one happens after the removal, jPanel1 stays empty until
            // the next selection.
            e.printStackTrace();
        }
    }


    /**
     * The event is ignored; fillList reads the current label from the combo box.
     */
    private void typeComboBoxActionPerformed(ActionEvent evt){
        fillList();
    }
}
