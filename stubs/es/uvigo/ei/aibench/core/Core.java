// Stand-in for the AIBench host's es.uvigo.ei.aibench.core.Core: the singleton that owns the clipboard.
package es.uvigo.ei.aibench.core;

import es.uvigo.ei.aibench.core.clipboard.Clipboard;

public class Core {

	private static final Core INSTANCE = new Core();

	private final Clipboard clipboard = new Clipboard();

	public static Core getInstance() {
		return INSTANCE;
	}

	public Clipboard getClipboard() {
		return clipboard;
	}
}
