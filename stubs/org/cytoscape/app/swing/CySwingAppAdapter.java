// Stand-in for Cytoscape's CySwingAppAdapter: the host's managers over one event helper; factories hold no state.
package org.cytoscape.app.swing;

import javax.swing.JFrame;

import org.cytoscape.application.CyApplicationManager;
import org.cytoscape.application.swing.CySwingApplication;
import org.cytoscape.event.CyEventHelper;
import org.cytoscape.model.CyNetworkFactory;
import org.cytoscape.model.CyNetworkManager;
import org.cytoscape.view.model.CyNetworkViewFactory;
import org.cytoscape.view.model.CyNetworkViewManager;
import org.cytoscape.view.vizmap.VisualMappingFunctionFactory;
import org.cytoscape.view.vizmap.VisualMappingManager;
import org.cytoscape.view.vizmap.VisualStyleFactory;
import org.cytoscape.work.swing.DialogTaskManager;

/**
 * A concrete class built from an event helper and a frame here, while in Cytoscape
 * CySwingAppAdapter is an interface whose managers and factories come from the running
 * application.
 */
public class CySwingAppAdapter {
	private final CyEventHelper eventHelper;
	private final CySwingApplication swingApplication;
	private final CyApplicationManager applicationManager = new CyApplicationManager();
	private final CyNetworkManager networkManager;
	private final CyNetworkViewManager viewManager = new CyNetworkViewManager();
	private final VisualMappingManager visualMappingManager = new VisualMappingManager();
	private final DialogTaskManager dialogTaskManager;

	public CySwingAppAdapter(CyEventHelper eventHelper, JFrame frame) {
		this.eventHelper = eventHelper;
		swingApplication = new CySwingApplication(frame);
		networkManager = new CyNetworkManager(eventHelper);
		dialogTaskManager = new DialogTaskManager(frame);
	}

	public CyEventHelper getCyEventHelper() {
		return eventHelper;
	}

	public CySwingApplication getCySwingApplication() {
		return swingApplication;
	}

	public CyApplicationManager getCyApplicationManager() {
		return applicationManager;
	}

	public CyNetworkManager getCyNetworkManager() {
		return networkManager;
	}

	public CyNetworkFactory getCyNetworkFactory() {
		return new CyNetworkFactory(eventHelper);
	}

	public CyNetworkViewManager getCyNetworkViewManager() {
		return viewManager;
	}

	public CyNetworkViewFactory getCyNetworkViewFactory() {
		return new CyNetworkViewFactory();
	}

	public VisualMappingManager getVisualMappingManager() {
		return visualMappingManager;
	}

	public VisualStyleFactory getVisualStyleFactory() {
		return new VisualStyleFactory();
	}

	public VisualMappingFunctionFactory getVisualMappingFunctionPassthroughFactory() {
		return new VisualMappingFunctionFactory(false);
	}

	public VisualMappingFunctionFactory getVisualMappingFunctionDiscreteFactory() {
		return new VisualMappingFunctionFactory(true);
	}

	public DialogTaskManager getDialogTaskManager() {
		return dialogTaskManager;
	}
}
