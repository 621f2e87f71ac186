/*
 * Hooks RDW into the project save/load builder; its methods only print console messages or return
 * null, so no RDW data is written, read or added to a project.
 */
package aldevex.serializers;

import java.io.File;
import java.util.Map;

import optflux.core.datatypes.project.Project;
import optflux.core.saveloadproject.abstractions.AbstractBuilder;

import aldevex.datatypes.RDW;

public class NetworkRDWSerializer extends AbstractBuilder<RDW>{

	@Override
	public void buildAndSerialize(RDW obj) throws Exception {
		System.out.println("HELLOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOO");
	}

	@Override
	public RDW deserializeAndBuild(File directory,Map<String, Object> dependencies2build) throws Exception {
		System.out.println("DESERIALIZE!!!!!!!!!!!!!!!!!!!!!!!");
		// Any directory and dependency map yield null here.
		return null;
	}

	@Override
	public void remove(RDW obj) {

		
	}

	public String getListName() {
		return null;
	}

	public void putInProject(Project p, File correspondingDirectory,
			Map<String, Object> deserializedDependentSavesList) {
		
		System.out.println("PUT IN PROJECT!");
	}

	public String getPrefix() {
		
		// Returns null, as getListName does.
		return null;
	}

}
