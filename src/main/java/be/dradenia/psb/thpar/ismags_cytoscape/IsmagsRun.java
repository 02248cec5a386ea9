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
 * Finds every instance of the model's spec string in the search network: distinct nodes such that
 * each motif link has an edge of its interaction (for a DIRECTED type in the same direction);
 * extra edges are allowed. Mappings that differ by a symmetry of the motif cover the same nodes
 * and edges and are reported once.
 */
public class IsmagsRun {
	private Model model;
	private volatile boolean cancelled = false;
	private CyNetwork network;
	private int n;
	// Motif links as {from, to} and their types
	private List<int[]> links = new ArrayList<>();
	private List<EdgeType> linkTypes = new ArrayList<>();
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
		model.setIgnoreNetworkChangeEvents(true);
		try {
			readMotif(spec);
			for (CyEdge edge : network.getEdgeList())
				for (CyNode node : new CyNode[] { edge.getSource(), edge.getTarget() })
					adjacentEdges.computeIfAbsent(node, k -> new ArrayList<>()).add(edge);
			mapping = new CyNode[n];
			extend(tm, 0);
		} finally {
			model.setIgnoreNetworkChangeEvents(false);
		}
		if (!cancelled)
			model.getResultPaneFactory().createResultPane(network, instances);
	}

	private void readMotif(String spec) {
		n = SpecTranslator.nodeCount(spec.length());
		int k = 0;
		for (int i = 1; i < n; i++)
			for (int j = 0; j < i; j++) {
				char c = spec.charAt(k++);
				if (c != '0') {
					links.add(Character.isUpperCase(c) ? new int[] { j, i } : new int[] { i, j });
					linkTypes.add(model.getEdgeTypeMapping().getType(c));
				}
			}
	}

	//Maps a motif node next to a mapped one, with the mapped one's neighbours as candidates
	private void extend(TaskMonitor tm, int depth) {
		if (depth == n) {
			record();
			return;
		}
		int m = Arrays.asList(mapping).indexOf(null);
		CyNode anchor = null;
		for (int[] link : links)
			for (int end = 0; end < 2 && anchor == null; end++)
				if (mapping[link[end]] != null && mapping[link[1 - end]] == null) {
					m = link[1 - end];
					anchor = mapping[link[end]];
				}
		Collection<CyNode> candidates = anchor == null ? network.getNodeList() : new LinkedHashSet<>();
		for (CyEdge edge : adjacentEdges.getOrDefault(anchor, List.of()))
			candidates.add(edge.getSource() == anchor ? edge.getTarget() : edge.getSource());
		int done = 0;
		for (CyNode candidate : candidates) {
			if (cancelled)
				return;
			if (depth == 0)
				tm.setProgress(0.8 * done++ / candidates.size());
			if (Arrays.asList(mapping).contains(candidate))
				continue;
			mapping[m] = candidate;
			if (matchesLinks(m))
				extend(tm, depth + 1);
		}
		mapping[m] = null;
	}

	//Checks the links between motif node m and the motif nodes already mapped
	private boolean matchesLinks(int m) {
		for (int l = 0; l < links.size(); l++) {
			int[] link = links.get(l);
			if ((link[0] == m || link[1] == m) && mapping[link[0]] != null && mapping[link[1]] != null && matchingEdges(l).isEmpty())
				return false;
		}
		return true;
	}

	private List<CyEdge> matchingEdges(int l) {
		CyNode from = mapping[links.get(l)[0]], to = mapping[links.get(l)[1]];
		EdgeType type = linkTypes.get(l);
		List<CyEdge> edges = new ArrayList<>();
		for (CyEdge edge : adjacentEdges.getOrDefault(from, List.of()))
			if (type.getInteraction().equals(network.getRow(edge).get("interaction", String.class))
					&& (edge.getSource() == from && edge.getTarget() == to || type.getDirection() == EdgeType.Direction.UNDIRECTED && edge.getSource() == to && edge.getTarget() == from))
				edges.add(edge);
		return edges;
	}

	//Keeps a mapping unless one with the same nodes and links, a symmetric one, was kept
	private void record() {
		Set<Object> key = new HashSet<>(Arrays.asList(mapping));
		for (int l = 0; l < links.size(); l++) {
			Object from = mapping[links.get(l)[0]], to = mapping[links.get(l)[1]], type = linkTypes.get(l);
			key.add(linkTypes.get(l).getDirection() == EdgeType.Direction.DIRECTED ? List.of(from, to, type) : Set.of(from, to, type));
		}
		if (!seen.add(key))
			return;
		instances.add(mapping.clone());
		resultCyNodes.addAll(Arrays.asList(mapping));
		for (int l = 0; l < links.size(); l++)
			resultCyEdges.addAll(matchingEdges(l));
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
