// Stand-in for Cytoscape's VisualMappingFunctionFactory: makes discrete or passthrough mappings.
package org.cytoscape.view.vizmap;

import org.cytoscape.view.model.VisualProperty;
import org.cytoscape.view.vizmap.mappings.DiscreteMapping;
import org.cytoscape.view.vizmap.mappings.PassthroughMapping;

public class VisualMappingFunctionFactory {
	private final boolean discrete;

	public VisualMappingFunctionFactory(boolean discrete) {
		this.discrete = discrete;
	}

	/**
	 * A flag picks the kind; Cytoscape has a factory per kind.
	 */
	public <K, V> VisualMappingFunction<K, V> createVisualMappingFunction(String column, Class<K> type, VisualProperty<V> vp) {
		return discrete ? new DiscreteMapping<>(column, type, vp) : new PassthroughMapping<>(column, type, vp);
	}
}
