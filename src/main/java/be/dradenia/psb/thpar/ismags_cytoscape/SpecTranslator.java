package be.dradenia.psb.thpar.ismags_cytoscape;

import be.dradenia.psb.thpar.ismags_cytoscape.edgetypes.EdgeType;
import be.dradenia.psb.thpar.ismags_cytoscape.edgetypes.EdgeTypeMapping;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cytoscape.model.CyEdge;
import org.cytoscape.model.CyNetwork;
import org.cytoscape.model.CyNode;

/**
 * Translates between a motif network and its spec string: a character per node pair (1,0), (2,0),
 * (2,1), (3,0), ...: '0' or a type's letter. Lower case, for DIRECTED types only, is a link from
 * the later node to the earlier one.
 */
public class SpecTranslator {
	private EdgeTypeMapping mapping;

	public SpecTranslator(EdgeTypeMapping mapping) {
		this.mapping = mapping;
	}

	/** n for a spec of length n(n-1)/2, else -1 */
	public static int nodeCount(int length) {
		int n = 1;
		while (n * (n - 1) / 2 < length)
			n++;
		return n * (n - 1) / 2 == length ? n : -1;
	}

	public boolean validSpec(String spec) {
		if (spec.isEmpty() || nodeCount(spec.length()) < 0)
			return false;
		for (char c : spec.toCharArray()) {
			EdgeType type = mapping.getType(c);
			if (c != '0' && (type == null || Character.isLowerCase(c) && type.getDirection() != EdgeType.Direction.DIRECTED))
				return false;
		}
		return true;
	}

	/** The spec's links as {from node, to node, character} */
	public static List<int[]> links(String spec) {
		List<int[]> links = new ArrayList<>();
		int k = 0;
		for (int i = 1; i < nodeCount(spec.length()); i++)
			for (int j = 0; j < i; j++) {
				char c = spec.charAt(k++);
				if (c != '0')
					links.add(Character.isUpperCase(c) ? new int[] { j, i, c } : new int[] { i, j, c });
			}
		return links;
	}

	/** Makes the motif network hold exactly the spec's nodes, named "1".."n", and its links. */
	public void updateNetworkWithSpec(Model model, String spec) throws InvalidSpecStringException {
		CyNetwork motif = model.getMotifNetwork();
		if (motif == null || !validSpec(spec))
			throw new InvalidSpecStringException("Invalid spec string or no motif: " + spec);
		model.setIgnoreNetworkChangeEvents(true);
		try {
			motif.removeNodes(motif.getNodeList());
			CyNode[] nodes = new CyNode[nodeCount(spec.length())];
			for (int i = 0; i < nodes.length; i++) {
				nodes[i] = motif.addNode();
				motif.getRow(nodes[i]).set("name", String.valueOf(i + 1));
			}
			for (int[] link : links(spec)) {
				EdgeType type = mapping.getType((char) link[2]);
				CyEdge edge = motif.addEdge(nodes[link[0]], nodes[link[1]], type.getDirection() == EdgeType.Direction.DIRECTED);
				motif.getRow(edge).set("interaction", type.getInteraction());
			}
		} finally {
			model.setIgnoreNetworkChangeEvents(false);
		}
	}

	/** The spec string of a network; edges of no known type are skipped. */
	public String getSpecString(CyNetwork network) {
		List<CyNode> nodes = network.getNodeList();
		char[] spec = new char[nodes.size() * (nodes.size() - 1) / 2];
		Arrays.fill(spec, '0');
		for (CyEdge edge : network.getEdgeList()) {
			EdgeType type = mapping.getInteractionMapping().get(network.getRow(edge).get("interaction", String.class));
			int source = nodes.indexOf(edge.getSource()), target = nodes.indexOf(edge.getTarget());
			if (type == null || source == target)
				continue;
			int later = Math.max(source, target);
			boolean reverse = type.getDirection() == EdgeType.Direction.DIRECTED && source > target;
			spec[later * (later - 1) / 2 + Math.min(source, target)] = reverse ? Character.toLowerCase(type.getLetter()) : type.getLetter();
		}
		return new String(spec);
	}
}
