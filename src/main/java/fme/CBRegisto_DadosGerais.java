/*
 * Holds the two data-use authorizations from the IdPromotor page as option fields under the tag
 * DadosGerais. validar reports each one that is left unanswered.
 */
package fme;

class CBRegisto_DadosGerais extends CBRegisto {

	public String getPagina() {
		return "IdPromotor";
	}

	Frame_IdPromotor PAG = null;
	
	CBRegisto_DadosGerais() {
		tag = "DadosGerais";
        PAG = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
        if (PAG == null) return;
        started = true;
        
        // Autorização de utilização dos registos
        
        CHCampo_Opt aut = new CHCampo_Opt("aut_dados", this);
        aut.setOptions("1", "0");
        aut.addComponent(PAG.getJCheckBox_AutSim());
        aut.dummy = PAG.jCheckBox_AutClear;
        Campos.add(aut);
        
        CHCampo_Opt aut2 = new CHCampo_Opt("aut_dados2", this);
        aut2.setOptions("1", "0");
        aut2.addComponent(PAG.getJCheckBox_AutSim2());
        aut2.dummy = PAG.jCheckBox_AutClear;
        Campos.add(aut2);
	}
	
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null) err_list = new CHValid_Grp(this,"Dados Gerais");
		
		// Extracts first so that the emptiness checks below see what is currently on screen.
		extract();
		if (getByName("aut_dados").isEmpty()) err_list.add_msg(new CHValid_Msg("aut_dados", "Autorização de utilização de dados - %o"));
		if (getByName("aut_dados2").isEmpty()) err_list.add_msg(new CHValid_Msg("aut_dados2", "Autorização de utilização de dados de fax - %o"));
		return err_list;
	}
}
