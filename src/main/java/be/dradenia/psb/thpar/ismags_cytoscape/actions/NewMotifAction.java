/*
 * Creates a new empty network named "Motif 1", "Motif 2" and so on, gives it a view, and makes it
 * the model's motif network.
 */
package be.dradenia.psb.thpar.ismags_cytoscape.actions;

import be.dradenia.psb.thpar.ismags_cytoscape.Model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.cytoscape.app.swing.CySwingAppAdapter;
import org.cytoscape.model.CyNetwork;

/**
 * Makes a new, empty motif network with a view and selects it as the motif.
 */
public class NewMotifAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	private Model model;
	/**
	 * Per action instance, so numbering restarts if the action is recreated.
	 */
	private int count = 0;

	public NewMotifAction(Model model, String name) {
		super(name);
		this.model = model;
	}

	public void actionPerformed(ActionEvent e) {
		CySwingAppAdapter csa = model.getCsa();
		CyNetwork motif = csa.getCyNetworkFactory().createNetwork();
		motif.getRow(motif).set("name", "Motif " + ++count);
		csa.getCyNetworkManager().addNetwork(motif);
		csa.getCyNetworkViewManager().addNetworkView(csa.getCyNetworkViewFactory().createNetworkView(motif));
		// Comes last, so the model reads the spec of a network that is already registered; an
		// empty network gives "".
		model.setMotifNetwork(motif);
	}
}
