/*
 * Builds the investment structure grid on the PACA page. It has one label column of rubrics, then
 * proposed and eligible amounts for 2009, 2010 and 2011, then their totals. The constructor binds
 * the model to the page's JTable, adds a grouped two-level header and sets column widths. updateUI
 * then copies rubric names into column 0 from the shared Rubricas table. on_update, when given the
 * "actualiza" column name, recomputes the total of each row and writes the column sums into the
 * last row.
 */
package fme;

class CBTabela_Estrutura extends CBTabela {
	public String getPagina() { return pag; };
	Frame_PACA PAG=null;
	String pag=null;
	CBTabela_Estrutura  (){
		pag="PACA";
		tag = "Estrutura";
		
		// If the page is not registered, the constructor stops here without setting started, the
		// columns, the rows or the handler.
		PAG = (Frame_PACA) fmeFrame.Paginas.getPage(pag);
		
		if (PAG==null) return;
		// Registers this model on the page so the frame can reach it through CBData_Estrutura.
		PAG.CBData_Estrutura=this;
		started=true;
		
		// The grouped header below addresses these columns by index, so their order must match the
		// add_col calls: label, then a proposed/eligible pair per year, then the totals pair.
		cols = new CHTabColModel[9];
		
		
		cols[0] = new CHTabColModel("rubricas_d","RUBRICAS",3,false,true,null);
		
		cols[1] = new CHTabColModel("invProp2009","<html>"+"Investimento<br>Proposto"+"</html>",3,false,true,CFLib.VLD_VALOR_0);
		cols[2] = new CHTabColModel("invEleg2009","<html>"+"Investimento<br>Elegível"+"</html>",3,false,true,CFLib.VLD_VALOR_0);
		
		cols[3] = new CHTabColModel("invProp2010","<html>"+"Investimento<br>Proposto"+"</html>",3,false,true,CFLib.VLD_VALOR_0);
		cols[4] = new CHTabColModel("invEleg2010","<html>"+"Investimento<br>Elegível"+"</html>",3,false,true,CFLib.VLD_VALOR_0);
		
		cols[5] = new CHTabColModel("invProp2011","<html>"+"Investimento<br>Proposto"+"</html>",3,false,true,CFLib.VLD_VALOR_0);
		cols[6] = new CHTabColModel("invEleg2011","<html>"+"Investimento<br>Elegível"+"</html>",3,false,true,CFLib.VLD_VALOR_0);
		
		cols[7] = new CHTabColModel("invPropTotal","<html>"+"Investimento<br>Proposto"+"</html>",3,false,true,CFLib.VLD_VALOR_0);
		cols[8] = new CHTabColModel("invElegTotal","<html>"+"Investimento<br>Elegível"+"</html>",3,false,true,CFLib.VLD_VALOR_0);
		
		// The final row is used by on_update as the totals row, so it is never summed as data.
		init_dados(14);
		
		
		// INIT GUI
		
		init_handler(PAG.getJTable_Estrutura() );
		
		PAG.getJTable_Estrutura().tab=this;
		PAG.getJTable_Estrutura().addKeyListener(new TableKeyListener(this));		
		handler.width=PAG.getJScrollPane_Estrutura().getWidth()-2;		
		
		// HEADER GROUP
		ui = new GroupableTableHeaderUI();
		
		ui.setH(5, PAG.getJTable_Estrutura());
		
		// add column info.
		
		ui.add_col(0,0,1,5,"<html>Rubricas</html>");
		ui.add_col(1,0,2,2,"<html>2009</html>");
		ui.add_col(1,2,1,3,"<html>Investimento Proposto</html>" );
		ui.add_col(2,2,1,3,"<html>Investimento Elegível</html>" );
		
		ui.add_col(3,0,2,2,"<html>2010</html>");
		ui.add_col(3,2,1,3,"<html>Investimento Proposto</html>" );
		ui.add_col(4,2,1,3,"<html>Investimento Elegível</html>" );
		
		ui.add_col(5,0,2,2,"<html>2011</html>");
		ui.add_col(5,2,1,3,"<html>Investimento Proposto</html>" );
		ui.add_col(6,2,1,3,"<html>Investimento Elegível</html>" );
		
		ui.add_col(7,0,2,2,"<html>Total</html>");
		ui.add_col(7,2,1,3,"<html>Investimento Proposto</html>" );
		ui.add_col(8,2,1,3,"<html>Investimento Elegível</html>" );
		
		PAG.getJTable_Estrutura().getTableHeader().setUI(ui);
		
		init_handler(PAG.getJTable_Estrutura() );
		PAG.getJTable_Estrutura().tab=this;
		handler.width=PAG.getJScrollPane_Estrutura().getWidth()-21; 
		
		handler.set_col_text(0,0.50,"L");
		handler.set_col_text(1,0.20,"C");
		handler.set_col_text(2,0.20,"C");
		handler.set_col_text(3,0.20,"C");
		handler.set_col_text(4,0.20,"C");
		handler.set_col_text(5,0.20,"C");
		handler.set_col_text(6,0.20,"C");
		handler.set_col_text(7,0.20,"C");
		handler.set_col_text(8,0.20,"C");

		updateUI();
	}
	public void updateUI(){

		// Row i takes its label from element 1 of row i in CTabelas.Rubricas, so that table must
		// hold at least as many rows as dados, or elementAt throws.
		for (int i=0;i<dados.size();i++){
			
			String[] row=(String[])CTabelas.Rubricas.data_table.elementAt(i);			
			((String[])dados.elementAt(i))[0]=row[1]; 
		}	
		
		// Only repaints the table; no table model event is fired for the changed labels.
		handler.j.repaint();
	}
	void on_update( String colname,int nRow,String v,String x){
		
		// Any other column name is ignored; only the "actualiza" signal triggers the
		// recalculation.
		if (colname.equalsIgnoreCase("actualiza")){
			double  totalInvProp2009 = 0;
			double  totalInvEleg2009 = 0;
			double  totalInvProp2010 = 0;
			double  totalInvEleg2010 = 0;
			double  totalInvProp2011 = 0;
			double  totalInvEleg2011 = 0;
			// The loop stops before the last row, so the totals row's old values never feed the
			// sums.
			for (int i=0;i< dados.size()-1;i++){
				//actualiza Colunas
				totalInvProp2009+=_lib.to_double(getColValue("invProp2009",i));
				totalInvEleg2009+=_lib.to_double(getColValue("invEleg2009",i));
				totalInvProp2010+=_lib.to_double(getColValue("invProp2010",i));
				totalInvEleg2010+=_lib.to_double(getColValue("invEleg2010",i));
				totalInvProp2011+=_lib.to_double(getColValue("invProp2011",i));
				totalInvEleg2011+=_lib.to_double(getColValue("invEleg2011",i));
				// actualizar colunas  linha
				double tempProp=0;
				
				// For example, a row with proposed amounts 100, 50 and 25 for the three years gets
				// invPropTotal 175.
				tempProp+=_lib.to_double(getColValue("invProp2009",i)) + 
				_lib.to_double(getColValue("invProp2010",i))+ 
				_lib.to_double(getColValue("invProp2011",i));
				double tempEleg=0;
				tempEleg+=_lib.to_double(getColValue("invEleg2009",i)) + 
				_lib.to_double(getColValue("invEleg2010",i))+ 
				_lib.to_double(getColValue("invEleg2011",i));
				
				setColValue("invPropTotal",i,_lib.to_string(tempProp));
				setColValue("invElegTotal",i,_lib.to_string(tempEleg));
			}
			// The last row gets each year's column sum. Its own total cells are the sum of the
			// three year sums, which equals the sum of the row totals above it.
			setColValue("invProp2009",dados.size()-1,_lib.to_string(totalInvProp2009));
			setColValue("invEleg2009",dados.size()-1,_lib.to_string(totalInvEleg2009));
			setColValue("invProp2010",dados.size()-1,_lib.to_string(totalInvProp2010));
			setColValue("invEleg2010",dados.size()-1,_lib.to_string(totalInvEleg2010));
			setColValue("invProp2011",dados.size()-1,_lib.to_string(totalInvProp2011));
			setColValue("invEleg2011",dados.size()-1,_lib.to_string(totalInvEleg2011));
			setColValue("invPropTotal",dados.size()-1,_lib.to_string(totalInvProp2009+totalInvProp2010+totalInvProp2011));
			setColValue("invElegTotal",dados.size()-1,_lib.to_string(totalInvEleg2009+totalInvEleg2010+totalInvEleg2011));
			return;
		}
		
	}
	
}
