// Stand-in for the host's utilities.datastructures.map.MapUtils.
package utilities.datastructures.map;

import java.util.Map;

public class MapUtils {

	/** Prints one "key = value" line per entry. */
	public static void prettyPrint(Map<?, ?> map) {
		for (Map.Entry<?, ?> e : map.entrySet())
			System.out.println(e.getKey() + " = " + e.getValue());
	}
}
