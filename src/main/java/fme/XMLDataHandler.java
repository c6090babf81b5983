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

	static String xmlEscape(String v) {
		if (v == null) return "";
		return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
