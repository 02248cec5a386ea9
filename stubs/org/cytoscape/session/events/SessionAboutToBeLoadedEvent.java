// Stand-in for Cytoscape's SessionAboutToBeLoadedEvent.
package org.cytoscape.session.events;

import org.cytoscape.event.AbstractCyEvent;

public final class SessionAboutToBeLoadedEvent extends AbstractCyEvent<Object> {
	/**
	 * Takes Object, not Cytoscape's CySessionManager.
	 */
	public SessionAboutToBeLoadedEvent(Object source) {
		super(source, SessionAboutToBeLoadedListener.class);
	}
}
