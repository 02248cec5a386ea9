// Stand-in for Cytoscape's ArrowShapeVisualProperty: the arrow shapes used.
package org.cytoscape.view.presentation.property;

import org.cytoscape.view.presentation.property.values.ArrowShape;

public class ArrowShapeVisualProperty {
	public static final ArrowShape NONE = ArrowShape.NONE, DELTA = ArrowShape.DELTA;
}
