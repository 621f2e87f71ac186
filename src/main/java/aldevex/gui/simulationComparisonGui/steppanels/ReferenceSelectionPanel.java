/*
 * Offers two choices for the comparison reference: computing the wildtype, which is the default,
 * or picking one of a project's networks that has an associated simulation. The two radio buttons
 * share a ButtonGroup and switch the network combo box on or off. fillList must run before getNet
 * is used with the reference option, because it builds the nets array whose positions match the
 * combo box items.
 */
package aldevex.gui.simulationComparisonGui.steppanels;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.IProjectElement;

import aldevex.datatypes.Networks;

/**
 * @descriptor wizard panel
 */
public class ReferenceSelectionPanel extends JPanel{
	private static final long serialVersionUID = 1L;
	private JRadioButton calculateWild;
	private JRadioButton selectNetwork;
	private JComboBox network;
	private Networks [] nets;

	public ReferenceSelectionPanel() {
		initGUI();
	}
	
	private void initGUI() {
		ButtonGroup buttonGroup = new ButtonGroup();
		try {
			GridBagLayout layout = new GridBagLayout();
			this.setLayout(layout);
	
			// Created before the radio buttons because their listeners and the last grid cell
			// refer to it.
			this.network = new JComboBox();
			
			// One GridBagConstraints is reused for all three cells; GridBagLayout copies the
			// constraints on add, so changing the object afterwards does not move cells already
			// placed.
			GridBagConstraints constraint = new GridBagConstraints();
			constraint.gridx = 0;
			constraint.gridy = 0;
			constraint.weightx = 0;		
			constraint.anchor = GridBagConstraints.WEST;	
			constraint.fill = GridBagConstraints.NONE;
			
			this.calculateWild = new JRadioButton("Cacluate wildtype");
			buttonGroup.add(calculateWild);
			this.add(calculateWild, constraint);
			// The default choice, matching the combo box being disabled below.
			calculateWild.setSelected(true);
			calculateWild.addActionListener(new ActionListener() {
			       public void actionPerformed(ActionEvent evt) {
			    	   network.setEnabled(false);
			       }
			});
			
			constraint.gridx = 0;
			constraint.gridy = 1;
			constraint.weightx = 0;	
			constraint.anchor = GridBagConstraints.WEST;		
			constraint.fill = GridBagConstraints.NONE;
			
			this.selectNetwork = new JRadioButton("Select reference");
			buttonGroup.add(selectNetwork);
			this.add(selectNetwork, constraint);
			selectNetwork.setSelected(false);
			selectNetwork.addActionListener(new ActionListener() {
			       public void actionPerformed(ActionEvent evt) {
			    	   network.setEnabled(true);
			       }
			});
			
			// same row as the reference radio button
			constraint.gridx = 1;
			// The combo box takes all extra width and fills its cell; gridy stays 1 from the
			// previous cell.
			constraint.weightx = 1;		
			constraint.anchor = GridBagConstraints.EAST;		
			constraint.fill = GridBagConstraints.BOTH;
			
			this.add(network, constraint);
			// GridBagLayout falls back to minimum sizes when space is short, so this keeps the
			// combo box at least 120 pixels wide.
			network.setMinimumSize(new Dimension(120, 10));
			network.setEnabled(false);
		} catch (Exception e) {
		    e.printStackTrace();
		}
		
	}
	
	/**
	 * Uses the same two-pass filter as network selection: it counts the simulated networks, then
	 * fills nets and the combo box in step, so item i shows the id of nets[i]. project must not be
	 * null.
	 */
	public void fillList(Project project) {
			this.network.removeAllItems();
			IElementList<IProjectElement> networks= project.getProjectElementListByClass(Networks.class);
			if (networks!=null){
				int count=0;
				for (int i = 0; i < networks.size(); i++) {
					Networks net = (Networks)networks.getElement(i);
					if (net.getAssociatedSimulation()!= null){
						count++;
					}
						
				}
				nets = new Networks[count];
				int index =0;
				for (int i = 0; i < networks.size(); i++) {
					Networks net = (Networks)networks.getElement(i);
					if (net.getAssociatedSimulation()!= null){
						nets[index]=net;
						network.addItem(net.getId());
						index++;
					}
						
				}
				
			}
			else{
				// Only a null list disables the reference option; an empty list leaves it enabled
				// with an empty combo box.
				selectNetwork.setEnabled(false);
			}
		
	}
	
	/**
	 * Null means the wildtype option is chosen; otherwise returns the nets entry at the combo
	 * box's selected position.
	 */
	public Networks getNet(){
		Networks res;
		if (calculateWild.isSelected()){
			res= null;
		}else{
			res= nets[network.getSelectedIndex()];
		}
		return res;
	}


}
