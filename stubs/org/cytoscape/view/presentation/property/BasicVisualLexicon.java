// Stand-in for Cytoscape's BasicVisualLexicon: the visual properties used, ids by target.
package org.cytoscape.view.presentation.property;

import java.awt.Color;
import java.awt.Paint;

import org.cytoscape.view.model.VisualProperty;
import org.cytoscape.view.presentation.property.values.ArrowShape;
import org.cytoscape.view.presentation.property.values.NodeShape;

/**
 * Holds only these properties, each a plain id and default; Cytoscape's lexicon has many more,
 * each with a range and a target type.
 */
public class BasicVisualLexicon {
	public static final VisualProperty<Paint> NETWORK_BACKGROUND_PAINT = new VisualProperty<>(Color.WHITE, "NETWORK_BACKGROUND_PAINT"),
			NODE_FILL_COLOR = new VisualProperty<>(Color.BLUE, "NODE_FILL_COLOR"),
			NODE_BORDER_PAINT = new VisualProperty<>(Color.BLACK, "NODE_BORDER_PAINT"),
			NODE_SELECTED_PAINT = new VisualProperty<>(Color.YELLOW, "NODE_SELECTED_PAINT"),
			EDGE_STROKE_UNSELECTED_PAINT = new VisualProperty<>(Color.GRAY, "EDGE_STROKE_UNSELECTED_PAINT"),
			EDGE_STROKE_SELECTED_PAINT = new VisualProperty<>(Color.RED, "EDGE_STROKE_SELECTED_PAINT");
	public static final VisualProperty<NodeShape> NODE_SHAPE = new VisualProperty<>(NodeShape.ELLIPSE, "NODE_SHAPE");
	public static final VisualProperty<Double> NODE_BORDER_WIDTH = new VisualProperty<>(0.0, "NODE_BORDER_WIDTH"),
			NODE_SIZE = new VisualProperty<>(35.0, "NODE_SIZE"),
			EDGE_WIDTH = new VisualProperty<>(1.0, "EDGE_WIDTH");
	public static final VisualProperty<String> NODE_LABEL = new VisualProperty<>("", "NODE_LABEL"),
			EDGE_LABEL = new VisualProperty<>("", "EDGE_LABEL");
	public static final VisualProperty<Integer> NODE_TRANSPARENCY = new VisualProperty<>(255, "NODE_TRANSPARENCY"),
			NODE_BORDER_TRANSPARENCY = new VisualProperty<>(255, "NODE_BORDER_TRANSPARENCY"),
			NODE_LABEL_TRANSPARENCY = new VisualProperty<>(255, "NODE_LABEL_TRANSPARENCY"),
			EDGE_TRANSPARENCY = new VisualProperty<>(255, "EDGE_TRANSPARENCY"),
			EDGE_LABEL_TRANSPARENCY = new VisualProperty<>(255, "EDGE_LABEL_TRANSPARENCY");
	public static final VisualProperty<ArrowShape> EDGE_TARGET_ARROW_SHAPE = new VisualProperty<>(ArrowShape.NONE, "EDGE_TARGET_ARROW_SHAPE");
}
