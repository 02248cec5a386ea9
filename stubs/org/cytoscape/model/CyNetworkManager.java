// Stand-in for Cytoscape's CyNetworkManager.
package org.cytoscape.model;

import java.util.LinkedHashSet;
import java.util.Set;

import org.cytoscape.event.CyEventHelper;
import org.cytoscape.model.events.NetworkAddedEvent;
import org.cytoscape.model.events.NetworkDestroyedEvent;

public class CyNetworkManager {
	private final CyEventHelper events;
	private final Set<CyNetwork> networks = new LinkedHashSet<>();

	public CyNetworkManager(CyEventHelper events) {
		this.events = events;
	}

	public void addNetwork(CyNetwork network) {
		networks.add(network);
		events.fireEvent(new NetworkAddedEvent(this));
	}

	/**
	 * Only NetworkDestroyedEvent fires here; Cytoscape also fires NetworkAboutToBeDestroyedEvent
	 * before removing the network.
	 */
	public void destroyNetwork(CyNetwork network) {
		networks.remove(network);
		events.fireEvent(new NetworkDestroyedEvent(this));
	}

	public Set<CyNetwork> getNetworkSet() {
		return new LinkedHashSet<>(networks);
	}
}
