// Stand-in for Cytoscape's SessionAboutToBeLoadedListener.
package org.cytoscape.session.events;

public interface SessionAboutToBeLoadedListener {
	void handleEvent(SessionAboutToBeLoadedEvent e);
}
