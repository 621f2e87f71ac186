/* Stand-in for the network library's JungNode: a JUNG vertex with a type, label, database id, attributes and an index. */
package jung.network;

import java.util.LinkedHashMap;

import core.network.INode;

public class JungNode implements INode {

	private static final long serialVersionUID = 1L;

	private String type;
	private String label;
	private String db_id;
	private LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
	private int index;

	public JungNode(String type, String label, String db_id, String[] dataNames, String[] dataValues, int index) {
		this.type = type;
		this.label = label;
		this.db_id = db_id;
		this.index = index;
		for (int i = 0; i < dataNames.length; i++) {
			data.put(dataNames[i], dataValues[i]);
		}
	}

	public int getIndex() {
		return index;
	}

	public String getType() {
		return type;
	}

	public String getDb_id() {
		return db_id;
	}

	public void addData(String name, String value) {
		data.put(name, value);
	}

	public LinkedHashMap<String, String> getData() {
		return data;
	}

	public String toString() {
		return label;
	}
}
