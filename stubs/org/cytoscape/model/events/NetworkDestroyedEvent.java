// Stand-in for Cytoscape's NetworkDestroyedEvent.
package org.cytoscape.model.events;

import org.cytoscape.event.AbstractCyEvent;
import org.cytoscape.model.CyNetworkManager;

public final class NetworkDestroyedEvent extends AbstractCyEvent<CyNetworkManager> {
	public NetworkDestroyedEvent(CyNetworkManager source) {
		super(source, NetworkDestroyedListener.class);
	}
}
