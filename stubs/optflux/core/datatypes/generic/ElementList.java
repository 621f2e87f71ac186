// Stand-in for the host's element list implementation.
package optflux.core.datatypes.generic;

import java.util.ArrayList;

public class ElementList<T> extends ArrayList<T> implements IElementList<T> {

	private static final long serialVersionUID = 1L;

	@Override
	public T getElement(int i) {
		return get(i);
	}
}
