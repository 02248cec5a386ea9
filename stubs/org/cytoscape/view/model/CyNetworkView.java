// Stand-in for Cytoscape's CyNetworkView: node and edge views follow the network; nothing is drawn.
package org.cytoscape.view.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.cytoscape.model.CyEdge;
import org.cytoscape.model.CyNetwork;
import org.cytoscape.model.CyNode;

/**
 * A class with a public constructor here; in Cytoscape CyNetworkView is an interface built by
 * CyNetworkViewFactory.
 */
public class CyNetworkView extends View<CyNetwork> {
	private final Map<CyNode, View<CyNode>> nodeViews = new LinkedHashMap<>();
	private final Map<CyEdge, View<CyEdge>> edgeViews = new LinkedHashMap<>();

	public CyNetworkView(CyNetwork network) {
		super(network);
	}

	public synchronized Collection<View<CyNode>> getNodeViews() {
		return follow(nodeViews, getModel().getNodeList());
	}

	public synchronized Collection<View<CyEdge>> getEdgeViews() {
		return follow(edgeViews, getModel().getEdgeList());
	}

	private static <T> Collection<View<T>> follow(Map<T, View<T>> views, List<T> current) {
		views.keySet().retainAll(current);
		for (T t : current)
			views.computeIfAbsent(t, View::new);
		return new ArrayList<>(views.values());
	}

	public void updateView() {
		// no renderer
	}
}
