package fme;

import javax.swing.JInternalFrame;

// As páginas carregadas (fmeFrame.Load) e a página actual
class fmePaginas {

	/**
	 * Index into fmeFrame.Load. Set by mostrar, and temporarily by preparar_impressao while
	 * printing.
	 */
	int actual = 0;

	fmePagina get(String tag) {
		for (int i = 0; i < fmeFrame.Load.size(); i++) {
			fmePagina p = (fmePagina) fmeFrame.Load.elementAt(i);
			if (p.tag.equals(tag)) return p;
		}
		return null;
	}

	// página configurada com este tag, null se não houver
	JInternalFrame getPage(String tag) {
		fmePagina p = get(tag);
		return p == null ? null : p.frame;
	}

	String getCaption() {
		// With no pages loaded, getCaption returns "".
		return fmeFrame.Load.isEmpty() ? "" : ((fmePagina) fmeFrame.Load.elementAt(actual)).caption;
	}

	String getCaption(String tag) {
		fmePagina p = get(tag);
		// An unknown tag returns the tag itself as its caption.
		return p == null ? tag : p.caption;
	}

	String getTag() {
		return fmeFrame.Load.isEmpty() ? "" : ((fmePagina) fmeFrame.Load.elementAt(actual)).tag;
	}
}
