// Stand-in for Cytoscape's VisualStyle: defaults and mappings, written into a view's node, edge and network views.
package org.cytoscape.view.vizmap;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.cytoscape.model.CyEdge;
import org.cytoscape.model.CyNetwork;
import org.cytoscape.model.CyNode;
import org.cytoscape.model.CyRow;
import org.cytoscape.view.model.CyNetworkView;
import org.cytoscape.view.model.View;
import org.cytoscape.view.model.VisualProperty;

public class VisualStyle {
	private final Map<VisualProperty<?>, Object> defaults = new ConcurrentHashMap<>();
	private final Map<VisualProperty<?>, VisualMappingFunction<?, ?>> mappings = new ConcurrentHashMap<>();
	private final Set<VisualPropertyDependency<?>> dependencies = Set.of(new VisualPropertyDependency<>("nodeSizeLocked"));

	public <V, S extends V> void setDefaultValue(VisualProperty<V> vp, S value) {
		defaults.put(vp, value);
	}

	public Set<VisualPropertyDependency<?>> getAllVisualPropertyDependencies() {
		return dependencies;
	}

	/** One mapping per visual property: a new one replaces the old. */
	public void addVisualMappingFunction(VisualMappingFunction<?, ?> mapping) {
		mappings.put(mapping.getVisualProperty(), mapping);
	}

	public void apply(CyNetworkView view) {
		CyNetwork network = view.getModel();
		apply(view, network.getRow(network), "NETWORK");
		for (View<CyNode> v : view.getNodeViews())
			apply(v, network.getRow(v.getModel()), "NODE");
		for (View<CyEdge> v : view.getEdgeViews())
			apply(v, network.getRow(v.getModel()), "EDGE");
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void apply(View view, CyRow row, String target) {
		defaults.forEach((vp, value) -> {
			// A property's target comes from the start of its id here; Cytoscape uses the
			// property's target type.
			if (vp.getIdString().startsWith(target))
				view.setVisualProperty(vp, value);
		});
		for (VisualMappingFunction<?, ?> mapping : mappings.values()) {
			Object value = mapping.getMappedValue(row);
			if (value != null && mapping.getVisualProperty().getIdString().startsWith(target))
				view.setVisualProperty(mapping.getVisualProperty(), value);
		}
	}
}
