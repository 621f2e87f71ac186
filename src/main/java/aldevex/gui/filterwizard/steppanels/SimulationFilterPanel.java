/*
 * Lets the user pick one simulation result from a combo box, enter a numeric value, and switch
 * simulation filtering on or off. initGUI keeps the given array and fills the combo with each
 * result's id in array order, so combo index i matches fbars[i]; getSelectedSimulation uses that
 * match. Both getters read the widgets, so initGUI must run before them.
 */
package aldevex.gui.filterwizard.steppanels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import optflux.core.datatypes.project.interfaces.ISimulationResult;

public class SimulationFilterPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private JCheckBox useSimulation;
	private JComboBox simulation;
	private JTextField doubleValue;
	
	private ISimulationResult[] fbars;
	
	private boolean init = false;


	/** Builds the panel contents; calling it again rebuilds them.
	 * @param fbars simulations offered for selection
	 */
	public void initGUI(ISimulationResult[] fbars) {
		
		this.fbars = fbars;
		
		//remove all before repaint
		if(init)
			this.removeAll();
		
		try {

			init = true;
			
			GridBagLayout jPanel1Layout = new GridBagLayout();
			this.setLayout(jPanel1Layout);
			
			GridBagConstraints c1 = new GridBagConstraints();
			c1.gridx = 0;
			c1.gridy = 0;
			c1.anchor = GridBagConstraints.WEST;
			
			JLabel jLabel1 = new JLabel();
			jLabel1.setText("Simulation");
			this.add(jLabel1,c1);
			
			
			c1 = new GridBagConstraints();
			c1.fill = GridBagConstraints.BOTH;
			c1.gridx = 1;
			c1.gridy = 0;
			c1.weightx = 1.0;
			c1.anchor = GridBagConstraints.EAST;
			c1.insets = new Insets(6, 5, 6, 5);
			
			simulation = new JComboBox();
			this.add(simulation,c1);
			
			// Items are added in array order, which keeps the combo index aligned with the fbars
			// index.
			for(int i=0;i<this.fbars.length;i++)
				simulation.addItem(fbars[i].getId());
			
			c1 = new GridBagConstraints();
			c1.gridx = 0;
			c1.gridy = 1;
			c1.anchor = GridBagConstraints.WEST;
			
			JLabel jLabel2 = new JLabel();
			jLabel2.setText("Value");
			this.add(jLabel2,c1);
			
			c1 = new GridBagConstraints();
			c1.fill = GridBagConstraints.BOTH;
			c1.gridx = 1;
			c1.gridy = 1;
			c1.weightx = 1.0;
			c1.anchor = GridBagConstraints.EAST;
			c1.insets = new Insets(6, 5, 6, 5);
			
			doubleValue = new JTextField();
			this.add(doubleValue,c1);
			
			// With this default text, getDoubleValue returns 0.0 until the user edits the field.
			doubleValue.setText("0.0");
			
			c1 = new GridBagConstraints();
			c1.gridx = 1;
			c1.gridy = 2;
			c1.anchor = GridBagConstraints.WEST;
			
			useSimulation = new JCheckBox();
			useSimulation.setText("Use simulation filtering");
			this.add(useSimulation,c1);


		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 * The length check prevents looking up the array when it is empty and the combo has no
	 * selected index.
	 */
	public ISimulationResult getSelectedSimulation(){
		
		// A null return means simulation filtering is off or there is no simulation to choose.
		if(useSimulation.isSelected() && fbars.length > 0)
			return fbars[simulation.getSelectedIndex()];
		else
			return null;
	}
	
	
	/** Parsed value field; 0 if it is not a number. */
	public double getDoubleValue(){
		
		
		// res stays 0 if parsing fails. For example, "abc" or an empty field gives 0.0, while
		// "2.5" gives 2.5.
		double res = 0;
		
		try{
			res = new Double(doubleValue.getText()); 
		} catch (Exception e) {
		}
		
		return res;
	}

}
