/*
 * Picks a reference flux map, either the reference network's associated simulation or a fresh FBA
 * run on the project's model. It subtracts that map from the compared network's associated
 * simulation for each reaction of the model. The result is appended to the network's solution
 * comparisons and added to the project.
 */
package aldevex.operations;

import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Operation;
import es.uvigo.ei.aibench.core.operation.annotation.Port;

import java.util.HashMap;

import metabolic.model.steadystatemodel.ISteadyStateModel;
import metabolic.simulation.components.FluxValueMap;
import metabolic.simulation.methods.FBA;

import optflux.core.datatypes.model.SteadyStateModelBox;
import optflux.core.datatypes.project.Project;
import optflux.core.operations.GenericOperation;

import aldevex.datatypes.Networks;
import aldevex.datatypes.solutioncomparison.TwoSolutionsComparisonDataType;
import aldevex.gui.simulationComparisonGui.NewSimulationComparisonObject;

/**
 * Compares the simulation of a network with the reference network's, or with the wild type
 * computed for the project's model when no reference network is chosen.
 */
@Operation
public class SimulationComparison {

	@Port(direction = Direction.INPUT, name = "data", order = 1)
	public void setData(NewSimulationComparisonObject data) throws Exception {
		Project p = data.getProject();
		Networks net = data.getNetwork();
		ISteadyStateModel model = ((SteadyStateModelBox) p.getModelBox()).getModel();
		// Default label, replaced by the reference network's id when one is chosen.
		String referenceId = "Wild type";
		FluxValueMap reference;
		if (data.getRefnet() != null) {
			referenceId = data.getRefnet().getId();
			reference = data.getRefnet().getAssociatedSimulation();
		} else {
			reference = FBA.simulate(model);
		}
		FluxValueMap solution = net.getAssociatedSimulation();
		HashMap<String, Double> variation = new HashMap<String, Double>();
		// Walks the model's reactions by index, so the variation map has one entry per model
		// reaction; a solution flux of 3.0 and a reference flux of 1.0 give 2.0.
		for (int i = 0; i < model.getNumberOfReactions(); i++) {
			String id = model.getReactionId(i);
			variation.put(id, solution.getValue(id) - reference.getValue(id));
		}
		TwoSolutionsComparisonDataType tsc = new TwoSolutionsComparisonDataType(p, referenceId, reference, net.getId(),
				solution, variation, net.getSolutionComparisons().getSolutions().size(), net.getId());
		net.getSolutionComparisons().addSolution(tsc);
		GenericOperation.addProjectResult(p, TwoSolutionsComparisonDataType.class, tsc, "Network analyzer");
	}
}
