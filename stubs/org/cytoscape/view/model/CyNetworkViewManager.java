// Stand-in for Cytoscape's CyNetworkViewManager.
package org.cytoscape.view.model;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.cytoscape.model.CyNetwork;

public class CyNetworkViewManager {
	private final List<CyNetworkView> views = new CopyOnWriteArrayList<>();

	/**
	 * Fires no NetworkViewAddedEvent, unlike Cytoscape.
	 */
	public void addNetworkView(CyNetworkView view) {
		views.add(view);
	}

	public Collection<CyNetworkView> getNetworkViews(CyNetwork network) {
		return views.stream().filter(v -> v.getModel() == network).toList();
	}
}
