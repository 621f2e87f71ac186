// Stand-in for the host's optflux.core.datatypes.project.interfaces.ISimulationResult.
package optflux.core.datatypes.project.interfaces;

public interface ISimulationResult {

	String getId();
}
