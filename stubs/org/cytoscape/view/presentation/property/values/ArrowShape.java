// Stand-in for Cytoscape's ArrowShape.
package org.cytoscape.view.presentation.property.values;

public enum ArrowShape {
	NONE, DELTA
}
