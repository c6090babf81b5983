/*
 * Record of the promotor's VAT regime on the IdPromotor page. It holds one option field over six
 * check boxes, plus a rate field that is shown only for pro-rata.
 */
package fme;

// Enquadramento do regime do IVA do promotor
class CBRegisto_RegimeIva extends CBRegisto {

	public String getPagina() {
		return "IdPromotor";
	}

	Frame_IdPromotor PAG = null;

	CBRegisto_RegimeIva() {
		tag = "RegimeIva";
		PAG = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
		if (PAG == null) return;
		started = true;

		// Options map by position to the boxes added below, so the order of the addComponent calls
		// must match this array.
		String[] opcoes = {"RN", "AR", "PR", "art9", "art2", "art53"};
		CHCampo_Opt regime = new CHCampo_Opt("regime", opcoes, this);
		regime.addComponent(PAG.getJCheckBox_RN());
		regime.addComponent(PAG.getJCheckBox_AR());
		regime.addComponent(PAG.getJCheckBox_PR());
		regime.addComponent(PAG.getJCheckBox_art9());
		regime.addComponent(PAG.getJCheckBox_art2());
		regime.addComponent(PAG.getJCheckBox_art53());
		// The hidden clear box lets setStringValue("") deselect the whole group.
		regime.dummy = PAG.jCheckBox_IvaClear;
		Campos.add(regime);
		// This field is built without an owner, so edits to the rate do not reach on_update.
		Campos.add(new CHCampo_Text("taxa", PAG.getJTextField_Taxa(), CFLib.VLD_INT));
	}

	// a taxa só se mostra no pro-rata (também quando o valor vem de um ficheiro)
	void on_update(String tag) {
		boolean pr = getByName("regime").getStringValue().equals("PR");
		PAG.getJTextField_Taxa().setVisible(pr);
		PAG.getJLabel_Taxa().setVisible(pr);
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null) err_list = new CHValid_Grp(this, "Enquadramento do Regime do IVA");
		extract();
		if (getByName("regime").isEmpty()) err_list.add_msg(new CHValid_Msg("regime", "Regime do IVA - %o"));
		else if (getByName("regime").v.equals("PR") && getByName("taxa").isEmpty()) err_list.add_msg(new CHValid_Msg("taxa", "Taxa (pro-rata) - %o"));
		return err_list;
	}
}
