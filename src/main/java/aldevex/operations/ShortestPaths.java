/*
 * Computes shortest-path metrics for a network and counts how many ordered vertex pairs lie at
 * each distance. Both results go into a ShortestPathMetricsDT, which is set on the network's
 * statistics and added to the project. The table lists lengths in ascending order because it is
 * built from a TreeMap.
 */
package aldevex.operations;

import core.auxiliarclasses.QRTable;
import core.network.metrics.ShortestPathMetrics;

import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Operation;
import es.uvigo.ei.aibench.core.operation.annotation.Port;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import jung.network.JungNode;

import optflux.core.operations.GenericOperation;

import aldevex.datatypes.Networks;
import aldevex.datatypes.ShortestPathMetricsDT;

/**
 * Computes the shortest-path metrics of a network and the table of its path lengths.
 */
@Operation
public class ShortestPaths {

	@Port(direction = Direction.INPUT, name = "network", order = 1)
	public void setNetwork(Networks net) throws Exception {
		ShortestPathMetrics spm = new ShortestPathMetrics(net.getNetwork());
		// how many ordered pairs of distinct vertices have each path length; unreachable pairs are left out
		TreeMap<Integer, Integer> lengths = new TreeMap<Integer, Integer>();
		JungNode[] nodes = net.getNodes();
		for (int a = 0; a < nodes.length; a++) {
			for (int b = 0; b < nodes.length; b++) {
				int d = spm.getDistance(nodes[a], nodes[b]);
				// Both orders of a pair are visited, so in an undirected two-vertex network a-b,
				// length 1 is counted for (a,b) and for (b,a), giving 2 pairs. A vertex paired
				// with itself has distance 0 and is skipped.
				if (d > 0) {
					// Starts a length's count at 1 the first time it is seen and increments it
					// afterwards.
					lengths.put(d, lengths.containsKey(d) ? lengths.get(d) + 1 : 1);
				}
			}
		}
		ArrayList<String> columnsNames = new ArrayList<String>();
		columnsNames.add("Path length");
		columnsNames.add("Pairs");
		QRTable hist = new QRTable(columnsNames, "");
		for (Map.Entry<Integer, Integer> e : lengths.entrySet()) {
			hist.addLine(new String[] { "" + e.getKey(), "" + e.getValue() });
		}
		ShortestPathMetricsDT spmdt = new ShortestPathMetricsDT(spm, hist, net);
		net.setShortestPathMetrics(spmdt);
		GenericOperation.addProjectResult(net.getProject(), ShortestPathMetricsDT.class, spmdt, "Network analyzer");
	}
}
