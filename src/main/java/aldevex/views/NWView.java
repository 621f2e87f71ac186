/*
 * Shows two labels with the network's edge and vertex counts, both worked out once when the panel
 * is built. The edge count is the row count of the network's type-values table, and the vertex
 * count is the row count of its node-values table.
 */
package aldevex.views;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import aldevex.datatypes.Networks;

/**
 * Class displaying the number of edges and vertices of the network
 *
 */
public class NWView extends JPanel {

    private static final long serialVersionUID = 1L;

    private JPanel jPanel1;

    public NWView(Networks nt){
        initGUI(nt);
    }

    private void initGUI(Networks nt) {
        try {
            BorderLayout thisLayout = new BorderLayout();
            setLayout(thisLayout);
            {
                jPanel1 = new JPanel();
                add(jPanel1, BorderLayout.CENTER);
                jPanel1.setBorder(BorderFactory.createTitledBorder("NetWork data"));
                // The null layout means the labels are placed only by the setBounds calls below;
                // without them they would have zero size and not show.
                jPanel1.setLayout(null);
                {
                    JLabel jLabel2 = new JLabel();
                    JLabel jLabel3 = new JLabel();

                    jPanel1.add(jLabel2);
                    jPanel1.add(jLabel3);

                    // Each row of the type-values table is counted as one edge, so the label shows
                    // that table's row count.
                    jLabel2.setText("Number of edges: "+nt.getTypeValues().getRowCount());
                    jLabel3.setText("Number of vertices: "+nt.getNodesValues().getRowCount());
                    jLabel2.setBounds(24, 35, 489, 20);
                    // The labels are stacked 20 pixels apart at the same x position.
                    jLabel3.setBounds(24, 55, 489, 20);
                }
            }
            setSize(822, 455);
        } catch (Exception e) {
            // On failure the error is printed and the labels may be missing.
            e.printStackTrace();
        }
    }

}
