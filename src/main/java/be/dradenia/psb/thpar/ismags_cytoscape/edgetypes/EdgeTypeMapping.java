package be.dradenia.psb.thpar.ismags_cytoscape.edgetypes;

import java.awt.Color;
import java.util.LinkedHashMap;

/**
 * Maps each interaction to its edge type, in the order the interactions were first seen. A new
 * interaction gets the next letter (A, B, ...) and a hue of its own.
 */
public class EdgeTypeMapping {
	private LinkedHashMap<String, EdgeType> interactionMapping = new LinkedHashMap<>();

	public LinkedHashMap<String, EdgeType> getInteractionMapping() {
		return interactionMapping;
	}

	public void addInteraction(String interaction) {
		int n = interactionMapping.size();
		// Golden ratio steps keep the hues apart however many types there are.
		interactionMapping.computeIfAbsent(interaction, i -> new EdgeType(i, (char) ('A' + n), Color.getHSBColor(n * 0.618f % 1, 0.8f, 0.9f)));
	}

	/** The type whose letter is this character in upper case, or null. */
	public EdgeType getType(char c) {
		for (EdgeType type : interactionMapping.values())
			if (type.getLetter() == Character.toUpperCase(c))
				return type;
		return null;
	}
}
