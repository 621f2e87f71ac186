// Stand-in for the host's optflux.core.datatypes.project.Project: a model box and the element lists, one per class.
package optflux.core.datatypes.project;

import java.util.LinkedHashMap;
import java.util.Map;

import optflux.core.datatypes.generic.ElementList;
import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.model.SteadyStateModelBox;
import optflux.core.datatypes.project.interfaces.IProjectElement;
import optflux.core.datatypes.project.interfaces.ISimulationResult;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;

public class Project {

	private final String name;
	private final SteadyStateModelBox modelBox;
	private final Map<Class<?>, ElementList<Object>> elements = new LinkedHashMap<Class<?>, ElementList<Object>>();

	public Project(String name, SteadyStateModelBox modelBox) {
		this.name = name;
		this.modelBox = modelBox;
	}

	public String getName() {
		return name;
	}

	public Object getModelBox() {
		return modelBox;
	}

	/** The project's folder in the workspace: its name (which came from a file name). */
	public String getProjectFolderName() {
		return name;
	}

	/** Appends o to the list for c (created on first use). */
	public void addElement(Class<?> c, Object o) {
		elements.computeIfAbsent(c, k -> new ElementList<Object>()).add(o);
	}

	public void addSimulationResult(SteadyStateSimulationResultBox r) {
		addElement(SteadyStateSimulationResultBox.class, r);
	}

	/** Every list, by the class it was added under, in the order the classes first came. */
	public Map<Class<?>, ElementList<Object>> getElementLists() {
		return elements;
	}

	/** null when the project holds no element of class c. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public IElementList<ISimulationResult> getSimulationResultListByClass(Class<?> c) {
		return (IElementList) elements.get(c);
	}

	/** null when the project holds no element of class c; the elements are whatever was added, callers cast them. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public IElementList<IProjectElement> getProjectElementListByClass(Class<?> c) {
		return (IElementList) elements.get(c);
	}

	@Override
	public String toString() {
		return name;
	}
}
