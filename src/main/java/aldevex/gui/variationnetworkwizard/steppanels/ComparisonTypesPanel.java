/*
 * Swing form for choosing the comparison kinds: exclusivity and/or flux variation. For flux, the
 * user also picks either a threshold or an absolute value, typed as text. The two radio buttons
 * share a ButtonGroup, so exactly one mode is selected, threshold by default. valid() checks the
 * same text fields that threshold() and absolut() parse into doubles.
 */
package aldevex.gui.variationnetworkwizard.steppanels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class ComparisonTypesPanel extends JPanel {
	private static final long serialVersionUID = 1L;

	private JCheckBox exclusivity;
	private JCheckBox flux;
	private JRadioButton thresholdS;
	private JTextField threshold;
	private JRadioButton absolutS;
	private JTextField absolut;

	public ComparisonTypesPanel() {
		initGUI();
	}

	protected void initGUI() {
		ButtonGroup bg=new ButtonGroup();
		thresholdS=new JRadioButton("Threshold");
		absolutS=new JRadioButton("Absolut value");
		// Preselecting threshold keeps isThreshold() true until the user picks the absolute
		// option.
		thresholdS.setSelected(true);
		bg.add(thresholdS);
		bg.add(absolutS);

		setLayout(new GridBagLayout());
		GridBagConstraints c1 = new GridBagConstraints();
		
		c1.gridx = 0;
		c1.gridy = 0;
		c1.weightx = 0;
		c1.anchor = GridBagConstraints.WEST;
		c1.fill = GridBagConstraints.NONE;
		exclusivity=new JCheckBox("Exclusivity");
		add(exclusivity, c1);
		
		c1.gridx = 0;
		c1.gridy = 1;
		c1.weightx = 0;
		c1.anchor = GridBagConstraints.WEST;
		c1.fill = GridBagConstraints.NONE;
		flux=new JCheckBox("Flux variation");
		add(flux, c1);
		
			// Rows 2 and 3 pair each radio button in column 0 with its text field in column 1,
			// which fills its cell and takes a share of the extra width.
			c1.gridx = 0;
			c1.gridy = 2;
			c1.weightx = 0;
			c1.anchor = GridBagConstraints.WEST;
			c1.fill = GridBagConstraints.NONE;
			add(thresholdS, c1);
			
			c1.gridx = 1;
			c1.weightx = 2.0;
			c1.anchor = GridBagConstraints.EAST;
			c1.fill = GridBagConstraints.BOTH;
			threshold=new JTextField("0.0");
			add(threshold, c1);
			
			c1.gridx = 0;
			c1.gridy = 3;
			c1.weightx = 0;
			c1.anchor = GridBagConstraints.WEST;
			c1.fill = GridBagConstraints.NONE;
			add(absolutS, c1);
			
			c1.gridx = 1;
			c1.weightx = 3.0;
			c1.anchor = GridBagConstraints.EAST;
			c1.fill = GridBagConstraints.BOTH;
			absolut=new JTextField("0.0");
			add(absolut, c1);

	}
	
	public boolean exclusivity(){
		return exclusivity.isSelected();
	}
	
	public boolean flux(){
		return flux.isSelected();
	}
	
	public boolean isThreshold(){
		return thresholdS.isSelected();
	}
	
	public boolean isAbsolut(){
		return absolutS.isSelected();
	}
	
	
	public double threshold(){
		// Throws NumberFormatException for text such as "abc"; valid() reports such text as
		// invalid.
		return new Double(threshold.getText());
	}

	public double absolut(){
		return new Double(absolut.getText());
	}
	
	
	public boolean valid() {
		// At least one comparison kind must be checked.
		boolean ok1=exclusivity.isSelected() || flux.isSelected();
		boolean ok2=true;
		boolean ok3=true;
		
		// Only the field of the selected mode is checked, and only when flux is on. E.g. a
		// threshold of "-0.5" or "abc" fails, while an unparseable absolute field is ignored in
		// threshold mode.
		if(flux.isSelected() && thresholdS.isSelected()){
			try{
				Double value=new Double(threshold.getText());
				if(value.doubleValue()<0)
					ok2=false;
			}catch(NumberFormatException e){
				ok2=false;
			}
		}
		if(flux.isSelected() && absolutS.isSelected()){
			try{
				Double value=new Double(absolut.getText());
				if(value.doubleValue()<0)
					ok2=false;
			}catch(NumberFormatException e){
				ok2=false;
			}
		}

		return ok1 && ok2 && ok3;
	}

}
