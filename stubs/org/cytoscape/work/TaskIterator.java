// Stand-in for Cytoscape's TaskIterator: tasks in the order appended.
package org.cytoscape.work;

import java.util.Iterator;
import java.util.LinkedList;

public class TaskIterator implements Iterator<Task> {
	private final LinkedList<Task> tasks = new LinkedList<>();

	public void append(Task task) {
		tasks.add(task);
	}

	public boolean hasNext() {
		return !tasks.isEmpty();
	}

	public Task next() {
		return tasks.removeFirst();
	}
}
