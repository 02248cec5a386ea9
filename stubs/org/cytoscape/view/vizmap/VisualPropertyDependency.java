// Stand-in for Cytoscape's VisualPropertyDependency: a named switch.
package org.cytoscape.view.vizmap;

public class VisualPropertyDependency<T> {
	private final String id;
	private boolean enabled = true;

	public VisualPropertyDependency(String id) {
		this.id = id;
	}

	public String getIdString() {
		return id;
	}

	public void setDependency(boolean enabled) {
		this.enabled = enabled;
	}
}
