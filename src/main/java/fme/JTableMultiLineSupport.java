/*
 * Text area used as a cell renderer that wraps long text at word boundaries. A plain single-line
 * text editor is paired with it.
 */
package fme;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

// Coluna de texto com várias linhas: mostra o texto com mudança de linha
class JTableMultiLineSupport extends JTextArea implements TableCellRenderer {

	/**
	 * set_col_text_area in CHTabela installs this as the column's editor.
	 */
	DefaultCellEditor editor = new DefaultCellEditor(new JTextField());

	JTableMultiLineSupport() {
		setLineWrap(true);
		setWrapStyleWord(true);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		setText(value == null ? "" : value.toString());
		setFont(table.getFont());
		// The same component serves every cell, so text, font and background are reset on each
		// call.
		setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		return this;
	}
}
