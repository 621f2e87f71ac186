/*
 * Paints odd-indexed unselected rows light blue and even ones in the table's own background. This
 * overrides whatever the renderer set, while selected rows keep the renderer's colours.
 */
package aldevex.views.interfacecomponents;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * A table whose unselected rows alternate between two shades.
 */
public class ZebraJTable extends JTable {

	private static final long serialVersionUID = 1L;

	public ZebraJTable(TableModel model) {
		super(model);
	}

	@Override
	public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
		Component c = super.prepareRenderer(renderer, row, column);
		if (!isRowSelected(row)) {
			c.setBackground(row % 2 == 0 ? getBackground() : new Color(235, 240, 250));
		}
		return c;
	}
}
