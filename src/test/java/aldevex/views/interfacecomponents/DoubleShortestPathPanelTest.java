package aldevex.views.interfacecomponents;

import static aldevex.JobRunner.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

import core.network.NetworkComparison;
import core.network.metrics.ShortestPathMetrics;
import optflux.core.datatypes.project.Project;

import aldevex.datatypes.Networks;

/**
 * One pair's shortest path in two networks side by side. net1: E->A->B->C->D; net2 (no E): A->C->D->F, B->A.
 */
public class DoubleShortestPathPanelTest {

	@Test
	public void showsThePathOfEachNetwork() throws Exception {
		Project p = example();
		Networks net1 = directed(p, "net1", "E->A", "A->B", "B->C", "C->D");
		Networks net2 = directed(p, "net2", "A->C", "C->D", "B->A", "D->F");
		// The third argument holds {E}, only in net1, and {F}, only in net2, so the combos can
		// offer F after net1's vertices.
		DoubleShortestPathPanel panel = new DoubleShortestPathPanel(new ShortestPathMetrics(net1.getNetwork()),
				new ShortestPathMetrics(net2.getNetwork()), net1.getNodes(), net2.getNodes(),
				NetworkComparison.exclusiveNodes(net1.getNetwork(), net2.getNetwork()));
		// net1's 5 vertices, then F, only in net2
		assertEquals(6, find(panel, JComboBox.class, 0).getItemCount());
		// A to D takes three steps through B and C in net1 and two through C in net2.
		calculate(panel, "A", "D", "Shortest Path: 3", List.of("A", "B", "C", "D"), "Shortest Path: 2", List.of("A", "C", "D"));
		// B cannot reach A in net1
		calculate(panel, "B", "A", "Shortest Path: Infinity", List.of(), "Shortest Path: 1", List.of("B", "A"));
		// E is only in net1
		calculate(panel, "E", "B", "Shortest Path: 2", List.of("E", "A", "B"), "Shortest Path: Infinity", List.of());
		// F is only in net2, so net1 has no path.
		calculate(panel, "C", "F", "Shortest Path: Infinity", List.of(), "Shortest Path: 2", List.of("C", "D", "F"));
	}

	/** Selects source and dest by their index in the combos, clicks, and checks each side's label and path. */
	private void calculate(DoubleShortestPathPanel panel, String source, String dest, String label1, List<String> path1,
			String label2, List<String> path2) throws Exception {
		onEdt(() -> {
			// Each item is selected by the index found from its name, so the test does not depend
			// on item order.
			find(panel, JComboBox.class, 0).setSelectedIndex(index(find(panel, JComboBox.class, 0), source));
			find(panel, JComboBox.class, 1).setSelectedIndex(index(find(panel, JComboBox.class, 1), dest));
			button(panel, "Calculate").doClick();
		});
		// labels: Source, Destiny, then left and right
		assertEquals(List.of(label1, label2), labels(panel).subList(2, 4), source + " to " + dest);
		// Each path row reads name, id, type, where the id is the lowercase name.
		assertEquals(path1.stream().map(v -> v + " | " + v.toLowerCase() + " | compound").toList(), rows(table(panel, 0)));
		assertEquals(path2.stream().map(v -> v + " | " + v.toLowerCase() + " | compound").toList(), rows(table(panel, 1)));
	}

	private int index(JComboBox<?> combo, String name) {
		for (int i = 0; i < combo.getItemCount(); i++) {
			if (combo.getItemAt(i).equals(name)) {
				return i;
			}
		}
		// A name absent from a combo fails at once instead of selecting something else.
		throw new IllegalArgumentException(name);
	}
}
