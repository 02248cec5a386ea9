// Stand-in for Cytoscape's NodeShapeVisualProperty: the node shapes used.
package org.cytoscape.view.presentation.property;

import org.cytoscape.view.presentation.property.values.NodeShape;

public class NodeShapeVisualProperty {
	public static final NodeShape ROUND_RECTANGLE = NodeShape.ROUND_RECTANGLE;
}
