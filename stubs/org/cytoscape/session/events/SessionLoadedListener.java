// Stand-in for Cytoscape's SessionLoadedListener.
package org.cytoscape.session.events;

public interface SessionLoadedListener {
	void handleEvent(SessionLoadedEvent e);
}
