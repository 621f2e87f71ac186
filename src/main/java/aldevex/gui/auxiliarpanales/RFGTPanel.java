/*
 * Shows one labelled text field for a flux value and hands it to the wizard as a single Double.
 * The label sits in grid cell (0,0) and the field in cell (1,0), both with insets of 6 pixels at
 * top and bottom and 5 at the sides.
 */
package aldevex.gui.auxiliarpanales;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Panel with the appropriated parameters to run the RFGT
 *
 */
public class RFGTPanel extends DataPanel {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Created in initGUI and read by getData.
	 */
	private JTextField jTextField1;

	public RFGTPanel() {
		super();
		initGUI();
	}
	
	private void initGUI() {
		this.setLayout(new GridBagLayout());
		
		
		
		{
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.anchor = GridBagConstraints.EAST;
			gridBagConstraints1.insets = new Insets(6, 5, 6, 5);
			JLabel jLabel3 = new JLabel();
			this.add(jLabel3, gridBagConstraints1);
			jLabel3.setText("Flux value");
		}
		
		{
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = 0;
			// Only the field gets weightx 1.0, so it takes all spare width while the label keeps
			// its own width.
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.anchor = GridBagConstraints.EAST;
			gridBagConstraints1.insets = new Insets(6, 5, 6, 5);
			jTextField1 = new JTextField();
			this.add(jTextField1, gridBagConstraints1);
			jTextField1.setText("0.1");
		}
		
		
		
		
	}

	@Override
	public Object[] getData() {
		// Parses the current text with the Double constructor: the default "0.1" yields {0.1},
		// while text that is not a number throws NumberFormatException.
		return new Double[]{new Double(this.jTextField1.getText())};
	}

	@Override
	public int getExtraSize() {

		// Reports zero extra parameters beyond the single value returned by getData.
		return 0;
	}

}
