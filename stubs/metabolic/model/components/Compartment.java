// Stand-in for the host's metabolic.model.components.Compartment.
package metabolic.model.components;

import java.io.Serializable;

public class Compartment implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String id;

	public Compartment(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
