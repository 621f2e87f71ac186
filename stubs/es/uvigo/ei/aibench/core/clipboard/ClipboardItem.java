// Stand-in for the AIBench host's es.uvigo.ei.aibench.core.clipboard.ClipboardItem: one datatype instance on the clipboard.
package es.uvigo.ei.aibench.core.clipboard;

public class ClipboardItem {

	private final Object userData;
	private final Object owner;

	/** owner: the user data of the item this one sits under (its project), null for a top-level item. */
	public ClipboardItem(Object userData, Object owner) {
		this.userData = userData;
		this.owner = owner;
	}

	public Object getUserData() {
		return userData;
	}

	public Object getOwner() {
		return owner;
	}

	@Override
	public String toString() {
		return String.valueOf(userData);
	}
}
