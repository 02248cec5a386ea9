// Stand-in for Cytoscape's VisualMappingManager: nothing reads styles back, as there is no renderer.
package org.cytoscape.view.vizmap;

import org.cytoscape.view.model.CyNetworkView;

public class VisualMappingManager {
	public void addVisualStyle(VisualStyle style) {
	}

	public void setVisualStyle(VisualStyle style, CyNetworkView view) {
	}
}
