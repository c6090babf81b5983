/*
 * Turns SAX events into path-based calls on CBData.xml_parser. Each start tag extends a
 * slash-separated path and calls xmlBegin. Each end tag calls xmlEnd and shortens the path again.
 * Only elements that had no child element get xmlValue, which receives the parent path, the
 * element name and the collected text.
 */
package fme;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

// Leitura do ficheiro XML da candidatura: envia os eventos ao CBData.xml_parser
// com caminhos do tipo "//AgroInd/DadosGerais/Promotor"
class CParse extends DefaultHandler {

	private String path = "/";
	private StringBuffer text = new StringBuffer();
	private boolean leaf = false;

	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		path += "/" + qName;
		text.setLength(0);
		// leaf is set by every start and cleared by every end, so a parent that closes after a
		// child is not reported as a value.
		leaf = true;
		CBData.xml_parser.xmlBegin(path);
	}

	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	public void endElement(String uri, String localName, String qName) {
		// For example, the path "//A/B" gives the parent "//A".
		String parent = path.substring(0, path.lastIndexOf('/'));
		if (leaf) CBData.xml_parser.xmlValue(parent, qName, text.toString());
		leaf = false;
		text.setLength(0);
		CBData.xml_parser.xmlEnd(path);
		path = parent;
	}
}
