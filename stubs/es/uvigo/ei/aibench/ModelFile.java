// Stand-in for the host's model reader: reads a model file (format in README.md) into a Project with its FBA simulations.
package es.uvigo.ei.aibench;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import metabolic.model.components.Compartment;
import metabolic.model.components.Metabolite;
import metabolic.model.components.Reaction;
import metabolic.model.components.ReactionConstraint;
import metabolic.model.components.enums.ReactionType;
import metabolic.model.steadystatemodel.SteadyStateModel;
import metabolic.model.steadystatemodel.StoichiometricMatrix;
import metabolic.simulation.methods.FBA;
import optflux.core.datatypes.model.SteadyStateModelBox;
import optflux.core.datatypes.project.Project;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;
import utilities.datastructures.map.indexedhashmap.IndexedHashMap;

public class ModelFile {

	/** The project is named after the file, without its extension. */
	public static Project read(File f) throws Exception {
		String name = f.getName();
		if (name.lastIndexOf('.') > 0)
			name = name.substring(0, name.lastIndexOf('.'));
		return read(name, Files.readString(f.toPath()));
	}

	public static Project read(String name, String text) throws Exception {
		IndexedHashMap<String, Metabolite> metabolites = new IndexedHashMap<String, Metabolite>();
		IndexedHashMap<String, Reaction> reactions = new IndexedHashMap<String, Reaction>();
		Map<String, Compartment> compartments = new LinkedHashMap<String, Compartment>();
		List<Map<String, Double>> equations = new ArrayList<Map<String, Double>>();
		List<String[]> simulations = new ArrayList<String[]>();
		String objective = null;
		String[] lines = text.split("\\R");
		for (int n = 0; n < lines.length; n++) {
			String line = lines[n].contains("#") ? lines[n].substring(0, lines[n].indexOf('#')) : lines[n];
			String[] f = line.trim().split("\\s+");
			String where = "line " + (n + 1) + ": ";
			if (f[0].isEmpty())
				continue;
			if (f[0].equals("metabolite") && f.length >= 4 && f[3].matches("internal|external")) {
				Compartment c = compartments.computeIfAbsent(f[2], Compartment::new);
				String mName = f.length > 4 ? String.join(" ", Arrays.copyOfRange(f, 4, f.length)) : null;
				metabolites.put(f[1], new Metabolite(f[1], mName, c, f[3].equals("external")));
			} else if (f[0].equals("reaction") && f.length >= 6) {
				ReactionConstraint b = new ReactionConstraint(Double.parseDouble(f[3]), Double.parseDouble(f[4]));
				reactions.put(f[1], new Reaction(f[1], ReactionType.valueOf(f[2]), b));
				equations.add(equation(Arrays.copyOfRange(f, 5, f.length), where));
			} else if (f[0].equals("objective") && f.length == 2)
				objective = f[1];
			else if (f[0].equals("simulation") && f.length >= 2)
				simulations.add(Arrays.copyOfRange(f, 1, f.length));
			else
				throw new IllegalArgumentException(where + "cannot read \"" + lines[n].trim() + "\"");
		}
		double[][] s = new double[metabolites.size()][reactions.size()];
		for (int j = 0; j < equations.size(); j++)
			for (Map.Entry<String, Double> e : equations.get(j).entrySet()) {
				int i = metabolites.getIndexOf(e.getKey());
				if (i < 0)
					throw new IllegalArgumentException("reaction " + reactions.getKeyAt(j) + ": unknown metabolite " + e.getKey());
				s[i][j] = e.getValue();
			}
		if (objective == null || !reactions.containsKey(objective))
			throw new IllegalArgumentException("No objective reaction, or an unknown one: " + objective);
		SteadyStateModel model = new SteadyStateModel(metabolites, reactions, new StoichiometricMatrix(s), objective);
		Project p = new Project(name, new SteadyStateModelBox(model, text));
		for (String[] sim : simulations)
			p.addSimulationResult(new SteadyStateSimulationResultBox(sim[0],
					FBA.simulate(model, Arrays.copyOfRange(sim, 1, sim.length))));
		return p;
	}

	/** "2 A + B -> C": metabolite id -> coefficient, negative on the left. */
	private static Map<String, Double> equation(String[] tokens, String where) {
		int arrow = Arrays.asList(tokens).indexOf("->");
		if (arrow < 0)
			throw new IllegalArgumentException(where + "no \"->\" in the equation");
		Map<String, Double> res = new LinkedHashMap<String, Double>();
		double coefficient = 1;
		for (int i = 0; i < tokens.length; i++) {
			if (i == arrow || tokens[i].equals("+"))
				continue;
			if (tokens[i].matches("\\d*\\.?\\d+")) {
				coefficient = Double.parseDouble(tokens[i]);
				continue;
			}
			res.merge(tokens[i], i < arrow ? -coefficient : coefficient, Double::sum);
			coefficient = 1;
		}
		return res;
	}
}
