// Stand-in for Cytoscape's VisualMappingFunction: a column's value in a row to a visual value.
package org.cytoscape.view.vizmap;

import org.cytoscape.model.CyRow;
import org.cytoscape.view.model.VisualProperty;

public abstract class VisualMappingFunction<K, V> {
	protected final String column;
	protected final Class<K> type;
	private final VisualProperty<V> vp;

	protected VisualMappingFunction(String column, Class<K> type, VisualProperty<V> vp) {
		this.column = column;
		this.type = type;
		this.vp = vp;
	}

	public VisualProperty<V> getVisualProperty() {
		return vp;
	}

	public abstract V getMappedValue(CyRow row);
}
