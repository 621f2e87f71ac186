/*
 * Lets the user pick a project and then one of that project's networks that has an associated
 * simulation. The network combo box shows network ids, while the nets array holds the matching
 * Networks objects at the same positions, so a combo box index is also an array index. fillist
 * rebuilds both once at construction and again whenever the project selection changes.
 */
package aldevex.gui.simulationComparisonGui.steppanels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.IProjectElement;

import aldevex.datatypes.Networks;

/**
 * @descriptor wizard panel
 */
public class NetworkSelectionPanel extends JPanel{

	private static final long serialVersionUID = 1L;
	private JComboBox project;
	private JComboBox network;
	private Project[] ps;
	/**
	 * Parallel to the network combo box items; null until a project with a network list is loaded.
	 */
	private Networks [] nets;
	
	public NetworkSelectionPanel(Project[] ps){
		this.ps=ps;
		initGUI();
		// Fills the network list for the first project, which the combo box selects when the first
		// item is added.
		fillist();
	}


	private void initGUI() {
		try {
			GridBagLayout layout = new GridBagLayout();
			this.setLayout(layout);
			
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
			
			network = new JComboBox();
			this.add(network, constraint);
			
			// Registered after the project items are added, so those adds trigger no refill; the
			// constructor calls fillist once instead.
			project.addActionListener(new ActionListener() {
			       public void actionPerformed(ActionEvent evt) {
			    	      fillist();
			       }
			});
			

		} catch (Exception e) {
		    e.printStackTrace();
		}
		
	}
	/**
	 * Two passes over the project's networks: the first counts those with an associated
	 * simulation, and the second fills nets and the combo box in step. For networks A (simulated),
	 * B (none) and C (simulated), count is 2, nets is [A, C] and the items are the ids of A and C,
	 * so index 1 gives C.
	 */
	protected void fillist() {
		if (ps.length>0){
			Project p = ps[project.getSelectedIndex()];
			IElementList<IProjectElement> networks= p.getProjectElementListByClass(Networks.class);
			network.removeAllItems();
			// Reset first so that a project without a network list leaves nets null and getNet
			// returns null.
			nets = null;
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
		}
		
	}
	
	/**
	 * Null when there are no simulated networks; otherwise the entry at the combo box's selected
	 * index, which adding the first item sets to 0.
	 */
	public Networks getNet(){
		Networks res = null;
		if (nets!= null && nets.length>0){
			res = nets[network.getSelectedIndex()];
		}
		return res;
	}
	
	
	/**
	 * Indexes ps by the project combo box position, which is valid because items were added in ps
	 * order.
	 */
	public Project getProject() {
		Project p = null;
		if (ps!= null && ps.length>0){
			p =  ps[project.getSelectedIndex()];
		}
		return p;
	}

	
}
