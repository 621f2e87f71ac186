package aldevex.datatypes;

import core.network.metrics.ClusteringMetrics;

import java.io.Serializable;
import java.util.ArrayList;

import jung.network.JungNode;

/**
 * The analyses of a network's vertices: shortest paths, clustering, comparisons with other
 * networks and active nodes. Absent analyses are null.
 */
public class Statistics implements Serializable {

	private static final long serialVersionUID = 1L;

	protected JungNode[] nodes;
	protected ShortestPathMetricsDT spm;
	protected ClusteringMetrics cc;
	protected Comps<NetComparison> comps = new Comps<NetComparison>();
	protected Comps<ActiveNodes> anl = new Comps<ActiveNodes>();

	/**
	 * Only nodes is set here; spm and cc stay null until set, while comps and anl start empty.
	 */
	public Statistics(JungNode[] nodes) {
		this.nodes = nodes;
	}

	public ShortestPathMetricsDT getSPM() {
		return spm;
	}

	public void setSPM(ShortestPathMetricsDT spm) {
		this.spm = spm;
	}

	public ClusteringMetrics getCC() {
		return cc;
	}

	public void setCC(ClusteringMetrics cc) {
		this.cc = cc;
	}

	public Comps<NetComparison> getComps() {
		return comps;
	}

	public Comps<ActiveNodes> getANL() {
		return anl;
	}

	/**
	 * A list of results of one kind.
	 */
	public static class Comps<T> implements Serializable {

		private static final long serialVersionUID = 1L;

		protected ArrayList<T> comps = new ArrayList<T>();

		/**
		 * Results are kept in insertion order, and getComps returns the same list, so adding to it
		 * directly has the same effect.
		 */
		public void addComp(T comp) {
			comps.add(comp);
		}

		public ArrayList<T> getComps() {
			return comps;
		}
	}
}
