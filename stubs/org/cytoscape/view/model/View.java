// Stand-in for Cytoscape's View: a value per visual property, its default when unset.
package org.cytoscape.view.model;

import java.util.HashMap;
import java.util.Map;

public class View<S> {
	private final S model;
	private final Map<VisualProperty<?>, Object> values = new HashMap<>();

	public View(S model) {
		this.model = model;
	}

	public S getModel() {
		return model;
	}

	@SuppressWarnings("unchecked")
	public <T> T getVisualProperty(VisualProperty<T> vp) {
		return (T) values.getOrDefault(vp, vp.getDefault());
	}

	public <T> void setVisualProperty(VisualProperty<? super T> vp, T value) {
		values.put(vp, value);
	}
}
