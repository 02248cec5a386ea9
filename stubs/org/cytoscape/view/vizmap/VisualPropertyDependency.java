// Stand-in for Cytoscape's VisualPropertyDependency: a named switch for a renderer.
package org.cytoscape.view.vizmap;

public class VisualPropertyDependency<T> {
	private final String id;

	public VisualPropertyDependency(String id) {
		this.id = id;
	}

	public String getIdString() {
		return id;
	}

	public void setDependency(boolean enabled) {
		// locks node width to height in a renderer; there is none
	}
}
