// Stand-in for the host's optflux.core.datatypes.project.InvalidElementListException.
package optflux.core.datatypes.project;

public class InvalidElementListException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidElementListException(String message) {
		super(message);
	}
}
