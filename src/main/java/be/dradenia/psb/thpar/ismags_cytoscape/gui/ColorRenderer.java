/*
 * Draws each colour cell as a label filled with the cell's colour, reusing one label for every
 * cell.
 */
package be.dradenia.psb.thpar.ismags_cytoscape.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Shows a colour cell as a plain patch of that colour.
 */
public class ColorRenderer extends JLabel implements TableCellRenderer {
	private static final long serialVersionUID = 1L;

	public ColorRenderer() {
		// A JLabel paints its background only when opaque.
		setOpaque(true);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		setBackground((Color) value);
		return this;
	}
}
