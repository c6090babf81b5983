/*
 * Reads an XML classpath resource into a DOM, then clears and refills three static collections.
 * hconfig maps the child elements of the first hconfig element to their trimmed text. tabelas maps
 * each tabela nome attribute to its ficheiro attribute. paginas holds one fmePagina per pagina
 * element, with its param values. Each call replaces everything a previous call loaded.
 */
package fme;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

// Leitura da configuração do formulário (recurso config.xml): valores (hconfig), nomes das tabelas e páginas
class CParseConfig {

	static HashMap hconfig = new HashMap();
	static HashMap tabelas = new HashMap();
	static Vector paginas = new Vector();

	static void ler(String recurso) throws Exception {
		InputStream in = CParseConfig.class.getResourceAsStream(recurso);
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		in.close();
		hconfig.clear();
		tabelas.clear();
		paginas.clear();

		// The document must contain an hconfig element, or item(0) is null and the call fails.
		// Text and whitespace nodes are skipped.
		NodeList l = doc.getElementsByTagName("hconfig").item(0).getChildNodes();
		for (int i = 0; i < l.getLength(); i++)
			if (l.item(i).getNodeType() == Node.ELEMENT_NODE)
				hconfig.put(l.item(i).getNodeName(), l.item(i).getTextContent().trim());

		l = doc.getElementsByTagName("tabela");
		for (int i = 0; i < l.getLength(); i++) {
			Element e = (Element) l.item(i);
			tabelas.put(e.getAttribute("nome"), e.getAttribute("ficheiro"));
		}

		l = doc.getElementsByTagName("pagina");
		for (int i = 0; i < l.getLength(); i++) {
			Element e = (Element) l.item(i);
			fmePagina p = new fmePagina(e.getAttribute("tag"), e.getAttribute("caption"), e.getAttribute("classe"));
			// getElementsByTagName searches all descendants, so params nested at any depth under
			// the pagina are collected.
			NodeList pl = e.getElementsByTagName("param");
			for (int k = 0; k < pl.getLength(); k++) {
				Element pe = (Element) pl.item(k);
				p.params.put(pe.getAttribute("nome"), pe.getTextContent().trim());
			}
			paginas.add(p);
		}
	}
}
