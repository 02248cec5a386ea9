// Stand-in for Cytoscape's AbstractCyAction: the desktop puts it in the Apps menu.
package org.cytoscape.application.swing;

import javax.swing.AbstractAction;

public abstract class AbstractCyAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	public AbstractCyAction(String name) {
		super(name);
	}
}
