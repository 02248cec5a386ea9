// Stand-in for Cytoscape's CySwingApplication: the desktop's frame.
package org.cytoscape.application.swing;

import javax.swing.JFrame;

public class CySwingApplication {
	private final JFrame frame;

	public CySwingApplication(JFrame frame) {
		this.frame = frame;
	}

	public JFrame getJFrame() {
		return frame;
	}
}
