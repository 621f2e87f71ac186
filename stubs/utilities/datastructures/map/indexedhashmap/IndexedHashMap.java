// Stand-in for the host's utilities.datastructures.map.indexedhashmap.IndexedHashMap: a map that keeps its keys' insertion order by index.
package utilities.datastructures.map.indexedhashmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndexedHashMap<K, V> extends HashMap<K, V> {

	private static final long serialVersionUID = 1L;

	private final List<K> keys = new ArrayList<K>();

	@Override
	public V put(K key, V value) {
		if (!containsKey(key))
			keys.add(key);
		return super.put(key, value);
	}

	public K getKeyAt(int index) {
		return keys.get(index);
	}

	public V getValueAt(int index) {
		return get(keys.get(index));
	}

	public int getIndexOf(K key) {
		return keys.indexOf(key);
	}
}
