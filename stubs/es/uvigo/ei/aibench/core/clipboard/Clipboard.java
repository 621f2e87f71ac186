// Stand-in for the AIBench host's clipboard (what Core.getClipboard() returns): the datatype instances the user works on.
package es.uvigo.ei.aibench.core.clipboard;

import java.util.ArrayList;
import java.util.List;

import optflux.core.datatypes.project.Project;

public class Clipboard {

	private final List<ClipboardItem> items = new ArrayList<ClipboardItem>();
	private final List<Runnable> listeners = new ArrayList<Runnable>();

	/** Puts data on the clipboard under owner (null: top level) and tells the listeners. */
	public void add(Object data, Object owner) {
		items.add(new ClipboardItem(data, owner));
		changed();
	}

	/** Puts a project on the clipboard with every element it already holds under it. */
	public void addProject(Project p) {
		items.add(new ClipboardItem(p, null));
		for (List<Object> list : p.getElementLists().values())
			for (Object o : list)
				items.add(new ClipboardItem(o, p));
		changed();
	}

	public List<ClipboardItem> getItems() {
		return new ArrayList<ClipboardItem>(items);
	}

	public List<ClipboardItem> getItemsByClass(Class<?> c) {
		List<ClipboardItem> res = new ArrayList<ClipboardItem>();
		for (ClipboardItem i : items)
			if (c.isInstance(i.getUserData()))
				res.add(i);
		return res;
	}

	public void clear() {
		items.clear();
		changed();
	}

	/** r runs after every change (the window refreshes its tree). */
	public void addListener(Runnable r) {
		listeners.add(r);
	}

	public void changed() {
		for (Runnable r : listeners)
			r.run();
	}
}
