/*
 * Draws the flux variation of each non-drain reaction between a solution and its reference as a
 * horizontal bar chart, in a scroll pane that fills this panel. The constructor builds the chart
 * first, from the reference model's reactions and the comparison's variation map. It then lays the
 * panel out around the chart panel that step creates. Drain reactions and reactions with a zero or
 * NaN variation get no bar, and the number of bars drawn sets the chart's height.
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

public class ReactionsComparisonView extends JPanel{

	private static final long serialVersionUID = 1L;
	/**
	 * Holds the reference model, the variation map keyed by reaction id, and the solution and
	 * reference ids used in the legend label.
	 */
	protected TwoSolutionsComparisonDataType comparison;
    protected ChartPanel reactionVariation;

    public ReactionsComparisonView(TwoSolutionsComparisonDataType comparison){
        this.comparison = comparison;
        // The chart panel has to exist before initGUI puts it into the scroll pane.
        generateReactionChart();
        initGUI();
    }

    protected void initGUI()
    {
        GridBagLayout layout = new GridBagLayout();
        // The single cell gets all spare width and height, so the scroll pane fills the panel.
        layout.rowWeights = new double[] {1.0};
        layout.rowHeights = new int[] {7};
        layout.columnWeights = new double[] {1.0};
        layout.columnWidths = new int[] {7};
        this.setLayout(layout);

        JScrollPane scrollPane = new JScrollPane(this.reactionVariation);
        this.add(scrollPane, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        this.setVisible(true);
        this.reactionVariation.updateUI();
    }

    
    protected void generateReactionChart()
    {
        DefaultCategoryDataset dataSet = new DefaultCategoryDataset();
        ISteadyStateModel model = this.comparison.getReferenceModel();
        
        Map<String, Double> variation = this.comparison.getVariation();

        String solutionId = this.comparison.getSolutionId();
        String referenceId = this.comparison.getReferenceId();
        String label = solutionId + " variation from " + referenceId;
        int nOfReactions = 0;
        // Walks the reference model's reactions by index and looks each one's variation up by its
        // id.
        for (int i=0; i < model.getNumberOfReactions(); i++){
        	Reaction r = model.getReaction(i);
            Double value = variation.get(r.getId());
            // This test is the complement of the drain chart's test: only non-drain reactions with
            // a non-zero, non-NaN variation are charted and counted.
            if ((r.getType()!= ReactionType.DRAIN) && (value != 0) && (!value.isNaN()))
        	{
        		String rowKey = model.getReactionId(i);
        		// The label is the only series and the reaction id is the category, so each
        		// reaction gets one bar.
        		dataSet.setValue(value, label, rowKey);
        		nOfReactions ++;
        	}
        }
        
       // With a single series the stacked chart draws plain bars; it has no title, and the legend
       // and tooltips are on while URLs are off.
       JFreeChart chart = ChartFactory.createStackedBarChart(
                 null,"ReactionID","Flux Variation",dataSet,PlotOrientation.HORIZONTAL,true,true,false
         );

       this.reactionVariation = new ChartPanel(chart);
        this.reactionVariation.setDomainZoomable(true);
        this.reactionVariation.setRangeZoomable(true);
        // With 10 reactions the minimum draw height is 315 + 210 = 525 pixels and the preferred
        // height is 157 + 90 = 247 pixels.
        this.reactionVariation.setMinimumDrawHeight(365-50+21*nOfReactions);
        this.reactionVariation.setPreferredSize(new Dimension(this.getWidth(), 157 + 9*nOfReactions));
    }
}
