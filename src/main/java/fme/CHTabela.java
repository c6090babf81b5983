/*
 * Presents a CBTabela's rows (String[] entries in tab.dados) as a Swing table model that shows
 * only the visible columns and maps each view column back to its model column through vis. start
 * must run first, because model, vis and j stay null until then, and column(), fire() and every
 * set_col_* method rely on them. The set_col_* methods size each column as a fraction of width and
 * attach renderers and editors. Edits go back to tab.update with the model column index.
 * Subclasses such as CHTabQuadro override row_editable to lock rows.
 */
package fme;


import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

// Liga uma CBTabela à sua JTable: modelo (só as colunas visíveis), larguras, alinhamentos e editores
class CHTabela {

	CBTabela tab;
	JTable_Tip j;
	int width = 600;
	boolean linhas_fixas = false;
	int[] vis;                 // coluna do modelo de cada coluna visível
	AbstractTableModel model;

	void start(CBTabela t, JTable_Tip table) {
		tab = t;
		j = table;
		int n = 0;
		// Two passes: the first counts the visible columns and the second fills vis. For example,
		// visibility false, true, false, true gives vis = {1, 3}.
		for (int i = 0; i < t.cols.length; i++) if (t.cols[i].visible) n++;
		vis = new int[n];
		n = 0;
		for (int i = 0; i < t.cols.length; i++) if (t.cols[i].visible) vis[n++] = i;
		model = new AbstractTableModel() {
			public int getRowCount() { return tab.dados.size(); }
			public int getColumnCount() { return vis.length; }
			public String getColumnName(int c) {
				String s = tab.cols[vis[c]].title;
				return s == null ? "" : fmeFrame.clean(s);
			}
			// Reporting Boolean.class makes JTable use its check-box renderer and editor for
			// columns flagged by set_col_check.
			public Class getColumnClass(int c) { return tab.cols[vis[c]].is_check ? Boolean.class : String.class; }
			public boolean isCellEditable(int r, int c) { return tab.cols[vis[c]].editable && row_editable(r); }
			public Object getValueAt(int r, int c) {
				String v = ((String[]) tab.dados.elementAt(r))[vis[c]];
				// Check cells store "1" for true. Any other string, including an empty one, reads
				// as false.
				return tab.cols[vis[c]].is_check ? Boolean.valueOf(v.equals("1")) : v;
			}
			public void setValueAt(Object value, int r, int c) {
				// Converts back to the stored form: true becomes "1", false and null become "",
				// and anything else becomes its toString.
				String v = value instanceof Boolean ? (((Boolean) value).booleanValue() ? "1" : "") : (value == null ? "" : value.toString());
				tab.update(r, vis[c], v);
			}
		};
		j.setModel(model);
		j.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		j.getTableHeader().setReorderingAllowed(false);
		j.setSurrendersFocusOnKeystroke(true);
	}

	/**
	 * Every row is editable here. isCellEditable combines this with the column's editable flag.
	 */
	boolean row_editable(int row) {
		return true;
	}

	/**
	 * Makes the JTable reread the row count and all cells after tab.dados changes outside the
	 * model.
	 */
	void fire() {
		model.fireTableDataChanged();
	}

	// coluna da vista de uma coluna do modelo
	TableColumn column(int modelCol) {
		// Returns null when the model column is hidden, so callers must pass a visible column.
		for (int i = 0; i < vis.length; i++)
			if (vis[i] == modelCol) return j.getColumnModel().getColumn(i);
		return null;
	}

	private TableColumn set_col(int modelCol, double w, String align) {
		TableColumn c = column(modelCol);
		// w is a fraction of width: 0.25 with width 600 gives 150 pixels. The actual width is set
		// too, because auto-resize is off.
		c.setPreferredWidth((int) (w * width));
		c.setWidth((int) (w * width));
		DefaultTableCellRenderer r = new DefaultTableCellRenderer();
		// "R" aligns right and "C" centres. Any other value, including null, aligns left.
		r.setHorizontalAlignment("R".equals(align) ? SwingConstants.RIGHT : "C".equals(align) ? SwingConstants.CENTER : SwingConstants.LEFT);
		c.setCellRenderer(r);
		return c;
	}

	void set_col_text(int modelCol, double w, String align) {
		final CFType vld = tab.cols[modelCol].vld;
		final JTextField f = new JTextField();
		f.setFont(j.getFont());
		set_col(modelCol, w, align).setCellEditor(new DefaultCellEditor(f) {
			// Returning false keeps the editor open, so an invalid value never reaches the model.
			// A valid one is reformatted first, so the model receives the formatted text.
			public boolean stopCellEditing() {
				String erro = vld == null ? null : vld.valida(f.getText());
				if (erro != null) {
					JOptionPane.showMessageDialog(fmeMain.frame, erro, "Valor inválido", JOptionPane.WARNING_MESSAGE);
					return false;
				}
				if (vld != null) f.setText(vld.formata(f.getText()));
				return super.stopCellEditing();
			}
		});
	}

	void set_col_check(int modelCol, double w) {
		tab.cols[modelCol].is_check = true;
		TableColumn c = column(modelCol);
		c.setPreferredWidth((int) (w * width));
		c.setWidth((int) (w * width));
	}

	void set_col_comboS(int modelCol, double w, String align, CTabela t, int showCol, int popupWidth) {
		set_col(modelCol, w, align).setCellEditor(new DefaultCellEditor(combo(t, showCol, popupWidth)));
	}

	void set_col_comboF(int modelCol, double w, String align, CTabela t, int showCol, int popupWidth) {
		set_col(modelCol, w, align).setCellEditor(new FilteredCellEditor(combo(t, showCol, popupWidth), t));
	}

	private JComboBox combo(CTabela t, int showCol, int popupWidth) {
		SteppedComboBox cb = new SteppedComboBox();
		cb.setFont(j.getFont());
		cb.popupWidth = popupWidth;
		// The leading empty item lets the user clear the cell. The other items are the showCol
		// texts of t.rows() at the time the editor is built.
		cb.addItem("");
		for (int i = 0; i < t.rows().size(); i++) cb.addItem(((String[]) t.rows().elementAt(i))[showCol]);
		return cb;
	}

	void set_col_text_area(int modelCol, double w, JTableMultiLineSupport m) {
		TableColumn c = set_col(modelCol, w, "L");
		c.setCellRenderer(m);
		c.setCellEditor(m.editor);
	}

	// termina a edição de uma célula (ou desiste dela se o valor não for aceite)
	void stop_editing() {
		// If the editor refuses the value, cancelling throws away the typed text, so editing
		// always ends.
		if (j.isEditing() && !j.getCellEditor().stopCellEditing()) j.getCellEditor().cancelCellEditing();
	}
}
