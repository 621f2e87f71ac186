/*
 * Shows a searchable table that compares, reaction by reaction, the reference flux, the solution
 * flux and their variation. The constructor builds a table model from the comparison data and
 * hands it to a TableSearchPanel. It then sets a GradiantTableCellRenderer on the variation column
 * of the search panel's table and fills this panel with the search panel. Rows follow the
 * reference model's reaction order.
 */
package aldevex.views.solutioncomparison.twosolutions;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import metabolic.model.steadystatemodel.ISteadyStateModel;
import metabolic.simulation.components.FluxValueMap;

import optflux.core.gui.genericpanel.tablesearcher.TableSearchPanel;

import aldevex.datatypes.solutioncomparison.TwoSolutionsComparisonDataType;

public class TwoSolutionComparisonTable extends JPanel{

	private static final long serialVersionUID = 1L;
	protected TableModel tableModel;
    protected TableSearchPanel searchableTable;
    /**
     * Supplies the reference model, both flux maps, the variation map and the two ids that become
     * column headers.
     */
    protected TwoSolutionsComparisonDataType dataType;

    public TwoSolutionComparisonTable(TwoSolutionsComparisonDataType twoSolutionsComparisonDataType){
        this.dataType = twoSolutionsComparisonDataType;
        this.tableModel = generateTableModel();
        this.searchableTable = new TableSearchPanel(this.tableModel);
        JTable table = this.searchableTable.getMainTable();
        // Index 3 is the Variation column of TwoSolutionsComparisonTableModel. The renderer can
        // only be set once the search panel has built its table from the model.
        TableColumn column = table.getColumnModel().getColumn(3);
        column.setCellRenderer(new GradiantTableCellRenderer());
        initGUI();
    }

    protected TableModel generateTableModel(){
        ISteadyStateModel ssmodel = this.dataType.getReferenceModel();

        String referenceId = this.dataType.getReferenceId();
        String simulationId = this.dataType.getSolutionId();
        List<String> reactionIds = new ArrayList<String>();
        List<Double> referenceFluxes = new ArrayList<Double>();
        List<Double> simulationFluxes = new ArrayList<Double>();

        FluxValueMap referenceSolution = this.dataType.getReferenceSimulation();
        FluxValueMap solution = this.dataType.getSolution();

        // Builds three parallel lists with one entry per reaction index, so row i of the table
        // reads entry i of each list.
        for (int i = 0; i < ssmodel.getNumberOfReactions().intValue(); i++){
        	reactionIds.add(ssmodel.getReactionId(i));
            // Each flux is looked up by the reaction's id in its own solution and stored unboxed
            // as a double.
            double referenceFlux = referenceSolution.getValue(ssmodel.getReactionId(i));
            double solutionFlux = solution.getValue(ssmodel.getReactionId(i));
            referenceFluxes.add(referenceFlux);
            simulationFluxes.add(solutionFlux);
        }

        Map<String, Double> variation = this.dataType.getVariation();
        // The variation map is passed as a whole and read per row by reaction id. The reference
        // and solution ids become the headers of columns 1 and 2.
        return new TwoSolutionsComparisonTableModel(reactionIds, referenceFluxes, simulationFluxes, variation,referenceId,simulationId);
    }

    protected void initGUI(){
        this.setLayout(new GridLayout(1, 1));
        this.add(this.searchableTable);
        this.setVisible(true);
    }
}
