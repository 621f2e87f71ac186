/*
 * Pairs a display name with the motif finder run on a network; the framework names the saved
 * result through getName, as the namingMethod of the Datatype annotation states.
 */
package aldevex.datatypes;

import core.network.motifs.MotifFinder;

import es.uvigo.ei.aibench.core.datatypes.annotation.Datatype;
import es.uvigo.ei.aibench.core.datatypes.annotation.Structure;

import java.io.Serializable;

/**
 * The three-vertex motifs found in a network.
 */
@Datatype(structure = Structure.SIMPLE, namingMethod = "getName")
public class Motif implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String name;
	protected MotifFinder motf;

	public Motif(String name, MotifFinder motf) {
		this.name = name;
		this.motf = motf;
	}

	public String getName() {
		return name;
	}

	public MotifFinder getMotf() {
		return motf;
	}
}
