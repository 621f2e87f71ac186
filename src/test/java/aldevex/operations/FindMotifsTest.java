package aldevex.operations;

import static aldevex.JobRunner.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

import optflux.core.datatypes.project.Project;

import aldevex.datatypes.Motif;
import aldevex.datatypes.Networks;
import aldevex.views.MotifView;
import aldevex.views.MotifView2;

/**
 * Motifs on three parts: the loop A->B, B->C, A->C; the chain D->E->F->G; H<->I with I->J. Its connected triples:
 * {A,B,C}, {D,E,F}, {E,F,G}, {H,I,J}.
 */
public class FindMotifsTest {

	@Test
	public void motifsTheirOccurrencesAndSharesAreShown() throws Exception {
		Project p = example();
		// directed() gives ids in lower case, labels as written; the tables below show the labels.
		Networks net = directed(p, "net", "A->B", "B->C", "A->C", "D->E", "E->F", "F->G", "H->I", "I->H", "I->J");
		run(FindMotifs.class, "network", net);
		// The only motif set in the fresh project.
		Motif motif = (Motif) p.getProjectElementListByClass(Motif.class).getElement(0);
		// a shape's code: bits A->B 32, B->A 16, B->C 8, C->B 4, A->C 2, C->A 1 for the order of its vertices that
		// gives the largest; H,I,J 56, A,B,C 42, each chain 40, listed by decreasing code
		MotifView view = new MotifView(motif);
		JComboBox<?> combo = find(view, JComboBox.class, 0);
		assertEquals(List.of("A->B, B->A, B->C", "A->B, B->C, A->C", "A->B, B->C"),
				List.of(combo.getItemAt(0), combo.getItemAt(1), combo.getItemAt(2)));
		assertTrue(labels(view).contains("Number of motifs: 3"));
		// Table 0 lists the occurrences of the motif selected in the combo, the first one by
		// default.
		assertEquals(List.of("H | I | J"), rows(table(view, 0)));
		// The second motif's table, read from the data without the view.
		assertEquals(List.of("A | B | C"), rows(motif.getMotf().getData()[1]));
		onEdt(() -> combo.setSelectedIndex(2));
		// The two chain occurrences may come in either order, so they are compared as a set.
		assertEquals(Set.of("D | E | F", "E | F | G"), new HashSet<String>(rows(table(view, 0))));
		// shares of the 4 triples
		assertEquals(List.of("A->B, B->A, B->C | 1 | 0.25", "A->B, B->C, A->C | 1 | 0.25", "A->B, B->C | 2 | 0.5"),
				rows(table(new MotifView2(motif), 0)));
	}
}
