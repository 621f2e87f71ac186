package aldevex.datatypes;

import core.auxiliarclasses.QRTable;
import core.network.metrics.ShortestPathMetrics;

import es.uvigo.ei.aibench.core.datatypes.annotation.Datatype;
import es.uvigo.ei.aibench.core.datatypes.annotation.Structure;

import java.io.Serializable;
import java.util.ArrayList;

import jung.network.JungNode;

/**
 * The shortest-path metrics of a network, with the table of path lengths (hist: each length and
 * how many pairs of vertices have it).
 */
@Datatype(structure = Structure.SIMPLE, namingMethod = "getName")
public class ShortestPathMetricsDT implements Serializable {

	private static final long serialVersionUID = 1L;

	protected ShortestPathMetrics spm;
	protected QRTable hist;
	protected Networks owner;
	/**
	 * Length of the paths the last getAllPathTable call found; -1 when there were none.
	 */
	protected int temps = 0;

	public ShortestPathMetricsDT(ShortestPathMetrics spm, QRTable hist, Networks owner) {
		this.spm = spm;
		this.hist = hist;
		this.owner = owner;
	}

	public String getName() {
		return owner.getId() + " shortest paths";
	}

	public ShortestPathMetrics getSPM() {
		return spm;
	}

	public QRTable getHist() {
		return hist;
	}

	public Networks getOwner() {
		return owner;
	}

	public int getTemps() {
		return temps;
	}

	/**
	 * Every shortest path from source to dest, one row per path.
	 */
	public QRTable getAllPathTable(JungNode source, JungNode dest) {
		ArrayList<String> columnsNames = new ArrayList<String>();
		columnsNames.add("Path");
		columnsNames.add("Vertices");
		QRTable res = new QRTable(columnsNames, "Path");
		// -1 means dest cannot be reached, and the table is then left empty. If source is dest,
		// the distance is 0 and the single row is the source alone.
		temps = spm.getDistance(source, dest);
		if (temps != -1) {
			ArrayList<JungNode> path = new ArrayList<JungNode>();
			path.add(source);
			addPaths(res, path, dest);
		}
		return res;
	}

	/**
	 * Extends path by each successor that lies on a shortest path to dest.
	 */
	protected void addPaths(QRTable res, ArrayList<JungNode> path, JungNode dest) {
		JungNode last = path.get(path.size() - 1);
		if (last == dest) {
			String vertices = path.get(0).toString();
			for (int i = 1; i < path.size(); i++) {
				vertices = vertices + " -> " + path.get(i);
			}
			// Rows are numbered 1, 2, 3… in the order the paths are found.
			res.addLine(new String[] { "" + (res.getRowCount() + 1), vertices });
			return;
		}
		for (JungNode next : spm.getNetwork().getGraph().getSuccessors(last)) {
			// A path of k vertices may only be extended by a vertex k steps from the source and
			// temps - k steps from dest. For example, with temps 3 and path [s], next must be at 1
			// from s and 2 from dest.
			if (spm.getDistance(path.get(0), next) == path.size() && spm.getDistance(next, dest) == temps - path.size()) {
				path.add(next);
				addPaths(res, path, dest);
				path.remove(path.size() - 1);
			}
		}
	}
}
