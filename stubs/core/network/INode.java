/* Stand-in for the network library's INode: a vertex seen by type, database id and label (toString). */
package core.network;

import java.io.Serializable;

public interface INode extends Serializable {

	String getType();

	String getDb_id();
}
