/*
 * Edits a colour cell with a button. Clicking the button opens a colour chooser, and editing ends
 * at once with the chosen colour.
 */
package be.dradenia.psb.thpar.ismags_cytoscape.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Edits a colour cell with a button that opens a colour chooser.
 */
public class ColorEditor extends AbstractCellEditor implements TableCellEditor {
	private static final long serialVersionUID = 1L;
	private JButton button = new JButton();
	private Color color;

	public ColorEditor() {
		button.addActionListener(e -> {
			//A cancelled chooser keeps the old colour
			Color chosen = JColorChooser.showDialog(button, "Edge type colour", color);
			if (chosen != null)
				color = chosen;
			// Runs after a cancelled chooser too; the table then writes back the unchanged colour.
			fireEditingStopped();
		});
	}

	public Object getCellEditorValue() {
		return color;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// Holds the cell's current colour so that a cancelled chooser returns it.
		color = (Color) value;
		button.setBackground(color);
		return button;
	}
}
