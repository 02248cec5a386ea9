// Stand-in for Cytoscape's RemovedNodesListener.
package org.cytoscape.model.events;

public interface RemovedNodesListener {
	void handleEvent(RemovedNodesEvent e);
}
