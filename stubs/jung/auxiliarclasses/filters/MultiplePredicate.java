/* Stand-in for the network library's MultiplePredicate: keeps a vertex that every predicate keeps. */
package jung.auxiliarclasses.filters;

import org.apache.commons.collections15.Predicate;

import jung.network.JungNode;

public class MultiplePredicate implements Predicate<JungNode> {

	private Predicate<JungNode>[] predicates;

	public MultiplePredicate(Predicate<JungNode>[] predicates) {
		this.predicates = predicates;
	}

	public boolean evaluate(JungNode v) {
		for (Predicate<JungNode> p : predicates) {
			if (!p.evaluate(v)) {
				return false;
			}
		}
		return true;
	}
}
