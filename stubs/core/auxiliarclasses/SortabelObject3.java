/* Stand-in for the network library's SortabelObject3: an object sorted by a text key. */
package core.auxiliarclasses;

public class SortabelObject3 implements Comparable<SortabelObject3> {

	private String key;
	private Object node;

	public SortabelObject3(String key, Object node) {
		this.key = key;
		this.node = node;
	}

	public Object getNode() {
		return node;
	}

	public int compareTo(SortabelObject3 o) {
		return key.compareTo(o.key);
	}
}
