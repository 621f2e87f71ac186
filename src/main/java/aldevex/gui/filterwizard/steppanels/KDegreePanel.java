/*
 * Offers one choice among no degree filtering and six ways to remove metabolites or vertices by
 * degree: a maximum indegree, outdegree or degree, or a top K count for each. The radio buttons
 * share one group, so exactly one is selected. Each of the six has a text field that setPanels
 * enables only while its button is selected. Callers ask which filterBy method is true, check
 * valid, then read that option's number with the matching getter. initGUI must run first, since it
 * creates every component the other methods use.
 */
package aldevex.gui.filterwizard.steppanels;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class KDegreePanel extends JPanel {

	private static final long serialVersionUID = 1L;
	
	private JRadioButton doNothing;
	
	private JRadioButton useMaxIndegree;
	private JRadioButton useMaxOutdegree;
	
	private JTextField inDegree;
	private JTextField outDegree;
	
	private JRadioButton useDegree;
	
	private JTextField degree;
	
	private JRadioButton useMaxNumberOfIndegree;
	private JTextField maxNumberOfuseMaxIndegree;
	
	private JRadioButton useMaxNumberOfOutdegree;
	private JTextField maxNumberOfuseMaxOutdegree;
	
	private JRadioButton useMaxNumberOfDegree;
	private JTextField maxNumberOfuseMaxDegree;
	
	private JRadioButton selectNodesByRank;
	
	private boolean init = false;
	public void initGUI(){
		// A new group is made on each call, so buttons left from an earlier call do not share it
		// with the new ones.
		ButtonGroup bg = new ButtonGroup();
		// On a repeat call the old components are removed before the same seven rows are rebuilt,
		// keeping one set of buttons on the panel.
		if(init)
			removeAll();
		try {
			init = true;
			// Column 0 holds the buttons with weight 0 and column 1 the fields with weight 1 and
			// fill BOTH, so only the fields widen with the panel. Rows run from 0 for no filtering
			// to 6 for top K by degree.
			setLayout(new GridBagLayout());
			GridBagConstraints c1 = new GridBagConstraints();
			c1.gridx = 0;
			c1.gridy = 0;
			c1.weightx = 0;
			c1.anchor = GridBagConstraints.WEST;
			c1.fill = GridBagConstraints.NONE;
			doNothing = new JRadioButton("No degree filtering");
			add(doNothing, c1);
			bg.add(doNothing);
			// Starting on no filtering keeps every field disabled and makes valid return true
			// until another option is picked.
			doNothing.setSelected(true);
			// Every button's listener calls setPanels, so the enabled field follows the current
			// selection.
			doNothing.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					setPanels();
				}
			});
			
			c1.gridx = 0;
			c1.gridy = 1;
			c1.weightx = 0;
			c1.anchor = GridBagConstraints.WEST;
			c1.fill = GridBagConstraints.NONE;
			useMaxIndegree = new JRadioButton("Remove metabolites with indegree higher than");
			add(useMaxIndegree, c1);
			bg.add(useMaxIndegree);
			useMaxIndegree.setSelected(false);
			useMaxIndegree.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					setPanels();
				}
			});
			c1.gridx = 1;
			c1.weightx = 1;
			c1.anchor = GridBagConstraints.EAST;
			c1.fill = GridBagConstraints.BOTH;
			inDegree = new JTextField();
			add(inDegree, c1);
			// The minimum size keeps the field about 120 pixels wide when GridBagLayout cannot
			// give it its preferred size.
			inDegree.setMinimumSize(new Dimension(120,10));
			inDegree.setEnabled(false);
			
			c1.gridx = 0;
			c1.gridy = 2;
			c1.weightx = 0;
			c1.fill = GridBagConstraints.NONE;
			c1.anchor = GridBagConstraints.WEST;
			useMaxOutdegree = new JRadioButton("Remove metabolites with outdegree higher than");
			add(useMaxOutdegree, c1);
			bg.add(useMaxOutdegree);
			useMaxOutdegree.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					setPanels();
				}
			});
			c1.gridx = 1;
			c1.weightx = 1;
			c1.anchor = GridBagConstraints.EAST;
			c1.fill = GridBagConstraints.BOTH;
			outDegree = new JTextField();
			add(outDegree, c1);
			outDegree.setMinimumSize(new Dimension(120,10));
			outDegree.setEnabled(false);
			
			c1.gridx = 0;
			c1.gridy = 3;
			c1.weightx = 0;
			c1.fill = GridBagConstraints.NONE;
			c1.anchor = GridBagConstraints.WEST;
			useDegree = new JRadioButton("Remove metabolites with degree higher than");
			add(useDegree, c1);
			bg.add(useDegree);
			useDegree.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					setPanels();
				}
			});
			c1.gridx = 1;
			c1.weightx = 1;
			c1.anchor = GridBagConstraints.EAST;
			c1.fill = GridBagConstraints.BOTH;
			degree = new JTextField();
			add(degree, c1);
			degree.setMinimumSize(new Dimension(120,10));
			degree.setEnabled(false);
			
			c1.gridx = 0;
			c1.gridy = 4;
			c1.weightx = 0;
			c1.fill = GridBagConstraints.NONE;
			c1.anchor = GridBagConstraints.WEST;
			useMaxNumberOfIndegree = new JRadioButton("Remove top K vertices (indegree)");
			add(useMaxNumberOfIndegree, c1);
			bg.add(useMaxNumberOfIndegree);
			useMaxNumberOfIndegree.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					setPanels();
				}
			});
			c1.gridx = 1;
			c1.weightx = 1;
			c1.anchor = GridBagConstraints.EAST;
			c1.fill = GridBagConstraints.BOTH;
			maxNumberOfuseMaxIndegree = new JTextField();
			add(maxNumberOfuseMaxIndegree, c1);
			maxNumberOfuseMaxIndegree.setMinimumSize(new Dimension(120,10));
			maxNumberOfuseMaxIndegree.setEnabled(false);
			
			c1.gridx = 0;
			c1.gridy = 5;
			c1.weightx = 0;
			c1.fill = GridBagConstraints.NONE;
			c1.anchor = GridBagConstraints.WEST;
			useMaxNumberOfOutdegree = new JRadioButton("Remove top K vertices (outdegree)");
			add(useMaxNumberOfOutdegree, c1);
			bg.add(useMaxNumberOfOutdegree);
			useMaxNumberOfOutdegree.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					setPanels();
				}
			});
			c1.gridx = 1;
			c1.weightx = 1;
			c1.anchor = GridBagConstraints.EAST;
			c1.fill = GridBagConstraints.BOTH;
			maxNumberOfuseMaxOutdegree = new JTextField();
			add(maxNumberOfuseMaxOutdegree, c1);
			maxNumberOfuseMaxOutdegree.setMinimumSize(new Dimension(120,10));
			maxNumberOfuseMaxOutdegree.setEnabled(false);
			
			c1.gridx = 0;
			c1.gridy = 6;
			c1.weightx = 0;
			c1.fill = GridBagConstraints.NONE;
			c1.anchor = GridBagConstraints.WEST;
			useMaxNumberOfDegree = new JRadioButton("Remove top K vertices (degree)");
			add(useMaxNumberOfDegree, c1);
			bg.add(useMaxNumberOfDegree);
			useMaxNumberOfDegree.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					setPanels();
				}
			});
			c1.gridx = 1;
			c1.weightx = 1;
			c1.anchor = GridBagConstraints.EAST;
			c1.fill = GridBagConstraints.BOTH;
			maxNumberOfuseMaxDegree = new JTextField();
			add(maxNumberOfuseMaxDegree, c1);
			maxNumberOfuseMaxDegree.setMinimumSize(new Dimension(120,10));
			maxNumberOfuseMaxDegree.setEnabled(false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
	}

    /**
     * Each field's enabled state is set from its own button. Switching from indegree to degree
     * disables inDegree and enables degree in one call.
     */
    public void setPanels(){
    	inDegree.setEnabled(useMaxIndegree.isSelected());
    	outDegree.setEnabled(useMaxOutdegree.isSelected());
    	degree.setEnabled(useDegree.isSelected());
    	maxNumberOfuseMaxIndegree.setEnabled(useMaxNumberOfIndegree.isSelected());
    	maxNumberOfuseMaxOutdegree.setEnabled(useMaxNumberOfOutdegree.isSelected());
    	maxNumberOfuseMaxDegree.setEnabled(useMaxNumberOfDegree.isSelected());
    }
    
    /**
     * These report which option is selected; at most one is true, and all are false when no degree
     * filtering is chosen.
     */
    public boolean filterByMaxInDegree(){
    	return this.useMaxIndegree.isSelected();
    }
    public boolean filterByMaxOutDegree(){
    	return this.useMaxOutdegree.isSelected();
    }
    public boolean filterByMaxDegree(){
    	return this.useDegree.isSelected();
    }
    public boolean filterByNumberMaxInDegree(){
    	return this.useMaxNumberOfIndegree.isSelected();
    }
    public boolean filterByNumberMaxOutDegree(){
    	return this.useMaxNumberOfOutdegree.isSelected();
    }
    public boolean filterByNumberMaxDegree(){
    	return this.useMaxNumberOfDegree.isSelected();
    }
    public boolean nextRanks(){
    	// initGUI makes no rank option, so no vertex is selected by rank.
    	return this.selectNodesByRank != null && this.selectNodesByRank.isSelected();
    }
    
    /**
     * Each getter parses its field whatever option is selected. Empty or non-numeric text throws
     * NumberFormatException, and text such as "-3" returns a negative number, so valid should be
     * checked first.
     */
    public int getMaxIndegree(){
    	return new Integer(this.inDegree.getText());
    }
    public int getMaxOutdegree(){
    	return new Integer(this.outDegree.getText());
    }
    public int getMaxDegree(){
    	return new Integer(this.degree.getText());
    }
    public int getNumberMaxInDegree(){
    	return new Integer(this.maxNumberOfuseMaxIndegree.getText());
    }
    public int getNumberMaxOutDegree(){
    	return new Integer(this.maxNumberOfuseMaxOutdegree.getText());
    }
    public int getNumberMaxDegree(){
    	return new Integer(this.maxNumberOfuseMaxDegree.getText());
    }
    
    /**
     * Only the field of the selected option is checked, and it needs an integer of 0 or more. "5"
     * and "0" pass, "-1" fails, and "", "abc" or "2.5" fail through NumberFormatException. Text in
     * the other fields is ignored.
     */
    public boolean valid(){
    	if(useMaxIndegree.isSelected()){
    		try{
    			Integer i = new Integer(this.inDegree.getText());
    			if(i>=0)
    				return true;
    			else return false;
    		}catch (NumberFormatException e) {
				return false;
			}
    	}else if(useMaxOutdegree.isSelected()){
    		try{
    			Integer i = new Integer(this.outDegree.getText());
    			if(i>=0)
    				return true;
    			else return false;
    		}catch (NumberFormatException e) {
				return false;
			}
    	}else if(useDegree.isSelected()){
    		try{
    			Integer i = new Integer(this.degree.getText());
    			if(i>=0)
    				return true;
    			else return false;
    		}catch (NumberFormatException e) {
				return false;
			}
    	}else if(useMaxNumberOfIndegree.isSelected()){
    		try{
    			Integer i = new Integer(this.maxNumberOfuseMaxIndegree.getText());
    			if(i>=0)
    				return true;
    			else return false;
    		}catch (NumberFormatException e) {
				return false;
			}
    	}else if(useMaxNumberOfOutdegree.isSelected()){
    		try{
    			Integer i = new Integer(this.maxNumberOfuseMaxOutdegree.getText());
    			if(i>=0)
    				return true;
    			else return false;
    		}catch (NumberFormatException e) {
				return false;
			}
    	}else if(useMaxNumberOfDegree.isSelected()){
    		try{
    			Integer i = new Integer(this.maxNumberOfuseMaxDegree.getText());
    			if(i>=0)
    				return true;
    			else return false;
    		}catch (NumberFormatException e) {
				return false;
			}
    	}
    	// Reached when no degree filtering is selected, which needs no number.
    	return true;
    }
}
