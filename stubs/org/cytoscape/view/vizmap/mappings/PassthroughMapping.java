// Stand-in for Cytoscape's PassthroughMapping: the column's value itself.
package org.cytoscape.view.vizmap.mappings;

import org.cytoscape.model.CyRow;
import org.cytoscape.view.model.VisualProperty;
import org.cytoscape.view.vizmap.VisualMappingFunction;

public class PassthroughMapping<K, V> extends VisualMappingFunction<K, V> {
	public PassthroughMapping(String column, Class<K> type, VisualProperty<V> vp) {
		super(column, type, vp);
	}

	@SuppressWarnings("unchecked")
	public V getMappedValue(CyRow row) {
		return (V) row.get(column, type);
	}
}
