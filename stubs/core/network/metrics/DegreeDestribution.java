/* Stand-in for the network library's DegreeDestribution: only loaded and cast by the plug-in. */
package core.network.metrics;

import java.io.Serializable;

public class DegreeDestribution implements Serializable {

	private static final long serialVersionUID = 1L;

	public DegreeDestribution() {
	}
}
