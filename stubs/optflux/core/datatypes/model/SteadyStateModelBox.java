// Stand-in for the host's optflux.core.datatypes.model.SteadyStateModelBox: the project's model and the text it was read from.
package optflux.core.datatypes.model;

import metabolic.model.components.Metabolite;
import metabolic.model.components.Reaction;
import metabolic.model.steadystatemodel.ISteadyStateModel;
import metabolic.model.steadystatemodel.StoichiometricMatrix;
import utilities.datastructures.map.indexedhashmap.IndexedHashMap;

public class SteadyStateModelBox {

	private final ISteadyStateModel model;
	private final String modelText;

	public SteadyStateModelBox(ISteadyStateModel model, String modelText) {
		this.model = model;
		this.modelText = modelText;
	}

	public ISteadyStateModel getModel() {
		return model;
	}

	/** The model file's text, saved with the project and read again on open. */
	public String getModelText() {
		return modelText;
	}

	public Metabolites getMetabolites() {
		return new Metabolites();
	}

	public Fluxes getFluxes() {
		return new Fluxes();
	}

	public SMatrix getSMatrix() {
		return new SMatrix();
	}

	public class Metabolites {
		public IndexedHashMap<String, Metabolite> getMetabolites() {
			return model.getMetabolites();
		}
	}

	public class Fluxes {
		public IndexedHashMap<String, Reaction> getReactions() {
			return model.getReactions();
		}
	}

	public class SMatrix {
		public StoichiometricMatrix getSMatrix() {
			return model.getStoichiometricMatrix();
		}
	}
}
