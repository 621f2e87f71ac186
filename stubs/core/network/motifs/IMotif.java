/* Stand-in for the network library's IMotif: a named three-vertex shape. */
package core.network.motifs;

import java.io.Serializable;

public interface IMotif extends Serializable {

	String getName();
}
