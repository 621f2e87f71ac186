package aldevex.operations.predicates;

import jung.network.JungNode;

import metabolic.simulation.components.FluxValueMap;

import org.apache.commons.collections15.Predicate;

/**
 * Keeps the compounds and the reactions whose flux (its absolute value when absolute is true) is
 * above the limit.
 */
public class DoubleValuePredicate implements Predicate<JungNode> {

	protected FluxValueMap fluxValues;
	protected double limit;
	protected boolean absolute;

	public DoubleValuePredicate(FluxValueMap fluxValues, double limit, boolean absolute) {
		this.fluxValues = fluxValues;
		this.limit = limit;
		this.absolute = absolute;
	}

	public boolean evaluate(JungNode node) {
		// Vertices other than reactions always pass.
		if (!node.getType().equals("reaction")) {
			return true;
		}
		double value = fluxValues.getValue(node.getDb_id());
		if (absolute) {
			value = Math.abs(value);
		}
		// The comparison is strict, so a flux equal to the limit is dropped. With limit 0 and
		// absolute set, zero-flux reactions are removed.
		return value > limit;
	}
}
