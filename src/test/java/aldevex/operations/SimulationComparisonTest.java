package aldevex.operations;

import static aldevex.JobRunner.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.jfree.chart.ChartPanel;
import org.junit.jupiter.api.Test;

import es.uvigo.ei.aibench.ModelFile;
import optflux.core.datatypes.project.Project;
import optflux.core.gui.genericpanel.tablesearcher.TableSearchPanel;
import utils.wizard2.Wizard;

import aldevex.datatypes.Networks;
import aldevex.datatypes.solutioncomparison.TwoSolutionsComparisonDataType;
import aldevex.gui.simulationComparisonGui.steppanels.NetworkSelectionPanel;
import aldevex.views.solutioncomparison.twosolutions.DrainsComparisonView;
import aldevex.views.solutioncomparison.twosolutions.ReactionsComparisonView;
import aldevex.views.solutioncomparison.twosolutions.TwoSolutionComparisonTable;
import aldevex.views.solutioncomparison.twosolutions.TwoSolutionsComparisonTableModel;

/**
 * The GLY knock-out's network compared, through the wizard, with the wild type's network and
 * with the FBA wild type; fluxes from the comments of stubs/example-model.txt.
 */
public class SimulationComparisonTest {

	@Test
	public void wizardComparesANetworkWithTheReferenceNetworkOrTheWildType() throws Exception {
		Project p = example();
		// Simulation 0 is the wild type and simulation 1 the GLY knock-out.
		withSimulation(p, "wt", 0);
		Networks ko = withSimulation(p, "ko", 1);
		// step 1: the second network with a simulation, "ko"; step 2: the reference network "wt"
		Wizard<?> w = openWizard("Simulation comparison");
		onEdt(() -> {
			find(step(w), JComboBox.class, 1).setSelectedIndex(1);
			w.next();
			// Picking a reference here is what sets wt; the second run skips this and gets the
			// computed wild type.
			button(step(w), "Select reference").doClick();
			find(step(w), JComboBox.class, 0).setSelectedIndex(0);
			w.next();
		});
		// Checked first so that a failed wizard fails here, not as an index error below.
		assertNull(wizardError);
		// ko minus wt: ALT and ACt 10 - 0, PGI and GLY 0 - 10, BIOMASS and EX_biomass 5 - 10, GLCt 10 - 10
		TwoSolutionsComparisonDataType tsc = ko.getSolutionComparisons().getSolutions().get(0);
		Map<String, Double> v = tsc.getVariation();
		// Every reaction gets an entry, including those that do not vary, such as GLCt with 0.0.
		assertEquals(9, v.size());
		assertEquals(10.0, v.get("ALT"));
		assertEquals(-10.0, v.get("GLY"));
		// The compared value minus the reference: 5 - 10 = -5.
		assertEquals(-5.0, v.get("EX_biomass"));
		assertEquals(0.0, v.get("GLCt"));
		// The trailing number is the comparison's position in ko's list: 0 here, 1 in the second
		// run.
		assertEquals("ko vs wt 0", tsc.getName());
		assertEquals("ko", tsc.getOwner());
		assertSame(tsc, p.getProjectElementListByClass(TwoSolutionsComparisonDataType.class).getElement(0));

		// the default "Cacluate wildtype": the FBA optimum, the same fluxes as wt's simulation
		Wizard<?> w2 = openWizard("Simulation comparison");
		onEdt(() -> {
			find(step(w2), JComboBox.class, 1).setSelectedIndex(1);
			w2.next();
			// Two next() calls without choosing a reference keep the default wild-type option.
			w2.next();
		});
		assertNull(wizardError);
		// The second comparison is appended to the same list at index 1.
		TwoSolutionsComparisonDataType wild = ko.getSolutionComparisons().getSolutions().get(1);
		assertEquals("ko vs Wild type 1", wild.getName());
		assertEquals(10.0, wild.getReferenceSimulation().getValue("GLY"));
		// The wild-type fluxes equal wt's, so the variations match the first comparison exactly.
		assertEquals(v, wild.getVariation());

		// table row 4 is ALT (model order); columns: id, reference, solution, variation
		JTable table = find(new TwoSolutionComparisonTable(tsc), TableSearchPanel.class, 0).getMainTable();
		assertEquals("wt", table.getColumnName(1));
		assertEquals("ALT", table.getValueAt(4, 0));
		// Column 3 is the variation: 10 - 0 = 10.0 for ALT.
		assertEquals(10.0, table.getValueAt(4, 3));
		// The column class does not come from the data: empty lists still give Double.
		assertEquals(Double.class, new TwoSolutionsComparisonTableModel(List.of(), List.of(), List.of(), Map.of(), "wt", "ko")
				.getColumnClass(3));
		// non-zero variations: PGI, GLY, ALT, ACt, BIOMASS charted as reactions, EX_biomass as a drain
		assertEquals(5, bars(new ReactionsComparisonView(tsc)));
		assertEquals(1, bars(new DrainsComparisonView(tsc)));
	}

	@Test
	public void aProjectWithoutNetworksOffersNone() throws Exception {
		Project p = example();
		withSimulation(p, "wt", 0);
		// The second project is read straight from the model file and has no networks.
		NetworkSelectionPanel panel = new NetworkSelectionPanel(new Project[] { p, ModelFile.read(new File("stubs/example-model.txt")) });
		// The first project starts selected, so its only network, wt, is offered.
		assertEquals("wt", panel.getNet().getName());
		find(panel, JComboBox.class, 0).setSelectedIndex(1);
		// After switching to the project without networks, getNet gives null rather than the
		// earlier wt.
		assertNull(panel.getNet());
	}

	private int bars(java.awt.Container view) {
		// The dataset has one column, and so one bar, per charted reaction.
		return find(view, ChartPanel.class, 0).getChart().getCategoryPlot().getDataset().getColumnCount();
	}
}
