// Stand-in for Cytoscape's SessionLoadedEvent.
package org.cytoscape.session.events;

import org.cytoscape.event.AbstractCyEvent;

/**
 * Carries no loaded session, unlike Cytoscape.
 */
public final class SessionLoadedEvent extends AbstractCyEvent<Object> {
	public SessionLoadedEvent(Object source) {
		super(source, SessionLoadedListener.class);
	}
}
