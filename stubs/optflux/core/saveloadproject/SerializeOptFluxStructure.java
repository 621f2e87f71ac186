// Stand-in for the host's optflux.core.saveloadproject.SerializeOptFluxStructure: named fields saved in one Java serialization stream.
package optflux.core.saveloadproject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import optflux.core.saveloadproject.serializers.UnsuportedModelTypeException;

public class SerializeOptFluxStructure {

	/** key -> UID and UID -> object; the file holds both maps, in that order, in one stream. */
	private final Map<String, String> fieldUID;
	private final Map<String, Object> contained;

	private SerializeOptFluxStructure(Map<String, String> fieldUID, Map<String, Object> contained) {
		this.fieldUID = fieldUID;
		this.contained = contained;
	}

	public static SerializeOptFluxStructure createEmptyStructure() {
		return new SerializeOptFluxStructure(new LinkedHashMap<String, String>(), new LinkedHashMap<String, Object>());
	}

	public void putContainedField(String key, Object value) {
		String uid = UUID.randomUUID().toString();
		fieldUID.put(key, uid);
		contained.put(uid, value);
	}

	public String getUID(String key) {
		return fieldUID.get(key);
	}

	public Map<String, String> getFieldUID() {
		return fieldUID;
	}

	/** UID -> object. */
	public Map<String, Object> getContained() {
		return contained;
	}

	public static void saveSerializedStructure(String path, SerializeOptFluxStructure s) throws IOException {
		try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(path)))) {
			out.writeObject(s.fieldUID);
			out.writeObject(s.contained);
		}
	}

	@SuppressWarnings("unchecked")
	public static SerializeOptFluxStructure loadStructure(String path)
			throws IOException, ClassNotFoundException, UnsuportedModelTypeException {
		try (ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(path)))) {
			Object keys = in.readObject();
			Object objects = in.readObject();
			if (!(keys instanceof Map) || !(objects instanceof Map))
				throw new UnsuportedModelTypeException(path + " does not hold a saved structure");
			return new SerializeOptFluxStructure((Map<String, String>) keys, (Map<String, Object>) objects);
		}
	}
}
