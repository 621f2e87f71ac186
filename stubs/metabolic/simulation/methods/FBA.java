// Stand-in for the host's flux balance analysis (commons-math3 SimplexSolver).
package metabolic.simulation.methods;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.math3.optim.PointValuePair;
import org.apache.commons.math3.optim.linear.LinearConstraint;
import org.apache.commons.math3.optim.linear.LinearConstraintSet;
import org.apache.commons.math3.optim.linear.LinearObjectiveFunction;
import org.apache.commons.math3.optim.linear.NonNegativeConstraint;
import org.apache.commons.math3.optim.linear.Relationship;
import org.apache.commons.math3.optim.linear.SimplexSolver;
import org.apache.commons.math3.optim.nonlinear.scalar.GoalType;

import metabolic.model.components.ReactionConstraint;
import metabolic.model.steadystatemodel.ISteadyStateModel;
import metabolic.simulation.components.FluxValueMap;

public class FBA {

	/**
	 * Maximises the objective reaction's flux subject to S·v = 0 for every internal metabolite and the reaction
	 * bounds, with the knocked-out reactions fixed at 0. Fluxes are rounded to 9 decimals.
	 */
	public static FluxValueMap simulate(ISteadyStateModel model, String... knockouts) throws Exception {
		int n = model.getNumberOfReactions();
		int objective = model.getReactions().getIndexOf(model.getObjectiveReactionId());
		if (objective < 0)
			throw new IllegalArgumentException("Unknown objective reaction: " + model.getObjectiveReactionId());
		for (String k : knockouts)
			if (!model.getReactions().containsKey(k))
				throw new IllegalArgumentException("Unknown knocked-out reaction: " + k);
		List<LinearConstraint> constraints = new ArrayList<LinearConstraint>();
		for (int i = 0; i < model.getMetabolites().size(); i++) {
			if (model.getMetabolites().getValueAt(i).isExternal())
				continue;
			double[] row = new double[n];
			for (int j = 0; j < n; j++)
				row[j] = model.getStoichiometricMatrix().getValue(i, j);
			constraints.add(new LinearConstraint(row, Relationship.EQ, 0));
		}
		for (int j = 0; j < n; j++) {
			double[] unit = new double[n];
			unit[j] = 1;
			ReactionConstraint b = model.getReaction(j).getConstraints();
			boolean off = Arrays.asList(knockouts).contains(model.getReactionId(j));
			constraints.add(new LinearConstraint(unit, Relationship.GEQ, off ? 0 : b.getLowerLimit()));
			constraints.add(new LinearConstraint(unit, Relationship.LEQ, off ? 0 : b.getUpperLimit()));
		}
		double[] c = new double[n];
		c[objective] = 1;
		PointValuePair opt = new SimplexSolver().optimize(new LinearObjectiveFunction(c, 0),
				new LinearConstraintSet(constraints), GoalType.MAXIMIZE, new NonNegativeConstraint(false));
		FluxValueMap res = new FluxValueMap();
		for (int j = 0; j < n; j++)
			res.put(model.getReactionId(j), Math.round(opt.getPoint()[j] * 1e9) / 1e9);
		return res;
	}
}
