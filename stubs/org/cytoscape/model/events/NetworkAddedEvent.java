// Stand-in for Cytoscape's NetworkAddedEvent.
package org.cytoscape.model.events;

import org.cytoscape.event.AbstractCyEvent;
import org.cytoscape.model.CyNetworkManager;

/**
 * Carries no network, unlike Cytoscape's getNetwork.
 */
public final class NetworkAddedEvent extends AbstractCyEvent<CyNetworkManager> {
	public NetworkAddedEvent(CyNetworkManager source) {
		super(source, NetworkAddedListener.class);
	}
}
