/*
 * Combo box field over a table: the box shows designations, and the field value is the matching
 * code, translated with lookup in both directions. Selection changes go through changed().
 */
package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;

// Lista de escolha preenchida com a coluna 1 (designação) de uma tabela; o valor é o código (coluna 0)
class CHCampo_Combo extends CHCampo {

	CTabela t;
	JComboBox c;

	CHCampo_Combo(String tag, CTabela t, JComboBox c, CBRegisto owner) {
		super(tag, null, owner);
		this.t = t;
		this.c = c;
		t._populateComboBox(c);
		c.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { changed(); }
		});
	}

	String getStringValue() {
		Object sel = c.getSelectedItem();
		if (sel == null || sel.toString().length() == 0) return "";
		return t.lookup(1, sel.toString(), 0);
	}

	void setStringValue(String s) {
		if (s.length() == 0) {
			// A blank value selects the first item, and only when it is not already selected, so
			// no extra action event fires.
			if (c.getItemCount() > 0 && c.getSelectedIndex() != 0) c.setSelectedIndex(0);
			return;
		}
		String nome = t.lookup(0, s, 1);
		// When the code is hidden by a filtered table, the filter is cleared and the box
		// repopulated so the name can be selected.
		if (((javax.swing.DefaultComboBoxModel) c.getModel()).getIndexOf(nome) < 0 && t instanceof CTabelaF1) {
			((CTabelaF1) t).clear_filter();
			t._populateComboBox(c);
		}
		c.setSelectedItem(nome);
	}

	JComponent getComponent() {
		return c;
	}
}
