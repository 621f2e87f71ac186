/*
 * Shows the network's vertices in a searchable table, filtered by a vertex type picked from a
 * combo box. The constructor stores the network, builds the layout with an empty placeholder
 * table, and then calls fillList to load the first selection. Each later combo action calls
 * fillList again. fillList swaps out the table panel and updates the vertex-count label. It
 * depends on initGUI having already created the combo box, jPanel1, tsp and jLabel1.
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
import javax.swing.JLabel;
import javax.swing.JPanel;

import optflux.core.gui.genericpanel.tablesearcher.TableSearchPanel;

import aldevex.datatypes.Networks;

/**
 * Class displaying the vertices of the network, filtered by vertex type
 *
 */
public class DeteiledVertexView extends JPanel {

    private static final long serialVersionUID = 1L;

    private JPanel jPanel1;
    private JPanel jPanel2;
    private Networks nt;

    private JPanel jPanel4;
    /**
     * This initial instance is replaced in initGUI, so only the combo box built there is shown and
     * listened to.
     */
    private JComboBox typeComboBox = new JComboBox();

    /**
     * Holds the table most recently shown; its row count feeds the label in fillList.
     */
    private QRTable querydata;

    private JLabel jLabel1;
    private TableSearchPanel tsp;

    /**
     * Constructor
     * @param nt the Network
     *
     */
    public DeteiledVertexView(Networks nt){
        // Must be set before initGUI, which reads the node types from it to fill the combo box.
        this.nt = nt;

        initGUI();
        fillList();
    }

    /**
     * Method to initGUI of the class
     */
    private void initGUI() {
        try {
            GridBagLayout jPanel1Layout = new GridBagLayout();
            setLayout(jPanel1Layout);
            GridBagConstraints c = new GridBagConstraints();
            // Constraint c puts the control strip (combo box and label) in row 1 with weighty
            // 0.25; it is reused later to put the table in row 0 with 0.75, so the table sits
            // above the controls and takes most of the height.
            c.fill = GridBagConstraints.BOTH;
            c.weightx = 1;
            c.weighty = 0.25;
            c.gridx = 0;
            c.gridy = 1;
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
                     seachPanelLayout.columnWeights = new double[] {0.1, 0.0};
                     seachPanelLayout.columnWidths = new int[] {100, 7};
                     jPanel4.setLayout(seachPanelLayout);

                    ArrayList<String> ltypes = nt.getNodeTypes();
                    // The array is one longer than the type list because slot 0 holds the "All"
                    // entry; for node types [A, B] the combo box lists ["All", "A", "B"].
                    String []types = new String[ltypes.size()+1];

                    types[0] = "All";
                    for(int x =0; x < ltypes.size(); x++){
                        types[x+1] = ltypes.get(x);
                    }

                    // Because the array always has at least the "All" entry, the model starts with
                    // an item selected, so fillList's first call finds a non-null selection.
                    ComboBoxModel typeComboBoxModel = new DefaultComboBoxModel(types);

                        typeComboBox = new JComboBox();
                        jPanel4.add(typeComboBox, new GridBagConstraints(0, 0, 1, 2, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
                        typeComboBox.setModel(typeComboBoxModel);
                        // Every action event from the combo box, such as picking a new type,
                        // reloads the table through fillList.
                        typeComboBox.addActionListener(new ActionListener(){
                        	public void actionPerformed(ActionEvent evt){
                        		typeComboBoxActionPerformed(evt);
                        	}
                        });
                    jPanel4.setBounds(30, 26, 676, 34);
                }

                jLabel1 = new JLabel();
                jLabel1.setBounds(30, 72, 210, 15);

                // The search strip goes in row 0 of jPanel2, anchored to the top and stretched
                // horizontally.
                c1.fill = GridBagConstraints.HORIZONTAL;
                c1.anchor = GridBagConstraints.PAGE_START;
                c1.insets = new Insets(0, 0, 0, 0);
                c1.weightx = 0.6;
                c1.weighty = 0.1;
                c1.gridx =0;
                c1.gridy =0;
                jPanel2.add(jPanel4, c1);

                // The label goes in row 1 with weighty 1.0, so it absorbs the spare vertical space
                // and stays at the top-left instead of floating in the middle.
                c1.fill = GridBagConstraints.NONE;
                c1.anchor = GridBagConstraints.NORTHWEST;
                c1.insets = new Insets(0, 0, 0, 0);
                c1.weightx = 0.6;
                c1.weighty = 1.0;
                c1.gridx =0;
                c1.gridy =1;
                jPanel2.add(jLabel1, c1);

            }
            c.weightx = 1;
            c.weighty = 0.75;
            c.gridx = 0;
            c.gridy = 0;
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
            // An empty placeholder, so fillList always has a table to remove on its first call.
            tsp = new TableSearchPanel();
            jPanel1.add(tsp, gbc);
            setPreferredSize(new Dimension(887, 713));
        } catch (Exception e) {
            // Errors are only printed, so a failure here leaves a partly built panel that fillList
            // may later fail on as well.
            e.printStackTrace();
        }
    }

    /**
     * Method that Display the data
     */
    public void fillList(){
        try {
            String t = (String) typeComboBox.getSelectedItem();

            // The "All" sentinel loads every vertex; any other entry is passed to the network as a
            // type name to get only that type's vertices.
            if(t.equals("All"))
                querydata = nt.getNodesValues();
            else
                querydata = nt.getNodeTypeValues(t);


            // The old table is removed before the new one is added, so cell (0,0) of jPanel1 never
            // holds two tables.
            jPanel1.remove(tsp);
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.gridx = 0;
            gbc.gridy = 0;
            tsp = new TableSearchPanel(querydata);
            jPanel1.add(tsp, gbc);
            // Refreshes the panel so the swapped table appears right away.
            jPanel1.updateUI();
            // The count reflects the filtered table, for example only the vertices of the chosen
            // type rather than the whole network.
            jLabel1.setText("Number of vertices: "+ querydata.getRowCount());

        } catch (Exception e) {
            // If the query fails after the old table was removed, the table area stays empty until
            // the next successful selection.
            e.printStackTrace();
        }
    }

    /**
     * Reloads the table when the selected vertex type changes
     */
    private void typeComboBoxActionPerformed(ActionEvent evt){
        // The event itself is not used; only the new selection matters.
        fillList();
    }
}
