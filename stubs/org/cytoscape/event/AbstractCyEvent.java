// Stand-in for Cytoscape's AbstractCyEvent: a source and the listener type that receives it.
package org.cytoscape.event;

public abstract class AbstractCyEvent<T> {
	private final T source;
	private final Class<?> listenerClass;

	public AbstractCyEvent(T source, Class<?> listenerClass) {
		this.source = source;
		this.listenerClass = listenerClass;
	}

	public T getSource() {
		return source;
	}

	public Class<?> getListenerClass() {
		return listenerClass;
	}
}
