// Stand-in for Cytoscape's AbstractCyActivator: service helpers on the real BundleContext.
package org.cytoscape.service.util;

import java.util.Dictionary;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

@SuppressWarnings({ "unchecked", "rawtypes" })
public abstract class AbstractCyActivator implements BundleActivator {
	// Does nothing here, while Cytoscape's stop unregisters the services registered through these
	// helpers.
	public void stop(BundleContext context) {
	}

	protected <S> S getService(BundleContext context, Class<S> type) {
		return context.getService(context.getServiceReference(type));
	}

	protected void registerService(BundleContext context, Object service, Class<?> type, Properties props) {
		context.registerService(type.getName(), service, (Dictionary) props);
	}

	/** Registers the service under every interface of its class and superclasses. */
	protected void registerAllServices(BundleContext context, Object service, Properties props) {
		Set<String> names = new LinkedHashSet<>();
		for (Class<?> c = service.getClass(); c != null; c = c.getSuperclass())
			for (Class<?> type : c.getInterfaces())
				names.add(type.getName());
		context.registerService(names.toArray(new String[0]), service, (Dictionary) props);
	}
}
