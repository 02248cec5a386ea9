// Stand-in for Cytoscape's AddedNodesEvent.
package org.cytoscape.model.events;

import org.cytoscape.event.AbstractCyEvent;
import org.cytoscape.model.CyNetwork;

/**
 * Carries no added nodes, unlike Cytoscape's payload event.
 */
public final class AddedNodesEvent extends AbstractCyEvent<CyNetwork> {
	public AddedNodesEvent(CyNetwork source) {
		super(source, AddedNodesListener.class);
	}
}
