// Stand-in for Cytoscape's NetworkAddedListener.
package org.cytoscape.model.events;

public interface NetworkAddedListener {
	void handleEvent(NetworkAddedEvent e);
}
