/*
 * Keeps the indicators table on the Indicadores page, where each row links an action number to an
 * indicator text and a target. The action numbers come from the EnquadraLog table.
 * _populate_nAccao offers only the EnquadraLog rows that have a non-empty n_accao_d. validar1
 * reports each such action that no indicator row names. validar checks the rows themselves and
 * flags an empty list.
 */
package fme;

import java.util.Vector;

class CBTabela_Indicadores extends CBTabela {
	public String getPagina() { return pag; };

	Frame_Indicadores PAG=null;
	String pag=null;
	CBTabela_Indicadores (){
		pag="Indicadores";
		tag = "Indicadores";

		PAG = (Frame_Indicadores) fmeFrame.Paginas.getPage(pag);
		
		// Without the page, construction ends here and started is not set.
		if (PAG==null) return;
		PAG.CBData_Indicadores=this;
		started=true;
		
		cols = new CHTabColModel[3];
		cols[ordCol=0] = new CHTabColModel("num_Indicador","<html>"+"Nº da<br>Acção"+"</html>",3,true,true,null);
		cols[1] = new CHTabColModel("indicador_d","Indicador",3,true,true,null);
		cols[2] = new CHTabColModel("meta_d","Meta",3,true,true,null);
		
		
		init_dados(12);
		
		init_handler(PAG.getJTable_Indicadores() );
		PAG.getJTable_Indicadores().tab=this;
		PAG.getJTable_Indicadores().setName("Indicadores_Tabela");
		PAG.getJTable_Indicadores().addKeyListener(new TableKeyListener(this));
		handler.width=PAG.getJScrollPane_Indicadores().getWidth()-21; 
		
		handler.set_col_text(1,0.6,"L");
		handler.set_col_text(2,0.3,"L");
	}
	
	void _populate_nAccao(SteppedComboBox cboFiltered,int row){		
		// The current row's action number is passed as the value to select in the combo.
		String accao = getColValue("num_Indicador",row);
		
		// filtrar apenas linhas com nº de acção
		CTabela NAccao = new CTabela();		
		// The filtered CTabela holds references to EnquadraLog's own row arrays, not copies. With
		// no source rows it gets an empty Vector.
		if (!CBData.EnquadraLog.dados.isEmpty()){					
			for (int i=0; i< CBData.EnquadraLog.dados.size(); i++){								
				if (!CBData.EnquadraLog.getColValue("n_accao_d",i).equalsIgnoreCase(""))
					NAccao.data_table.add(CBData.EnquadraLog.dados.elementAt(i));
			}		
		} else
			NAccao.data_table = new Vector();
		
		NAccao._populateComboBox(cboFiltered,accao);
	}
	
	void on_update( String colname,int nRow,String v,String x){
		// When indicador_d becomes an empty string, the row's action number is cleared too.
		if (colname.equalsIgnoreCase("indicador_d") && v.equalsIgnoreCase("")){
			setColValue("num_Indicador",nRow,"");
		}
		
	}
	
	CHValid_Grp validar(CHValid_Grp err_list,String err_text)
	{
		
		// Editing is stopped first so a cell still being edited is ended before the rows are read.
		handler.stop_editing();
		if (err_list==null) err_list = new CHValid_Grp(this,err_text);
		TabError[] e;
		if (isEmpty())	err_list.add_msg(new CHValid_Msg("Lista Indicadores","Lista vazia"));
		
		for ( int i=0;i<dados.size() ;i++)
		{
			// Every row gets the same mask; getMask does not use nRow.
			String mask = getMask(i);
			// VALIDAR LINHA
			e=isIncompletAll(i,mask);
			for ( int ii=0;e!=null && ii<e.length;ii++ )	err_list.add_msg(new CHValid_Msg(e[ii]));
		}
		return err_list;
	}

	private String getMask(int nRow)
	{
		StringBuffer mask = new StringBuffer("RRR");
		
		return mask.toString();
	}

	CHValid_Grp validar1(CHValid_Grp err_list,String err_text)
	{
		
		handler.stop_editing();
		if (err_list==null) err_list = new CHValid_Grp(this,err_text);
				
		for (int j=0; j< CBData.EnquadraLog.dados.size(); j++){
			
			boolean found=false;
			int i = 0;
			if (!CBData.EnquadraLog.getColValue("n_accao_d",j).equalsIgnoreCase("")){
			
				// Action numbers are compared case-insensitively, and rows with an empty
				// num_Indicador are skipped.
				for ( ;i<dados.size() ;i++){										
					if (!getColValue("num_Indicador",i).equalsIgnoreCase("")){						
						if (getColValue("num_Indicador",i).equalsIgnoreCase(CBData.EnquadraLog.getColValue("n_accao_d",j))){
							found=true;
							break;
						}						
					}
				}
				// One message is added per unmatched action, so an action number repeated in
				// EnquadraLog yields repeated messages.
				if (!found)
					err_list.add_msg(new CHValid_Msg(new TabError(i,0,"num_Indicador"),"A Acção "+CBData.EnquadraLog.getColValue("n_accao_d",j)+", não consta na tabela indicadores"));
			}
		}
		return err_list;
	}
}
