/*
 * Saves a two-row table, then two strings, to one temporary file, reading the whole text back
 * after each save.
 */
package aldevex.views.interfacecomponents;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import core.auxiliarclasses.QRTable;

/**
 * DataSaver writes a table (header, then rows, cells joined by ", ") or lines to a file, replacing its content.
 */
public class DataSaverTest {

	@Test
	public void writesATableThenLinesOverIt(@TempDir Path dir) throws Exception {
		QRTable t = new QRTable(new ArrayList<String>(List.of("Name", "Id", "Type")), "");
		t.addLine(new String[] { "A", "a", "compound" });
		t.addLine(new String[] { "R1", "r1", "reaction" });
		// The @TempDir directory starts empty, so the first save must create the file.
		File f = dir.resolve("out.txt").toFile();
		new DataSaver().saveData(t, f);
		assertEquals("Name, Id, Type\nA, a, compound\nR1, r1, reaction\n", Files.readString(f.toPath()));
		// The expected text keeps none of the table's lines, so appending instead of overwriting
		// would fail.
		new DataSaver().saveData(new String[] { "first", "second" }, f);
		assertEquals("first\nsecond\n", Files.readString(f.toPath()));
	}
}
