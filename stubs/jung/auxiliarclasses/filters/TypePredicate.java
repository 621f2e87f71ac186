/* Stand-in for the network library's TypePredicate: drops reactions and compounds of the given "Type" attribute. */
package jung.auxiliarclasses.filters;

import org.apache.commons.collections15.Predicate;

import jung.network.JungNode;

public class TypePredicate implements Predicate<JungNode> {

	private String reactionType;
	private String compoundType;

	public TypePredicate(String reactionType, String compoundType) {
		this.reactionType = reactionType;
		this.compoundType = compoundType;
	}

	public boolean evaluate(JungNode v) {
		String t = v.getData().get("Type");
		if (v.getType().equals("reaction") && reactionType != null && reactionType.equals(t)) {
			return false;
		}
		if (v.getType().equals("compound") && compoundType != null && compoundType.equals(t)) {
			return false;
		}
		return true;
	}
}
