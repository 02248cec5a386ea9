/*
 * Checks SpecTranslator.validSpec over a mapping of interactions pp and pd, with pd directed: five
 * strings must pass and six, the empty one included, must fail.
 */
package be.dradenia.psb.thpar.ismags_cytoscape;

import static org.junit.Assert.*;

import be.dradenia.psb.thpar.ismags_cytoscape.edgetypes.EdgeType;
import be.dradenia.psb.thpar.ismags_cytoscape.edgetypes.EdgeTypeMapping;

import org.junit.Test;

public class SpecTranslatorTest {
	@Test
	public void validSpecRules() {
		EdgeTypeMapping mapping = new EdgeTypeMapping();
		mapping.addInteraction("pp");
		mapping.addInteraction("pd");
		mapping.getInteractionMapping().get("pd").setDirection(EdgeType.Direction.DIRECTED);
		SpecTranslator translator = new SpecTranslator(mapping);
		// The spec string doubles as the assertion message, naming any failing case.
		for (String valid : new String[] { "A", "0", "AAA", "B0b", "A0B00b" })
			assertTrue(valid, translator.validSpec(valid));
		for (String invalid : new String[] { "", "AA", "AAAA", "a", "C", "A0-" })
			assertFalse(invalid, translator.validSpec(invalid));
	}
}
