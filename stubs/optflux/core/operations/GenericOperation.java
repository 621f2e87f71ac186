// Stand-in for the host's optflux.core.operations.GenericOperation: files an operation's result in its project.
package optflux.core.operations;

import es.uvigo.ei.aibench.core.Core;
import optflux.core.datatypes.project.InvalidElementListException;
import optflux.core.datatypes.project.Project;

public class GenericOperation {

	/** Appends o to p's list for c and puts it on the clipboard under p. listName: the host's folder label (unused). */
	public static void addProjectResult(Project p, Class<?> c, Object o, String listName)
			throws InvalidElementListException {
		if (p == null || !c.isInstance(o))
			throw new InvalidElementListException("Cannot add " + o + " to the " + c.getSimpleName() + " list of " + p);
		p.addElement(c, o);
		Core.getInstance().getClipboard().add(o, p);
	}
}
