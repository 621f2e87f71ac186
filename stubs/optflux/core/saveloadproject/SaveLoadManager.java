// Stand-in for the host's optflux.core.saveloadproject.SaveLoadManager: saves a project into the workspace and opens it again.
package optflux.core.saveloadproject;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import es.uvigo.ei.aibench.ModelFile;
import es.uvigo.ei.aibench.Plugin;
import es.uvigo.ei.aibench.core.Core;
import optflux.core.datatypes.model.SteadyStateModelBox;
import optflux.core.datatypes.project.Project;
import optflux.core.saveloadproject.abstractions.AbstractBinSerializer;
import optflux.core.saveloadproject.abstractions.AbstractBuilder;
import utilities.io.FileUtils;

public class SaveLoadManager {

	public static final String SYSTEM_SEPARATOR = File.separator;

	/** The model text of a saved project, beside its datatypes folder. */
	public static final String MODEL_FILE = "model.txt";

	/** System property "aldevex.workspace", else ~/aldevex-workspace. */
	public static String getWorkspace() {
		String w = System.getProperty("aldevex.workspace");
		return w != null ? w : System.getProperty("user.home") + SYSTEM_SEPARATOR + "aldevex-workspace";
	}

	/**
	 * Rewrites WORKSPACE/FOLDER/: the model text, then an empty datatypes/ folder, then every serializer declared in
	 * plugin.xml for the exact class of each element of the project gets that element.
	 */
	@SuppressWarnings("unchecked")
	public static void saveProject(Project p) throws Exception {
		File dir = new File(getWorkspace(), p.getProjectFolderName());
		FileUtils.remove(dir.getPath());
		new File(dir, "datatypes").mkdirs();
		Files.writeString(new File(dir, MODEL_FILE).toPath(), ((SteadyStateModelBox) p.getModelBox()).getModelText());
		Plugin plugin = Plugin.load();
		for (List<Object> list : p.getElementLists().values())
			for (Object o : list)
				for (Class<?> c : plugin.getSerializers(o.getClass())) {
					Object s = c.getDeclaredConstructor().newInstance();
					if (s instanceof AbstractBinSerializer)
						((AbstractBinSerializer<Object>) s).save(o);
					else
						((AbstractBuilder<Object>) s).buildAndSerialize(o);
				}
	}

	/**
	 * Reads the saved model again (recomputing its simulations), puts the project on the clipboard, then hands each
	 * datatypes/SUFIX.*.ss file to the declared serializer with that suffix.
	 */
	public static Project openProject(String projectFolderName) throws Exception {
		File dir = new File(getWorkspace(), projectFolderName);
		Project p = ModelFile.read(projectFolderName, Files.readString(new File(dir, MODEL_FILE).toPath()));
		Core.getInstance().getClipboard().addProject(p);
		File[] files = new File(dir, "datatypes").listFiles();
		if (files == null)
			return p;
		Arrays.sort(files);
		Set<Class<?>> serializers = new LinkedHashSet<Class<?>>();
		for (List<Class<?>> l : Plugin.load().getSerializers().values())
			serializers.addAll(l);
		for (Class<?> c : serializers) {
			Object s = c.getDeclaredConstructor().newInstance();
			if (!(s instanceof AbstractBinSerializer) || ((AbstractBinSerializer<?>) s).getSufix() == null)
				continue;
			AbstractBinSerializer<?> bin = (AbstractBinSerializer<?>) s;
			for (File f : files)
				if (f.isFile() && f.getName().startsWith(bin.getSufix() + ".") && f.getName().endsWith(".ss"))
					bin.putInProject(p, f, bin.loadContained(f));
		}
		return p;
	}
}
