// Stand-in for the host's optflux.core.datatypes.generic.IElementList: a project's list of elements of one kind.
package optflux.core.datatypes.generic;

public interface IElementList<T> {

	int size();

	T getElement(int i);
}
