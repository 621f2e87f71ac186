// Stand-in for the host's steady-state model: metabolites, reactions (both in file order), matrix and objective.
package metabolic.model.steadystatemodel;

import java.io.Serializable;

import metabolic.model.components.Metabolite;
import metabolic.model.components.Reaction;
import utilities.datastructures.map.indexedhashmap.IndexedHashMap;

public class SteadyStateModel implements ISteadyStateModel, Serializable {

	private static final long serialVersionUID = 1L;

	private final IndexedHashMap<String, Metabolite> metabolites;
	private final IndexedHashMap<String, Reaction> reactions;
	private final StoichiometricMatrix matrix;
	private final String objective;

	public SteadyStateModel(IndexedHashMap<String, Metabolite> metabolites, IndexedHashMap<String, Reaction> reactions,
			StoichiometricMatrix matrix, String objective) {
		this.metabolites = metabolites;
		this.reactions = reactions;
		this.matrix = matrix;
		this.objective = objective;
	}

	@Override
	public Integer getNumberOfReactions() {
		return reactions.size();
	}

	@Override
	public Reaction getReaction(int i) {
		return reactions.getValueAt(i);
	}

	@Override
	public String getReactionId(int i) {
		return reactions.getKeyAt(i);
	}

	@Override
	public IndexedHashMap<String, Metabolite> getMetabolites() {
		return metabolites;
	}

	@Override
	public IndexedHashMap<String, Reaction> getReactions() {
		return reactions;
	}

	@Override
	public StoichiometricMatrix getStoichiometricMatrix() {
		return matrix;
	}

	@Override
	public String getObjectiveReactionId() {
		return objective;
	}
}
