// Stand-in for Cytoscape's RowsSetEvent.
package org.cytoscape.model.events;

import java.util.Collection;

import org.cytoscape.event.AbstractCyEvent;
import org.cytoscape.model.CyTable;

public final class RowsSetEvent extends AbstractCyEvent<CyTable> {
	private final Collection<RowSetRecord> records;

	public RowsSetEvent(CyTable source, Collection<RowSetRecord> records) {
		super(source, RowsSetListener.class);
		this.records = records;
	}

	public Collection<RowSetRecord> getPayloadCollection() {
		return records;
	}
}
