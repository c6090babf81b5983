package fme;

// Base de todos os registos e tabelas gravados no ficheiro XML da candidatura
abstract class XMLDataHandler {

	String tag = "";
	boolean started = false;
	boolean enabled = true;

	// handler de um tag interior (ex.: dados por linha de uma tabela)
	XMLDataHandler getHandler(String path) { return null; }

	void xmlBegin(String path) {}

	void xmlEnd(String path) {}

	void xmlValue(String path, String tag, String v) {}

	// conteudo interior do elemento
	String xmlPrint() { return ""; }

	String xmlPrintBegin() { return "<"+tag+">\n"; }

	String xmlPrintEnd() { return "</"+tag+">\n"; }

	static String xmlTag(String tag, String v) {
		return "<"+tag+">"+xmlEscape(v)+"</"+tag+">\n";
	}

	// o ficheiro é ISO-8859-1: os outros caracteres (ex.: €, –) vão como referências numéricas
	static String xmlEscape(String v) {
		// null is written as an empty element.
		if (v == null) return "";
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < v.length(); i++) {
			char c = v.charAt(i);
			if (c == '&') s.append("&amp;");
			else if (c == '<') s.append("&lt;");
			else if (c == '>') s.append("&gt;");
			else if (c > 0xFF) s.append("&#" + (int) c + ";");
			else s.append(c);
		}
		return s.toString();
	}
}
