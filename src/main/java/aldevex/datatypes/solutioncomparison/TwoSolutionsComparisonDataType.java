/*
 * Stores one flux comparison made for a network: the two flux maps with their ids, the
 * per-reaction variation map, the comparison's index and the owning network's id. getName joins
 * the solution id, the reference id and the index, so the first comparison of network net1 against
 * the wild type is named "net1 vs Wild type 0". The reference model is not stored; it is read from
 * the project's model box on each call.
 */
package aldevex.datatypes.solutioncomparison;

import es.uvigo.ei.aibench.core.datatypes.annotation.Datatype;
import es.uvigo.ei.aibench.core.datatypes.annotation.Structure;

import java.util.Map;

import metabolic.model.steadystatemodel.ISteadyStateModel;
import metabolic.simulation.components.FluxValueMap;

import optflux.core.datatypes.model.SteadyStateModelBox;
import optflux.core.datatypes.project.Project;

/**
 * Comparison of a solution's fluxes with a reference's: the variation of each reaction is the
 * solution flux minus the reference flux. id is its number among its owner network's comparisons.
 */
@Datatype(structure = Structure.SIMPLE, namingMethod = "getName")
public class TwoSolutionsComparisonDataType {

	protected Project p;
	protected String referenceId;
	protected FluxValueMap reference;
	protected String solutionId;
	protected FluxValueMap solution;
	protected Map<String, Double> variation;
	protected int id;
	protected String owner;

	public TwoSolutionsComparisonDataType(Project p, String referenceId, FluxValueMap reference, String solutionId,
			FluxValueMap solution, Map<String, Double> variation, int id, String owner) {
		this.p = p;
		this.referenceId = referenceId;
		this.reference = reference;
		this.solutionId = solutionId;
		this.solution = solution;
		this.variation = variation;
		this.id = id;
		this.owner = owner;
	}

	public String getName() {
		return solutionId + " vs " + referenceId + " " + id;
	}

	/**
	 * Casts the project's model box to SteadyStateModelBox, so the project must hold a
	 * steady-state model, or the cast throws ClassCastException.
	 */
	public ISteadyStateModel getReferenceModel() {
		return ((SteadyStateModelBox) p.getModelBox()).getModel();
	}

	public String getReferenceId() {
		return referenceId;
	}

	public FluxValueMap getReferenceSimulation() {
		return reference;
	}

	public String getSolutionId() {
		return solutionId;
	}

	public FluxValueMap getSolution() {
		return solution;
	}

	public Map<String, Double> getVariation() {
		return variation;
	}

	public int getId() {
		return id;
	}

	public String getOwner() {
		return owner;
	}
}
