// Stand-in for Cytoscape's CytoPanelName.
package org.cytoscape.application.swing;

public enum CytoPanelName {
	WEST, EAST
}
