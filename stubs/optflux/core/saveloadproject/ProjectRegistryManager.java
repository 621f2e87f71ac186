// Stand-in for the host's optflux.core.saveloadproject.ProjectRegistryManager: the open projects and their folders.
package optflux.core.saveloadproject;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import optflux.core.datatypes.project.Project;

public class ProjectRegistryManager {

	public static String toStringRegistry() {
		StringBuilder b = new StringBuilder();
		for (ClipboardItem i : Core.getInstance().getClipboard().getItemsByClass(Project.class)) {
			Project p = (Project) i.getUserData();
			b.append(p).append(" -> ").append(SaveLoadManager.getWorkspace()).append(SaveLoadManager.SYSTEM_SEPARATOR)
					.append(p.getProjectFolderName()).append('\n');
		}
		return b.toString();
	}
}
