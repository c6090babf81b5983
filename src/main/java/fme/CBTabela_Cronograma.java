/*
 * Builds the investment schedule table on the PACA page and keeps a set of yearly summary figures
 * in step with it. The constructor finds the page and registers itself there. It then defines ten
 * columns: the action number, the designation, a proposed and eligible pair for 2009, 2010 and
 * 2011, and a total pair. After that it wires the Swing table, a grouped header and the column
 * widths. When on_update receives the name "update", it sums the proposed and eligible values per
 * year and writes the results into CBData.CronogramaR.
 */
package fme;

class CBTabela_Cronograma extends CBTabela{
    @Override
    public String       getPagina(){ return pag;    }

    Frame_PACA          PAG = null;
    String              pag = null;

    CBTabela_Cronograma(){

        pag         = "PACA";
        tag         = "Cronograma";
        
        PAG = (Frame_PACA)fmeFrame.Paginas.getPage(pag);
        // Returning here leaves cols, handler and ui unset and started unchanged, so the page
        // never gets a reference to this table.
        if (PAG==null) return;
        
        // The page keeps this instance as its Cronograma data, and started becomes true only once
        // the page is known.
        PAG.CBData_Cronograma=this;
        started=true;
        cols = new CHTabColModel[10];
        // The first two columns have no validator, while each of the eight money columns uses
        // CFLib.VLD_VALOR_0.
        cols[0] = new CHTabColModel("n_accao_d",               "Nº da Acção",       3,false,true, null      );
        cols[1] = new CHTabColModel("designacao_d",            "Designação",        3,false,true, null      );
        cols[2] = new CHTabColModel("invProp2009",             "<html>Investimento<br>Proposto</html>", 3,false,true, CFLib.VLD_VALOR_0     );
        cols[3] = new CHTabColModel("invEleg2009",             "<html>Investimento<br>Elegível</html>", 3,false,true, CFLib.VLD_VALOR_0     );
        cols[4] = new CHTabColModel("invProp2010",             "<html>Investimento<br>Proposto</html>", 3,false,true, CFLib.VLD_VALOR_0     );
        cols[5] = new CHTabColModel("invEleg2010",             "<html>Investimento<br>Elegível</html>", 3,false,true, CFLib.VLD_VALOR_0     );
        cols[6] = new CHTabColModel("invProp2011",             "<html>Investimento<br>Proposto</html>", 3,false,true, CFLib.VLD_VALOR_0     );
        cols[7] = new CHTabColModel("invEleg2011",             "<html>Investimento<br>Elegível</html>", 3,false,true, CFLib.VLD_VALOR_0     );
        // The Total columns are held in the row data, but on_update never reads them and rebuilds
        // the totals from the yearly sums.
        cols[8] = new CHTabColModel("invPropTotal",             "<html>Investimento<br>Proposto</html>", 3,false,true, CFLib.VLD_VALOR_0     );
        cols[9] = new CHTabColModel("invElegTotal",             "<html>Investimento<br>Elegível</html>", 3,false,true, CFLib.VLD_VALOR_0     );
        init_dados(12);
        init_handler(PAG.getJTable_Cronograma());
        PAG.getJTable_Cronograma().tab=this;
        PAG.getJTable_Cronograma().addKeyListener(new TableKeyListener(this));
        handler.width=PAG.getJScrollPane_Cronograma().getWidth()-2;
        ui = new GroupableTableHeaderUI();
        ui.setH(5,PAG.getJTable_Cronograma());
        ui.add_col(0,0,1,5,"<html>Nº da<br>Acção</html>");
        ui.add_col(1,0,1,5,"<html>Designação</html>");
        // Each year label sits at the first of its two value columns with 2 as the third argument,
        // and the Proposto and Elegível labels below it use row position 2, one per column.
        ui.add_col(2,0,2,2,"<html>2009</html>");
        ui.add_col(2,2,1,3,"<html>Investimento Proposto</html>");
        ui.add_col(3,2,1,3,"<html>Investimento Elegível</html>");
        ui.add_col(4,0,2,2,"<html>2010</html>");
        ui.add_col(4,2,1,3,"<html>Investimento Proposto</html>");
        ui.add_col(5,2,1,3,"<html>Investimento Elegível</html>");
        ui.add_col(6,0,2,2,"<html>2011</html>");
        ui.add_col(6,2,1,3,"<html>Investimento Proposto</html>");
        ui.add_col(7,2,1,3,"<html>Investimento Elegível</html>");
        ui.add_col(8,0,2,2,"<html>Total</html>");
        ui.add_col(8,2,1,3,"<html>Investimento Proposto</html>");
        ui.add_col(9,2,1,3,"<html>Investimento Elegível</html>");
        PAG.getJTable_Cronograma().getTableHeader().setUI(ui);
        // The handler is set up again after the header UI is installed, and the width set two
        // lines below, scroll pane width minus 21, replaces the earlier minus 2.
        init_handler(PAG.getJTable_Cronograma());
        PAG.getJTable_Cronograma().tab=this;
        handler.width=PAG.getJScrollPane_Cronograma().getWidth()-21;
        // These are width weights: the designation gets four times the action-number share, and
        // each money column gets twice it.
        handler.set_col_text(0,0.1,"C");
        handler.set_col_text(1,0.4,"C");
        handler.set_col_text(2,0.2,"C");
        handler.set_col_text(3,0.2,"C");
        handler.set_col_text(4,0.2,"C");
        handler.set_col_text(5,0.2,"C");
        handler.set_col_text(6,0.2,"C");
        handler.set_col_text(7,0.2,"C");
        handler.set_col_text(8,0.2,"C");
        handler.set_col_text(9,0.2,"C");
    }

    @Override
    void    on_update(String colname,int nRow,String v,String x){
        // Any other column name is ignored, so single-cell edits don't recompute the summary on
        // their own.
        if (colname.equalsIgnoreCase("update")){

            // Sum the yearly values of rows that have an action number
            double proposto2009=0,proposto2010=0,proposto2011=0,eleg2009=0,eleg2010=0,eleg2011=0;

            for (int i=0;i<dados.size();i++){
                 // Take two rows with action numbers holding invProp2009 values of 100 and 250,
                 // plus a row without an action number holding 50. This gives proposto2009 = 350.
                 if(!getColValue("n_accao_d",i).equalsIgnoreCase("") && !getColValue("invProp2009",i).equalsIgnoreCase("")) proposto2009 += _lib.to_double(getColValue("invProp2009",i));
                 if(!getColValue("n_accao_d",i).equalsIgnoreCase("") && !getColValue("invProp2010",i).equalsIgnoreCase("")) proposto2010 += _lib.to_double(getColValue("invProp2010",i));                    
                 if(!getColValue("n_accao_d",i).equalsIgnoreCase("") && !getColValue("invProp2011",i).equalsIgnoreCase("")) proposto2011 += _lib.to_double(getColValue("invProp2011",i));
                 if(!getColValue("n_accao_d",i).equalsIgnoreCase("") && !getColValue("invEleg2009",i).equalsIgnoreCase("")) eleg2009 += _lib.to_double(getColValue("invEleg2009",i));
                 if(!getColValue("n_accao_d",i).equalsIgnoreCase("") && !getColValue("invEleg2010",i).equalsIgnoreCase("")) eleg2010 += _lib.to_double(getColValue("invEleg2010",i));
                 if(!getColValue("n_accao_d",i).equalsIgnoreCase("") && !getColValue("invEleg2011",i).equalsIgnoreCase("")) eleg2011 += _lib.to_double(getColValue("invEleg2011",i));
            }
            CBData.CronogramaR.getByName("orca2009").setStringValue(_lib.to_string(proposto2009));
            CBData.CronogramaR.getByName("eleg2009").setStringValue(_lib.to_string(eleg2009));
            CBData.CronogramaR.getByName("orca2010").setStringValue(_lib.to_string(proposto2010));
            CBData.CronogramaR.getByName("eleg2010").setStringValue(_lib.to_string(eleg2010));
            CBData.CronogramaR.getByName("orca2011").setStringValue(_lib.to_string(proposto2011));
            CBData.CronogramaR.getByName("eleg2011").setStringValue(_lib.to_string(eleg2011));
            // Grand totals add the three yearly sums, so eligible sums of 350, 200 and 0 give
            // elegTotal = 550.
            CBData.CronogramaR.getByName("elegTotal").setStringValue(_lib.to_string(eleg2011+eleg2010+eleg2009));
            CBData.CronogramaR.getByName("orcaTotal").setStringValue(_lib.to_string(proposto2011+proposto2010+proposto2009));
        }
    }
}
