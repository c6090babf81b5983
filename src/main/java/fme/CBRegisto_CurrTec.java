/*
 * Record for one technician's curriculum, bound to the page instance passed in rather than one
 * looked up by name. Only the name is required at validation; the NIF is checked by its input
 * verifier when the user leaves the field.
 */
package fme;

// Curriculum de um técnico (um separador da página CurrTec_N)
class CBRegisto_CurrTec extends CBRegisto {

	public String getPagina() {
		return "CurrTec_N";
	}

	Frame_CurrTec PAG = null;

	CBRegisto_CurrTec(Frame_CurrTec page) {
		tag = "Curriculum";
		PAG = page;
		if (PAG == null) return;
		PAG.CBData_CurrTec = this;
		started = true;
		Campos.add(new CHCampo_Text("nome", PAG.getJTextField_Nome(), null));
		Campos.add(new CHCampo_Text("nif", PAG.getJTextField_NIF(), CFLib.VLD_NIF));
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null) err_list = new CHValid_Grp(this, "Curriculum");
		extract();
		if (getByName("nome").isEmpty()) err_list.add_msg(new CHValid_Msg("nome", "Nome - %o"));
		return err_list;
	}
}
