package fme;

// Coluna de uma tabela: tag, título, domínio, editável, visível, validador
class CHTabColModel {

	String tag;
	String title;
	int domain;
	boolean editable;
	boolean visible;
	CFType vld;
	/**
	 * Set by set_col_check; the model then shows this column as a Boolean stored as "1" or "".
	 */
	public boolean is_check = false;

	CHTabColModel(String tag, String title, int domain, boolean editable, boolean visible, CFType vld) {
		this.tag = tag;
		this.title = title;
		this.domain = domain;
		this.editable = editable;
		this.visible = visible;
		this.vld = vld;
	}
}
