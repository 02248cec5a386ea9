// Stand-in for Cytoscape's CyEdge.
package org.cytoscape.model;

/**
 * No isDirected here, unlike Cytoscape's CyEdge.
 */
public class CyEdge extends CyIdentifiable {
	private final CyNode source, target;

	CyEdge(CyNode source, CyNode target) {
		this.source = source;
		this.target = target;
	}

	public CyNode getSource() {
		return source;
	}

	public CyNode getTarget() {
		return target;
	}
}
