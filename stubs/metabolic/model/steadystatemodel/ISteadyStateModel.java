// Stand-in for the host's metabolic.model.steadystatemodel.ISteadyStateModel: a metabolic model for FBA.
package metabolic.model.steadystatemodel;

import metabolic.model.components.Metabolite;
import metabolic.model.components.Reaction;
import utilities.datastructures.map.indexedhashmap.IndexedHashMap;

public interface ISteadyStateModel {

	Integer getNumberOfReactions();

	Reaction getReaction(int i);

	String getReactionId(int i);

	IndexedHashMap<String, Metabolite> getMetabolites();

	IndexedHashMap<String, Reaction> getReactions();

	StoichiometricMatrix getStoichiometricMatrix();

	String getObjectiveReactionId();
}
