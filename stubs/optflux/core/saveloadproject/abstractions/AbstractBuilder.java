// Stand-in for the host's optflux.core.saveloadproject.abstractions.AbstractBuilder: a serializer that builds its own files.
package optflux.core.saveloadproject.abstractions;

import java.io.File;
import java.util.Map;

import optflux.core.datatypes.project.Project;

public abstract class AbstractBuilder<T> {

	public abstract void buildAndSerialize(T obj) throws Exception;

	public abstract T deserializeAndBuild(File directory, Map<String, Object> dependencies) throws Exception;

	public abstract void remove(T obj);

	public abstract String getListName();

	public abstract void putInProject(Project p, File directory, Map<String, Object> dependencies);

	public abstract String getPrefix();
}
