/*
 * Each test starts the app on a Desktop with a new frame, imports the example network, and
 * collects the west panel's components so the widgets can be found by class and order. Tests drive
 * the app through these widgets, as a user would. They then check the networks, their views, the
 * spec field, the edge type table and the panels registered as services. run waits for the run
 * dialog to close and returns the text of the new east results pane.
 */
package be.dradenia.psb.thpar.ismags_cytoscape;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.cytoscape.app.swing.CySwingAppAdapter;
import org.cytoscape.application.swing.CytoPanelComponent;
import org.cytoscape.application.swing.CytoPanelName;
import org.cytoscape.model.CyEdge;
import org.cytoscape.model.CyNetwork;
import org.cytoscape.model.CyNode;
import org.cytoscape.view.model.CyNetworkView;
import org.cytoscape.view.model.View;
import org.cytoscape.view.presentation.property.ArrowShapeVisualProperty;
import org.cytoscape.view.presentation.property.BasicVisualLexicon;
import org.junit.Before;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

import standin.Desktop;

/** Starts the app as the desktop does, loads the example network and uses the side panel. */
public class AppTest {
	private BundleContext context;
	private CySwingAppAdapter csa;
	private CyNetwork example;
	/**
	 * Every component of the side panel in depth-first order, as filled by collect.
	 */
	private List<Component> parts = new ArrayList<>();
	private JComboBox<?> search, motif;
	private JTextField edit;
	private JButton newButton, runButton;
	private JTable table;

	@Before
	public void startApp() throws Exception {
		context = Desktop.start(new JFrame());
		csa = context.getService(context.getServiceReference(CySwingAppAdapter.class));
		example = Desktop.importSif(csa, Path.of("stubs/example.sif"));
		collect(panels(CytoPanelName.WEST).get(0).getComponent());
		search = (JComboBox<?>) find(JComboBox.class, 0);
		motif = (JComboBox<?>) find(JComboBox.class, 1);
		newButton = (JButton) find(JButton.class, 0);
		runButton = (JButton) find(JButton.class, 1);
		edit = (JTextField) find(JTextField.class, 0);
		table = (JTable) find(JTable.class, 0);
	}

	private void collect(Component c) {
		parts.add(c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				collect(child);
	}

	private Component find(Class<?> type, int index) {
		// Matches the exact class, not subclasses; get() throws if fewer components match.
		return parts.stream().filter(c -> c.getClass() == type).skip(index).findFirst().get();
	}

	private List<CytoPanelComponent> panels(CytoPanelName name) throws Exception {
		List<CytoPanelComponent> panels = new ArrayList<>();
		for (ServiceReference<CytoPanelComponent> ref : context.getServiceReferences(CytoPanelComponent.class, null))
			if (context.getService(ref).getCytoPanelName() == name)
				panels.add(context.getService(ref));
		return panels;
	}

	private CyNetwork newMotif(String spec) {
		newButton.doClick();
		edit.setText(spec);
		// Typing into the field updates the motif network that the New click selected.
		return (CyNetwork) motif.getSelectedItem();
	}

	/** Runs the motif on the network with the Run button; the new results pane's text, or null. */
	private String run(CyNetwork network, String spec, Runnable whileRunning) throws Exception {
		// Taken first so that the new results pane can be found as the difference.
		List<CytoPanelComponent> before = panels(CytoPanelName.EAST);
		search.setSelectedItem(network);
		newMotif(spec);
		runButton.doClick();
		whileRunning.run();
		// Polls every 10 ms until no dialog is displayable, and fails after 20 seconds.
		for (long end = System.currentTimeMillis() + 20000; Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof JDialog && w.isDisplayable());) {
			assertTrue(System.currentTimeMillis() < end);
			Thread.sleep(10);
		}
		List<CytoPanelComponent> results = panels(CytoPanelName.EAST);
		results.removeAll(before);
		// null means the run made no pane, as after a cancel.
		return results.isEmpty() ? null : ((JTextArea) ((JScrollPane) results.get(0).getComponent()).getViewport().getView()).getText();
	}

	private CyNetworkView view(CyNetwork network) {
		return csa.getCyNetworkViewManager().getNetworkViews(network).iterator().next();
	}

	private CyNetwork load(String sif) throws Exception {
		Path file = Files.createTempFile("net", ".sif");
		Files.writeString(file, sif);
		return Desktop.importSif(csa, file);
	}

	@Test
	public void startRegistersSidePanelAndAbout() throws Exception {
		assertEquals("ISMAGS", panels(CytoPanelName.WEST).get(0).getTitle());
		Action about = context.getService(context.getServiceReferences(Action.class, null).iterator().next());
		assertEquals("About...", about.getValue(Action.NAME));
		assertEquals(example, search.getModel().getElementAt(0));
	}

	@Test
	public void newMotifAndSpecTyping() {
		CyNetwork net = newMotif("AA");
		// "AA" has length 2, which is not n(n-1)/2, so the motif stays empty; "AAA" gives 3 nodes
		// and 3 edges. "AAX" is rejected because no type has the letter X, so the motif keeps its
		// 3 edges.
		assertEquals("Motif 1", net.toString());
		assertEquals(1, csa.getCyNetworkViewManager().getNetworkViews(net).size());
		assertEquals(0, net.getNodeCount()); // partial spec: nothing changes
		edit.setText("AAA");
		assertEquals(3, net.getNodeCount());
		assertEquals("pp", net.getRow(net.getEdgeList().get(0)).get("interaction", String.class));
		edit.setText("AAX");
		assertEquals(3, net.getEdgeList().size());
	}

	@Test
	public void motifEditsUpdateSpecAndRunButton() {
		CyNetwork net = newMotif("AAA");
		assertEquals(false, runButton.isEnabled());
		search.setSelectedItem(example);
		assertTrue(runButton.isEnabled());
		// Removing the edge of pair (1,0) blanks the first character. Retyping the next edge as
		// "pd" (letter B) and adding a fourth node then gives a spec of length 6.
		net.removeEdges(List.of(net.getEdgeList().get(0)));
		assertEquals("0AA", edit.getText());
		net.getRow(net.getEdgeList().get(0)).set("interaction", "pd");
		net.addNode();
		assertEquals("0BA000", edit.getText());
		// Changes to the search network leave the spec alone, and reselecting the motif rereads
		// the same spec.
		example.removeEdges(example.getEdgeList());
		assertEquals("0BA000", edit.getText());
		newMotif("");
		motif.setSelectedItem(net);
		assertEquals("0BA000", edit.getText());
	}

	@Test
	public void edgeTypeTableChangesStyleAndMotif() {
		CyNetwork net = newMotif("0B0");
		search.setSelectedItem(example);
		assertEquals("pd", table.getValueAt(1, 1));
		CyEdge before = net.getEdgeList().get(0);
		// Making pd directed replaces the motif's edge with a new one. In "0b0" the lower case
		// puts the edge from node 2 to node 0, and the lower case survives the added node.
		table.setValueAt(true, 1, 2);
		table.setValueAt(Color.GREEN, 0, 3);
		assertNotSame(before, net.getEdgeList().get(0));
		edit.setText("0b0");
		assertEquals(net.getNodeList().get(2), net.getEdgeList().get(0).getSource());
		net.addNode();
		assertEquals("0b0000", edit.getText());
		// pp edges should be green with no arrow, and pd edges should have the table's colour and
		// a delta arrow.
		for (View<CyEdge> v : view(example).getEdgeViews()) {
			boolean pp = example.getRow(v.getModel()).get("interaction", String.class).equals("pp");
			assertEquals(pp ? Color.GREEN : table.getValueAt(1, 3), v.getVisualProperty(BasicVisualLexicon.EDGE_STROKE_UNSELECTED_PAINT));
			assertEquals(pp ? ArrowShapeVisualProperty.NONE : ArrowShapeVisualProperty.DELTA, v.getVisualProperty(BasicVisualLexicon.EDGE_TARGET_ARROW_SHAPE));
		}
	}

	@Test
	public void destroyedAndAddedNetworksAndSessionReset() {
		CyNetwork net = newMotif("A");
		search.setSelectedItem(example);
		// Destroying the selected search network clears only the search selection. A new session
		// then empties both lists, the spec field and the table.
		csa.getCyNetworkManager().destroyNetwork(example);
		assertNull(search.getSelectedItem());
		assertEquals(net, motif.getSelectedItem());
		newMotif("");
		assertEquals(2, search.getModel().getSize());
		assertEquals(2, motif.getModel().getSize());
		Desktop.newSession(csa);
		assertNull(motif.getSelectedItem());
		assertEquals(0, search.getModel().getSize());
		assertEquals("", edit.getText());
		assertEquals(0, table.getRowCount());
	}

	@Test
	public void trianglesFoundOnceAndHighlighted() throws Exception {
		String text = run(example, "AAA", () -> {});
		// Two triangles are reported once each, with names drawn from c, d, e. Nodes a to e should
		// stay opaque and the others faded to 20, with six edges opaque.
		assertTrue(text, text.startsWith("2 instances found\n") && text.matches("(?s).*\\b[cde] [cde] [cde] .*"));
		for (View<CyNode> v : view(example).getNodeViews()) {
			boolean in = "abcde".contains(example.getRow(v.getModel()).get("name", String.class));
			assertEquals(in ? 255 : 20, (int) v.getVisualProperty(BasicVisualLexicon.NODE_TRANSPARENCY));
		}
		assertEquals(6, view(example).getEdgeViews().stream().filter(v -> v.getVisualProperty(BasicVisualLexicon.EDGE_TRANSPARENCY) == 255).count());
	}

	@Test
	public void directionDistinctNodesAndAbsentType() throws Exception {
		// With pd directed, "BbB" is the cycle 0→1, 2→0, 1→2, found once on e, f, g. "BBB" (0→1,
		// 0→2, 1→2) is not found.
		table.setValueAt(true, 1, 2);
		assertTrue(run(example, "BbB", () -> {}).startsWith("1 instances found\ne f g"));
		assertEquals("0 instances found\n", run(example, "BBB", () -> {}));
		CyNetwork pair = load("x pp y\n");
		// A two-node network can't hold the three distinct nodes of "A0A", and it has no pd edge
		// for "B".
		assertEquals("0 instances found\n", run(pair, "A0A", () -> {}));
		assertEquals("0 instances found\n", run(pair, "B", () -> {}));
	}

	@Test
	public void cancelStopsTheRun() throws Exception {
		StringBuilder clique = new StringBuilder();
		// Forty nodes with every pair linked by pp, searched for a 7-node clique (21 characters),
		// keep the search busy long enough to press Cancel.
		for (int i = 0; i < 40; i++)
			for (int j = 0; j < i; j++)
				clique.append(i + " pp " + j + "\n");
		CyNetwork big = load(clique.toString());
		assertNull(run(big, "AAAAAAAAAAAAAAAAAAAAA", () -> {
			JDialog dialog = (JDialog) Arrays.stream(Window.getWindows()).filter(w -> w instanceof JDialog && w.isDisplayable()).findFirst().get();
			((JButton) dialog.getContentPane().getComponent(1)).doClick();
		}));
		// A cancelled run leaves every node fully opaque.
		for (View<CyNode> v : view(big).getNodeViews())
			assertEquals(255, (int) v.getVisualProperty(BasicVisualLexicon.NODE_TRANSPARENCY));
	}
}
