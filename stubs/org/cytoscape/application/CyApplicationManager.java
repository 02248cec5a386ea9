// Stand-in for Cytoscape's CyApplicationManager: the current view matters only to a renderer.
package org.cytoscape.application;

import org.cytoscape.view.model.CyNetworkView;

public class CyApplicationManager {
	public void setCurrentNetworkView(CyNetworkView view) {
	}
}
