/*
 * Lets the user pick a project from a given array, then one of that project's Networks elements,
 * and type a name for a new network. The network box shows ids while nets keeps the matching
 * Networks objects at the same indexes. fillist rebuilds both whenever the project selection
 * changes. The constructor builds the components before calling fillist, which reads both boxes.
 */
package aldevex.gui.filterwizard.steppanels;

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

public class NetworkSelectionPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	
	private JComboBox project;
	private JComboBox network;
	
	private Project[] ps;
	private Networks[] nets;
	private JTextField name;
	
	public NetworkSelectionPanel(Project[] p){
		this.ps = p;
		initGUI();
		// The combo box selects the first project added, so the network list starts with that
		// project's networks.
		fillist();
	}
	
	private void initGUI(){
		try{
			GridBagLayout jPanel1Layout = new GridBagLayout();
            setLayout(jPanel1Layout);
            
			GridBagConstraints c1 = new GridBagConstraints();
	        c1.gridx = 0;
	        c1.gridy = 0;
	        c1.anchor = GridBagConstraints.WEST;
			JLabel jLabel1 = new JLabel();
			jLabel1.setText("Project");
			add(jLabel1,c1);
			c1 = new GridBagConstraints();
			c1.fill = GridBagConstraints.BOTH;
			c1.gridx = 1;
	        c1.gridy = 0;
            c1.weightx = 1;
            c1.anchor = GridBagConstraints.EAST;
            // Each editor gets 6 pixels of space above and below and 5 at the sides.
            c1.insets = new Insets(6,5,6,5);
            project = new JComboBox();
            add(project,c1);
            for(int i=0;i<ps.length;i++){
            	project.addItem(ps[i]);
            }
            
            c1 = new GridBagConstraints();
	        c1.gridx = 0;
	        c1.gridy = 1;
	        c1.anchor = GridBagConstraints.WEST;
	        JLabel jLabel2 = new JLabel();
	        jLabel2.setText("Network");
	        add(jLabel2,c1);
	        c1 = new GridBagConstraints();
	        c1.fill = GridBagConstraints.BOTH;
	        c1.gridx = 1;
	        c1.gridy = 1;
            c1.weightx = 1;
            c1.anchor = GridBagConstraints.EAST;
            c1.insets = new Insets(6,5,6,5);
            network = new JComboBox();
            add(network,c1);

            c1 = new GridBagConstraints();
            c1.gridx = 0;
            c1.gridy = 2;
            c1.anchor = GridBagConstraints.WEST;
            add(new JLabel("Name"), c1);
            c1 = new GridBagConstraints();
            c1.fill = GridBagConstraints.BOTH;
            c1.gridx = 1;
            c1.gridy = 2;
            c1.weightx = 1;
            c1.anchor = GridBagConstraints.EAST;
            c1.insets = new Insets(6,5,6,5);
            name = new JTextField();
            add(name, c1);
            
            // The listener is attached only after all boxes exist. Adding the first project
            // selects it and fires an action event, which would otherwise run fillist before
            // network was created.
            project.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent evt) {
					fillist();
				}
			});
            
		}catch(Exception e){
            e.printStackTrace();
		}
	}
	
	protected void fillist() {
		Project p = ps[project.getSelectedIndex()];
		IElementList<IProjectElement> networks = p.getProjectElementListByClass(Networks.class);
		// Old entries are removed first, so networks from the previously selected project never
		// remain listed or returned.
		network.removeAllItems();
		nets = null;
		// When the project's list is null, nets stays null, and when it is empty, nets is empty;
		// either way getNet returns null.
		if(networks!=null){
			nets = new Networks[networks.size()];
			for(int i=0;i<networks.size();i++){
				Networks net = (Networks) networks.getElement(i);
				nets[i] = net;
				network.addItem(net.getId());
			}
		}
	}
	
	public Networks getNet(){
		Networks res = null;
		if(nets==null || nets.length<=0)
			return res;
		// The selected index in the network box is also the index into nets, since both were
		// filled in one loop.
		res = nets[network.getSelectedIndex()];
		return res;
	}
	
	public Project getProject(){
		Project p = null;
		if(ps==null || ps.length<=0)
			return p;
		// The project box holds the Project objects in the order of ps, so its index maps straight
		// back.
		p = ps[project.getSelectedIndex()];
		return p;
	}
	
	public String getNewNetName(){
		return name.getText();
	}
}
