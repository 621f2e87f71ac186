/* Stand-in for the network library's JungHITSRankingData: JUNG's HITS hubness and authority of each vertex (the ranking values are the authorities). */
package jung.metrics;

import java.util.LinkedHashMap;

import core.network.INode;
import core.network.metrics.RankingData;
import edu.uci.ics.jung.algorithms.scoring.HITS;
import jung.network.JungEdge;
import jung.network.JungNetwork;
import jung.network.JungNode;

public class JungHITSRankingData extends RankingData {

	private static final long serialVersionUID = 1L;

	/** The hubness, kept as a ranking of its own. */
	private RankingData hubness;

	public JungHITSRankingData(JungNetwork net) {
		this(net, evaluate(net));
	}

	private JungHITSRankingData(JungNetwork net, HITS<JungNode, JungEdge> hits) {
		super("HITS Ranker", scores(net, hits, false));
		hubness = new RankingData("hubness", scores(net, hits, true));
	}

	private static HITS<JungNode, JungEdge> evaluate(JungNetwork net) {
		HITS<JungNode, JungEdge> hits = new HITS<JungNode, JungEdge>(net.getGraph());
		hits.evaluate();
		return hits;
	}

	private static LinkedHashMap<INode, Double> scores(JungNetwork net, HITS<JungNode, JungEdge> hits, boolean hub) {
		LinkedHashMap<INode, Double> res = new LinkedHashMap<INode, Double>();
		for (JungNode v : net.getNodes()) {
			HITS.Scores s = hits.getVertexScore(v);
			res.put(v, hub ? s.hub : s.authority);
		}
		return res;
	}

	public Double getHubness(INode v) {
		return hubness.getValue(v);
	}

	public Double getAuthority(INode v) {
		return getValue(v);
	}

	public double getAverangeHubness() {
		return hubness.getAverange();
	}

	public double getAverangeAuthority() {
		return getAverange();
	}
}
