// Stand-in for the AIBench host's es.uvigo.ei.aibench.core.operation.annotation.Direction.
package es.uvigo.ei.aibench.core.operation.annotation;

public enum Direction {
	INPUT, OUTPUT
}
