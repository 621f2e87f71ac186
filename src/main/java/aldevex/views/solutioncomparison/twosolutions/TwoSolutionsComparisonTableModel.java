/*
 * Presents reaction ids, reference fluxes, solution fluxes and variations as a four-column Swing
 * table model with no editing or update methods. Row i reads index i of each list, and its
 * variation is looked up in the map by that row's reaction id.
 */
package aldevex.views.solutioncomparison.twosolutions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

public class TwoSolutionsComparisonTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;
	/**
	 * Holds the column titles in column order; the two flux columns take the reference and
	 * solution ids as their names.
	 */
	protected List<String> headers;

    protected List<String> reactionIds;
    protected List<Double> referenceFluxes;
    protected List<Double> simulationFluxes;
    /**
     * The lists and map are stored as given, without copies. The flux lists must line up by index
     * with reactionIds, whose size sets the row count.
     */
    protected Map<String, Double> variation;

    public TwoSolutionsComparisonTableModel(List<String> reactionIds, List<Double> referenceFluxes, List<Double> simulationFluxes, Map<String, Double> variation,String referenceId, String simulationId){
        this.reactionIds = reactionIds;
        this.referenceFluxes = referenceFluxes;
        this.simulationFluxes = simulationFluxes;
        this.variation = variation;
        this.headers = new ArrayList<String>();
        this.headers.add("Reaction Ids");
        this.headers.add(referenceId);
        this.headers.add(simulationId);
        this.headers.add("Variation");
    }

    public int getColumnCount() {
        // Fixed at four to match the headers list and the cases in getValueAt.
        return 4;
    }

    @Override
    public String getColumnName(int col)
    {
        return headers.get(col);
    }

    public int getRowCount() {
    		return this.reactionIds.size();
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        // Stays null for any column index outside 0 to 3.
        Object value = null;
        switch (columnIndex)
        {
            case 0:
                value = this.reactionIds.get(rowIndex);
                break;
            case 1:
                value = this.referenceFluxes.get(rowIndex);
                break;
            case 2:
                value = this.simulationFluxes.get(rowIndex);
                break;
            case 3:
                // This is null when the map holds no entry for the row's reaction id.
                value = this.variation.get(reactionIds.get(rowIndex));
        }

        return value;
    }
    
    @Override
    public Class<?> getColumnClass(int column) {
        // The reaction ids are Strings and the other three columns Doubles, whatever the rows hold.
        return column == 0 ? String.class : Double.class;
    }
}
