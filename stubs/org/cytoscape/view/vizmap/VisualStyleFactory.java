// Stand-in for Cytoscape's VisualStyleFactory.
package org.cytoscape.view.vizmap;

public class VisualStyleFactory {
	public VisualStyle createVisualStyle(String title) {
		return new VisualStyle();
	}
}
