// Stand-in for Cytoscape's RemovedEdgesListener.
package org.cytoscape.model.events;

public interface RemovedEdgesListener {
	void handleEvent(RemovedEdgesEvent e);
}
