// Stand-in for Cytoscape's CyTable: rows by SUID.
package org.cytoscape.model;

import java.util.HashMap;
import java.util.Map;

import org.cytoscape.event.CyEventHelper;

public class CyTable extends CyIdentifiable {
	final CyEventHelper events;
	private final Map<Long, CyRow> rows = new HashMap<>();

	CyTable(CyEventHelper events) {
		this.events = events;
	}

	/**
	 * Package-private here, unlike Cytoscape's public getRow.
	 */
	CyRow getRow(Long key) {
		return rows.computeIfAbsent(key, k -> new CyRow(this));
	}
}
