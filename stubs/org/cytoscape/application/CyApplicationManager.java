// Stand-in for Cytoscape's CyApplicationManager.
package org.cytoscape.application;

import org.cytoscape.view.model.CyNetworkView;

public class CyApplicationManager {
	private volatile CyNetworkView currentView;

	public void setCurrentNetworkView(CyNetworkView view) {
		currentView = view;
	}
}
