// Stand-in for the host's utilities.io.FileUtils.
package utilities.io;

import java.io.File;
import java.nio.file.Files;

public class FileUtils {

	/** Deletes a file, or a folder with everything in it. */
	public static void remove(String path) {
		delete(new File(path));
	}

	private static void delete(File f) {
		File[] children = Files.isSymbolicLink(f.toPath()) ? null : f.listFiles();
		if (children != null)
			for (File c : children)
				delete(c);
		f.delete();
	}
}
