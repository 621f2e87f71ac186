/*
 * Shows one table per motif, chosen by motif name from a combo box. Motif names and their tables
 * come from the same source as two arrays that line up by index, so combo entry i displays
 * data[i]. The constructor builds the layout with an empty placeholder table and then loads the
 * first motif. Each combo action calls fillList, which swaps the table in jPanel1. The label with
 * the motif count is written once, during construction.
 */
package aldevex.views;

import core.auxiliarclasses.QRTable;
import core.network.motifs.IMotif;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import optflux.core.gui.genericpanel.tablesearcher.TableSearchPanel;

import aldevex.datatypes.Motif;

/**
 * Class displaying the data of each motif
 *
 */
public class MotifView extends JPanel {

    private static final long serialVersionUID = 1L;

    private JPanel jPanel1;
    private JPanel jPanel2;
    private Motif mo;

    private JPanel jPanel4;
    private JLabel jLabel1;
    private JComboBox typeComboBox = new JComboBox();

    private QRTable querydata;


    private TableSearchPanel tsp;

    /**
     * Tables parallel to the combo entries; fillList reads them by the combo's selected index, so
     * their order must match the motif names.
     */
    private QRTable []data;



    /**
     * Constructor
     * @param mo the Motif data
     *
     */
    public MotifView(Motif mo){
        // Must be set before initGUI, which reads the motif names and tables from it.
        this.mo = mo;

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

                     // The names and the tables are read together so that index x names motif x
                     // and data[x] holds its table.
                     IMotif []mos = mo.getMotf().getMotifs();
                     data = mo.getMotf().getData();

                     // With no motifs, the combo box is empty and its selected index is -1;
                     // indexing data with -1 in fillList then throws, is printed, and the
                     // placeholder stays.
                     String []types = new String[mos.length];

                     for(int x =0; x < mos.length; x++){
                         types[x] = mos[x].getName();
                     }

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

                jLabel1 = new JLabel();
                jLabel1.setBounds(30, 72, 210, 15);
                // The count is taken from the table array, not the name array, and is not updated
                // afterwards.
                jLabel1.setText("Number of motifs: " + data.length);
                c1.fill = GridBagConstraints.HORIZONTAL;
                c1.anchor = GridBagConstraints.PAGE_START;
                c1.insets = new Insets(0, 0, 0, 0);
                c1.weightx = 0.6;
                c1.weighty = 0.1;
                c1.gridx =0;
                c1.gridy =0;
                // The search strip sits in row 0 of jPanel2, stretched horizontally and anchored
                // to the top.
                jPanel2.add(jPanel4, c1);

                c1.fill = GridBagConstraints.NONE;
                c1.anchor = GridBagConstraints.NORTHWEST;
                c1.insets = new Insets(0, 0, 0, 0);
                c1.weightx = 0.6;
                c1.weighty = 1.0;
                c1.gridx =0;
                c1.gridy =1;
                // The label in row 1 has weighty 1.0, so it takes the spare height and stays
                // top-left.
                jPanel2.add(jLabel1, c1);

            }
            c.weightx = 1;
            c.weighty = 0.75;
            c.gridx = 0;
            // The table panel goes in row 0 with weighty 0.75, above the 0.25 control strip in row
            // 1.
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
            // An empty placeholder, so fillList has something to remove before it shows a real
            // table.
            tsp = new TableSearchPanel();
            jPanel1.add(tsp, gbc);
            setPreferredSize(new Dimension(887, 713));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method that Display the data
     */
    public void fillList(){
        try {
            // The index is used directly into data; for example, picking the third name shows
            // data[2].
            int t = typeComboBox.getSelectedIndex();
            querydata = data[t];

            // When the chosen motif has no table, the previously shown table stays in place
            // unchanged.
            if(querydata != null){
                jPanel1.remove(tsp);
                GridBagConstraints gbc = new GridBagConstraints();
                gbc.fill = GridBagConstraints.BOTH;
                gbc.weightx = 1;
                gbc.weighty = 1;
                gbc.gridx = 0;
                gbc.gridy = 0;
                tsp = new TableSearchPanel(querydata);
                jPanel1.add(tsp, gbc);
                // Refreshes the panel so the new table appears at once.
                jPanel1.updateUI();
            }


        } catch (Exception e) {
            // Failures, such as an index outside data, are printed and leave the current table
            // shown.
            e.printStackTrace();
        }
    }

    /**
     * Reloads the table when the selected motif changes
     */
    private void typeComboBoxActionPerformed(ActionEvent evt){
        // The event is ignored; fillList reads the selection straight from the combo box.
        fillList();
    }
}
