// Stand-in for the host's optflux.core.saveloadproject.abstractions.AbstractBinSerializer: saves and reopens one datatype.
package optflux.core.saveloadproject.abstractions;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import optflux.core.datatypes.project.Project;
import optflux.core.saveloadproject.SaveLoadManager;
import optflux.core.saveloadproject.SerializeOptFluxStructure;
import optflux.core.saveloadproject.serializers.UnsuportedModelTypeException;

public abstract class AbstractBinSerializer<T> {

	public abstract void save(T obj) throws Exception;

	public abstract T load(File file, Map<String, Object> referencedObjects)
			throws IOException, ClassNotFoundException, UnsuportedModelTypeException;

	public abstract void remove(T obj);

	/** Open reads the files datatypes/SUFIX.*.ss of a project with this serializer; null: none. */
	public abstract String getSufix();

	public abstract String getListName();

	public abstract void putInProject(Project p, File file, Map<String, Object> dependentObjects);

	public String getWorkspace() {
		return SaveLoadManager.getWorkspace();
	}

	/** Replaces each character that is not a letter, digit, '_' or '-' by '_'. */
	public String convertName(String name) {
		StringBuilder b = new StringBuilder();
		for (char c : name.toCharArray())
			b.append(Character.isLetterOrDigit(c) || c == '_' || c == '-' ? c : '_');
		return b.toString();
	}

	/** The UID -> object map of a saved structure. */
	public Map<String, Object> loadContained(File file)
			throws IOException, ClassNotFoundException, UnsuportedModelTypeException {
		return SerializeOptFluxStructure.loadStructure(file.getAbsolutePath()).getContained();
	}
}
