/*
 * Table model that reads each row live from the edge type mapping, in insertion order. Columns are
 * the letter, the interaction, whether the type is directed, and its colour. Only the directed and
 * colour cells can be edited; an edit changes the EdgeType itself and notifies the table's
 * listeners.
 */
package be.dradenia.psb.thpar.ismags_cytoscape.gui;

import be.dradenia.psb.thpar.ismags_cytoscape.edgetypes.EdgeType;
import be.dradenia.psb.thpar.ismags_cytoscape.edgetypes.EdgeTypeMapping;

import java.awt.Color;

import javax.swing.table.AbstractTableModel;

/**
 * Table of the edge types, read live from the mapping: letter, interaction, directed and colour.
 * Directed and colour can be edited and change the edge type.
 */
public class EdgeMapTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 1L;
	private static final String[] COLUMNS = { "Letter", "Interaction", "Directed", "Color" };
	private static final Class<?>[] CLASSES = { Character.class, String.class, Boolean.class, Color.class };
	private EdgeTypeMapping mapping;

	public EdgeMapTableModel(EdgeTypeMapping mapping) {
		this.mapping = mapping;
	}

	private EdgeType getType(int row) {
		// Walks the values in insertion order, so row 1 is the second interaction added; a row
		// past the end makes get() throw.
		return mapping.getInteractionMapping().values().stream().skip(row).findFirst().get();
	}

	public int getRowCount() {
		return mapping.getInteractionMapping().size();
	}

	public int getColumnCount() {
		return COLUMNS.length;
	}

	public String getColumnName(int column) {
		return COLUMNS[column];
	}

	public Class<?> getColumnClass(int column) {
		return CLASSES[column];
	}

	public boolean isCellEditable(int row, int column) {
		// Columns 2 and 3, so setValueAt only handles Directed and Color.
		return column >= 2;
	}

	public Object getValueAt(int row, int column) {
		EdgeType type = getType(row);
		return new Object[] { type.getLetter(), type.getInteraction(), type.getDirection() == EdgeType.Direction.DIRECTED, type.getColor() }[column];
	}

	public void setValueAt(Object value, int row, int column) {
		EdgeType type = getType(row);
		if (column == 2)
			type.setDirection((Boolean) value ? EdgeType.Direction.DIRECTED : EdgeType.Direction.UNDIRECTED);
		else
			type.setColor((Color) value);
		// Listeners of this model learn of the change only through this event.
		fireTableCellUpdated(row, column);
	}
}
