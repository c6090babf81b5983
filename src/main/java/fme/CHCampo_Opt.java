package fme;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultButtonModel;
import javax.swing.JCheckBox;
import javax.swing.JComponent;

// Opção: o valor é a opção da caixa marcada (options[i] para o i-ésimo componente), "" se nenhuma
class CHCampo_Opt extends CHCampo {

	/**
	 * options and componentes pair by index. Extra entries on either side are ignored.
	 */
	String[] options = {};
	Vector componentes = new Vector();
	JCheckBox dummy = null;   // caixa escondida do ButtonGroup que serve para limpar

	CHCampo_Opt(String tag, CBRegisto owner) {
		super(tag, null, owner);
	}

	CHCampo_Opt(String tag, String[] options, CBRegisto owner) {
		super(tag, null, owner);
		this.options = options;
	}

	/**
	 * Replaces the whole option list.
	 */
	void setOptions(String... options) {
		this.options = options;
	}

	void addComponent(JCheckBox c) {
		componentes.add(c);
		c.addItemListener(new ItemListener() {
			// Fires on both select and deselect, so switching within a group calls changed()
			// twice.
			public void itemStateChanged(ItemEvent e) { changed(); }
		});
	}

	String getStringValue() {
		for (int i = 0; i < componentes.size() && i < options.length; i++)
			if (((JCheckBox) componentes.elementAt(i)).isSelected()) return options[i];
		return "";
	}

	/**
	 * An unknown or empty value deselects every box.
	 */
	void setStringValue(String s) {
		for (int i = 0; i < componentes.size() && i < options.length; i++)
			if (options[i].equals(s)) {
				((JCheckBox) componentes.elementAt(i)).setSelected(true);
				return;
			}
		for (int i = 0; i < componentes.size(); i++) {
			JCheckBox c = (JCheckBox) componentes.elementAt(i);
			// uma caixa de um ButtonGroup desmarca-se marcando a caixa escondida, se for do mesmo grupo
			ButtonGroup g = ((DefaultButtonModel) c.getModel()).getGroup();
			if (c.isSelected() && dummy != null && g != null && g == ((DefaultButtonModel) dummy.getModel()).getGroup()) dummy.setSelected(true);
			c.setSelected(false);
		}
	}

	JComponent getComponent() {
		// Returns null when no boxes were added.
		return componentes.isEmpty() ? null : (JComponent) componentes.elementAt(0);
	}
}
