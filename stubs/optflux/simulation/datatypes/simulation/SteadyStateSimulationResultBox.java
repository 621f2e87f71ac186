// Stand-in for the host's optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox: a named FBA result of a project.
package optflux.simulation.datatypes.simulation;

import metabolic.simulation.components.FluxValueMap;
import metabolic.simulation.components.SteadyStateSimulationResult;
import optflux.core.datatypes.project.interfaces.ISimulationResult;

public class SteadyStateSimulationResultBox implements ISimulationResult {

	private final String id;
	private final SteadyStateSimulationResult result;

	public SteadyStateSimulationResultBox(String id, FluxValueMap fluxes) {
		this.id = id;
		this.result = new SteadyStateSimulationResult(fluxes);
	}

	@Override
	public String getId() {
		return id;
	}

	public SteadyStateSimulationResult getSimulationResult() {
		return result;
	}

	@Override
	public String toString() {
		return id;
	}
}
