package fme;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

// Campo de um registo: liga um componente da página a um valor (v) em texto
abstract class CHCampo {

	String tag;
	String v = "";
	CBRegisto owner = null;
	CFType vld = null;

	CHCampo(String tag, CFType vld, CBRegisto owner) {
		this.tag = tag;
		this.vld = vld;
		this.owner = owner;
	}

	abstract String getStringValue();

	abstract void setStringValue(String s);

	abstract JComponent getComponent();

	/**
	 * v is a snapshot. Only extract() refreshes it, so read v after extract().
	 */
	void extract() {
		v = getStringValue();
	}

	/**
	 * Reads the component, not v.
	 */
	boolean isEmpty() {
		return getStringValue().trim().length() == 0;
	}

	void clear() {
		setStringValue("");
		extract();
	}

	// o componente mudou
	void changed() {
		// v is refreshed before the owner's on_update, so the owner sees the new value. The owner
		// may be null.
		extract();
		if (!CBData.reading_xml) CBData.setDirty();
		if (owner != null) owner.on_update(tag);
	}

	// validação imediata do valor
	void vldOnline() {
		// Only warns. The value stays in the field.
		String erro = vld == null ? null : vld.valida(getStringValue());
		if (erro != null) JOptionPane.showMessageDialog(fmeMain.frame, erro, "Valor inválido", JOptionPane.WARNING_MESSAGE);
	}
}
