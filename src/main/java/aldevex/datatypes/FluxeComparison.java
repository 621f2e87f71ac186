/*
 * Lays two flux maps out as a four-column table with one row per reaction id found in either map,
 * sorted by id because the ids are gathered in a TreeSet.
 */
package aldevex.datatypes;

import core.auxiliarclasses.QRTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TreeSet;

import metabolic.simulation.components.FluxValueMap;

/**
 * The fluxes of two networks' simulations side by side, per reaction id.
 */
public class FluxeComparison implements Serializable {

	private static final long serialVersionUID = 1L;

	protected QRTable table;

	public FluxeComparison(String net1Name, FluxValueMap fluxes1, String net2Name, FluxValueMap fluxes2) {
		ArrayList<String> columnsNames = new ArrayList<String>();
		columnsNames.add("Reaction");
		columnsNames.add(net1Name + " flux");
		columnsNames.add(net2Name + " flux");
		columnsNames.add("Difference");
		table = new QRTable(columnsNames, "");
		// Union of both key sets: the TreeSet drops duplicates, so a reaction present in both maps
		// gets a single row.
		TreeSet<String> ids = new TreeSet<String>(fluxes1.keySet());
		ids.addAll(fluxes2.keySet());
		for (String id : ids) {
			ArrayList<Object> qrl = new ArrayList<Object>();
			qrl.add(id);
			qrl.add(fluxes1.containsKey(id) ? "" + fluxes1.getValue(id) : "--");
			qrl.add(fluxes2.containsKey(id) ? "" + fluxes2.getValue(id) : "--");
			// The difference is second minus first and is computed only when both maps hold the
			// id; fluxes 2.0 and 5.5 give 3.5, and a missing side gives "--" instead.
			qrl.add(fluxes1.containsKey(id) && fluxes2.containsKey(id) ? "" + (fluxes2.getValue(id) - fluxes1.getValue(id)) : "--");
			table.addLine(qrl);
		}
	}

	public QRTable getFluxeComparisonTable() {
		return table;
	}
}
