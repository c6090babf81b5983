package fme;

// Página de início: medida, aviso e tipo de candidatura, vindos da configuração
class CBRegisto_Params extends CBRegisto {

	public String getPagina() {
		return pag;
	}

	Frame_A0_Params PAG = null;
	String pag = "Params";

	CBRegisto_Params() {
		tag = "Params";
		PAG = (Frame_A0_Params) fmeFrame.Paginas.getPage(pag);
		if (PAG == null) return;
		PAG.CBData_Params = this;
		started = true;
	}

	/**
	 * Written from the page's configuration, not from fields. Campos stays empty, so the inherited
	 * field methods do nothing.
	 */
	public String xmlPrint() {
		return xmlTag("medida", PAG.medida()) + xmlTag("aviso", PAG.aviso()) + xmlTag("tipo", PAG.tipo());
	}

	// a página só mostra valores da configuração: nada a validar
	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
		// A null text falls back to "Início".
		if (err_list == null) err_list = new CHValid_Grp(this, err_text == null ? "Início" : err_text);
		return err_list;
	}
}
