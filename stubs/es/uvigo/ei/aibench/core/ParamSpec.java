// Stand-in for the AIBench host's es.uvigo.ei.aibench.core.ParamSpec: one named value handed to an operation port.
package es.uvigo.ei.aibench.core;

public class ParamSpec {

	private final String name;
	private final Class<?> type;
	private final Object value;
	private final Object source;

	public ParamSpec(String name, Class<?> type, Object value, Object source) {
		this.name = name;
		this.type = type;
		this.value = value;
		this.source = source;
	}

	public String getName() {
		return name;
	}

	public Class<?> getType() {
		return type;
	}

	public Object getValue() {
		return value;
	}

	public Object getSource() {
		return source;
	}
}
