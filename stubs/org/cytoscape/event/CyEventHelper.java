// Stand-in for Cytoscape's CyEventHelper: delivers an event at once to every listener service.
package org.cytoscape.event;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * A class here; Cytoscape's CyEventHelper is an interface.
 */
public class CyEventHelper {
	private final BundleContext context;

	public CyEventHelper(BundleContext context) {
		this.context = context;
	}

	public void fireEvent(AbstractCyEvent<?> event) {
		Class<?> type = event.getListenerClass();
		try {
			ServiceReference<?>[] refs = context.getServiceReferences(type.getName(), null);
			if (refs != null)
				for (ServiceReference<?> ref : refs)
					type.getMethod("handleEvent", event.getClass()).invoke(context.getService(ref), event);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
