// Stand-in for the host's stoichiometric matrix: a row per metabolite, a column per reaction.
package metabolic.model.steadystatemodel;

import java.io.Serializable;

public class StoichiometricMatrix implements Serializable {

	private static final long serialVersionUID = 1L;

	private final double[][] values;

	public StoichiometricMatrix(double[][] values) {
		this.values = values;
	}

	public double getValue(int metabolite, int reaction) {
		return values[metabolite][reaction];
	}
}
