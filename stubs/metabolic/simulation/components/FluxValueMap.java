// Stand-in for the host's metabolic.simulation.components.FluxValueMap: reaction id -> flux.
package metabolic.simulation.components;

import java.util.HashMap;

public class FluxValueMap extends HashMap<String, Double> {

	private static final long serialVersionUID = 1L;

	public double getValue(String reactionId) {
		return get(reactionId);
	}
}
