package aldevex.views.solutioncomparison.twosolutions;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shades a variation cell by its sign and size: green for a rise, red for a fall, stronger for
 * larger variations (full at 10 or more).
 */
public class GradiantTableCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if (!isSelected) {
			// A cell that is not a Number counts as 0 and is painted white.
			double v = (value instanceof Number) ? ((Number) value).doubleValue() : 0;
			// Each unit darkens by 12, capped at 10 units: a variation of 3 gives 219, and 10 or
			// more gives 135.
			int shade = 255 - (int) (Math.min(Math.abs(v), 10) * 12);
			// Set for every unselected cell, since the shared component would otherwise carry over
			// the previous cell's shade.
			c.setBackground(v > 0 ? new Color(shade, 255, shade) : v < 0 ? new Color(255, shade, shade) : Color.WHITE);
		}
		return c;
	}
}
