// Stand-in for Cytoscape's CyRow: setting a value fires RowsSetEvent.
package org.cytoscape.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cytoscape.model.events.RowSetRecord;
import org.cytoscape.model.events.RowsSetEvent;

public class CyRow {
	private final CyTable table;
	private final Map<String, Object> values = new HashMap<>();

	CyRow(CyTable table) {
		this.table = table;
	}

	public <T> T get(String column, Class<T> type) {
		return type.cast(values.get(column));
	}

	/**
	 * Accepts any column unchecked; Cytoscape throws for an unknown column.
	 */
	public void set(String column, Object value) {
		values.put(column, value);
		table.events.fireEvent(new RowsSetEvent(table, List.of(new RowSetRecord(column))));
	}
}
