/* Stand-in for the network library's NodeIdPredicate: drops the vertices whose (db_id, type) pair is listed. */
package jung.auxiliarclasses.filters;

import org.apache.commons.collections15.Predicate;

import jung.network.JungNode;

public class NodeIdPredicate implements Predicate<JungNode> {

	private String[] ids;
	private String[] types;

	public NodeIdPredicate(String[] ids, String[] types) {
		this.ids = ids;
		this.types = types;
	}

	public boolean evaluate(JungNode v) {
		for (int i = 0; i < ids.length; i++) {
			if (ids[i].equals(v.getDb_id()) && types[i].equals(v.getType())) {
				return false;
			}
		}
		return true;
	}
}
