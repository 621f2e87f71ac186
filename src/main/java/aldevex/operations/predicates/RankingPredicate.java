package aldevex.operations.predicates;

import core.network.metrics.RankingData;

import jung.metrics.JungHITSRankingData;
import jung.network.JungNode;

import org.apache.commons.collections15.Predicate;

/**
 * Drops the vertices whose value in a ranking (the HITS hubness when hubness is true) is below the
 * minimum.
 */
public class RankingPredicate implements Predicate<JungNode> {

	protected RankingData ranker;
	protected double minimum;
	protected boolean hubness;

	public RankingPredicate(RankingData ranker, double minimum, boolean hubness) {
		this.ranker = ranker;
		this.minimum = minimum;
		this.hubness = hubness;
	}

	public boolean evaluate(JungNode node) {
		// When hubness is true, the ranker must be a JungHITSRankingData or this cast throws.
		Double value = hubness ? ((JungHITSRankingData) ranker).getHubness(node) : ranker.getValue(node);
		// A vertex the ranking has no value for is kept, and so is one exactly at the minimum.
		return value == null || value.doubleValue() >= minimum;
	}
}
