/*
 * Searches the search network for every mapping of the spec's motif nodes onto distinct network
 * nodes where each motif link is matched by an edge of its type. The results are shown in a pane.
 * run indexes each node's edges and starts extend, which grows the mapping one motif node at a
 * time by backtracking. matchesLinks prunes a partial mapping at the first link without a matching
 * edge. record keeps a full mapping unless an earlier one had the same nodes and links.
 */
package be.dradenia.psb.thpar.ismags_cytoscape;

import be.dradenia.psb.thpar.ismags_cytoscape.edgetypes.EdgeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.cytoscape.model.CyEdge;
import org.cytoscape.model.CyNetwork;
import org.cytoscape.model.CyNode;
import org.cytoscape.work.TaskMonitor;

/**
 * Finds the instances of the spec string in the search network: distinct nodes with an edge of
 * each motif link's interaction (and direction, for DIRECTED types); extra edges are allowed.
 */
public class IsmagsRun {
	private Model model;
	/**
	 * Volatile because cancel runs on another thread than the search, which checks the flag before
	 * each candidate.
	 */
	private volatile boolean cancelled;
	private CyNetwork network;
	// Motif links as {from, to, letter}
	private List<int[]> links;
	/**
	 * Each edge is listed under both of its ends, so a self-loop appears twice under its one node.
	 */
	private Map<CyNode, List<CyEdge>> adjacentEdges = new HashMap<>();
	private CyNode[] mapping;
	private Set<Set<Object>> seen = new HashSet<>();
	private List<CyNode[]> instances = new ArrayList<>();
	private HashSet<CyNode> resultCyNodes = new HashSet<>();
	private HashSet<CyEdge> resultCyEdges = new HashSet<>();

	public IsmagsRun(Model model) {
		this.model = model;
	}

	public void run(TaskMonitor tm) {
		network = model.getSearchNetwork();
		String spec = model.getSpecString();
		tm.setStatusMessage("Searching motif " + spec);
		// Network change events are ignored during the search and turned back on in finally, even
		// if the search throws.
		model.setIgnoreNetworkChangeEvents(true);
		try {
			links = SpecTranslator.links(spec);
			for (CyEdge edge : network.getEdgeList())
				for (CyNode node : new CyNode[] { edge.getSource(), edge.getTarget() })
					adjacentEdges.computeIfAbsent(node, k -> new ArrayList<>()).add(edge);
			// The spec length must be n(n-1)/2; "AAA" gives 3 nodes, and any other length makes
			// nodeCount return -1.
			mapping = new CyNode[SpecTranslator.nodeCount(spec.length())];
			extend(tm, 0);
		} finally {
			model.setIgnoreNetworkChangeEvents(false);
		}
		if (!cancelled)
			model.getResultPaneFactory().createResultPane(network, instances);
	}

	//Maps a motif node next to a mapped one, with the mapped one's neighbours as candidates
	private void extend(TaskMonitor tm, int depth) {
		if (depth == mapping.length) {
			record();
			return;
		}
		// Used when no link reaches a mapped node: the first unmapped motif node, tried on every
		// network node.
		int m = Arrays.asList(mapping).indexOf(null);
		CyNode anchor = null;
		// The first link in list order with exactly one mapped end sets m and the anchor, and
		// later links are then skipped. For "AAA" at depth 1, link {0,1} gives m = 1, anchored on
		// mapping[0].
		for (int[] link : links)
			for (int end = 0; end < 2 && anchor == null; end++)
				if (mapping[link[end]] != null && mapping[link[1 - end]] == null) {
					m = link[1 - end];
					anchor = mapping[link[end]];
				}
		// The LinkedHashSet drops neighbours repeated by parallel edges and keeps edge order. With
		// no anchor the loop below adds nothing, because no key of adjacentEdges is null.
		Collection<CyNode> candidates = anchor == null ? network.getNodeList() : new LinkedHashSet<>();
		for (CyEdge edge : adjacentEdges.getOrDefault(anchor, List.of()))
			candidates.add(edge.getSource() == anchor ? edge.getTarget() : edge.getSource());
		int done = 0;
		for (CyNode candidate : candidates) {
			if (cancelled)
				return;
			if (depth == 0)
				tm.setProgress(0.8 * done++ / candidates.size());
			// Keeps motif nodes on distinct network nodes; this also rejects the anchor when it is
			// reached through a self-loop.
			if (Arrays.asList(mapping).contains(candidate))
				continue;
			mapping[m] = candidate;
			if (matchesLinks(m))
				extend(tm, depth + 1);
		}
		// Frees m so the caller can try its next candidate.
		mapping[m] = null;
	}

	//Checks the links between motif node m and the motif nodes already mapped
	private boolean matchesLinks(int m) {
		for (int[] link : links)
			if ((link[0] == m || link[1] == m) && mapping[link[0]] != null && mapping[link[1]] != null && matchingEdges(link).isEmpty())
				return false;
		return true;
	}

	/**
	 * Every edge of the link's type that joins its mapped ends: from→to for a DIRECTED type,
	 * either way for an UNDIRECTED one.
	 */
	private List<CyEdge> matchingEdges(int[] link) {
		CyNode from = mapping[link[0]], to = mapping[link[1]];
		EdgeType type = model.getEdgeTypeMapping().getType((char) link[2]);
		List<CyEdge> edges = new ArrayList<>();
		for (CyEdge edge : adjacentEdges.getOrDefault(from, List.of()))
			if (type.getInteraction().equals(network.getRow(edge).get("interaction", String.class))
					&& (edge.getSource() == from && edge.getTarget() == to || type.getDirection() == EdgeType.Direction.UNDIRECTED && edge.getSource() == to && edge.getTarget() == from))
				edges.add(edge);
		return edges;
	}

	//Keeps a mapping unless one with the same nodes and links, a symmetric one, was kept
	private void record() {
		// On a triangle c, d, e, all six orders of "AAA" give the key {c, d, e, {c,d,A}, {c,e,A},
		// {d,e,A}}, so the triangle is kept once.
		Set<Object> key = new HashSet<>(Arrays.asList(mapping));
		for (int[] link : links) {
			EdgeType type = model.getEdgeTypeMapping().getType((char) link[2]);
			Object from = mapping[link[0]], to = mapping[link[1]];
			key.add(type.getDirection() == EdgeType.Direction.DIRECTED ? List.of(from, to, type) : Set.of(from, to, type));
		}
		if (!seen.add(key))
			return;
		// Cloned because mapping keeps changing as the search backtracks.
		instances.add(mapping.clone());
		resultCyNodes.addAll(Arrays.asList(mapping));
		for (int[] link : links)
			resultCyEdges.addAll(matchingEdges(link));
	}

	public void cancel() {
		cancelled = true;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public HashSet<CyNode> getResultCyNodes() {
		return resultCyNodes;
	}

	public HashSet<CyEdge> getResultCyEdges() {
		return resultCyEdges;
	}
}
