/*
 * Offers a radio-button choice of which vertices to keep in the new network and reports that
 * choice as 1, 2 or 3. Which options appear depends on the network type code passed to initGUI.
 * The buttons share one ButtonGroup, so only one can be selected, and keep-all starts selected.
 * getRemovelOfNodes reads the buttons, so it must be called after initGUI.
 */
package aldevex.gui.filterwizard.steppanels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class NodeTypePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private JRadioButton allNodes;
	private JRadioButton noDrains;
	private JRadioButton noDrainsNoExternals;
	
	private ButtonGroup bg;
	
	private boolean init = false;


	public void initGUI(int typeOfNetwork) {
		
		//remove all before repaint
		if(init)
			this.removeAll();
		
		try {
			
			init = true;
			
			allNodes = new JRadioButton("Keep all vertices in the new network");
			noDrains = new JRadioButton("Remove drain reactions");
			noDrainsNoExternals = new JRadioButton("Remove drain reactions and external metabolites");
			
			// For type 3 the third option only removes external metabolites, since that type never
			// shows the drain option.
			if(typeOfNetwork == 3)
				noDrainsNoExternals.setText("Remove external metabolites");
			
			allNodes.setSelected(true);
			
			bg = new ButtonGroup();
			bg.add(allNodes);
			bg.add(noDrains);
			bg.add(noDrainsNoExternals);
			
			GridBagLayout jPanel1Layout = new GridBagLayout();
			this.setLayout(jPanel1Layout);
			
			int y = 0;
			
			GridBagConstraints c1 = new GridBagConstraints();
			
			c1.gridx = 0;
			c1.gridy = y;
			c1.anchor = GridBagConstraints.WEST;
			this.add(allNodes,c1);
			
			// Type 1 shows all three options, type 2 shows keep-all and drains, and type 3 shows
			// keep-all and the third option. Any other value shows only keep-all. y counts the
			// rows that were added, so the shown buttons stack with no gaps.
			if(typeOfNetwork == 1 || 
					typeOfNetwork == 2){
				y++;
				c1.gridy = y;
				this.add(noDrains,c1);
			}
			
			if(typeOfNetwork == 1 || 
					typeOfNetwork == 3){
				y++;
				c1.gridy = y;
				this.add(noDrainsNoExternals, c1);
			}
				
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**Options:
	 * 
	 * 1 - allNodes
	 * 2 - noDrains
	 * 3 - noDrainsNoExternals
	 */
	public int getRemovelOfNodes(){
		int res;
		
		// Any state other than the first two buttons being selected yields 3.
		if(allNodes.isSelected())
			res = 1;
		else if(noDrains.isSelected())
			res = 2;
		else
			res = 3;
		
		return res;
	}



}
