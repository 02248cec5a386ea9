// Stand-in for Cytoscape's VisualMappingManager: each view's current style; nothing lists styles.
package org.cytoscape.view.vizmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.cytoscape.view.model.CyNetworkView;

public class VisualMappingManager {
	private final Map<CyNetworkView, VisualStyle> current = new ConcurrentHashMap<>();

	public void addVisualStyle(VisualStyle style) {
	}

	public void setVisualStyle(VisualStyle style, CyNetworkView view) {
		current.put(view, style);
	}
}
