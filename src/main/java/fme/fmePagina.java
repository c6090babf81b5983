/*
 * Holds one configured page: tag, list caption, class name and parameters, plus the frame fmeMain
 * creates from it.
 */
package fme;

import java.util.HashMap;

import javax.swing.JInternalFrame;

// Página configurada do formulário
class fmePagina {

	String tag;
	String caption;
	String classe;
	HashMap params = new HashMap();
	JInternalFrame frame = null;

	fmePagina(String tag, String caption, String classe) {
		this.tag = tag;
		this.caption = caption;
		this.classe = classe;
	}
}
