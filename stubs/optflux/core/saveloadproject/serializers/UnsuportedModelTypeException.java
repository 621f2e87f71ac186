// Stand-in for the host's optflux.core.saveloadproject.serializers.UnsuportedModelTypeException.
package optflux.core.saveloadproject.serializers;

public class UnsuportedModelTypeException extends Exception {

	private static final long serialVersionUID = 1L;

	public UnsuportedModelTypeException(String message) {
		super(message);
	}
}
