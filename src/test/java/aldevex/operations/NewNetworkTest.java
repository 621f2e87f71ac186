/*
 * Builds networks on the example model both through the "New network" wizard and by running
 * NewNetwork on a filled NewNetworkObject. It compares the result's vertex and edge counts with
 * what each type or filter should leave. The wizard test also checks the attached simulation and
 * the counts shown as labels by NWView and DeteiledVertexView. Every network goes into the same
 * project under its own name, which is how each is looked up afterwards.
 */
package aldevex.operations;

import static aldevex.JobRunner.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Container;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import optflux.core.datatypes.project.Project;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;
import utils.wizard2.Wizard;

import aldevex.datatypes.Networks;
import aldevex.gui.newnetworkwizard.NewNetworkObject;
import aldevex.views.DeteiledVertexView;
import aldevex.views.NWView;

/**
 * New network on the example model (17 vertices and 21 edges unfiltered), and its views.
 */
public class NewNetworkTest {

	@Test
	public void wizardBuildsTheNetworkOfASimulationAndTheViewsCountIt() throws Exception {
		Project p = example();
		Wizard<?> w = openWizard("New network");
		onEdt(() -> {
			// The panel is read once, so it is used only while the first step is current.
			Container step = step(w);
			find(step, JTextField.class, 0).setText("wt");
			button(step, "Create vertices for drain reactions").setSelected(true);
			button(step, "Create vertices for external reactions").setSelected(true);
			button(step, "Use Filters").setSelected(true);
			w.next();
			// STEP3: the first simulation, the wild type
			button(step(w), "Use simulation filtering").setSelected(true);
			// These three next() calls move through the remaining steps and finish, running the
			// operation.
			w.next();
			w.next();
			w.next();
		});
		assertNull(wizardError);
		Networks net = network(p, "wt");
		// ALT, ACt and EX_pyr carry no flux; PGI runs forward, so its two generated edges go
		assertEquals(14, net.getNodes().length);
		assertEquals(11, net.getEdges().length);
		// still directed: g6p_c only feeds PGI
		assertEquals(1, net.getNetwork().outDegree(node(net, "g6p_c")));
		assertSame(((SteadyStateSimulationResultBox) p.getSimulationResultListByClass(SteadyStateSimulationResultBox.class)
				.getElement(0)).getSimulationResult().getFluxValues(), net.getAssociatedSimulation());
		assertTrue(labels(new NWView(net)).containsAll(java.util.List.of("Number of edges: 11", "Number of vertices: 14")));
		DeteiledVertexView view = new DeteiledVertexView(net);
		onEdt(() -> find(view, JComboBox.class, 0).setSelectedItem("reaction"));
		// With the combo on "reaction", only the 6 reaction vertices among the 14 are counted.
		assertTrue(labels(view).contains("Number of vertices: 6"));
	}

	@Test
	public void networkTypesAndFiltersKeepWhatTheirRulesSay() throws Exception {
		Project p = example();
		// Types 2 and 3 give different vertex sets from type 1's 17: here 8 and 9 vertices.
		assertCounts(p, networkData(p, "metabolites", 2), 8, 10);
		assertCounts(p, networkData(p, "reactions", 3), 9, 11);
		// out-degree above 1: g6p_c, f6p_c and pyr_c go; in-degree is not limited
		NewNetworkObject o = networkData(p, "out", 1);
		o.setMaxOutDegree(1);
		assertCounts(p, o, 14, 10);
		o = networkData(p, "noGly", 1);
		o.setRemoveNode(new String[] { "GLY" });
		o.setRemoveNodeType(new String[] { "reaction" });
		// GLY goes with its two edges: 17 vertices become 16, and 21 edges become 19.
		assertCounts(p, o, 16, 19);
		o = networkData(p, "noDrains", 1);
		o.setDrains(false);
		assertCounts(p, o, 15, 19);
		o = networkData(p, "noExternals", 1);
		o.setExternals(false);
		assertCounts(p, o, 15, 18);
	}

	/**
	 * Each case's name is the assertion message, so a failure shows which network it was.
	 */
	private void assertCounts(Project p, NewNetworkObject o, int vertices, int edges) throws Exception {
		run(NewNetwork.class, "data", o);
		Networks net = network(p, o.getName());
		assertEquals(vertices, net.getNodes().length, o.getName());
		assertEquals(edges, net.getEdges().length, o.getName());
	}
}
