// Stand-in for Cytoscape's NetworkDestroyedListener.
package org.cytoscape.model.events;

public interface NetworkDestroyedListener {
	void handleEvent(NetworkDestroyedEvent e);
}
