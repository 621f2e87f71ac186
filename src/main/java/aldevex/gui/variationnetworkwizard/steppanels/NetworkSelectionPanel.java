/*
 * Swing form for picking a project, a reference network, a network to compare, and a name.
 * Choosing a project refills the reference list with that project's Networks that have an
 * associated simulation. Choosing a reference refills the second list with those networks of equal
 * directedness. The arrays nets1 and nets2 run parallel to the two network combo boxes, so a
 * selected index maps back to a Networks object. The getters read through that index and return
 * null when a list is empty.
 */
package aldevex.gui.variationnetworkwizard.steppanels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.IProjectElement;

import aldevex.datatypes.Networks;

public class NetworkSelectionPanel extends JPanel{
	private static final long serialVersionUID = 1L;
	
	private JComboBox project;
	private JComboBox network1;
	private JComboBox network2;
	private JTextField name;
	/**
	 * The order of ps is the order of the project combo box, so the combo's selected index maps
	 * straight into it.
	 */
	private Project[] ps;
	private Networks[] nets1;
	/**
	 * nets2 holds exactly the entries shown in network2, in the same order.
	 */
	private Networks[] nets2;

	public NetworkSelectionPanel(Project[] ps) {
		this.ps=ps;
		initGUI();
		// The project items were added before any listener was attached, so the network lists are
		// filled here explicitly.
		fillist1();
	}
	
	private void initGUI() {
		try {
			GridBagLayout jPanel1Layout = new GridBagLayout();
			setLayout(jPanel1Layout);
			
			GridBagConstraints c1 = new GridBagConstraints();
			
			c1.gridx = 0;
			c1.gridy = 0;
			c1.anchor = GridBagConstraints.WEST;
			
			JLabel jLabel1 = new JLabel();
			jLabel1.setText("Project");
			add(jLabel1, c1);
			
			c1 = new GridBagConstraints();
			c1.fill = GridBagConstraints.BOTH;
			c1.gridx = 1;
			c1.gridy = 0;
			c1.weightx = 1.0;
			c1.anchor = GridBagConstraints.EAST;
			c1.insets = new Insets(6,5,6,5);
			project = new JComboBox();
			add(project, c1);
			for(int i=0;i<ps.length;i++){
				project.addItem(ps[i]);
			}
			
			c1 = new GridBagConstraints();
			c1.gridx = 0;
			c1.gridy = 1;
			c1.anchor = GridBagConstraints.WEST;
			JLabel jLabel2 = new JLabel();
			jLabel2.setText("Reference network");
			add(jLabel2, c1);
			
			c1 = new GridBagConstraints();
			c1.fill = GridBagConstraints.BOTH;
			c1.gridx = 1;
			c1.gridy = 1;
			c1.weightx = 1.0;
			c1.anchor = GridBagConstraints.EAST;
			c1.insets = new Insets(6,5,6,5);
			network1 = new JComboBox();
			add(network1,c1);
			
			c1 = new GridBagConstraints();
			c1.gridx = 0;
			c1.gridy = 2;
			c1.anchor = GridBagConstraints.WEST;
			JLabel jLabel3 = new JLabel();
			jLabel3.setText("Network");
			add(jLabel3, c1);
			
			c1 = new GridBagConstraints();
			c1.fill = GridBagConstraints.BOTH;
			c1.gridx = 1;
			c1.gridy = 2;
			c1.weightx = 1.0;
			c1.anchor = GridBagConstraints.EAST;
			c1.insets = new Insets(6,5,6,5);
			network2 = new JComboBox();
			add(network2,c1);
			
			c1 = new GridBagConstraints();
			c1.gridx = 0;
			c1.gridy = 3;
			c1.anchor = GridBagConstraints.WEST;
			JLabel jLabel4 = new JLabel();
			jLabel4.setText("Name");
			add(jLabel4, c1);
			
			c1 = new GridBagConstraints();
			c1.fill = GridBagConstraints.BOTH;
			c1.gridx = 1;
			c1.gridy = 3;
			c1.weightx = 1.0;
			c1.anchor = GridBagConstraints.EAST;
			c1.insets = new Insets(6,5,6,5);
			name= new JTextField();
			add(name,c1);
			
			
			// The listeners are attached last, so the initial addItem calls on the project combo
			// do not trigger a refill before network1 and network2 exist.
			project.addActionListener(new ActionListener(){

				@Override
				public void actionPerformed(ActionEvent evt) {
					fillist1();
				}
				
			});
			
			network1.addActionListener(new ActionListener(){

				@Override
				public void actionPerformed(ActionEvent evt) {
					fillist2();
				}
				
			});
			
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	protected void fillist1() {
		if(ps.length>0){
			// Guarded by the length check, since with no projects the combo has no selection to
			// index with.
			Project p=ps[project.getSelectedIndex()];
			IElementList<IProjectElement> networks=p.getProjectElementListByClass(Networks.class);
			int index=0;
			network1.removeAllItems();
			if(networks!=null){
				// Sized for every network, but only those with an associated simulation are
				// stored, so trailing slots may stay null; the counter index tracks the filled length.
				nets1=new Networks[networks.size()];
				for(int i=0;i<networks.size();i++){
					Networks net=(Networks)networks.getElement(i);
					if(net.getAssociatedSimulation()!=null){
						// The array slot is written before addItem because adding the first item
						// selects it, which can fire network1's listener and make fillist2 read
						// nets1 at that index.
						nets1[index]=net;
						network1.addItem(net.getId());
						index++;
					}
				}
			}
			network2.removeAllItems();
			if(network1.getItemCount()>0){
				// only networks with the same directedness as the reference can be compared
				boolean dir=nets1[network1.getSelectedIndex()].isDirected();
				// A counting pass sizes nets2 exactly, unlike nets1, so it has no trailing nulls.
				int count=0;
				for(int i=0;i<networks.size();i++){
					Networks net=(Networks)networks.getElement(i);
					if(net.getAssociatedSimulation()!=null && net.isDirected()==dir)
						count++;
				}
				nets2=new Networks[count];
				index=0;
				for(int i=0;i<networks.size();i++){
					Networks net=(Networks)networks.getElement(i);
					if(net.getAssociatedSimulation()!=null && net.isDirected()==dir){
						nets2[index]=net;
						network2.addItem(net.getId());
						index++;
					}
				}
			}
		}
	}
	
	protected void fillist2() {
		// Rereads the current project's element list instead of nets1, so both passes walk the
		// same elements in the same order.
		Project p=ps[project.getSelectedIndex()];
		IElementList<IProjectElement> networks=p.getProjectElementListByClass(Networks.class);
		network2.removeAllItems();
		// When the reference list is empty, for instance while it is being cleared, this only
		// empties the second list.
		if(network1.getItemCount()>0){
			boolean dir=nets1[network1.getSelectedIndex()].isDirected();
			int count=0;
			for(int i=0;i<networks.size();i++){
				Networks net=(Networks)networks.getElement(i);
				if(net.getAssociatedSimulation()!=null && net.isDirected()==dir)
					count++;
			}
			nets2=new Networks[count];
			int index=0;
			for(int i=0;i<networks.size();i++){
				Networks net=(Networks)networks.getElement(i);
				if(net.getAssociatedSimulation()!=null && net.isDirected()==dir){
					nets2[index]=net;
					network2.addItem(net.getId());
					index++;
				}
			}
		}
	}
	
	public Networks getNet1(){
		Networks res=null;
		// Returns null when no network has a simulation. The combo box, not the array, tells: nets1
		// may hold trailing nulls or another project's networks.
		if(nets1 != null && network1.getItemCount()>0){
			res=nets1[network1.getSelectedIndex()];
		}
		return res;
	}
	
	public Networks getNet2(){
		Networks res=null;
		if(nets2 != null && network2.getItemCount()>0){
			res=nets2[network2.getSelectedIndex()];
		}
		return res;
	}
	
	public Project getProject(){
		Project p=null;
		// null when no project was found on the clipboard.
		if(ps != null && ps.length>0){
			p=ps[project.getSelectedIndex()];
		}
		return p;
	}
	
	@Override
	public String getName(){
		return name.getText();
	}
}
