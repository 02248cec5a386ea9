// Stand-in for Cytoscape's DiscreteMapping: a value per column value.
package org.cytoscape.view.vizmap.mappings;

import java.util.HashMap;
import java.util.Map;

import org.cytoscape.model.CyRow;
import org.cytoscape.view.model.VisualProperty;
import org.cytoscape.view.vizmap.VisualMappingFunction;

/**
 * Lacks the getMapValue and getAll accessors of Cytoscape's DiscreteMapping.
 */
public class DiscreteMapping<K, V> extends VisualMappingFunction<K, V> {
	private final Map<K, V> map = new HashMap<>();

	public DiscreteMapping(String column, Class<K> type, VisualProperty<V> vp) {
		super(column, type, vp);
	}

	public void putMapValue(K key, V value) {
		map.put(key, value);
	}

	public V getMappedValue(CyRow row) {
		return map.get(row.get(column, type));
	}
}
