// Stand-in for Cytoscape's AddedNodesListener.
package org.cytoscape.model.events;

public interface AddedNodesListener {
	void handleEvent(AddedNodesEvent e);
}
