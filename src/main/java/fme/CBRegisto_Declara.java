/*
 * Record on the Declara page with no fields, so the base XML output is empty. validar only creates
 * the group when none is passed and adds no messages.
 */
package fme;

// Declarações do promotor (página B2_Declara)
class CBRegisto_Declara extends CBRegisto {

	public String getPagina() {
		return pag;
	}

	Frame_B2_Declara PAG = null;
	String pag = "Declara";

	CBRegisto_Declara() {
		tag = "Declara";
		PAG = (Frame_B2_Declara) fmeFrame.Paginas.getPage(pag);
		if (PAG == null) return;
		PAG.CBData_Declara = this;
		started = true;
	}

	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
		if (err_list == null) err_list = new CHValid_Grp(this, err_text);
		return err_list;
	}
}
