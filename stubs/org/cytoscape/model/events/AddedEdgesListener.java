// Stand-in for Cytoscape's AddedEdgesListener.
package org.cytoscape.model.events;

public interface AddedEdgesListener {
	void handleEvent(AddedEdgesEvent e);
}
