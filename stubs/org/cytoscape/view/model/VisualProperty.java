// Stand-in for Cytoscape's VisualProperty: an id and a default value.
package org.cytoscape.view.model;

public class VisualProperty<T> {
	private final T defaultValue;
	private final String id;

	public VisualProperty(T defaultValue, String id) {
		this.defaultValue = defaultValue;
		this.id = id;
	}

	public T getDefault() {
		return defaultValue;
	}

	public String getIdString() {
		return id;
	}
}
