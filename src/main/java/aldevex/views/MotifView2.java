/*
 * Shows the motif statistics in a single searchable table, built once in the constructor from the
 * motif data's statistics table. There are no controls, so later changes to the statistics are not
 * reflected.
 */
package aldevex.views;

import core.auxiliarclasses.QRTable;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

import optflux.core.gui.genericpanel.tablesearcher.TableSearchPanel;

import aldevex.datatypes.Motif;

/**
 * Class displaying the motif statistics
 *
 */
public class MotifView2 extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * Only container inside the panel; it holds the statistics table at cell (0,0).
     */
    private JPanel jPanel1;


    private QRTable querydata;


    private TableSearchPanel tsp;

    private QRTable []data;



    /**
     * Constructor
     * @param mo the Motif data
     *
     */
    public MotifView2(Motif mo){
        initGUI(mo);

    }

    /**
     * Method to initGUI of the class
     */
    private void initGUI(Motif mo) {
        try {
            GridBagLayout jPanel1Layout = new GridBagLayout();
            setLayout(jPanel1Layout);
            GridBagConstraints c = new GridBagConstraints();
            c.fill = GridBagConstraints.BOTH;
            c.weightx = 1;
            // Since this is the only cell in the outer layout, its weights give it all of the
            // available space.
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
            // Fetched once here; the panel keeps this table for its whole lifetime.
            querydata = mo.getMotf().getStatsData();
            tsp = new TableSearchPanel(querydata);
            jPanel1.add(tsp, gbc);
            setPreferredSize(new Dimension(887, 713));
        } catch (Exception e) {
            // Errors are only printed, so a failure leaves an empty or partial panel.
            e.printStackTrace();
        }
    }


}
