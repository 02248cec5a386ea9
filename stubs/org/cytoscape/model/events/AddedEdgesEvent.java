// Stand-in for Cytoscape's AddedEdgesEvent.
package org.cytoscape.model.events;

import org.cytoscape.event.AbstractCyEvent;
import org.cytoscape.model.CyNetwork;

/**
 * Carries no added edges, unlike Cytoscape's payload event.
 */
public final class AddedEdgesEvent extends AbstractCyEvent<CyNetwork> {
	public AddedEdgesEvent(CyNetwork source) {
		super(source, AddedEdgesListener.class);
	}
}
