// Stand-in for Cytoscape's RowSetRecord: the column of one value set in a row.
package org.cytoscape.model.events;

public final class RowSetRecord {
	private final String column;

	public RowSetRecord(String column) {
		this.column = column;
	}

	public String getColumn() {
		return column;
	}
}
