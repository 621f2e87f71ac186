package aldevex.operations;

import static aldevex.JobRunner.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.Test;

import edu.uci.ics.jung.graph.SparseGraph;
import edu.uci.ics.jung.graph.util.EdgeType;
import jung.network.JungEdge;
import jung.network.JungNode;
import optflux.core.datatypes.project.Project;

import aldevex.datatypes.NetComparison;
import aldevex.datatypes.Networks;
import aldevex.views.NetComparisonView;
import aldevex.views.interfacecomponents.ExtendedTableSearchPanel;

/**
 * Two ranked and clustered networks compared, every table read through
 * NetComparisonView. net1 is the chain A -> r1 -> B -> r2 -> C; net2 keeps A -> r1 -> B, runs r2
 * the other way (C -> r2 -> B), and adds A -> r2, r1 -> D and B -> D.
 */
public class CompareNetworksTest {

	@Test
	public void comparisonOfRankedAndClusteredNetworksShowsEveryTable() throws Exception {
		Project p = example();
		// Each edge is "FROM TO SET"; the third word is stored as the edge's Set value.
		Networks net1 = net(p, "n1", "A r1 nill", "r1 B nill", "B r2 original", "r2 C original");
		Networks net2 = net(p, "n2", "A r1 nill", "r1 B nill", "C r2 generated", "r2 B generated", "A r2 nill",
				"r1 D nill", "B D nill");
		// Ranked and clustered first, so that the ranking and clustering entries below hold values
		// for both networks.
		for (Networks n : new Networks[] { net1, net2 }) {
			run(RankVertices.class, "network", n);
			run(ClusteringCoefficients.class, "network", n);
		}
		run(CompareNetworks.class, "network 1", net1, "network 2", net2);
		// p is fresh from example(), so this is the only comparison.
		NetComparison nc = (NetComparison) p.getProjectElementListByClass(NetComparison.class).getElement(0);
		// The same object is also kept in net1's statistics.
		assertSame(nc, net1.getStatistics().getComps().getComps().get(0));
		NetComparisonView view = new NetComparisonView(nc);
		JComboBox<?> combo = find(view, JComboBox.class, 0);
		List<Object> entries = new ArrayList<Object>();
		for (int i = 0; i < combo.getItemCount(); i++) {
			entries.add(combo.getItemAt(i));
		}
		// Entry texts and their order must match the combo exactly, spelling included.
		assertEquals(List.of("General Comparisons", "n1 exclusive vertices", "n2 exclusive vertices", "Degree", "Indegree",
				"Outdegree", "Jacard", "Decision Points", "Direction", "Clustering Coefficient", "C(k)", "HITS Ranker",
				"HITS classifications", "Betweenness Centrality Ranker", "Normalized Betweenness Centrality",
				"Closeness Centrality", "Averanges"), entries);

		// degrees n1: 1,2,2,2,1; n2: A 2, r1 3, B 3, C 1, r2 3, D 2
		HashMap<String, List<String>> general = rows(view, "General Comparisons", 0);
		assertEquals(List.of("2", "3"), general.get("Higher Degree"));
		// 8 / 5 for n1 and 14 / 6 for n2.
		assertEquals(List.of("1.6", "2.3333333333333335"), general.get("Averange Degree"));
		// In n2, A feeds both r1 and r2.
		assertEquals(List.of("1", "2"), general.get("Higher Outdegree"));
		// In n2, D's two neighbours r1 and B are linked.
		assertEquals(List.of("0.0", "1.0"), general.get("Higher Clustering Coeficient"));
		// Keyed by column 1, the id. n1 has no vertex that n2 lacks.
		assertEquals(0, rows(view, "n1 exclusive vertices", 1).size());
		assertEquals(List.of("compound", "D"), rows(view, "n2 exclusive vertices", 1).get("D"));
		// "--" marks the degree of a vertex absent from n1.
		assertEquals(List.of("compound", "D", "--", "2"), rows(view, "Degree", 1).get("D"));
		// common vertices over all: 5 of 6; compounds 3 of 4; reactions 2 of 2
		HashMap<String, List<String>> jacard = rows(view, "Jacard", 0);
		assertEquals("0.8333333333333334", jacard.get("General").get(0));
		assertEquals("0.75", jacard.get("Compound").get(0));
		assertEquals("1.0", jacard.get("Reaction").get(0));
		// A and B gain neighbours in n2; r2's consumed and produced metabolites swap
		assertEquals(List.of("A", "B"), sorted(rows(view, "Decision Points", 0).keySet()));
		assertEquals(List.of("r2"), sorted(rows(view, "Direction", 0).keySet()));

		// n2's triangle r1 B D: CC of B is 1/3
		assertEquals(List.of("compound", "B", "0.0", "0.3333333333333333"), rows(view, "Clustering Coefficient", 2).get("B"));
		// degree 2: n1 r1, B, r2 (CC 0); n2 A (0), D (1), out-degree 2: A, r1 (1/3), in-degree 2: B, r2, D
		assertEquals(List.of("0.0", "0.0", "0.0", "0.5", "0.16666666666666666", "0.4444444444444444"),
				rows(view, "C(k)", 0).get("2"));
		// betweenness n1: B lies on the 4 paths from A and r1 to r2 and C, of 4*3 pairs; n2: B on C->D
		// and r2->D, of 5*4 pairs
		assertEquals(List.of("compound", "B", "4.0", "2.0"), rows(view, "Betweenness Centrality Ranker", 2).get("B"));
		// 4 / (4*3) and 2 / (5*4).
		assertEquals(List.of("compound", "B", "0.3333333333333333", "0.1"),
				rows(view, "Normalized Betweenness Centrality", 2).get("B"));
		// C, the end of n1's chain, hubs for nothing: the lowest hubness rank in n1
		HashMap<String, List<String>> hits = rows(view, "HITS classifications", 2);
		// The key column 2 is left out of each row, so index 2 is the table's fourth column.
		assertEquals("2", hits.get("C").get(2));
		assertEquals(6, rows(view, "HITS Ranker", 2).get("C").size());
		// mean betweenness: n1 (3 + 4 + 3) / 5, n2 (1.5 + 2.5 + 2) / 6
		assertEquals(List.of("2.0", "1.0"), rows(view, "Averanges", 0).get("Averange Betweenness Centrality Ranker"));
	}

	@Test
	public void anotherEntryShowsItsTableWithoutAResize() throws Exception {
		Project p = example();
		// The smallest pair of networks suffices, since only the table swap is checked.
		run(CompareNetworks.class, "network 1", net(p, "n1", "A r1 nill"), "network 2", net(p, "n2", "A r1 nill", "r1 B nill"));
		NetComparisonView view = new NetComparisonView((NetComparison) p.getProjectElementListByClass(NetComparison.class).getElement(0));
		// The view is shown in a frame because panels get no size until they are laid out.
		JFrame frame = new JFrame();
		onEdt(() -> {
			frame.add(view);
			frame.pack();
			frame.setVisible(true);
		});
		onEdt(() -> find(view, JComboBox.class, 0).setSelectedItem("Degree"));
		// the layout that the swap asks for runs on the event thread before this
		onEdt(() -> assertTrue(find(view, ExtendedTableSearchPanel.class, 0).getWidth() > 0));
		// Disposed so the window does not outlive the test.
		onEdt(frame::dispose);
	}

	/** Builds a network of compounds and reactions (ids starting with "r") from "FROM TO SET" edges. */
	static Networks net(Project p, String name, String... edges) {
		SparseGraph<JungNode, JungEdge> g = new SparseGraph<JungNode, JungEdge>();
		HashMap<String, JungNode> nodes = new HashMap<String, JungNode>();
		for (String e : edges) {
			String[] f = e.split(" ");
			JungNode[] ends = new JungNode[2];
			for (int i = 0; i < 2; i++) {
				// Any id starting with lower-case "r" becomes a reaction, so compound ids must not
				// start with it.
				String type = f[i].startsWith("r") ? "reaction" : "compound";
				// One vertex per id within a call. n1 and n2 get separate objects, so the
				// comparison has to match vertices by id.
				ends[i] = nodes.computeIfAbsent(f[i], id -> new JungNode(type, id, id, new String[0], new String[0], 0));
			}
			// From a reaction: "produced metabolite". Into a reaction: "consumed metabolite".
			// Between compounds: "reaction".
			String type = ends[0].getType().equals("reaction") ? "produced metabolite"
					: ends[1].getType().equals("reaction") ? "consumed metabolite" : "reaction";
			// FluxEdgePredicate filters on this Set value: "original", "generated", or anything
			// else, which it keeps.
			g.addEdge(new JungEdge(type, new String[] { "Set" }, new String[] { f[2] }), ends[0], ends[1], EdgeType.DIRECTED);
		}
		return new Networks(g, name, new ArrayList<String>(List.of("consumed metabolite", "produced metabolite")),
				new ArrayList<String>(List.of("reaction", "compound")), true, p);
	}

	/** The rows of the table NetComparisonView shows for an entry, keyed by the text of one column. */
	private HashMap<String, List<String>> rows(NetComparisonView view, String entry, int keyColumn) throws Exception {
		// Selected on the event thread; the model is read afterwards from the test thread.
		onEdt(() -> find(view, JComboBox.class, 0).setSelectedItem(entry));
		TableModel m = find(view, ExtendedTableSearchPanel.class, 0).getMainTable().getModel();
		HashMap<String, List<String>> res = new HashMap<String, List<String>>();
		for (int r = 0; r < m.getRowCount(); r++) {
			List<String> row = new ArrayList<String>();
			for (int c = 0; c < m.getColumnCount(); c++) {
				if (c != keyColumn) {
					row.add("" + m.getValueAt(r, c));
				}
			}
			// A repeated key overwrites the earlier row, so the key column must be unique in the
			// table.
			res.put("" + m.getValueAt(r, keyColumn), row);
		}
		return res;
	}

	private List<String> sorted(java.util.Set<String> s) {
		List<String> l = new ArrayList<String>(s);
		java.util.Collections.sort(l);
		return l;
	}
}
