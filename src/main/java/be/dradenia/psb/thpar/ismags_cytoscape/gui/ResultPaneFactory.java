package be.dradenia.psb.thpar.ismags_cytoscape.gui;

import be.dradenia.psb.thpar.ismags_cytoscape.Model;

import java.awt.Component;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.cytoscape.application.swing.CytoPanelComponent;
import org.cytoscape.application.swing.CytoPanelName;
import org.cytoscape.model.CyNetwork;
import org.cytoscape.model.CyNode;
import org.osgi.framework.BundleContext;

/**
 * Makes a results panel for a finished run and registers it, so Cytoscape shows it in the east
 * panel.
 */
public class ResultPaneFactory {
	private BundleContext context;
	private Model model;

	public ResultPaneFactory(BundleContext context, Model model) {
		this.context = context;
		this.model = model;
	}

	//Lists the number of instances and each instance as its node names in motif order
	public void createResultPane(CyNetwork network, List<CyNode[]> instances) {
		StringBuilder text = new StringBuilder(instances.size() + " instances found\n");
		for (CyNode[] instance : instances) {
			for (CyNode node : instance)
				text.append(network.getRow(node).get("name", String.class)).append(' ');
			text.append('\n');
		}
		JTextArea area = new JTextArea(text.toString());
		area.setEditable(false);
		JScrollPane pane = new JScrollPane(area);
		String title = "ISMAGS " + model.getSpecString() + " in " + network;
		context.registerService(CytoPanelComponent.class, new CytoPanelComponent() {
			public Component getComponent() {
				return pane;
			}

			public CytoPanelName getCytoPanelName() {
				return CytoPanelName.EAST;
			}

			public String getTitle() {
				return title;
			}

			public Icon getIcon() {
				return null;
			}
		}, null);
	}
}
