// Stand-in for Cytoscape's NodeShape.
package org.cytoscape.view.presentation.property.values;

public enum NodeShape {
	ELLIPSE, ROUND_RECTANGLE
}
