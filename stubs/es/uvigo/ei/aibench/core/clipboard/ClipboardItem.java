// Stand-in for the AIBench host's es.uvigo.ei.aibench.core.clipboard.ClipboardItem: one datatype instance on the clipboard.
package es.uvigo.ei.aibench.core.clipboard;

import es.uvigo.ei.aibench.core.datatypes.annotation.Datatype;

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

	/** The name given by the datatype's naming method (@Datatype), else its text. */
	@Override
	public String toString() {
		Datatype d = userData.getClass().getAnnotation(Datatype.class);
		try {
			if (d != null && !d.namingMethod().isEmpty())
				return String.valueOf(userData.getClass().getMethod(d.namingMethod()).invoke(userData));
		} catch (ReflectiveOperationException e) {
			// no such naming method: the object's own text
		}
		return String.valueOf(userData);
	}
}
