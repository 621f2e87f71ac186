// Stand-in for the AIBench host's es.uvigo.ei.aibench.core.datatypes.annotation.Structure.
package es.uvigo.ei.aibench.core.datatypes.annotation;

public enum Structure {
	SIMPLE, LIST, COMPLEX
}
