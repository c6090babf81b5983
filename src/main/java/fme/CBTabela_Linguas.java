/*
 * Holds the foreign-language skills table on the IdPromotor page: a language name plus five
 * ratings chosen from the AvaliaLingua list. The constructor binds the model to the page's JTable,
 * builds a grouped header over three rows and sets column widths. validar passes only when at
 * least one row has all six cells filled.
 */
package fme;

class CBTabela_Linguas extends CBTabela {
	public String getPagina() { return pag; };
	Frame_IdPromotor PAG=null;
	String pag=null;
	CBTabela_Linguas  (){
		pag="IdPromotor";
		tag = "Linguas";

		PAG = (Frame_IdPromotor) fmeFrame.Paginas.getPage(pag);
		
		// Without the page, construction ends here and started is not set.
		if (PAG==null) return;
		PAG.CBData_Linguas=this;
		started=true;
		
		cols = new CHTabColModel[6];
		cols[0] = new CHTabColModel("lingua","Línguas",3,true,true,null);
		cols[1] = new CHTabColModel("oral","Oral",3,true,true,null);
		cols[2] = new CHTabColModel("leitura","Leitura",3,true,true,null);
		cols[3] = new CHTabColModel("int_oral","Interacção Oral",3,true,true,null);
		cols[4] = new CHTabColModel("prod_oral","Produção Oral",3,true,true,null);
		cols[5] = new CHTabColModel("escrita","Escrita",3,true,true,null);
		
		
		init_dados(5);
		
		init_handler(PAG.getJTable_Linguas() );
		PAG.getJTable_Linguas().tab=this;
		PAG.getJTable_Linguas().addKeyListener(new TableKeyListener(this));
		
		handler.width=PAG.getJScrollPane_Linguas().getWidth()-21; 
		
		// HEADER GROUP

		ui = new GroupableTableHeaderUI();
		
		ui.setH(3,PAG.getJTable_Linguas());
		
		// add column info.
		
		ui.add_col(0,1,1,2,"Línguas");
		// Compreensão and Conversação are top-row group labels placed over the columns whose
		// sub-headers follow them.
		ui.add_col(1,0,2,1,"Compreensão");
		ui.add_col(1,1,1,2,"Oral");
		ui.add_col(2,1,1,2,"Leitura");
		ui.add_col(3,0,2,1,"Conversação");
		ui.add_col(3,1,1,2,"Interacção Oral");
		ui.add_col(4,1,1,2,"Produção Oral");
		ui.add_col(5,0,1,3,"Escrita");
		
		PAG.getJTable_Linguas().getTableHeader().setUI(ui);
		
		handler.set_col_text(0,0.215,"L");
		// Columns 1 to 5 are edited through combo boxes fed by CTabelas.AvaliaLingua, while the
		// language column is plain text.
		handler.set_col_comboS(1,0.16,"L",CTabelas.AvaliaLingua,1,100);
		handler.set_col_comboS(2,0.16,"L",CTabelas.AvaliaLingua,1,100);
		handler.set_col_comboS(3,0.16,"L",CTabelas.AvaliaLingua,1,100);
		handler.set_col_comboS(4,0.16,"L",CTabelas.AvaliaLingua,1,100);
		handler.set_col_comboS(5,0.15,"L",CTabelas.AvaliaLingua,1,100);
	}
	
	void on_update( String colname,int nRow,String v,String x){
		if (colname.equalsIgnoreCase("indicador_d") && v.equalsIgnoreCase("")){
			setColValue("num_Indicador",nRow,"");
		}
		
	}
	
	CHValid_Grp validar(CHValid_Grp err_list,String err_text)
	{
			
		handler.stop_editing();
		// The err_text argument is not used; a new group always gets this fixed title.
		if (err_list==null) err_list = new CHValid_Grp(this,"Domínio de línguas estrangeiras");
		
		boolean hasData=false;
		
		for ( int i=0;i<dados.size() ;i++)
		{
			
			String[] data = (String[])dados.elementAt(i);
			
			// A row counts only if all six cells are non-empty. For example, a row with every cell
			// filled except Escrita is not counted and raises no message of its own.
			if ( data[0].length()>0 && data[1].length()>0 && data[2].length()>0 && data[3].length()>0 && data[4].length()>0 && data[5].length()>0 )
				hasData=true;
		}
		
		// At most one message is added, however many rows are incomplete.
		if (hasData == false)
			err_list.add_msg(new CHValid_Msg("","Deve preecher pelo menos uma linha completa - %o"));
		
		return err_list;
	}
	
	private String getMask(int nRow)
	{
		StringBuffer mask = new StringBuffer("RRR");
		
		return mask.toString();
	}
	
}
