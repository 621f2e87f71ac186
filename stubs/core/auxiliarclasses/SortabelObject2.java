/* Stand-in for the network library's SortabelObject2: an object sorted ascending by a number. */
package core.auxiliarclasses;

public class SortabelObject2 implements Comparable<SortabelObject2> {

	private double value;
	private Object node;

	public SortabelObject2(double value, Object node) {
		this.value = value;
		this.node = node;
	}

	public double getValue() {
		return value;
	}

	public Object getNode() {
		return node;
	}

	public int compareTo(SortabelObject2 o) {
		return Double.compare(value, o.value);
	}
}
