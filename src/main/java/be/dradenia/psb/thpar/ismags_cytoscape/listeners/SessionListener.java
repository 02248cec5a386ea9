/*
 * Resets the shared Model after a Cytoscape session finishes loading, so no state tied to the
 * previous session's networks remains; the before-load event is accepted but does nothing.
 */
package be.dradenia.psb.thpar.ismags_cytoscape.listeners;

import be.dradenia.psb.thpar.ismags_cytoscape.Model;

import org.cytoscape.session.events.SessionAboutToBeLoadedEvent;
import org.cytoscape.session.events.SessionAboutToBeLoadedListener;
import org.cytoscape.session.events.SessionLoadedEvent;
import org.cytoscape.session.events.SessionLoadedListener;

public class SessionListener implements SessionAboutToBeLoadedListener, SessionLoadedListener {
	private Model model;
	public SessionListener(Model model) {
		this.model = model;
	}

	/**
	 * Left empty; the reset waits until loading has completed.
	 */
	@Override
	public void handleEvent(SessionAboutToBeLoadedEvent e) {
	}

	@Override
	public void handleEvent(SessionLoadedEvent e) {
		model.reset();
	}
}
