package aldevex.datatypes;

import core.network.metrics.RankingData;

import java.io.Serializable;

/**
 * One ranking of a network's vertices, named as its ranker.
 */
public class RDW implements Serializable {

	private static final long serialVersionUID = 1L;

	protected RankingData ranker;

	/**
	 * getName returns the ranker's name, so two rankings of the same kind show the same name.
	 */
	public RDW(RankingData ranker) {
		this.ranker = ranker;
	}

	public String getName() {
		return ranker.getName();
	}

	public RankingData getRanker() {
		return ranker;
	}
}
