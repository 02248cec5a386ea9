package be.dradenia.psb.thpar.ismags_cytoscape.vizmapper;

import be.dradenia.psb.thpar.ismags_cytoscape.edgetypes.EdgeType;
import be.dradenia.psb.thpar.ismags_cytoscape.edgetypes.EdgeTypeMapping;

import java.awt.Color;
import java.awt.Paint;
import java.util.Map;

import org.cytoscape.app.swing.CySwingAppAdapter;
import org.cytoscape.view.model.CyNetworkView;
import org.cytoscape.view.presentation.property.ArrowShapeVisualProperty;
import org.cytoscape.view.presentation.property.BasicVisualLexicon;
import org.cytoscape.view.presentation.property.NodeShapeVisualProperty;
import org.cytoscape.view.presentation.property.values.ArrowShape;
import org.cytoscape.view.vizmap.VisualMappingFunctionFactory;
import org.cytoscape.view.vizmap.VisualPropertyDependency;
import org.cytoscape.view.vizmap.VisualStyle;
import org.cytoscape.view.vizmap.mappings.DiscreteMapping;
import org.cytoscape.view.vizmap.mappings.PassthroughMapping;

/**
 * EdgeMapStyle creates and maintains the visual style for the graph representation.
 * The style is registered with the visual mapping manager and can be applied
 * to network views.
 *
 */
public class EdgeMapStyle {
	private CySwingAppAdapter csa;
	private VisualStyle vis;
	public static final String STYLE_NAME = "ISMAGS";
	private static final Color NETWORK_BACKGROUND_COLOR = Color.WHITE;
	private static final Color NODE_COLOR = Color.GRAY;
	private static final Color SELECTED_NODE_COLOR = Color.YELLOW;
	
	/**
	 * Each instance creates its own style named STYLE_NAME and registers it with the visual
	 * mapping manager.
	 */
	public EdgeMapStyle(CySwingAppAdapter csa) {
		this.csa = csa;
		vis = csa.getVisualStyleFactory().createVisualStyle(STYLE_NAME);
		defaultStyle();
		registerStyle();
	}
	
	/**
	 * Create a default loaded style:
	 *    - Node: gray rounded rectangles, labelled with their name
	 *    - Edge: labelled with their interaction
	 */
	private void defaultStyle() {
		// Network background paint color
		vis.setDefaultValue(BasicVisualLexicon.NETWORK_BACKGROUND_PAINT, NETWORK_BACKGROUND_COLOR);
		// Default/single node settings
		vis.setDefaultValue(BasicVisualLexicon.NODE_SHAPE, NodeShapeVisualProperty.ROUND_RECTANGLE);
		vis.setDefaultValue(BasicVisualLexicon.NODE_FILL_COLOR, NODE_COLOR);
		vis.setDefaultValue(BasicVisualLexicon.NODE_BORDER_WIDTH, 1.0);
		// The border is the node gray darkened twice.
		vis.setDefaultValue(BasicVisualLexicon.NODE_BORDER_PAINT, NODE_COLOR.darker().darker());
		vis.setDefaultValue(BasicVisualLexicon.NODE_SELECTED_PAINT, SELECTED_NODE_COLOR);
		// Make them slightly larger than default size
		vis.setDefaultValue(BasicVisualLexicon.NODE_SIZE, 75.0);
		// Disable node size locking
		for (VisualPropertyDependency<?> visualPropertyDependency : vis.getAllVisualPropertyDependencies()) {
			// The dependency is matched by its id string; if none has that id, the loop changes
			// nothing.
			if (visualPropertyDependency.getIdString().equals("nodeSizeLocked")) {
				visualPropertyDependency.setDependency(false);
				break;
			}
		}
		// Default edge settings
		vis.setDefaultValue(BasicVisualLexicon.EDGE_WIDTH, 2.0);
		// Map node name to node label, edge interaction to edge label
		VisualMappingFunctionFactory vmffP = csa.getVisualMappingFunctionPassthroughFactory();
		// Passthrough mappings copy the "name" and "interaction" column values directly into the
		// node and edge labels.
		PassthroughMapping<String, ?> nodeLabelMapping = (PassthroughMapping<String, ?>) vmffP.createVisualMappingFunction("name", String.class, BasicVisualLexicon.NODE_LABEL);
		vis.addVisualMappingFunction(nodeLabelMapping);
		PassthroughMapping<String, ?> edgeLabelMapping = (PassthroughMapping<String, ?>) vmffP.createVisualMappingFunction("interaction", String.class, BasicVisualLexicon.EDGE_LABEL);
		vis.addVisualMappingFunction(edgeLabelMapping);
	}

	private void registerStyle() {
		csa.getVisualMappingManager().addVisualStyle(vis);
	}
	
	/*============== EdgeType mapping ===============*/
	
	/**
	 * Update the VisualStyle (mapping for EdgeType) with the given EdgeTypeMapping
	 * @see EdgeTypeMapping
	 * @see EdgeType
	 * @param typeMap mapping from interaction to edge type
	 */
	public void updateTypeMappings(EdgeTypeMapping typeMap) {
		// Each call builds new mappings keyed on the "interaction" column, and only interactions
		// in typeMap get entries.
		VisualMappingFunctionFactory vmffD = csa.getVisualMappingFunctionDiscreteFactory();
		DiscreteMapping<String, Paint> edgeColorFunction = (DiscreteMapping<String, Paint>) vmffD.createVisualMappingFunction("interaction", String.class, BasicVisualLexicon.EDGE_STROKE_UNSELECTED_PAINT);
		DiscreteMapping<String, Paint> edgeSelectedColorFunction = (DiscreteMapping<String, Paint>) vmffD.createVisualMappingFunction("interaction", String.class, BasicVisualLexicon.EDGE_STROKE_SELECTED_PAINT);
		DiscreteMapping<String, ArrowShape> edgeTargetArrowFunction = (DiscreteMapping<String, ArrowShape>) vmffD.createVisualMappingFunction("interaction", String.class, BasicVisualLexicon.EDGE_TARGET_ARROW_SHAPE);
		for (Map.Entry<String, EdgeType> entry : typeMap.getInteractionMapping().entrySet()) {
			String interaction = entry.getKey();
			EdgeType type = entry.getValue();
			Color paint = type.getColor();
			// darker() scales each channel by 0.7, so applying it twice gives roughly half. For
			// example, (200,100,0) becomes (140,70,0) and then (98,49,0).
			Color darkPaint = paint.darker().darker();
			edgeColorFunction.putMapValue(interaction, paint);
			edgeSelectedColorFunction.putMapValue(interaction, darkPaint);
			EdgeType.Direction directed = type.getDirection();
			// Only DIRECTED types get a delta target arrow; every other direction maps to no
			// arrow.
			ArrowShape arrowShape = directed.equals(EdgeType.Direction.DIRECTED) ? ArrowShapeVisualProperty.DELTA : ArrowShapeVisualProperty.NONE;
			edgeTargetArrowFunction.putMapValue(interaction, arrowShape);
		}
		vis.addVisualMappingFunction(edgeColorFunction);
		vis.addVisualMappingFunction(edgeSelectedColorFunction);
		vis.addVisualMappingFunction(edgeTargetArrowFunction);
	}
	
	

	public VisualStyle getVis() {
		return vis;
	}
	
	/**
	 * apply writes the style's values into the view, and setVisualStyle makes it the view's
	 * current style. updateView then redraws.
	 */
	public void apply(CyNetworkView view) {
		vis.apply(view);
		csa.getVisualMappingManager().setVisualStyle(vis, view);
		view.updateView();
	}
}
