package aldevex.datatypes.solutioncomparison;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The simulation comparisons of a network, in the order they were made.
 */
public class SolutionComparisons implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * SimulationComparison gives each entry the list size before adding it, so its id equals its
	 * index here.
	 */
	protected ArrayList<TwoSolutionsComparisonDataType> solutions = new ArrayList<TwoSolutionsComparisonDataType>();

	public void addSolution(TwoSolutionsComparisonDataType tsc) {
		solutions.add(tsc);
	}

	public ArrayList<TwoSolutionsComparisonDataType> getSolutions() {
		return solutions;
	}
}
