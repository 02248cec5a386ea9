/*
 * When the bundle starts, this activator fetches Cytoscape services, registers an About action,
 * and builds one shared Model. It passes that Model to the side TabPane, the result pane factory,
 * a listener for network changes and a session listener, so all of them read and change the same
 * state. The Model is created before any of these parts, because each of them needs it.
 */
package be.dradenia.psb.thpar.ismags_cytoscape.internal;

import be.dradenia.psb.thpar.ismags_cytoscape.Model;
import be.dradenia.psb.thpar.ismags_cytoscape.actions.AboutAction;
import be.dradenia.psb.thpar.ismags_cytoscape.gui.ResultPaneFactory;
import be.dradenia.psb.thpar.ismags_cytoscape.gui.TabPane;
import be.dradenia.psb.thpar.ismags_cytoscape.listeners.MotifNetworkChangeListener;
import be.dradenia.psb.thpar.ismags_cytoscape.listeners.SessionListener;

import java.util.Properties;

import org.cytoscape.app.swing.CySwingAppAdapter;
import org.cytoscape.application.CyApplicationManager;
import org.cytoscape.application.swing.CySwingApplication;
import org.cytoscape.application.swing.CytoPanelComponent;
import org.cytoscape.model.events.AddedEdgesListener;
import org.cytoscape.model.events.AddedNodesListener;
import org.cytoscape.model.events.NetworkAddedListener;
import org.cytoscape.model.events.NetworkDestroyedListener;
import org.cytoscape.model.events.RemovedEdgesListener;
import org.cytoscape.model.events.RemovedNodesListener;
import org.cytoscape.model.events.RowsSetListener;
import org.cytoscape.service.util.AbstractCyActivator;
import org.cytoscape.session.events.SessionAboutToBeLoadedListener;
import org.cytoscape.session.events.SessionLoadedListener;
import org.osgi.framework.BundleContext;

/*
 * Registers all the hooks of the app in the "start" method.
 */
public class CyActivator extends AbstractCyActivator {
	public CyActivator() {
		super();
	}

	public void start(BundleContext context) throws Exception {
		
		// get access to some Cytoscape related services
		CyApplicationManager cyApplicationManager = getService(context, CyApplicationManager.class);
		// The main JFrame from this service is handed to the About action.
		CySwingApplication cySwingApplication = getService(context, CySwingApplication.class);
		
		// Set up the about action
		AboutAction aboutAction = new AboutAction(cyApplicationManager, cySwingApplication.getJFrame(), "About...");
		
		// The following line registers the aboutAction with all its interfaces
		registerAllServices(context, aboutAction, new Properties());
		
		// Get the CySwingAppAdapter
		CySwingAppAdapter csa = getService(context, CySwingAppAdapter.class);
		// Create the model
		Model model = new Model(csa);
		
		// Register a TabPane   
		TabPane sidePane = new TabPane(model);
		// Registered as a CytoPanelComponent, the panel appears in the WEST side panel with the
		// tab title ISMAGS, as its getCytoPanelName and getTitle return.
		registerService(context, sidePane, CytoPanelComponent.class, new Properties());
		
		// The factory gets the bundle context as well as the model, and the model then keeps a
		// reference to the factory through the setter below.
		ResultPaneFactory rpf = new ResultPaneFactory(context,model);
		model.setResultPaneFactory(rpf);
		
		//Register Listener for Motifnetwork change
		MotifNetworkChangeListener mncl = new MotifNetworkChangeListener(model);
		// One listener instance is registered under seven event interfaces, so node, edge and row
		// changes, and network additions and removals, all reach the same object that holds the
		// model.
		registerService(context, mncl,RowsSetListener.class, new Properties());
		registerService(context, mncl,AddedNodesListener.class, new Properties());
		registerService(context, mncl,RemovedNodesListener.class, new Properties());
		registerService(context, mncl,AddedEdgesListener.class, new Properties());
		registerService(context, mncl,RemovedEdgesListener.class, new Properties());
		registerService(context, mncl,NetworkAddedListener.class,new Properties());
		registerService(context, mncl,NetworkDestroyedListener.class,new Properties());
		
		
		
		//Register session listener to save / open a session correct
		SessionListener sl = new SessionListener(model);
		// Both session phases go to one listener, so it can act before and after a session load
		// using the same model.
		registerService(context, sl, SessionAboutToBeLoadedListener.class, new Properties());
		registerService(context,sl,SessionLoadedListener.class, new Properties());
		
	}
}
