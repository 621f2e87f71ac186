/*
 * Combines edge predicates with a logical AND: the first predicate that rejects an edge stops the
 * loop, so later ones are not evaluated, and an empty array keeps every edge.
 */
package aldevex.operations.predicates;

import jung.network.JungEdge;

import org.apache.commons.collections15.Predicate;

/**
 * Keeps the edges that every predicate keeps.
 */
public class MultipleEdgePredicate implements Predicate<JungEdge> {

	protected Predicate<JungEdge>[] preds;

	public MultipleEdgePredicate(Predicate<JungEdge>[] preds) {
		this.preds = preds;
	}

	public boolean evaluate(JungEdge edge) {
		for (int i = 0; i < preds.length; i++) {
			if (!preds[i].evaluate(edge)) {
				return false;
			}
		}
		return true;
	}
}
