// Stand-in for Cytoscape's CyNetworkFactory.
package org.cytoscape.model;

import org.cytoscape.event.CyEventHelper;

public class CyNetworkFactory {
	private final CyEventHelper events;

	public CyNetworkFactory(CyEventHelper events) {
		this.events = events;
	}

	public CyNetwork createNetwork() {
		return new CyNetwork(events);
	}
}
