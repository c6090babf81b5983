/*
 * Base class for form pages: an internal frame whose title bar is removed, holding the page tag,
 * title and print handler.
 */
package fme;

import java.util.HashMap;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicInternalFrameUI;

// Página do formulário: JInternalFrame sem barra de título
public class DefaultFrame extends JInternalFrame {

	private static final long serialVersionUID = 1L;

	CHPrint print_handler = null;
	JLabel jLabel_PAG = new JLabel();
	String titulo = "";
	String pagina_tag = "";

	public DefaultFrame() {
		((BasicInternalFrameUI) getUI()).setNorthPane(null);
	}

	/**
	 * Stores the tag, then delegates to the one-argument overload, which does nothing here.
	 */
	public void set_params(String tag, HashMap params) {
		pagina_tag = tag;
		set_params(params);
	}

	public void set_params(HashMap params) {
	}
}
