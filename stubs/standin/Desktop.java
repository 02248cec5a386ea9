// Stand-in for the Cytoscape desktop: starts Felix and the app, imports SIF files, shows the frame.
package standin;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.apache.felix.framework.FrameworkFactory;
import org.cytoscape.app.swing.CySwingAppAdapter;
import org.cytoscape.application.CyApplicationManager;
import org.cytoscape.application.swing.CySwingApplication;
import org.cytoscape.application.swing.CytoPanelComponent;
import org.cytoscape.application.swing.CytoPanelName;
import org.cytoscape.event.CyEventHelper;
import org.cytoscape.model.CyEdge;
import org.cytoscape.model.CyNetwork;
import org.cytoscape.model.CyNode;
import org.cytoscape.session.events.SessionAboutToBeLoadedEvent;
import org.cytoscape.session.events.SessionLoadedEvent;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;

import be.dradenia.psb.thpar.ismags_cytoscape.internal.CyActivator;

public class Desktop {
	/** Starts Felix, the host's services and the app; panels go into the frame. */
	public static BundleContext start(JFrame frame) throws Exception {
		Framework felix = new FrameworkFactory().newFramework(Map.of(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("felix").toString()));
		felix.start();
		BundleContext context = felix.getBundleContext();
		JTabbedPane west = new JTabbedPane(), east = new JTabbedPane();
		frame.add(west, BorderLayout.WEST);
		frame.add(east, BorderLayout.EAST);
		context.addServiceListener(e -> {
			CytoPanelComponent panel = (CytoPanelComponent) context.getService(e.getServiceReference());
			// Every service event for a panel, unregistration included, adds a tab here, and any
			// panel not named WEST lands in the east pane; Cytoscape removes a panel when its
			// service goes away and gives SOUTH and SOUTH_WEST panels their own areas.
			SwingUtilities.invokeLater(() -> (panel.getCytoPanelName() == CytoPanelName.WEST ? west : east).addTab(panel.getTitle(), panel.getComponent()));
		}, "(objectClass=" + CytoPanelComponent.class.getName() + ")");
		CySwingAppAdapter csa = new CySwingAppAdapter(new CyEventHelper(context), frame);
		context.registerService(CySwingAppAdapter.class, csa, null);
		context.registerService(CyApplicationManager.class, csa.getCyApplicationManager(), null);
		context.registerService(CySwingApplication.class, csa.getCySwingApplication(), null);
		new CyActivator().start(context);
		return context;
	}

	/** Lines "source interaction target..."; a lone name is a node; "#" starts a comment line. */
	public static CyNetwork importSif(CySwingAppAdapter csa, Path file) throws Exception {
		CyNetwork network = csa.getCyNetworkFactory().createNetwork();
		network.getRow(network).set("name", file.getFileName().toString());
		Map<String, CyNode> nodes = new HashMap<>();
		for (String line : Files.readAllLines(file)) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty() || words[0].startsWith("#"))
				continue;
			CyNode source = node(network, nodes, words[0]);
			for (int i = 2; i < words.length; i++) {
				// Edges get only the interaction column here, whereas the Cytoscape SIF reader
				// also names each edge from its source, interaction and target.
				CyEdge edge = network.addEdge(source, node(network, nodes, words[i]), true);
				network.getRow(edge).set("interaction", words[1]);
			}
		}
		csa.getCyNetworkManager().addNetwork(network);
		csa.getCyNetworkViewManager().addNetworkView(csa.getCyNetworkViewFactory().createNetworkView(network));
		return network;
	}

	private static CyNode node(CyNetwork network, Map<String, CyNode> nodes, String name) {
		return nodes.computeIfAbsent(name, n -> {
			CyNode node = network.addNode();
			network.getRow(node).set("name", n);
			return node;
		});
	}

	public static void newSession(CySwingAppAdapter csa) {
		csa.getCyEventHelper().fireEvent(new SessionAboutToBeLoadedEvent(csa));
		for (CyNetwork network : csa.getCyNetworkManager().getNetworkSet())
			csa.getCyNetworkManager().destroyNetwork(network);
		csa.getCyEventHelper().fireEvent(new SessionLoadedEvent(csa));
	}

	public static void main(String[] args) throws Exception {
		JFrame frame = new JFrame("Desktop stand-in");
		BundleContext context = start(frame);
		CySwingAppAdapter csa = context.getService(context.getServiceReference(CySwingAppAdapter.class));
		for (String file : args)
			importSif(csa, Path.of(file));
		JMenu fileMenu = new JMenu("File"), apps = new JMenu("Apps");
		fileMenu.add(new AbstractAction("New Session") {
			public void actionPerformed(ActionEvent e) {
				newSession(csa);
			}
		});
		// Apps only lists Action services present at this moment, while Cytoscape keeps adding and
		// removing menu items as CyAction services come and go.
		for (ServiceReference<Action> ref : context.getServiceReferences(Action.class, null))
			apps.add(context.getService(ref));
		JMenuBar bar = new JMenuBar();
		bar.add(fileMenu);
		bar.add(apps);
		frame.setJMenuBar(bar);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(1000, 700);
		frame.setVisible(true);
	}
}
