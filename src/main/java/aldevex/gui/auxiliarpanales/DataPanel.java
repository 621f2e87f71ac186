package aldevex.gui.auxiliarpanales;

import javax.swing.JPanel;

/**
 * Representants a dta panel, that is placed on the bottom of the overall panel
 * of the hybrid wizard
 *
 */
public abstract class DataPanel extends JPanel{

	/**
	 * JPanel is Serializable, so this fixed version id is inherited by every concrete data panel.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * gets the results/data that must go to the wizard input container
	 * 
	 * @return data
	 */
	public abstract Object[] getData();
	
	/**
	 * The data/results that appended specify the parameters to get different results
	 * 
	 * @return an integer of how much parameters one dataPanel needs to specify
	 */
	public abstract int getExtraSize();

}
