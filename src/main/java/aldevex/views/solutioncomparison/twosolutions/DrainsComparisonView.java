/*
 * Builds a horizontal bar chart of how the flux of each drain reaction differs between a solution
 * and its reference, inside a scroll pane that fills this panel. The constructor first builds the
 * chart from the comparison's reference model and variation map, then lays it out. The layout step
 * wraps the chart panel that the chart step creates, so the two must run in that order. Only drain
 * reactions with a non-zero, non-NaN variation get a bar, and their count sets the chart's height.
 */
package aldevex.views.solutioncomparison.twosolutions;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import metabolic.model.components.Reaction;
import metabolic.model.components.enums.ReactionType;
import metabolic.model.steadystatemodel.ISteadyStateModel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;

import aldevex.datatypes.solutioncomparison.TwoSolutionsComparisonDataType;

public class DrainsComparisonView extends JPanel{

	private static final long serialVersionUID = 1L;
	/**
	 * Supplies the reference model, the variation map keyed by reaction id, and the two ids joined
	 * into the series label.
	 */
	protected TwoSolutionsComparisonDataType comparison;
    protected ChartPanel drainVariation;

    public DrainsComparisonView(TwoSolutionsComparisonDataType comparison){
        this.comparison = comparison;
        // Must run before initGUI, which wraps drainVariation in a scroll pane and would otherwise
        // be given null.
        generateDrainChart();
        initGUI();
    }

    protected void initGUI()
    {
        GridBagLayout layout = new GridBagLayout();
        // Weight 1.0 on the single row and column lets the one cell take all spare space, and fill
        // BOTH makes the scroll pane grow with the panel.
        layout.rowWeights = new double[] {1.0};
        layout.rowHeights = new int[] {7};
        layout.columnWeights = new double[] {1.0};
        layout.columnWidths = new int[] {7};
        this.setLayout(layout);

        JScrollPane scrollPane = new JScrollPane(this.drainVariation);
        this.add(scrollPane, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        this.setVisible(true);
        this.drainVariation.updateUI();
    }

    
    protected void generateDrainChart()
    {
        DefaultCategoryDataset dataSet = new DefaultCategoryDataset();
        ISteadyStateModel model = this.comparison.getReferenceModel();
        
        Map<String, Double> variation = this.comparison.getVariation();

        String solutionId = this.comparison.getSolutionId();
        String referenceId = this.comparison.getReferenceId();
        String label = solutionId + " variation from " + referenceId;
        int nOfReactions = 0;
        for (int i=0; i < model.getNumberOfReactions(); i++){
        	Reaction r = model.getReaction(i);
            Double value = variation.get(r.getId());
        	// Keeps drain reactions only, and skips zero and NaN variations so they neither get a
        	// bar nor add to the count that sizes the chart.
        	if ((r.getType()== ReactionType.DRAIN) && (value != 0) && (!value.isNaN())){
        		String rowKey = model.getReactionId(i);
        		// In JFreeChart the second argument is the series and the third the category, so
        		// each kept reaction id becomes one bar of the single labelled series.
        		dataSet.setValue(value, label, rowKey);
        		nOfReactions ++;
        	}
        }


        JFreeChart chart = ChartFactory.createStackedBarChart(
                 null,"ReactionID","Flux Variation",dataSet,PlotOrientation.HORIZONTAL,true,true,false
         );

        this.drainVariation = new ChartPanel(chart);
        this.drainVariation .setDomainZoomable(true);
        this.drainVariation .setRangeZoomable(true);
        // Both heights grow with the number of bars: 10 drains give a minimum draw height of 315 +
        // 210 = 525 and a preferred height of 155 + 110 = 265 pixels. ChartPanel draws at least at
        // the minimum height and scales the result down when the panel is smaller.
        this.drainVariation.setMinimumDrawHeight(365-50+ 21 * nOfReactions);
        this.drainVariation.setPreferredSize(new Dimension(this.getWidth(), 155 + 11*nOfReactions));
    }

}
