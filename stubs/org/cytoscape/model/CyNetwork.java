// Stand-in for Cytoscape's CyNetwork: nodes, edges and default tables; changes fire events.
package org.cytoscape.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.cytoscape.event.CyEventHelper;
import org.cytoscape.model.events.AddedEdgesEvent;
import org.cytoscape.model.events.AddedNodesEvent;
import org.cytoscape.model.events.RemovedEdgesEvent;
import org.cytoscape.model.events.RemovedNodesEvent;

public class CyNetwork extends CyIdentifiable {
	private final CyEventHelper events;
	private final List<CyNode> nodes = new ArrayList<>();
	private final List<CyEdge> edges = new ArrayList<>();
	private final CyTable nodeTable, edgeTable, networkTable;

	CyNetwork(CyEventHelper events) {
		this.events = events;
		nodeTable = new CyTable(events);
		edgeTable = new CyTable(events);
		networkTable = new CyTable(events);
	}

	public CyNode addNode() {
		CyNode node = new CyNode();
		nodes.add(node);
		// Fires an AddedNodesEvent at once for each node, where Cytoscape batches added nodes into
		// later events.
		events.fireEvent(new AddedNodesEvent(this));
		return node;
	}

	/**
	 * The directed flag is ignored here, while Cytoscape's CyNetwork records it on the edge.
	 */
	public CyEdge addEdge(CyNode source, CyNode target, boolean directed) {
		CyEdge edge = new CyEdge(source, target);
		edges.add(edge);
		events.fireEvent(new AddedEdgesEvent(this));
		return edge;
	}

	/** Removes the nodes with their edges. */
	public boolean removeNodes(Collection<CyNode> gone) {
		removeEdges(edges.stream().filter(e -> gone.contains(e.getSource()) || gone.contains(e.getTarget())).toList());
		boolean removed = nodes.removeAll(gone);
		events.fireEvent(new RemovedNodesEvent(this));
		return removed;
	}

	public boolean removeEdges(Collection<CyEdge> gone) {
		boolean removed = edges.removeAll(gone);
		events.fireEvent(new RemovedEdgesEvent(this));
		return removed;
	}

	public List<CyNode> getNodeList() {
		return new ArrayList<>(nodes);
	}

	public List<CyEdge> getEdgeList() {
		return new ArrayList<>(edges);
	}

	public int getNodeCount() {
		return nodes.size();
	}

	public CyRow getRow(CyIdentifiable entry) {
		CyTable table = entry instanceof CyNode ? nodeTable : entry instanceof CyEdge ? edgeTable : networkTable;
		return table.getRow(entry.getSUID());
	}

	public CyTable getDefaultEdgeTable() {
		return edgeTable;
	}

	public String toString() {
		return getRow(this).get("name", String.class);
	}
}
