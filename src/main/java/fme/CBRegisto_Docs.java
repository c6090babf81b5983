/*
 * Links the Docs page to a record tagged Docs that holds the commitment checkboxes and a DocList
 * built from CTabelas.ListaDocs. The page gets a reference back to this record. refresh rebuilds
 * the list and sizes the page from its height and note count. validar requires each commitment
 * only when the page's matching flag is set.
 */
package fme;

class CBRegisto_Docs extends CBRegisto {

	public String getPagina() {
		return "Docs";
	}

	DocList mostra = null;
	Frame_Docs PAG = null;
	
	CBRegisto_Docs() {
		tag = "Docs";
        PAG = (Frame_Docs) fmeFrame.Paginas.getPage("Docs");
        if (PAG == null) return;
        started = true;
        PAG.CBData_Docs = this;
        
        // Autorização para enviar
        String[] chk = {"1"};
        // The only option value is "1", so this field holds either that or nothing.
        CHCampo_Opt visto = new CHCampo_Opt("visto", chk, this);
        visto.addComponent(PAG.getJCheckBox_Enviar());
        visto.dummy = PAG.jCheckBox_Enviar_Clear;
        Campos.add(visto);
        
        // Autorização para manter
        if (PAG.manter) {
	        CHCampo_Opt manter = new CHCampo_Opt("manter", chk, this);
	        manter.addComponent(PAG.getJCheckBox_Manter());
	        manter.dummy = PAG.jCheckBox_Manter_Clear;
	        Campos.add(manter);
        }
        
        mostra = new DocList(this, CTabelas.ListaDocs, PAG.getJPanel_Docs(), PAG.jLabel_ColunaFrame.getY(),12, 616, 49);
        
        refresh();
	}
	
	void refresh() {
        // Rebuilds the list from the label's current Y position, shows its notes as HTML, then
        // resizes the page to the list's height and note count.
        mostra.refresh(PAG.jLabel_ColunaFrame.getY());
        PAG.jLabel_Notas.setText("<html>"+mostra.notas+"</html>");
        PAG.setComponentSize(mostra.height, mostra.n_notas);
	}
	
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null) err_list = new CHValid_Grp(this,"Elementos a remeter à entidade gestora");
		
		// The visto commitment is required only when the page's enviar flag is set.
		if (PAG.enviar) {
			if (getByName("visto").isEmpty()) {
				err_list.add_msg(new CHValid_Msg("visto", "Compromisso de apresentação dos documentos - %o"));
			}
		}
		
		if (PAG.manter) {
			if (getByName("manter").isEmpty()) {
				err_list.add_msg(new CHValid_Msg("manter", "Compromisso de organização do dossier - %o"));
			}
		}
	
		extract();
		return err_list;
	}
	
}
