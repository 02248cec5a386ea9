// Stand-in for Cytoscape's TaskFactory.
package org.cytoscape.work;

public interface TaskFactory {
	TaskIterator createTaskIterator();

	boolean isReady();
}
