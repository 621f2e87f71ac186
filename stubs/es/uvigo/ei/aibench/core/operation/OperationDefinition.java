// Stand-in for the AIBench host's es.uvigo.ei.aibench.core.operation.OperationDefinition: one operation declared in plugin.xml.
package es.uvigo.ei.aibench.core.operation;

public class OperationDefinition<T> {

	private final Class<T> operationClass;
	private final String name;
	private final String uid;
	private final String path;
	private final Class<?> guiClass;

	/** guiClass: the gui-operation (wizard) class, null when the operation has none. */
	public OperationDefinition(Class<T> operationClass, String name, String uid, String path, Class<?> guiClass) {
		this.operationClass = operationClass;
		this.name = name;
		this.uid = uid;
		this.path = path;
		this.guiClass = guiClass;
	}

	public Class<T> getOperationClass() {
		return operationClass;
	}

	public String getName() {
		return name;
	}

	public String getUID() {
		return uid;
	}

	public String getPath() {
		return path;
	}

	public Class<?> getGuiClass() {
		return guiClass;
	}
}
