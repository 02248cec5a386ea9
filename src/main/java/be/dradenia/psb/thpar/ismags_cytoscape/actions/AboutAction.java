/*
 * Registers an "About" menu action that shows a one-line description of the app in a dialog
 * centred on the given frame.
 */
package be.dradenia.psb.thpar.ismags_cytoscape.actions;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.cytoscape.application.CyApplicationManager;
import org.cytoscape.application.swing.AbstractCyAction;

/**
 * Shows what the app does in a message dialog over the frame.
 */
public class AboutAction extends AbstractCyAction {
	private static final long serialVersionUID = 1L;
	private JFrame frame;

	public AboutAction(CyApplicationManager cyApplicationManager, JFrame frame, String name) {
		super(name);
		this.frame = frame;
	}

	public void actionPerformed(ActionEvent e) {
		// Blocks until the user closes the message dialog.
		JOptionPane.showMessageDialog(frame, "ISMAGS finds every instance of a motif in a network.");
	}
}
