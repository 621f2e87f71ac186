/*
 * Saves a network's shortest-path metrics into that network's object folder through
 * NetworkSerializer.saveObjects, as SPM.<converted owner id>.ss with keys SPM and HIST, which
 * NetworkSerializer.putInProject sorts to loadSPMS. Reading it back is left to NetworkSerializer:
 * here load returns null, while remove and putInProject do nothing.
 */
package aldevex.serializers;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import optflux.core.datatypes.project.Project;
import optflux.core.saveloadproject.abstractions.AbstractBinSerializer;
import optflux.core.saveloadproject.serializers.UnsuportedModelTypeException;

import aldevex.datatypes.ShortestPathMetricsDT;

/**
 * Serializer for the datatype to store the SPM information of a network.
 */
public class ShortestPathMetricsDTSerializer extends AbstractBinSerializer<ShortestPathMetricsDT> {

	/**
	 * Must equal the SPM prefix that NetworkSerializer checks when sorting files.
	 */
	public static final String SUFIX = "SPM";

	@Override
	public void save(ShortestPathMetricsDT obj) throws Exception {
		// Written into the owner network's object folder, where NetworkSerializer.loadSPMS reads it.
		new NetworkSerializer().saveObjects(obj.getOwner(), getSufix(), obj.getOwner().getId(),
				new String[] { "SPM", "HIST" }, new Object[] { obj.getSPM(), obj.getHist() });
	}

	public String getSufix() {
		return SUFIX;
	}
	
	public String getListName() {
		return null;
	}

	@Override
	public ShortestPathMetricsDT load(File file, Map<String, Object> dependetObjects) throws IOException, ClassNotFoundException, UnsuportedModelTypeException {
		return null;
	}

	@Override
	public void remove(ShortestPathMetricsDT obj) {
	}

	public void putInProject(Project p, File file, Map<String, Object> dependetObjects) {
	}

}
