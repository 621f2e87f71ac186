/*
 * Builds a form for choosing a project, one of three network kinds, a name for the new network and
 * three options, then exposes the choices through getters that read the widgets on each call. The
 * project combo box holds the Project objects passed in, in array order, so getProject and
 * getSteadyStateModel work on the selected object itself rather than an index. One listener on the
 * network-type combo box sets which of the two vertex check boxes are enabled and ticked. All
 * widgets are created in initGUI, which the constructor calls once, so no getter may be used
 * before construction completes.
 */
package aldevex.gui.newnetworkwizard.steppanels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import optflux.core.datatypes.model.SteadyStateModelBox;
import optflux.core.datatypes.project.Project;

/**
 * 
 * This is the panel that corresponds to the Network Type selection 
 * for new network criteria
 *
 */
public class NewNetworkPanel extends JPanel {
	
    protected static final long serialVersionUID = 1L;
    protected JComboBox project;
    protected JComboBox networkType;
    protected JTextField newNetName;
    protected Project [] ps;
    protected JRadioButton directed;
    protected JRadioButton undirected;
    protected JCheckBox keepDrains;
    protected JCheckBox keepExternals;
    protected JCheckBox useFilters;

	/**
	 * ps is kept by reference and read only while initGUI fills the project list.
	 */
	public NewNetworkPanel(Project[] ps) {
		this.ps = ps;
		initGUI();
	}
	
	private void initGUI() {
		try {
			GridBagLayout layout = new GridBagLayout();
			this.setLayout(layout);
			
			// Each row is a label in column 0 anchored west and a field in column 1 that stretches
			// horizontally (weightx 1), with 6-pixel top and bottom and 5-pixel side insets; every
			// cell gets a fresh GridBagConstraints.
			GridBagConstraints constraint = new GridBagConstraints();
			constraint.gridx = 0;
			constraint.gridy = 0;
			constraint.anchor = GridBagConstraints.WEST;
			
			JLabel projectLabel = new JLabel();
			this.add(projectLabel, constraint);
			projectLabel.setText("Project");
	
			constraint = new GridBagConstraints();
			constraint.fill = GridBagConstraints.BOTH;
			constraint.gridx = 1;
			constraint.gridy = 0;		
			constraint.weightx = 1;		
			constraint.anchor = GridBagConstraints.EAST;		
			constraint.insets = new java.awt.Insets(6, 5, 6, 5);
			
			project = new JComboBox();
			this.add(project, constraint);
			// An empty ps leaves the combo box empty, and getProject then returns null.
			for (int i = 0; i < ps.length; i++) {
				project.addItem(ps[i]);
			}
			
			

			constraint = new GridBagConstraints();
			constraint.gridx = 0;
			constraint.gridy = 1;
			constraint.anchor = GridBagConstraints.WEST;
			
			JLabel networkLabel = new JLabel();
			this.add(networkLabel, constraint);
			networkLabel.setText("Network");
	
			constraint = new GridBagConstraints();
			constraint.fill = GridBagConstraints.BOTH;
			constraint.gridx = 1;
			constraint.gridy = 1;		
			constraint.weightx = 1;		
			constraint.anchor = GridBagConstraints.EAST;		
			constraint.insets = new java.awt.Insets(6, 5, 6, 5);
			
			networkType = new JComboBox();
			this.add(networkType, constraint);
			networkType.addItem("Reaction-Metabolite network");
			networkType.addItem("Metabolite only network");
			networkType.addItem("Reaction only Network");
			// Index 0 is the default, matching the start state in which both check boxes are
			// enabled.
			networkType.setSelectedIndex(0);
			
			// Keeps the check boxes consistent with the chosen type. Index 0 (reaction-metabolite)
			// enables both, index 1 (metabolite only) disables and clears keepDrains, and any
			// other index disables and clears keepExternals. Switching back to 0 enables a box
			// again but does not restore its earlier tick. The listener reads check boxes created
			// further down this method, so it relies on selection changes happening only after
			// initGUI returns.
			networkType.addActionListener(new ActionListener() {
			       public void actionPerformed(ActionEvent evt) {
			    	      int selected = networkType.getSelectedIndex();
			    	      if(selected==0){
			    	    	  keepDrains.setEnabled(true);
			    	    	  keepExternals.setEnabled(true);	
			    	      } else if (selected==1){
			    	    	  keepDrains.setEnabled(false);
			    	    	  keepDrains.setSelected(false);
			    	    	  keepExternals.setEnabled(true);
			    	    	  
			    	      } else {
			    	    	  keepDrains.setEnabled(true);
				    	      keepExternals.setEnabled(false);
				    	   
			    	    	  keepExternals.setSelected(false);
			    	      }
			       }
			    });
			
			constraint = new GridBagConstraints();
			constraint.gridx = 0;
			constraint.gridy = 2;
			constraint.anchor = GridBagConstraints.WEST;
			
			JLabel newNetNameLabel = new JLabel();
			this.add(newNetNameLabel, constraint);
			newNetNameLabel.setText("New network name");
	
			constraint = new GridBagConstraints();
			constraint.fill = GridBagConstraints.BOTH;
			constraint.gridx = 1;
			constraint.gridy = 2;		
			constraint.weightx = 1;		
			constraint.anchor = GridBagConstraints.EAST;		
			constraint.insets = new java.awt.Insets(6, 5, 6, 5);
			
			newNetName = new JTextField();
			this.add(newNetName, constraint);

			

							
			// Row 3 is left empty; GridBagLayout gives a row with no components no height, so the
			// check boxes sit directly below the name field in column 0.
			constraint = new GridBagConstraints();
			constraint.gridx = 0;
			constraint.gridy = 4;
			constraint.anchor = GridBagConstraints.WEST;
			keepDrains = new JCheckBox();
			this.add(keepDrains, constraint);
			keepDrains.setText("Create vertices for drain reactions");
			
			constraint = new GridBagConstraints();
			constraint.gridx = 0;
			constraint.gridy = 5;
			constraint.anchor = GridBagConstraints.WEST;
			keepExternals = new JCheckBox();
			this.add(keepExternals, constraint);
			keepExternals.setText("Create vertices for external reactions");		
			
			constraint = new GridBagConstraints();
			constraint.gridx = 0;
			constraint.gridy = 6;
			constraint.anchor = GridBagConstraints.WEST;
			useFilters = new JCheckBox();
			this.add(useFilters, constraint);
			useFilters.setText("Use Filters");		
			
			
		} catch (Exception e) {
		    e.printStackTrace();
		}
	}
	
	/**
	 * Requires a selected project: with an empty project list getSelectedItem gives null and the
	 * getModelBox call fails. The box is cast to SteadyStateModelBox, so a project holding another
	 * kind of box throws ClassCastException.
	 */
	public SteadyStateModelBox getSteadyStateModel(){
		Project p = (Project) project.getSelectedItem();
		return (SteadyStateModelBox) p.getModelBox();
	}

	/**
	 * Returns 0, 1 or 2 in the order the three types were added, e.g. 1 for the metabolite-only
	 * network.
	 */
	public int getNewNetworkType() {
		return networkType.getSelectedIndex();
	}

	public String getNewNetworkName() {
		return newNetName.getText();
	}	

	public Project getProject() {
		return (Project) project.getSelectedItem();
	}
	
	/**
	 * Always true; no widget is consulted.
	 */
	public boolean getDirected(){
		return true;
	}
	
	public boolean getUseFilters(){
		return useFilters.isSelected();
	}

	/**
	 * @return the keepDrains
	 */
	public boolean keepDrains() {
		return keepDrains.isSelected();
	}

	/**
	 * @return the keepExternals
	 */
	public boolean keepExternals() {
		return keepExternals.isSelected();
	}
	
}
