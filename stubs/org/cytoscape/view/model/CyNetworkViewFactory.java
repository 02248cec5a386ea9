// Stand-in for Cytoscape's CyNetworkViewFactory.
package org.cytoscape.view.model;

import org.cytoscape.model.CyNetwork;

public class CyNetworkViewFactory {
	public CyNetworkView createNetworkView(CyNetwork network) {
		return new CyNetworkView(network);
	}
}
