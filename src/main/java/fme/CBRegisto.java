package fme;

import java.util.Vector;

// Registo: conjunto de campos com nome ligados aos componentes de uma página
abstract class CBRegisto extends XMLDataHandler {

	Vector Campos = new Vector();

	abstract String getPagina();

	/**
	 * Linear search by tag. Returns null when no field has the tag, and the first match if tags
	 * repeat.
	 */
	CHCampo getByName(String tag) {
		for (int i = 0; i < Campos.size(); i++) {
			CHCampo c = (CHCampo) Campos.elementAt(i);
			if (c.tag.equals(tag)) return c;
		}
		return null;
	}

	void extract() {
		for (int i = 0; i < Campos.size(); i++)
			((CHCampo) Campos.elementAt(i)).extract();
	}

	void clear() {
		for (int i = 0; i < Campos.size(); i++)
			((CHCampo) Campos.elementAt(i)).clear();
	}

	// chamado quando muda um campo que tem este registo como dono
	void on_update(String tag) {}

	// XML adicional para o campo tag ("" = nada)
	String on_xml(String tag) { return ""; }

	// designação do código do campo tag na tabela t
	String on_xml_d(String tag, CTabela t) {
		return xmlTag(tag+"_d", t.lookup(0, getByName(tag).v, 1));
	}

	/**
	 * Reads every component first, so the XML matches what is on screen. Fields come out in the
	 * order they were added to Campos.
	 */
	String xmlPrint() {
		extract();
		String xml = "";
		for (int i = 0; i < Campos.size(); i++) {
			CHCampo c = (CHCampo) Campos.elementAt(i);
			xml += xmlTag(c.tag, c.v);
			xml += on_xml(c.tag);
		}
		return xml;
	}

	/**
	 * Tags with no field are ignored. The value goes into the component and is read back, so v
	 * matches it.
	 */
	void xmlValue(String path, String tag, String v) {
		CHCampo c = getByName(tag);
		if (c != null) {
			c.setStringValue(v);
			c.extract();
		}
	}
}
