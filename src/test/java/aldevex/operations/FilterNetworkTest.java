/*
 * Drives the "Filter network" wizard on the event thread, and runs FilterNetwork directly with a
 * NewFilterObject, on networks built by NewNetwork. Each test starts from example(), which leaves
 * one project on the clipboard. The wizard's operation stores its failure in the static
 * wizardError, so each wizard test checks that field before reading the filtered network by name.
 * Results are checked as vertex and edge counts, vertex ids and the associated simulation.
 */
package aldevex.operations;

import static aldevex.JobRunner.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Map;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import core.network.metrics.RankingData;
import es.uvigo.ei.aibench.ModelFile;
import es.uvigo.ei.aibench.core.Core;
import jung.network.JungNode;
import optflux.core.datatypes.model.SteadyStateModelBox;
import optflux.core.datatypes.project.Project;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;
import utils.wizard2.Wizard;

import aldevex.datatypes.Networks;
import aldevex.gui.filterwizard.NewFilterObject;
import aldevex.gui.filterwizard.steppanels.KDegreePanel;

/**
 * Filter network on the example model's unfiltered reaction-metabolite network (17 vertices,
 * 21 edges).
 */
public class FilterNetworkTest {

	@Test
	public void wizardFiltersByNodeTypeDegreeAndRemovedVertex() throws Exception {
		Project p = example();
		Networks full = full(p);
		Wizard<?> w = openWizard("Filter network");
		// All Swing work runs in one invokeAndWait. The assertions that follow expect the
		// operation to have run by the time the last next() returns.
		onEdt(() -> {
			// Combo 0 picks the project and combo 1 the network, matched by its id.
			find(step(w), JComboBox.class, 1).setSelectedItem(full.getId());
			find(step(w), JTextField.class, 0).setText("filtered");
			w.next();
			button(step(w), "Remove drain reactions").setSelected(true);
			w.next();
			// STEP3, the simulation: none chosen
			w.next();
			// The full network has no ranking yet, so the wizard does not offer the ranking step
			// after this one.
			assertFalse(((KDegreePanel) step(w)).nextRanks());
			button(step(w), "Remove metabolites with outdegree higher than").doClick();
			// With a limit of 1, the metabolites with out-degree 2 are removed.
			find(step(w), JTextField.class, 1).setText("1");
			w.next();
			// no rankings: STEP6, the vertices to remove
			JTable table = find(step(w), JTable.class, 0);
			for (int r = 0; r < table.getRowCount(); r++) {
				// Column 0 holds the vertex id and column 2 the removal tick.
				if (table.getValueAt(r, 0).equals("GLY")) {
					table.setValueAt(true, r, 2);
				}
			}
			w.next();
			w.next();
		});
		// Without this check, a failing operation would go unnoticed, since its exception only
		// lands in wizardError.
		assertNull(wizardError);
		Networks net = network(p, "filtered");
		// the drains, g6p_c, f6p_c and pyr_c (out-degree 2) and GLY go
		assertEquals(Set.of("ACt", "ALT", "BIOMASS", "GLCt", "HEX", "PGI", "ac_c", "ac_e", "biomass_c", "glc_c", "glc_e"),
				ids(net));
		// glc_e -> GLCt -> glc_c -> HEX, ALT -> ac_c, ac_c and ac_e both ways with ACt, BIOMASS -> biomass_c
		assertEquals(9, net.getEdges().length);
	}

	@Test
	public void aChoiceUndoneOnALaterPassNoLongerFilters() throws Exception {
		Project p = example();
		Networks full = full(p);
		// Ranking the network makes the wizard show the ranking step, so that choice can be made
		// and then undone.
		run(RankVertices.class, "network", full);
		Wizard<?> w = openWizard("Filter network");
		onEdt(() -> {
			find(step(w), JComboBox.class, 1).setSelectedItem(full.getId());
			find(step(w), JTextField.class, 0).setText("undone");
			w.next();
			w.next();
			// STEP3: a simulation chosen, then unticked after stepping back to it
			button(step(w), "Use simulation filtering").setSelected(true);
			w.next();
			w.back();
			button(step(w), "Use simulation filtering").setSelected(false);
			w.next();
			w.next();
			// STEP5: betweenness at least 1.0, then nothing ticked after stepping back to it
			betweennessAtLeastOne(w);
			w.next();
			w.back();
			w.next();
			w.next();
			w.next();
		});
		assertNull(wizardError);
		// All 17 vertices remain, so neither the dropped simulation nor the dropped threshold
		// filtered anything.
		assertEquals(17, network(p, "undone").getNodes().length);
		assertNull(network(p, "undone").getAssociatedSimulation());
	}

	@Test
	public void stepsFollowTheProjectChosenLast() throws Exception {
		// Three projects sit on the clipboard in this order: a and b each with a "full" network,
		// and a third with none.
		Project a = example();
		full(a);
		Project b = ModelFile.read(new File("stubs/example-model.txt"));
		Core.getInstance().getClipboard().addProject(b);
		full(b);
		Core.getInstance().getClipboard().addProject(ModelFile.read(new File("stubs/example-model.txt")));
		Wizard<?> w = openWizard("Filter network");
		onEdt(() -> {
			w.next();
			w.next();
			button(step(w), "Use simulation filtering").setSelected(true);
			w.next();
			w.back();
			// Three backs return from STEP3 to STEP1, where the project is chosen again.
			w.back();
			w.back();
			// the third project has no network: nothing to filter, the step stays
			find(step(w), JComboBox.class, 0).setSelectedIndex(2);
			w.next();
			assertEquals("STEP1", w.getCurrentPanelDescriptor().getPanelDescriptorIdentifier());
			find(step(w), JComboBox.class, 0).setSelectedIndex(1);
			find(step(w), JTextField.class, 0).setText("fromB");
			w.next();
			w.next();
			// STEP3 lists b's simulations
			button(step(w), "Use simulation filtering").setSelected(true);
			// Index 1 of b's simulations is the one the assertion below expects as the associated
			// simulation.
			find(step(w), JComboBox.class, 0).setSelectedIndex(1);
			for (int i = 0; i < 4; i++) {
				w.next();
			}
		});
		assertNull(wizardError);
		assertSame(((SteadyStateSimulationResultBox) b.getSimulationResultListByClass(SteadyStateSimulationResultBox.class)
				.getElement(1)).getSimulationResult().getFluxValues(), network(b, "fromB").getAssociatedSimulation());
	}

	@Test
	public void stepsSkippedOnALaterPassDropWhatWasChosenThere() throws Exception {
		Project a = example();
		Networks ranked = full(a);
		run(RankVertices.class, "network", ranked);
		// b shares a's model box but has no simulation, and its network is built unranked.
		Project b = new Project("bare", (SteadyStateModelBox) a.getModelBox());
		Core.getInstance().getClipboard().addProject(b);
		full(b);
		Wizard<?> w = openWizard("Filter network");
		onEdt(() -> {
			find(step(w), JComboBox.class, 1).setSelectedItem(ranked.getId());
			w.next();
			w.next();
			button(step(w), "Use simulation filtering").setSelected(true);
			find(step(w), JComboBox.class, 0).setSelectedIndex(1);
			w.next();
			w.next();
			betweennessAtLeastOne(w);
			w.next();
			// Five backs return from STEP6 to STEP1.
			for (int i = 0; i < 5; i++) {
				w.back();
			}
			// b has no simulation and its network no ranking: STEP3 and STEP5 are skipped on the way to STEP7
			find(step(w), JComboBox.class, 0).setSelectedIndex(1);
			find(step(w), JTextField.class, 0).setText("skipped");
			for (int i = 0; i < 5; i++) {
				w.next();
			}
		});
		assertNull(wizardError);
		// Nothing chosen on the skipped steps was kept, so all 17 vertices remain and no
		// simulation is attached.
		assertEquals(17, network(b, "skipped").getNodes().length);
		assertNull(network(b, "skipped").getAssociatedSimulation());
	}

	@Test
	public void simulationRankingAndEdgeRulesRemoveWhatTheyName() throws Exception {
		Project p = example();
		Networks full = full(p);
		NewFilterObject o = filter(p, full, "gly_ko");
		// Element 1 of the simulation list is gly_ko, and element 0 is the wild type.
		o.setSimulation((SteadyStateSimulationResultBox) p.getSimulationResultListByClass(SteadyStateSimulationResultBox.class).getElement(1));
		run(FilterNetwork.class, "data", o);
		Networks net = network(p, "gly_ko");
		// PGI, GLY and EX_pyr carry no flux; ACt runs forward, so its two generated edges go
		assertEquals(14, net.getNodes().length);
		assertEquals(12, net.getEdges().length);
		assertSame(o.getSimulation().getSimulationResult().getFluxValues(), net.getAssociatedSimulation());

		o = filter(p, full, "ranked");
		JungNode gly = node(full, "GLY");
		// Only GLY and HEX get values; with a threshold of 1.0, GLY at 0.5 falls below it and HEX
		// at 2.0 passes. That takes 17 vertices to 16.
		o.setRds(new RankingData[] { new RankingData("Betweenness Centrality Ranker", Map.of(gly, 0.5, node(full, "HEX"), 2.0)) });
		o.setRankingDataValues(new double[] { 1.0 });
		run(FilterNetwork.class, "data", o);
		assertEquals(16, network(p, "ranked").getNodes().length);
		assertFalse(ids(network(p, "ranked")).contains("GLY"));

		o = filter(p, full, "noEdge");
		// The arrays are paired by index, so only the edge glc_e to GLCt is dropped: edges go from
		// 21 to 20, and all vertices stay.
		o.setRemoveEdge(new String[] { "glc_e" }, new String[] { "GLCt" });
		run(FilterNetwork.class, "data", o);
		assertEquals(17, network(p, "noEdge").getNodes().length);
		assertEquals(20, network(p, "noEdge").getEdges().length);
	}

	/**
	 * Builds the unfiltered reaction-metabolite network (type 1) named "full"; network() returns
	 * the first network of that name in the project.
	 */
	static Networks full(Project p) throws Exception {
		run(NewNetwork.class, "data", networkData(p, "full", 1));
		return network(p, "full");
	}

	/** On STEP5, ticks betweenness with the threshold 1.0. */
	private static void betweennessAtLeastOne(Wizard<?> w) {
		JTable table = find(step(w), JTable.class, 0);
		for (int r = 0; r < table.getRowCount(); r++) {
			// The row names betweenness as "Betweenes"; column 1 is the tick and column 2 the
			// threshold, given as text.
			if (table.getValueAt(r, 0).equals("Betweenes")) {
				table.setValueAt(true, r, 1);
				table.setValueAt("1.0", r, 2);
			}
		}
	}

	/**
	 * Only these fields are set here; simulation, rankings and edge pairs are left for the caller
	 * to add.
	 */
	private NewFilterObject filter(Project p, Networks net, String name) {
		NewFilterObject o = new NewFilterObject();
		o.setProject(p);
		o.setNetwork(net);
		o.setName(name);
		o.setNodesRemovel(1);
		return o;
	}
}
