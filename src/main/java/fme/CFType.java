package fme;

// Validador de um tipo de valor: valida() devolve a mensagem de erro, ou null se o valor serve
class CFType {

	String regex;
	String msg;

	CFType(String regex, String msg) {
		this.regex = regex;
		this.msg = msg;
	}

	/**
	 * Blank always passes. Otherwise the trimmed value must match the whole regex, since
	 * String.matches anchors both ends.
	 */
	String valida(String s) {
		if (s == null || s.trim().length() == 0) return null;
		return s.trim().matches(regex) ? null : msg;
	}

	// forma canónica de um valor válido
	String formata(String s) {
		return s.trim();
	}
}
