// Stand-in for the host's steady-state simulation result (what SteadyStateSimulationResultBox.getSimulationResult() returns).
package metabolic.simulation.components;

import java.io.Serializable;

public class SteadyStateSimulationResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private final FluxValueMap fluxValues;

	public SteadyStateSimulationResult(FluxValueMap fluxValues) {
		this.fluxValues = fluxValues;
	}

	public FluxValueMap getFluxValues() {
		return fluxValues;
	}
}
