// Stand-in for Cytoscape's RowsSetListener.
package org.cytoscape.model.events;

public interface RowsSetListener {
	void handleEvent(RowsSetEvent e);
}
