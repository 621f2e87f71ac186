package aldevex.operations;

import static aldevex.JobRunner.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.Test;

import jung.network.JungNode;
import optflux.core.datatypes.project.Project;

import aldevex.datatypes.Networks;
import aldevex.datatypes.ShortestPathMetricsDT;
import aldevex.views.shortestPath.GenericShortestPathView;
import aldevex.views.shortestPath.PathPanelView;

/**
 * Shortest paths on A->B, A->C, B->D, C->D, D->E, F->C. A reaches D by A,B,D and by A,C,D; E reaches nothing.
 */
public class ShortestPathsTest {

	@Test
	public void metricsAreAttachedAndTheViewsShowDistancesAndPaths() throws Exception {
		Project p = example();
		Networks net = directed(p, "net", "A->B", "A->C", "B->D", "C->D", "D->E", "F->C");
		run(ShortestPaths.class, "network", net);
		// The run puts the metrics on the network's statistics and also adds them to the project;
		// assertSame checks that both hold the same object.
		ShortestPathMetricsDT spm = net.getStatistics().getSPM();
		assertSame(spm, p.getProjectElementListByClass(ShortestPathMetricsDT.class).getElement(0));
		// reachable ordered pairs: the 6 edges; A-D, B-E, C-E, F-D at 2; A-E, F-E at 3
		assertEquals(List.of("1 | 6", "2 | 4", "3 | 2"), rows(spm.getHist()));
		// 12 pairs, (6 + 2*4 + 3*2) / 12; E has no outward edge, A and F no inward one
		assertTrue(labels(new GenericShortestPathView(spm)).containsAll(List.of("Diameter: Infinit",
				"Longest shortest path: 3", "Averange shortest path: 1.6666666666666667",
				"Vertices with outward edges: 5", "Vertices with inward edges: 4")));
		// A reaches E in three steps by A,B,D,E or A,C,D,E. Nodes are looked up by their lowercase
		// id, while labels use the name.
		assertEquals(3, spm.getSPM().getDistance(node(net, "a"), node(net, "e")));
		// F,C,D,E is the only shortest path, so the row order is fixed. Rows read type, name, id.
		assertEquals(List.of("compound | F | f", "compound | C | c", "compound | D | d", "compound | E | e"),
				rows(spm.getSPM().getPathTable(node(net, "f"), node(net, "e"))));

		PathPanelView view = new PathPanelView(spm);
		allShortestPaths(view, node(net, "a"), node(net, "d"));
		assertTrue(labels(view).contains("Shortest Path: 2"));
		TableModel paths = table(view, 0);
		// A,B,D and A,C,D both have length 2, so there are two rows in no fixed order; they are
		// compared as a set.
		assertEquals(2, paths.getRowCount());
		assertEquals(Set.of("A -> B -> D", "A -> C -> D"), Set.of(paths.getValueAt(0, 1), paths.getValueAt(1, 1)));
		// after a pair with paths, E to A has none
		allShortestPaths(view, node(net, "e"), node(net, "a"));
		assertTrue(labels(view).contains("Shortest Path: Infinity"));
		// The two rows from A to D must have been cleared, not only left without additions.
		assertEquals(0, table(view, 0).getRowCount());
	}

	private void allShortestPaths(PathPanelView view, JungNode source, JungNode dest) throws Exception {
		onEdt(() -> {
			// Combo 0 is the source and combo 1 the destination.
			find(view, JComboBox.class, 0).setSelectedItem(source);
			find(view, JComboBox.class, 1).setSelectedItem(dest);
			button(view, "Get All Shortest Path").doClick();
		});
	}
}
