/*
 * Maintains the annual plan table, where each row names an action and holds its execution period,
 * expense classification, acquisition month, units, designation, and a budget and an eligible
 * amount for each of 2009, 2010 and 2011. The constructor binds the table to the PlanoAnual page
 * and sets up its columns, a grouped header and editors. Edits arrive in on_update, which rebuilds
 * CBData.Cronograma through preenche, refills CBData.Estrutura by classification, sets monthly
 * flags in CBData.EnquadraLog from the dates, and writes column totals into CBData.AnualPlanoR.
 * The validar methods add row and total checks to a CHValid_Grp, comparing AnualPlanoR with
 * EnquadraLogR and CronogramaR.
 */
package fme;

import java.util.Vector;

import javax.swing.JOptionPane;

// **********************************************************************************
class CBTabela_AnualPlano extends CBTabela
{
    /**
     * Returns pag, which the constructor sets to "PlanoAnual" as its first step. The value is
     * therefore present even when the page lookup fails and the constructor returns early.
     */
    @Override
    public String getPagina() {
        return pag;
    }

    /**
     * Holds the page this table is bound to, found by name through fmeFrame.Paginas. When the
     * lookup yields null, the constructor returns right away, so no columns, handler or header are
     * set up and started is not set to true here.
     */
    Frame_PlanoAnual PAG=null;
    /**
     * Holds the page name, used both for the page lookup and by getPagina.
     */
    String pag=null;

    // *******************************************************************************
    CBTabela_AnualPlano()
    {
      pag="PlanoAnual";
      tag="AnualPlano";
      PAG=(Frame_PlanoAnual)fmeFrame.Paginas.getPage(pag);
      // Everything below needs PAG, because the back-reference, the JTable and the scroll pane
      // width all come from it.
      if (PAG==null) return;
      // Gives the page a reference to this instance, so the page's code can reach the table model
      // through CBData_AnualPlano.
      PAG.CBData_AnualPlano=this;
      started=true;
      // The index in cols is the column number used everywhere else. The handler.set_col_* calls
      // below and the TabError column numbers in validar1 all refer to these positions: 1 for
      // datainit_d, 2 for datafim_d, 6 for aquisicao_d, and 9 to 14 for the yearly amounts. The
      // first argument is the name that getColValue and setColValue take.
      cols=new CHTabColModel[15];
      cols[0]=new CHTabColModel("n_accao_d"      ,"Nº da Acção"     ,3,true,true ,null);
      // Both period dates and aquisicao_d use CFLib.VLD_ANO_MES. The rest of the class splits
      // these values on "-" and reads part 0 as the year and part 1 as the month, so "2010-03"
      // gives year 2010 and month 3.
      cols[1]=new CHTabColModel("datainit_d"     ,"Data Inicial"    ,3,true,true,CFLib.VLD_ANO_MES);
      cols[2]=new CHTabColModel("datafim_d"      ,"Data Final"      ,3,true,true ,CFLib.VLD_ANO_MES);
      cols[3]=new CHTabColModel("dossier_d"      ,"Nº no Dossier"   ,3,true,true ,null);
      // classificacao is not edited directly; on_update fills it from classificacao_d through
      // CTabelas.Classifica. It gets no set_col_* call and no header label below.
      cols[4]=new CHTabColModel("classificacao"  ,"Classificação de despesas" ,3,true,false ,null);
      cols[5]=new CHTabColModel("classificacao_d"  ,"Classificação de despesas" ,3,true,true ,null);
      cols[6]=new CHTabColModel("aquisicao_d"      ,"Aquisição (aaaa-mm)" ,3,true,true,CFLib.VLD_ANO_MES);
      cols[7]=new CHTabColModel("n_unid_d"         ,"Nº de Unid." ,3,true,true,CFLib.VLD_NUM_0);
      cols[8]=new CHTabColModel("design_d"         ,"Designação"  ,3,true,true,null);
      // These are six amount columns, a budget (orc) and an eligible (eleg) value for each of
      // 2009, 2010 and 2011. on_update sums each one into CBData.AnualPlanoR, and preenche copies
      // or adds them into CBData.Cronograma.
      cols[9]=new CHTabColModel("orc2009_d"        ,"Orcamento"   ,3,true,true, CFLib.VLD_VALOR_0);
      cols[10]=new CHTabColModel("eleg2009_d"      ,"Elegível"    ,3,true,true, CFLib.VLD_VALOR_0);
      cols[11]=new CHTabColModel("orc2010_d"        ,"Orcamento"   ,3,true,true, CFLib.VLD_VALOR_0);
      cols[12]=new CHTabColModel("eleg2010_d"      ,"Elegível"    ,3,true,true, CFLib.VLD_VALOR_0);
      cols[13]=new CHTabColModel("orc2011_d"       ,"Orcamento"   ,3,true,true, CFLib.VLD_VALOR_0);
      cols[14]=new CHTabColModel("eleg2011_d"      ,"Elegível"    ,3,true,true, CFLib.VLD_VALOR_0);
      init_dados(12);

      init_handler(PAG.getJTable_AnualPlano());
      // The JTable keeps a back-reference in tab and gets a TableKeyListener bound to this
      // instance. The key listener is added only here, while tab is assigned again after the
      // second init_handler.
      PAG.getJTable_AnualPlano().tab=this; PAG.getJTable_AnualPlano().addKeyListener(new TableKeyListener(this));
      handler.width=PAG.getJScrollPane_AnualPlano().getWidth()-2;

      // Header positions run from 0 to 13 while model columns run from 0 to 14. From position 4
      // on, each label lines up with the model column one index higher, because classificacao
      // (cols[4]) has no label. For example, header position 8, "Orçamento" under "2009", sits
      // over orc2009_d, which is cols[9].
      ui=new GroupableTableHeaderUI();
      // Single labels use row 0 with the values 1 and 5. Group labels use row 0 with 2 and 2, and
      // their children use row 2 with 1 and 3. Both stacks add up to the 5 given to setH.
      ui.setH(5,PAG.getJTable_AnualPlano());
      ui.add_col(0, 0, 1, 5, "<html>Nº da<br>Acção</html>");
      ui.add_col(1, 0, 2, 2, "<html>Período de<br>execução</html>");
      ui.add_col(1, 2, 1, 3, "<html>Data<br>Inicial</html>");
      ui.add_col(2, 2, 1, 3, "<html>Data<br>Final</html>");
      ui.add_col(3, 0, 1, 5, "<html>Nº no<br>Dossier</html>");
      ui.add_col(4, 0, 1, 5, "<html>Classificação de<br>despesas</html>");
      ui.add_col(5, 0, 1, 5, "<html>Aquisição<br>(aaaa-mm)</html>");
      ui.add_col(6, 0, 1, 5, "Nº de Unid.");
      ui.add_col(7, 0, 1, 5, "Designação");
      // Each year label spans its two children, so "2009" sits over Orçamento at position 8 and
      // Elegível at position 9, and likewise for 2010 and 2011.
      ui.add_col(8, 0, 2, 2, "2009");
      ui.add_col(8, 2, 1, 3, "Orçamento");
      ui.add_col(9, 2, 1, 3, "Elegível");
      ui.add_col(10, 0, 2, 2, "2010");
      ui.add_col(10, 2, 1, 3, "Orçamento");
      ui.add_col(11, 2, 1, 3, "Elegível");
      ui.add_col(12, 0, 2, 2, "2011");
      ui.add_col(12, 2, 1, 3, "Orçamento");
      ui.add_col(13, 2, 1, 3, "Elegível");
      PAG.getJTable_AnualPlano().getTableHeader().setUI(ui);

      // The handler is initialised a second time once the header UI is installed. From here on,
      // the width is the scroll pane width minus 21, not minus 2 as set above.
      init_handler(PAG.getJTable_AnualPlano());
      PAG.getJTable_AnualPlano().tab=this;
      handler.width=PAG.getJScrollPane_AnualPlano().getWidth()-21;

      // Sets column widths and alignment by model index. Column 0 (n_accao_d) and column 4
      // (classificacao) get no set_col_* call here.
      handler.set_col_text( 1, 0.15,"C");
      handler.set_col_text( 2, 0.15,"C");
      handler.set_col_text( 3, 0.1,"C");
      // classificacao_d is edited through a combo over CTabelas.Classifica with index 1. on_update
      // passes the same index as the first argument to Classifica.lookup when it derives
      // classificacao.
      handler.set_col_comboS( 5, 0.2,"C",CTabelas.Classifica,1,400);
      handler.set_col_text( 6, 0.1,"L");
      handler.set_col_text( 7, 0.1,"C");
      handler.set_col_text( 8, 0.3,"L");
      handler.set_col_text( 9, 0.15,"L");
      handler.set_col_text( 10, 0.15,"L");
      handler.set_col_text( 11, 0.15,"L");
      handler.set_col_text( 12, 0.15,"L");
      handler.set_col_text( 13, 0.15,"L");
      handler.set_col_text( 14, 0.15,"L");
    }

    /**
     * Fills a combo with the action numbers that can be chosen for a row: each EnquadraLog row
     * whose n_accao_d is non-empty, then one extra row carrying "99". preenche handles "99" as a
     * block of its own. The current n_accao_d of the given row is passed to _populateComboBox
     * together with the list.
     */
    void _populate_nAccao(SteppedComboBox cboFiltered,int row)
    {
        String accao=getColValue("n_accao_d",row);
        CTabela NAccao=new CTabela();
        // The "99" entry is appended whenever EnquadraLog has at least one row, even if none of
        // those rows has an action number. With no rows at all, the list becomes an empty Vector
        // and the combo gets no entries.
        if (!CBData.EnquadraLog.dados.isEmpty()){
        for(int i=0; i<CBData.EnquadraLog.dados.size(); i++){
            if (!CBData.EnquadraLog.getColValue("n_accao_d", i).equalsIgnoreCase("")){
                // Adds the EnquadraLog row array itself rather than a copy, since Vector.elementAt
                // returns the stored reference.
                NAccao.data_table.add(CBData.EnquadraLog.dados.elementAt(i));
            }
        }

        // The extra row has 49 slots and only slot 0 is set; every other slot stays null.
        String row1[]= new String[49];
        row1[0]="99";
        

        NAccao.data_table.add(row1);
     }else{
        NAccao.data_table=new Vector();
     }
        NAccao._populateComboBox(cboFiltered,accao);
    }

    /**
     * Spreads this table's yearly amounts into CBData.Estrutura by calling classificar three times
     * for each row with an action number, once each for 2009, 2010 and 2011. It only adds to what
     * Estrutura already holds, so it must run after Estrutura has been cleared, as preenche does.
     * Otherwise each call would count the amounts again.
     */
    private void PreencheEstrutura(){
        for(int i=0; i<dados.size(); i++){
            if (!getColValue("n_accao_d", i).equalsIgnoreCase("")){
                classificar(getColValue("classificacao_d", i),"2009",i);
                classificar(getColValue("classificacao_d", i),"2010",i);
                classificar(getColValue("classificacao_d", i),"2011",i);
            }
        }
    }

    /**
     * Finds the first Estrutura row whose rubricas_d equals caract, ignoring case. It adds this
     * row's orc<ano>_d to that row's invProp<ano>, and eleg<ano>_d to its invEleg<ano>. With ano
     * "2010", the columns are orc2010_d, invProp2010, eleg2010_d and invEleg2010.
     */
    private void classificar(String caract,String ano,int idx){
        for(int i=0; i<CBData.Estrutura.dados.size(); i++){
            // An empty caract never matches and leaves Estrutura unchanged.
            if (!caract.equalsIgnoreCase("") && caract.equalsIgnoreCase(CBData.Estrutura.getColValue("rubricas_d",i))){
                CBData.Estrutura.setColValue("invProp"+ano, i, _lib.to_string(_lib.to_double(getColValue("orc"+ano+"_d", idx))+_lib.to_double(CBData.Estrutura.getColValue("invProp"+ano, i))));
                CBData.Estrutura.setColValue("invEleg"+ano, i, _lib.to_string(_lib.to_double(getColValue("eleg"+ano+"_d", idx))+_lib.to_double(CBData.Estrutura.getColValue("invEleg"+ano, i))));
                // Stops at the first match, so a classification that appears on several Estrutura
                // rows only feeds the first of them.
                return;
            }
        }
    }

    /**
     * Returns the index of the first Cronograma row whose n_accao_d equals accao, ignoring case.
     * It returns -1 when accao is empty or not present. preenche calls it after clearing
     * Cronograma, so -1 means the action has not been written yet in this rebuild and needs a
     * fresh row. A hit means another table row with the same action number, whose amounts are then
     * added to the earlier row.
     */
    private int procuraAccao(String accao){
        if (!accao.equalsIgnoreCase("")){
            for (int i = 0; i < CBData.Cronograma.dados.size(); i++) {
                if (CBData.Cronograma.getColValue("n_accao_d", i).equalsIgnoreCase(accao)){
                    return i;
                }
            }
            return -1;
        }else{
            return -1;
        }
    }
    

    /**
     * Rebuilds CBData.Cronograma from this table in three blocks. Block one covers actions matched
     * in CBData.EnquadraLog with ambito "01", block two those with ambito "02", and block three
     * action "99", taken directly from this table. Each new action gets one row followed by a
     * blank spacer row, and each block ends with a sub-total row summed from the rows written in
     * that block. Afterwards Estrutura is cleared and refilled through PreencheEstrutura, and both
     * tables are notified, even when this table is empty.
     */
    public void preenche(){
            if (!isEmpty()){
                // Clearing first is what lets procuraAccao tell a new action from a repeat within
                // this same pass.
                if (!CBData.Cronograma.isEmpty1())
                    CBData.Cronograma.clear1();
                // linha is the next free Cronograma row, indice is the first row of the current
                // block for the sub-total loop, and linhaActual is the row found for an action
                // already written.
                int linhaActual=0,indice=0,linha=0;
                for (int i = 0; i < dados.size(); i++) {
                    // Block one takes any row whose action number is neither empty nor "99" and
                    // compares it with every EnquadraLog row. The body runs once for each
                    // EnquadraLog row with the same n_accao_d and ambito "01". If several
                    // EnquadraLog rows match, the later runs go through the linhaActual branch and
                    // add the amounts again.
                    if (!getColValue("n_accao_d", i).equalsIgnoreCase("") && !getColValue("n_accao_d", i).equalsIgnoreCase("99")){
                        for (int j = 0; j < CBData.EnquadraLog.dados.size(); j++) {
                            if (getColValue("n_accao_d", i).equalsIgnoreCase(CBData.EnquadraLog.getColValue("n_accao_d", j)) && CBData.EnquadraLog.getColValue("ambito", j).equalsIgnoreCase("01")) {
                                while (linha>=CBData.Cronograma.dados.size()-1) CBData.Cronograma.add_row();
                                linhaActual=procuraAccao(getColValue("n_accao_d", i));
                                // A new action takes its number and its designation from the
                                // matching EnquadraLog row. A repeated action keeps the row it
                                // already has.
                                if (linhaActual==-1){
                                    CBData.Cronograma.setColValue("n_accao_d", linha, getColValue("n_accao_d", i));
                                    CBData.Cronograma.setColValue("designacao_d", linha,CBData.EnquadraLog.getColValue("designacao_d", j));}
                                // Each year is picked up through two tests: once when it is the
                                // start year, and once when the period crosses years and it is the
                                // end year. Both tests require the year's orc and eleg cells to be
                                // filled. New actions copy the values, while repeats add them to
                                // what the found row holds. For 2009-03 to 2010-06, 2009 comes
                                // from this start-year test and 2010 from the end-year test.
                                if (getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase("2009") && !getColValue("orc2009_d", i).equalsIgnoreCase("") && !getColValue("eleg2009_d", i).equalsIgnoreCase("")){
                                    if (linhaActual==-1){
                                        CBData.Cronograma.setColValue("invProp2009", linha, getColValue("orc2009_d", i));
                                        CBData.Cronograma.setColValue("invEleg2009", linha, getColValue("eleg2009_d", i));
                                    }else{
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2009",linhaActual))+_lib.to_double(getColValue("orc2009_d", i));
                                    CBData.Cronograma.setColValue("invProp2009", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2009",linhaActual))+_lib.to_double(getColValue("eleg2009_d", i));
                                    CBData.Cronograma.setColValue("invEleg2009", linhaActual, _lib.to_string(valorEleg));}}
                                // This test is only reached for periods that span more than one
                                // year. For a period that starts and ends in 2009, only the test
                                // above takes 2009, so the amount is not counted twice.
                                if (!getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase(getColValue("datafim_d", i).split("-")[0]) && getColValue("datafim_d", i).split("-")[0].equalsIgnoreCase("2009") && !getColValue("orc2009_d", i).equalsIgnoreCase("") && !getColValue("eleg2009_d", i).equalsIgnoreCase("")){
                                    if (linhaActual==-1){
                                        CBData.Cronograma.setColValue("invProp2009", linha, getColValue("orc2009_d", i));
                                        CBData.Cronograma.setColValue("invEleg2009", linha, getColValue("eleg2009_d", i));
                                    }else{
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2009",linhaActual))+_lib.to_double(getColValue("orc2009_d", i));
                                    CBData.Cronograma.setColValue("invProp2009", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2009",linhaActual))+_lib.to_double(getColValue("eleg2009_d", i));
                                    CBData.Cronograma.setColValue("invEleg2009", linhaActual, _lib.to_string(valorEleg));}}
                                if (getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase("2010") && !getColValue("orc2010_d", i).equalsIgnoreCase("") && !getColValue("eleg2010_d", i).equalsIgnoreCase("")){
                                    if (linhaActual==-1){
                                        CBData.Cronograma.setColValue("invProp2010", linha, getColValue("orc2010_d", i));
                                        CBData.Cronograma.setColValue("invEleg2010", linha, getColValue("eleg2010_d", i));
                                    }else{
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2010",linhaActual))+_lib.to_double(getColValue("orc2010_d", i));
                                    CBData.Cronograma.setColValue("invProp2010", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2010",linhaActual))+_lib.to_double(getColValue("eleg2010_d", i));
                                    CBData.Cronograma.setColValue("invEleg2010", linhaActual, _lib.to_string(valorEleg));}}
                                // Takes 2010 as the end year of a period that started in 2009,
                                // again only when both 2010 cells are filled.
                                if (!getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase(getColValue("datafim_d", i).split("-")[0]) && getColValue("datafim_d", i).split("-")[0].equalsIgnoreCase("2010") && !getColValue("orc2010_d", i).equalsIgnoreCase("") && !getColValue("eleg2010_d", i).equalsIgnoreCase("")){
                                    if (linhaActual==-1){
                                        CBData.Cronograma.setColValue("invProp2010", linha, getColValue("orc2010_d", i));
                                        CBData.Cronograma.setColValue("invEleg2010", linha, getColValue("eleg2010_d", i));
                                    }else{
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2010",linhaActual))+_lib.to_double(getColValue("orc2010_d", i));
                                    CBData.Cronograma.setColValue("invProp2010", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2010",linhaActual))+_lib.to_double(getColValue("eleg2010_d", i));
                                    CBData.Cronograma.setColValue("invEleg2010", linhaActual, _lib.to_string(valorEleg));}}
                                if (getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase("2011") && !getColValue("orc2011_d", i).equalsIgnoreCase("") && !getColValue("eleg2011_d", i).equalsIgnoreCase("")){
                                    if (linhaActual==-1){
                                        CBData.Cronograma.setColValue("invProp2011", linha, getColValue("orc2011_d", i));
                                        CBData.Cronograma.setColValue("invEleg2011", linha, getColValue("eleg2011_d", i));
                                    }else{
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2011",linhaActual))+_lib.to_double(getColValue("orc2011_d", i));
                                    CBData.Cronograma.setColValue("invProp2011", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2011",linhaActual))+_lib.to_double(getColValue("eleg2011_d", i));
                                    CBData.Cronograma.setColValue("invEleg2011", linhaActual, _lib.to_string(valorEleg));}}
                                // An end year of 2011 with a different start year also brings in
                                // 2010, and this depends only on the 2011 cells being filled. A
                                // new action copies orc2010_d and eleg2010_d along with the 2011
                                // values. For a repeat, 2010 is added only when the start year is
                                // 2009, because for a 2010 start the start-year test above has
                                // already added it. For 2009-01 to 2011-12, 2009 comes from the
                                // first test and 2010 plus 2011 from this one.
                                if (!getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase(getColValue("datafim_d", i).split("-")[0]) && getColValue("datafim_d", i).split("-")[0].equalsIgnoreCase("2011") && !getColValue("orc2011_d", i).equalsIgnoreCase("") && !getColValue("eleg2011_d", i).equalsIgnoreCase("")){
                                    if (linhaActual==-1){
                                        CBData.Cronograma.setColValue("invProp2010", linha, getColValue("orc2010_d", i));
                                        CBData.Cronograma.setColValue("invEleg2010", linha, getColValue("eleg2010_d", i));
                                        CBData.Cronograma.setColValue("invProp2011", linha, getColValue("orc2011_d", i));
                                        CBData.Cronograma.setColValue("invEleg2011", linha, getColValue("eleg2011_d", i));
                                    }else{
                                    if (getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase("2009")){
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2010",linhaActual))+_lib.to_double(getColValue("orc2010_d", i));
                                    CBData.Cronograma.setColValue("invProp2010", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2010",linhaActual))+_lib.to_double(getColValue("eleg2010_d", i));
                                    CBData.Cronograma.setColValue("invEleg2010", linhaActual, _lib.to_string(valorEleg));
                                    }
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2011",linhaActual))+_lib.to_double(getColValue("orc2011_d", i));
                                    CBData.Cronograma.setColValue("invProp2011", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2011",linhaActual))+_lib.to_double(getColValue("eleg2011_d", i));
                                    CBData.Cronograma.setColValue("invEleg2011", linhaActual, _lib.to_string(valorEleg));}}
                                // The row totals are the sum of the three yearly cells of the row
                                // just written or updated. A new action then moves linha on by
                                // two, leaving a blank row before the next action or sub-total,
                                // while a repeat leaves linha where it is.
                                if (linhaActual==-1){
                                    double tempProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2009",linha))+_lib.to_double(CBData.Cronograma.getColValue("invProp2010",linha))+_lib.to_double(CBData.Cronograma.getColValue("invProp2011",linha));
                                    double tempEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2009",linha))+_lib.to_double(CBData.Cronograma.getColValue("invEleg2010",linha))+_lib.to_double(CBData.Cronograma.getColValue("invEleg2011",linha));
                                    CBData.Cronograma.setColValue("invPropTotal", linha, _lib.to_string(tempProp));
                                    CBData.Cronograma.setColValue("invElegTotal", linha, _lib.to_string(tempEleg));
                                    linha++;linha++;}
                                else{
                                    double tempProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2009",linhaActual))+_lib.to_double(CBData.Cronograma.getColValue("invProp2010",linhaActual))+_lib.to_double(CBData.Cronograma.getColValue("invProp2011",linhaActual));
                                    double tempEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2009",linhaActual))+_lib.to_double(CBData.Cronograma.getColValue("invEleg2010",linhaActual))+_lib.to_double(CBData.Cronograma.getColValue("invEleg2011",linhaActual));
                                    CBData.Cronograma.setColValue("invPropTotal", linhaActual, _lib.to_string(tempProp));
                                    CBData.Cronograma.setColValue("invElegTotal", linhaActual, _lib.to_string(tempEleg));}
                            }
                        }
                    }
                }
                // Makes sure a row exists at linha to hold the sub-total.
                if (linha>=CBData.Cronograma.dados.size()-2) CBData.Cronograma.add_row();
                double elegsub2009=0,elegsub2010=0,elegsub2011=0,propsub2009=0,propsub2010=0,propsub2011=0;
                // Sums the rows from indice up to, but not including, linha, which are this
                // block's action rows and their spacers. Empty cells are skipped, so spacer rows
                // add nothing.
                for (int i = indice; i < linha; i++) {
                    if (!CBData.Cronograma.getColValue("invProp2009", i).equalsIgnoreCase("")){
                        propsub2009+=_lib.to_double(CBData.Cronograma.getColValue("invProp2009", i));}
                    if (!CBData.Cronograma.getColValue("invProp2010", i).equalsIgnoreCase("")){
                        propsub2010+=_lib.to_double(CBData.Cronograma.getColValue("invProp2010", i));}
                    if (!CBData.Cronograma.getColValue("invProp2011", i).equalsIgnoreCase("")){
                        propsub2011+=_lib.to_double(CBData.Cronograma.getColValue("invProp2011", i));}
                    if (!CBData.Cronograma.getColValue("invEleg2009", i).equalsIgnoreCase("")){
                    elegsub2009+=_lib.to_double(CBData.Cronograma.getColValue("invEleg2009", i));}
                    if (!CBData.Cronograma.getColValue("invEleg2010", i).equalsIgnoreCase("")){
                    elegsub2010+=_lib.to_double(CBData.Cronograma.getColValue("invEleg2010", i));}
                    if (!CBData.Cronograma.getColValue("invEleg2011", i).equalsIgnoreCase("")){
                    elegsub2011+=_lib.to_double(CBData.Cronograma.getColValue("invEleg2011", i));}
                }
                // Writes the sub-total row for block one. Its two total columns hold the sum of
                // the three yearly sub-totals, so 100, 200 and 0 give 300.
                CBData.Cronograma.setColValue("designacao_d", linha, "Sub-total da Aquisição de competências");
                CBData.Cronograma.setColValue("invProp2009", linha, _lib.to_string(propsub2009));
                CBData.Cronograma.setColValue("invEleg2009", linha, _lib.to_string(elegsub2009));
                CBData.Cronograma.setColValue("invProp2010", linha, _lib.to_string(propsub2010));
                CBData.Cronograma.setColValue("invEleg2010", linha, _lib.to_string(elegsub2010));
                CBData.Cronograma.setColValue("invProp2011", linha, _lib.to_string(propsub2011));
                CBData.Cronograma.setColValue("invEleg2011", linha, _lib.to_string(elegsub2011));
                CBData.Cronograma.setColValue("invPropTotal", linha, _lib.to_string(propsub2009+propsub2010+propsub2011));
                CBData.Cronograma.setColValue("invElegTotal", linha, _lib.to_string(elegsub2009+elegsub2010+elegsub2011));
                // Skips a spacer after the sub-total and starts block two's range at the new
                // linha, so the next sub-total sums only ambito "02" rows.
                linha++;linha++;
                indice=linha;
                // Block two repeats block one's per-year logic for actions whose matching
                // EnquadraLog rows have ambito "02". An action number already written in block one
                // is found by procuraAccao, and its amounts are added to that earlier row instead.
                for (int i = 0; i < dados.size(); i++) {
                    if (!getColValue("n_accao_d", i).equalsIgnoreCase("") && !getColValue("n_accao_d", i).equalsIgnoreCase("99")){
                        for (int k = 0; k < CBData.EnquadraLog.dados.size(); k++) {
                            if (getColValue("n_accao_d", i).equalsIgnoreCase(CBData.EnquadraLog.getColValue("n_accao_d", k)) && CBData.EnquadraLog.getColValue("ambito", k).equalsIgnoreCase("02")) {
                                if (getColValue("n_accao_d", i).equalsIgnoreCase("11"))
                                    System.out.println("coisas");
                                while (linha>=CBData.Cronograma.dados.size()-1) CBData.Cronograma.add_row();
                                // procuraAccao searches the whole of Cronograma, not only the rows
                                // of the current block.
                                linhaActual=procuraAccao(getColValue("n_accao_d", i));
                                if (linhaActual==-1){
                                    CBData.Cronograma.setColValue("n_accao_d", linha, getColValue("n_accao_d", i));
                                    CBData.Cronograma.setColValue("designacao_d", linha,CBData.EnquadraLog.getColValue("designacao_d", k));}
                                if (getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase("2009") && !getColValue("orc2009_d", i).equalsIgnoreCase("") && !getColValue("eleg2009_d", i).equalsIgnoreCase("")){
                                    if (linhaActual==-1){
                                        CBData.Cronograma.setColValue("invProp2009", linha, getColValue("orc2009_d", i));
                                        CBData.Cronograma.setColValue("invEleg2009", linha, getColValue("eleg2009_d", i));
                                    }else{
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2009",linhaActual))+_lib.to_double(getColValue("orc2009_d", i));
                                    CBData.Cronograma.setColValue("invProp2009", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2009",linhaActual))+_lib.to_double(getColValue("eleg2009_d", i));
                                    CBData.Cronograma.setColValue("invEleg2009", linhaActual, _lib.to_string(valorEleg));}}
                                if (!getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase(getColValue("datafim_d", i).split("-")[0]) && getColValue("datafim_d", i).split("-")[0].equalsIgnoreCase("2009") && !getColValue("orc2009_d", i).equalsIgnoreCase("") && !getColValue("eleg2009_d", i).equalsIgnoreCase("")){
                                    if (linhaActual==-1){
                                        CBData.Cronograma.setColValue("invProp2009", linha, getColValue("orc2009_d", i));
                                        CBData.Cronograma.setColValue("invEleg2009", linha, getColValue("eleg2009_d", i));
                                    }else{
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2009",linhaActual))+_lib.to_double(getColValue("orc2009_d", i));
                                    CBData.Cronograma.setColValue("invProp2009", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2009",linhaActual))+_lib.to_double(getColValue("eleg2009_d", i));
                                    CBData.Cronograma.setColValue("invEleg2009", linhaActual, _lib.to_string(valorEleg));}}
                                if (getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase("2010") && !getColValue("orc2010_d", i).equalsIgnoreCase("") && !getColValue("eleg2010_d", i).equalsIgnoreCase("")){
                                    if (linhaActual==-1){
                                        CBData.Cronograma.setColValue("invProp2010", linha, getColValue("orc2010_d", i));
                                        CBData.Cronograma.setColValue("invEleg2010", linha, getColValue("eleg2010_d", i));
                                    }else{
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2010",linhaActual))+_lib.to_double(getColValue("orc2010_d", i));
                                    CBData.Cronograma.setColValue("invProp2010", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2010",linhaActual))+_lib.to_double(getColValue("eleg2010_d", i));
                                    CBData.Cronograma.setColValue("invEleg2010", linhaActual, _lib.to_string(valorEleg));}}
                                if (!getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase(getColValue("datafim_d", i).split("-")[0]) && getColValue("datafim_d", i).split("-")[0].equalsIgnoreCase("2010") && !getColValue("orc2010_d", i).equalsIgnoreCase("") && !getColValue("eleg2010_d", i).equalsIgnoreCase("")){
                                    if (linhaActual==-1){
                                        CBData.Cronograma.setColValue("invProp2010", linha, getColValue("orc2010_d", i));
                                        CBData.Cronograma.setColValue("invEleg2010", linha, getColValue("eleg2010_d", i));
                                    }else{
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2010",linhaActual))+_lib.to_double(getColValue("orc2010_d", i));
                                    CBData.Cronograma.setColValue("invProp2010", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2010",linhaActual))+_lib.to_double(getColValue("eleg2010_d", i));
                                    CBData.Cronograma.setColValue("invEleg2010", linhaActual, _lib.to_string(valorEleg));}}
                                if (getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase("2011") && !getColValue("orc2011_d", i).equalsIgnoreCase("") && !getColValue("eleg2011_d", i).equalsIgnoreCase("")){
                                    if (linhaActual==-1){
                                        CBData.Cronograma.setColValue("invProp2011", linha, getColValue("orc2011_d", i));
                                        CBData.Cronograma.setColValue("invEleg2011", linha, getColValue("eleg2011_d", i));
                                    }else{
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2011",linhaActual))+_lib.to_double(getColValue("orc2011_d", i));
                                    CBData.Cronograma.setColValue("invProp2011", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2011",linhaActual))+_lib.to_double(getColValue("eleg2011_d", i));
                                    CBData.Cronograma.setColValue("invEleg2011", linhaActual, _lib.to_string(valorEleg));}}
                                if (!getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase(getColValue("datafim_d", i).split("-")[0]) && getColValue("datafim_d", i).split("-")[0].equalsIgnoreCase("2011") && !getColValue("orc2011_d", i).equalsIgnoreCase("") && !getColValue("eleg2011_d", i).equalsIgnoreCase("")){
                                    if (linhaActual==-1){
                                        CBData.Cronograma.setColValue("invProp2010", linha, getColValue("orc2010_d", i));
                                        CBData.Cronograma.setColValue("invEleg2010", linha, getColValue("eleg2010_d", i));
                                        CBData.Cronograma.setColValue("invProp2011", linha, getColValue("orc2011_d", i));
                                        CBData.Cronograma.setColValue("invEleg2011", linha, getColValue("eleg2011_d", i));
                                    }else{
                                    if (getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase("2009")){
                                        double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2010",linhaActual))+_lib.to_double(getColValue("orc2010_d", i));
                                        CBData.Cronograma.setColValue("invProp2010", linhaActual, _lib.to_string(valorProp));
                                        double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2010",linhaActual))+_lib.to_double(getColValue("eleg2010_d", i));
                                        CBData.Cronograma.setColValue("invEleg2010", linhaActual, _lib.to_string(valorEleg));
                                    }
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2011",linhaActual))+_lib.to_double(getColValue("orc2011_d", i));
                                    CBData.Cronograma.setColValue("invProp2011", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2011",linhaActual))+_lib.to_double(getColValue("eleg2011_d", i));
                                    CBData.Cronograma.setColValue("invEleg2011", linhaActual, _lib.to_string(valorEleg));}}
                                if (linhaActual==-1){
                                    double tempProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2009",linha))+_lib.to_double(CBData.Cronograma.getColValue("invProp2010",linha))+_lib.to_double(CBData.Cronograma.getColValue("invProp2011",linha));
                                    double tempEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2009",linha))+_lib.to_double(CBData.Cronograma.getColValue("invEleg2010",linha))+_lib.to_double(CBData.Cronograma.getColValue("invEleg2011",linha));
                                    CBData.Cronograma.setColValue("invPropTotal", linha, _lib.to_string(tempProp));
                                    CBData.Cronograma.setColValue("invElegTotal", linha, _lib.to_string(tempEleg));
                                    linha++;linha++;}
                                else{
                                    double tempProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2009",linhaActual))+_lib.to_double(CBData.Cronograma.getColValue("invProp2010",linhaActual))+_lib.to_double(CBData.Cronograma.getColValue("invProp2011",linhaActual));
                                    double tempEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2009",linhaActual))+_lib.to_double(CBData.Cronograma.getColValue("invEleg2010",linhaActual))+_lib.to_double(CBData.Cronograma.getColValue("invEleg2011",linhaActual));
                                    CBData.Cronograma.setColValue("invPropTotal", linhaActual, _lib.to_string(tempProp));
                                    CBData.Cronograma.setColValue("invElegTotal", linhaActual, _lib.to_string(tempEleg));}
                            }
                        }
                    }
                }
                if (linha>=CBData.Cronograma.dados.size()-2) CBData.Cronograma.add_row();
                // The accumulators are reset so that block two's sub-total sums only rows from
                // indice to linha.
                elegsub2009=0.0;elegsub2010=0.0;elegsub2011=0.0;propsub2009=0.0;propsub2010=0.0;propsub2011=0.0;
                for (int i = indice; i < linha; i++) {
                    if (!CBData.Cronograma.getColValue("invProp2009", i).equalsIgnoreCase("")){
                        propsub2009+=_lib.to_double(CBData.Cronograma.getColValue("invProp2009", i));}
                    if (!CBData.Cronograma.getColValue("invProp2010", i).equalsIgnoreCase("")){
                        propsub2010+=_lib.to_double(CBData.Cronograma.getColValue("invProp2010", i));}
                    if (!CBData.Cronograma.getColValue("invProp2011", i).equalsIgnoreCase("")){
                        propsub2011+=_lib.to_double(CBData.Cronograma.getColValue("invProp2011", i));}
                    if (!CBData.Cronograma.getColValue("invEleg2009", i).equalsIgnoreCase("")){
                    elegsub2009+=_lib.to_double(CBData.Cronograma.getColValue("invEleg2009", i));}
                    if (!CBData.Cronograma.getColValue("invEleg2010", i).equalsIgnoreCase("")){
                    elegsub2010+=_lib.to_double(CBData.Cronograma.getColValue("invEleg2010", i));}
                    if (!CBData.Cronograma.getColValue("invEleg2011", i).equalsIgnoreCase("")){
                    elegsub2011+=_lib.to_double(CBData.Cronograma.getColValue("invEleg2011", i));}
                }
                // Block two's sub-total row is filled and its totals are derived the same way as
                // block one's.
                CBData.Cronograma.setColValue("designacao_d", linha, "Sub-total da Animação");
                CBData.Cronograma.setColValue("invProp2009", linha, _lib.to_string(propsub2009));
                CBData.Cronograma.setColValue("invEleg2009", linha, _lib.to_string(elegsub2009));
                CBData.Cronograma.setColValue("invProp2010", linha, _lib.to_string(propsub2010));
                CBData.Cronograma.setColValue("invEleg2010", linha, _lib.to_string(elegsub2010));
                CBData.Cronograma.setColValue("invProp2011", linha, _lib.to_string(propsub2011));
                CBData.Cronograma.setColValue("invEleg2011", linha, _lib.to_string(elegsub2011));
                CBData.Cronograma.setColValue("invPropTotal", linha, _lib.to_string(propsub2009+propsub2010+propsub2011));
                CBData.Cronograma.setColValue("invElegTotal", linha, _lib.to_string(elegsub2009+elegsub2010+elegsub2011));
                linha++;linha++;
                indice=linha;
                // Block three takes rows with action "99" and does not look them up in
                // EnquadraLog, so each such row is processed exactly once. Its designation comes
                // from its own design_d. Several "99" rows share one Cronograma row: the first
                // creates it and the rest add their amounts.
                for (int i = 0; i < dados.size(); i++) {
                    if (!getColValue("n_accao_d", i).equalsIgnoreCase("") && getColValue("n_accao_d", i).equalsIgnoreCase("99")){
                        while (linha>=CBData.Cronograma.dados.size()-1) CBData.Cronograma.add_row();
                        linhaActual=procuraAccao(getColValue("n_accao_d", i));
                                if (linhaActual==-1){
                                    CBData.Cronograma.setColValue("n_accao_d", linha, getColValue("n_accao_d", i));
                                    CBData.Cronograma.setColValue("designacao_d", linha,getColValue("design_d", i));}
                                if (getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase("2009") && !getColValue("orc2009_d", i).equalsIgnoreCase("") && !getColValue("eleg2009_d", i).equalsIgnoreCase("")){
                                    if (linhaActual==-1){
                                        CBData.Cronograma.setColValue("invProp2009", linha, getColValue("orc2009_d", i));
                                        CBData.Cronograma.setColValue("invEleg2009", linha, getColValue("eleg2009_d", i));
                                    }else{
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2009",linhaActual))+_lib.to_double(getColValue("orc2009_d", i));
                                    CBData.Cronograma.setColValue("invProp2009", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2009",linhaActual))+_lib.to_double(getColValue("eleg2009_d", i));
                                    CBData.Cronograma.setColValue("invEleg2009", linhaActual, _lib.to_string(valorEleg));}}
                                if (!getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase(getColValue("datafim_d", i).split("-")[0]) && getColValue("datafim_d", i).split("-")[0].equalsIgnoreCase("2009") && !getColValue("orc2009_d", i).equalsIgnoreCase("") && !getColValue("eleg2009_d", i).equalsIgnoreCase("")){
                                    if (linhaActual==-1){
                                        CBData.Cronograma.setColValue("invProp2009", linha, getColValue("orc2009_d", i));
                                        CBData.Cronograma.setColValue("invEleg2009", linha, getColValue("eleg2009_d", i));
                                    }else{
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2009",linhaActual))+_lib.to_double(getColValue("orc2009_d", i));
                                    CBData.Cronograma.setColValue("invProp2009", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2009",linhaActual))+_lib.to_double(getColValue("eleg2009_d", i));
                                    CBData.Cronograma.setColValue("invEleg2009", linhaActual, _lib.to_string(valorEleg));}}
                                if (getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase("2010") && !getColValue("orc2010_d", i).equalsIgnoreCase("") && !getColValue("eleg2010_d", i).equalsIgnoreCase("")){
                                    if (linhaActual==-1){
                                        CBData.Cronograma.setColValue("invProp2010", linha, getColValue("orc2010_d", i));
                                        CBData.Cronograma.setColValue("invEleg2010", linha, getColValue("eleg2010_d", i));
                                    }else{
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2010",linhaActual))+_lib.to_double(getColValue("orc2010_d", i));
                                    CBData.Cronograma.setColValue("invProp2010", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2010",linhaActual))+_lib.to_double(getColValue("eleg2010_d", i));
                                    CBData.Cronograma.setColValue("invEleg2010", linhaActual, _lib.to_string(valorEleg));}}
                                if (!getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase(getColValue("datafim_d", i).split("-")[0]) && getColValue("datafim_d", i).split("-")[0].equalsIgnoreCase("2010") && !getColValue("orc2010_d", i).equalsIgnoreCase("") && !getColValue("eleg2010_d", i).equalsIgnoreCase("")){
                                    if (linhaActual==-1){
                                        CBData.Cronograma.setColValue("invProp2010", linha, getColValue("orc2010_d", i));
                                        CBData.Cronograma.setColValue("invEleg2010", linha, getColValue("eleg2010_d", i));
                                    }else{
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2010",linhaActual))+_lib.to_double(getColValue("orc2010_d", i));
                                    CBData.Cronograma.setColValue("invProp2010", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2010",linhaActual))+_lib.to_double(getColValue("eleg2010_d", i));
                                    CBData.Cronograma.setColValue("invEleg2010", linhaActual, _lib.to_string(valorEleg));}}
                                if (getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase("2011") && !getColValue("orc2011_d", i).equalsIgnoreCase("") && !getColValue("eleg2011_d", i).equalsIgnoreCase("")){
                                    if (linhaActual==-1){
                                        CBData.Cronograma.setColValue("invProp2011", linha, getColValue("orc2011_d", i));
                                        CBData.Cronograma.setColValue("invEleg2011", linha, getColValue("eleg2011_d", i));
                                    }else{
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2011",linhaActual))+_lib.to_double(getColValue("orc2011_d", i));
                                    CBData.Cronograma.setColValue("invProp2011", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2011",linhaActual))+_lib.to_double(getColValue("eleg2011_d", i));
                                    CBData.Cronograma.setColValue("invEleg2011", linhaActual, _lib.to_string(valorEleg));}}
                                if (!getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase(getColValue("datafim_d", i).split("-")[0]) && getColValue("datafim_d", i).split("-")[0].equalsIgnoreCase("2011") && !getColValue("orc2011_d", i).equalsIgnoreCase("") && !getColValue("eleg2011_d", i).equalsIgnoreCase("")){
                                    if (linhaActual==-1){
                                        CBData.Cronograma.setColValue("invProp2010", linha, getColValue("orc2010_d", i));
                                        CBData.Cronograma.setColValue("invEleg2010", linha, getColValue("eleg2010_d", i));
                                        CBData.Cronograma.setColValue("invProp2011", linha, getColValue("orc2011_d", i));
                                        CBData.Cronograma.setColValue("invEleg2011", linha, getColValue("eleg2011_d", i));
                                    }else{
                                    if (getColValue("datainit_d", i).split("-")[0].equalsIgnoreCase("2009")){
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2010",linhaActual))+_lib.to_double(getColValue("orc2010_d", i));
                                    CBData.Cronograma.setColValue("invProp2010", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2010",linhaActual))+_lib.to_double(getColValue("eleg2010_d", i));
                                    CBData.Cronograma.setColValue("invEleg2010", linhaActual, _lib.to_string(valorEleg));
                                    }
                                    double valorProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2011",linhaActual))+_lib.to_double(getColValue("orc2011_d", i));
                                    CBData.Cronograma.setColValue("invProp2011", linhaActual, _lib.to_string(valorProp));
                                    double valorEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2011",linhaActual))+_lib.to_double(getColValue("eleg2011_d", i));
                                    CBData.Cronograma.setColValue("invEleg2011", linhaActual, _lib.to_string(valorEleg));}}
                                if (linhaActual==-1){
                                    double tempProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2009",linha))+_lib.to_double(CBData.Cronograma.getColValue("invProp2010",linha))+_lib.to_double(CBData.Cronograma.getColValue("invProp2011",linha));
                                    double tempEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2009",linha))+_lib.to_double(CBData.Cronograma.getColValue("invEleg2010",linha))+_lib.to_double(CBData.Cronograma.getColValue("invEleg2011",linha));
                                    CBData.Cronograma.setColValue("invPropTotal", linha, _lib.to_string(tempProp));
                                    CBData.Cronograma.setColValue("invElegTotal", linha, _lib.to_string(tempEleg));
                                    linha++;linha++;}
                                else{
                                    double tempProp=_lib.to_double(CBData.Cronograma.getColValue("invProp2009",linhaActual))+_lib.to_double(CBData.Cronograma.getColValue("invProp2010",linhaActual))+_lib.to_double(CBData.Cronograma.getColValue("invProp2011",linhaActual));
                                    double tempEleg=_lib.to_double(CBData.Cronograma.getColValue("invEleg2009",linhaActual))+_lib.to_double(CBData.Cronograma.getColValue("invEleg2010",linhaActual))+_lib.to_double(CBData.Cronograma.getColValue("invEleg2011",linhaActual));
                                    CBData.Cronograma.setColValue("invPropTotal", linhaActual, _lib.to_string(tempProp));
                                    CBData.Cronograma.setColValue("invElegTotal", linhaActual, _lib.to_string(tempEleg));}
                    }
                }
                // Makes sure a row exists for the last sub-total.
                if (linha>=CBData.Cronograma.dados.size()-2) CBData.Cronograma.add_row();
                elegsub2009=0.0;elegsub2010=0.0;elegsub2011=0.0;propsub2009=0.0;propsub2010=0.0;propsub2011=0.0;
                for (int i = indice; i < linha; i++) {
                    if (!CBData.Cronograma.getColValue("invProp2009", i).equalsIgnoreCase("")){
                        propsub2009+=_lib.to_double(CBData.Cronograma.getColValue("invProp2009", i));}
                    if (!CBData.Cronograma.getColValue("invProp2010", i).equalsIgnoreCase("")){
                        propsub2010+=_lib.to_double(CBData.Cronograma.getColValue("invProp2010", i));}
                    if (!CBData.Cronograma.getColValue("invProp2011", i).equalsIgnoreCase("")){
                        propsub2011+=_lib.to_double(CBData.Cronograma.getColValue("invProp2011", i));}
                    if (!CBData.Cronograma.getColValue("invEleg2009", i).equalsIgnoreCase("")){
                    elegsub2009+=_lib.to_double(CBData.Cronograma.getColValue("invEleg2009", i));}
                    if (!CBData.Cronograma.getColValue("invEleg2010", i).equalsIgnoreCase("")){
                    elegsub2010+=_lib.to_double(CBData.Cronograma.getColValue("invEleg2010", i));}
                    if (!CBData.Cronograma.getColValue("invEleg2011", i).equalsIgnoreCase("")){
                    elegsub2011+=_lib.to_double(CBData.Cronograma.getColValue("invEleg2011", i));}
                }
                // The last sub-total covers only the rows written for action "99".
                CBData.Cronograma.setColValue("designacao_d", linha, "Sub-total Acção 99");
                CBData.Cronograma.setColValue("invProp2009", linha, _lib.to_string(propsub2009));
                CBData.Cronograma.setColValue("invEleg2009", linha, _lib.to_string(elegsub2009));
                CBData.Cronograma.setColValue("invProp2010", linha, _lib.to_string(propsub2010));
                CBData.Cronograma.setColValue("invEleg2010", linha, _lib.to_string(elegsub2010));
                CBData.Cronograma.setColValue("invProp2011", linha, _lib.to_string(propsub2011));
                CBData.Cronograma.setColValue("invEleg2011", linha, _lib.to_string(elegsub2011));
                CBData.Cronograma.setColValue("invPropTotal", linha, _lib.to_string(propsub2009+propsub2010+propsub2011));
                CBData.Cronograma.setColValue("invElegTotal", linha, _lib.to_string(elegsub2009+elegsub2010+elegsub2011));
                // This sub-total moves linha on by one only, with no spacer after it.
                linha++;
                indice=linha;
            }
            // Estrutura is rebuilt from scratch on every call, so classificar's additions never
            // pile up across calls.
            CBData.Estrutura.clear1();
            CBData.Estrutura.updateUI();PreencheEstrutura();
            // Tells Cronograma and Estrutura that their data changed, through their own on_update
            // with the labels "update" and "actualiza".
            CBData.Cronograma.on_update("update", 0, "", "");
            CBData.Estrutura.on_update("actualiza", 0, "", "");
    }

    /**
     * Blanks the month flags mes_1 to mes_36 on every EnquadraLog row. The 36 covers the three
     * 12-month offsets that preencheDatas uses: 0 for 2009, 12 for 2010 and 24 for 2011.
     */
    private void clearDatas(){
        for (int i = 0; i < CBData.EnquadraLog.dados.size(); i++) {
            for (int j = 1; j < 37; j++) {
                CBData.EnquadraLog.setColValue("mes_"+j, i, "");
            }
        }
    }

    /**
     * Sets the month flags again for each row that has an action number and both dates. It is
     * meant to follow clearDatas, since preencheDatas only ever writes "1". Two rows for the same
     * action therefore end up with the union of their months.
     */
    private void preencheMain(){
        for (int i = 0; i < this.dados.size(); i++) {
            if (!this.getColValue("n_accao_d", i).equalsIgnoreCase("") && !this.getColValue("datainit_d", i).equalsIgnoreCase("") && !this.getColValue("datafim_d", i).equalsIgnoreCase("")) {
                preencheDatas(this.getColValue("datainit_d", i), this.getColValue("datafim_d", i), this.getColValue("n_accao_d", i));
            }
        }
    }

    /**
     * Marks with "1" the EnquadraLog mes_ columns covered by the period from init to fim for the
     * given action. Each column number is an offset plus the month, with offset 0, 12 or 24 for
     * start years 2009, 2010 or 2011, and dif+1 months are marked. For 2009-11 to 2010-02, dif is
     * 12-11+2 = 3, so mes_11 to mes_14 are set. Start years outside 2009 to 2011 write nothing.
     */
    private void preencheDatas(String init,String fim,String accao){
        // Dates must have the form "yyyy-mm". Integer.parseInt throws NumberFormatException on
        // non-digits, and a value without "-" splits into a single part, so reading index 1 throws
        // ArrayIndexOutOfBoundsException.
        int anoInit=Integer.parseInt(init.split("-")[0]);
        int mesInit=Integer.parseInt(init.split("-")[1]);
        int anoFim=Integer.parseInt(fim.split("-")[0]);
        int mesFim=Integer.parseInt(fim.split("-")[1]);
        int i,j,linha=-1;
        // The loop does not stop at a match, so the last EnquadraLog row with this action number
        // is the one that gets marked.
        for (i = 0; i < CBData.EnquadraLog.dados.size(); i++) {
        if (CBData.EnquadraLog.getColValue("n_accao_d", i).equalsIgnoreCase(accao))
        linha=i;
        }
        if (linha==-1) return;
        // Periods that end before they start are ignored; the years are compared first, then the
        // months when the year is the same.
        if (anoFim < anoInit) return;
        if (mesFim < mesInit && anoFim==anoInit) return;
        if (anoInit==2009){
            i=0;
            int dif=0;
            if (anoFim!=anoInit){
                int anos=anoFim-anoInit;
                // A 2009 start can end in 2011, which adds a whole 2010 year of 12 months. For
                // 2009-03 to 2011-02, dif is 12+12-3+2 = 23, so mes_3 to mes_26 are set, and
                // mes_26 is 24+2, February 2011.
                if (anos>1){
                    dif=12;
                }
                dif+=12-mesInit+mesFim;
            }else{
                dif=mesFim-mesInit;
            }
            for (j = 0; j < dif+1; j++) {
                CBData.EnquadraLog.setColValue("mes_"+(i+mesInit), linha, "1");
                i++;
            }
        }
        if (anoInit==2010){
            i=12;
            int dif=0;
            // For a 2010 start that ends the next year, 2010-10 to 2011-03 gives dif 12-10+3 = 5
            // and sets mes_22 to mes_27.
            if (anoFim!=anoInit){
                dif=12-mesInit+mesFim;
            }else
                dif=mesFim-mesInit;
            for (j = 0; j < dif+1; j++) {
                CBData.EnquadraLog.setColValue("mes_"+(i+mesInit), linha, "1");
                i++;
            }
        }
        if (anoInit==2011){
            i=24;
            int dif=0;
            if (anoFim!=anoInit){
                dif=12-mesInit+mesFim;
            }else
                dif=mesFim-mesInit;
            for (j = 0; j < dif+1; j++) {
                CBData.EnquadraLog.setColValue("mes_"+(i+mesInit), linha, "1");
                i++;
            }
        }

    }

    // *******************************************************************************
    @Override
    void on_update(String colname,int nRow,String v,String x)
    {

        // Cronograma is rebuilt before any column-specific handling whenever the table has rows.
        // Several branches below call preenche again once they have changed derived data.
        if (!this.isEmpty()) this.preenche();
        if (colname.equalsIgnoreCase("datainit_d")){
        // The year of a new start date must fall between 2009 and 2011; the condition is true when
        // the year is not below 2012 or not above 2008. For "2012-01", the error dialog shows, and
        // the month flags are left as they were. An empty value skips the dialog and reaches the
        // else branch, which rebuilds the flags but does not call preenche again.
        if (!v.equalsIgnoreCase("") && (!(_lib.to_double(v.split("-")[0])<2012) || !(_lib.to_double(v.split("-")[0])>2008)))
        JOptionPane.showMessageDialog(null,"Data fora do periodo da candidatura na linha "+nRow,"Erro",JOptionPane.ERROR_MESSAGE);
        else{
            // Otherwise every month flag is cleared and rebuilt from all rows. Cronograma is
            // rebuilt again only when this row also has an end date.
            clearDatas();
            preencheMain();
            if (!getColValue("datafim_d", nRow).equalsIgnoreCase("") && !v.equalsIgnoreCase(""))
                preenche();
            }
        }
        // A changed end date gets no range check here; validar1 checks its year. The flags are
        // always rebuilt, and preenche runs again when this row has a start date and the new value
        // is not empty.
        if (colname.equalsIgnoreCase("datafim_d")){
        clearDatas();
        preencheMain();
        if (!getColValue("datainit_d", nRow).equalsIgnoreCase("") && !v.equalsIgnoreCase(""))
                preenche();
        }
        if (colname.equals("classificacao_d"))
        {
            // Clearing the description also clears the derived code, so no stale value is left in
            // classificacao.
            if (v.equalsIgnoreCase(""))
            {
                setColValue("classificacao",nRow,"");
            }else{
                // Stores what CTabelas.Classifica.lookup(1, v, 0) returns for the chosen
                // description. Index 1 is the same one given to the combo on this column.
                setColValue("classificacao",nRow,CTabelas.Classifica.lookup(1,v,0));
            }
        }
        if (colname.equalsIgnoreCase("n_local_d")){
                preenche();}
        // All six amount columns follow the same pattern. On any edit, the whole column is summed
        // over all rows, skipping empty cells, and the total is written to CBData.AnualPlanoR
        // before preenche runs. For example, orc2009_d values of 100, empty and 50 give
        // _lib.to_string(150.0).
        if (colname.equalsIgnoreCase("orc2009_d")){
            double valor=0;
            for (int i = 0; i < dados.size(); i++) {
            if (!getColValue("orc2009_d", i).equalsIgnoreCase("")){
            valor+=_lib.to_double(this.getColValue("orc2009_d", i));}}
            // Budget totals go to the fields orca2009, orca2010 and orca2011, and eligible totals
            // to eleg2009, eleg2010 and eleg2011. validar3, validar4 and validar5 read these
            // names.
            CBData.AnualPlanoR.getByName("orca2009").setStringValue(_lib.to_string(valor));
            preenche();
        }
        if (colname.equalsIgnoreCase("eleg2009_d")){
            double valor=0;
            for (int i = 0; i < dados.size(); i++) {
            if (!getColValue("eleg2009_d", i).equalsIgnoreCase("")){
            valor+=_lib.to_double(this.getColValue("eleg2009_d", i));}}
            CBData.AnualPlanoR.getByName("eleg2009").setStringValue(_lib.to_string(valor));
            preenche();
        }
        if (colname.equalsIgnoreCase("orc2010_d")){
            double valor=0;
            for (int i = 0; i < dados.size(); i++) {
            if (!getColValue("orc2010_d", i).equalsIgnoreCase("")){
            valor+=_lib.to_double(this.getColValue("orc2010_d", i));}}
            CBData.AnualPlanoR.getByName("orca2010").setStringValue(_lib.to_string(valor));
            preenche();
        }
        if (colname.equalsIgnoreCase("eleg2010_d")){
            double valor=0;
            for (int i = 0; i < dados.size(); i++) {
            if (!getColValue("eleg2010_d", i).equalsIgnoreCase("")){
            valor+=_lib.to_double(this.getColValue("eleg2010_d", i));}}
            CBData.AnualPlanoR.getByName("eleg2010").setStringValue(_lib.to_string(valor));
            preenche();
        }
        if (colname.equalsIgnoreCase("orc2011_d")){
            double valor=0;
            for (int i = 0; i < dados.size(); i++) {
            if (!getColValue("orc2011_d", i).equalsIgnoreCase("")){
            valor+=_lib.to_double(this.getColValue("orc2011_d", i));}}
            CBData.AnualPlanoR.getByName("orca2011").setStringValue(_lib.to_string(valor));
            preenche();
        }
        if (colname.equalsIgnoreCase("eleg2011_d")){
            double valor=0;
            for (int i = 0; i < dados.size(); i++) {
            if (!getColValue("eleg2011_d", i).equalsIgnoreCase("")){
            valor+=_lib.to_double(this.getColValue("eleg2011_d", i));}}
            CBData.AnualPlanoR.getByName("eleg2011").setStringValue(_lib.to_string(valor));
            preenche();
            
        }
    }
    
    // Validar erros
    // *******************************************************************************
    CHValid_Grp validar(CHValid_Grp err_list,String err_text)
    {
      // Reuses the caller's group when one is given, so several validations can collect into the
      // same list; a new group is created only for null.
      if (err_list==null) err_list=new CHValid_Grp(this,err_text);
      if (!this.isEmpty())
      {
        // The mask has 15 characters, as many as the columns defined in the constructor, and is
        // passed with each row to isIncompletAll. Each TabError returned becomes one message.
        String mask="RRRR-RRRR------";
        for (int i=0;i<dados.size();i++)
        {
          TabError e[]=isIncompletAll(i,mask);
          for (int ii=0;e!=null&&ii<e.length;ii++){
              err_list.add_msg(new CHValid_Msg(e[ii]));
          }
        }
      }else
      {
        // An empty table yields a single message keyed "lista" instead of the per-row checks.
        err_list.add_msg(new CHValid_Msg("lista","Lista vazia"));
      }
      return err_list;
    }
    // *******************************************************************************

// *******************************************************************************
CHValid_Grp validar1(CHValid_Grp err_list,String err_text)
{
  // Runs per-row date and amount checks. Start and end years must fall between 2009 and 2011, the
  // acquisition month must lie within the action's period, and each yearly amount must fall in a
  // year the period covers. Each message carries a TabError with the row index and the column
  // number from the constructor.
  if (err_list==null) err_list=new CHValid_Grp(this,err_text);
  if (!this.isEmpty1())
  {
      
    for (int i=0;i<dados.size();i++)
    {
        // ini and fim stay 0 when their date is empty, which turns off the per-year amount checks
        // further down.
        double ini=0,fim=0;
        if (!this.getColValue("datainit_d", i).equalsIgnoreCase("")){
        ini=_lib.to_double(this.getColValue("datainit_d", i).split("-")[0]);
        // The year is the number before "-", so "2012-01" gives 2012 and is flagged on column 1.
        if (ini <2009 || ini>2011)
        err_list.add_msg(new CHValid_Msg(new TabError(i,1,"datainit_d"),"Linha %L a data de início seleccionada encontra-se fora dos anos da candidatura "));}
        if (!this.getColValue("datafim_d", i).equalsIgnoreCase("")){
        fim=_lib.to_double(this.getColValue("datafim_d", i).split("-")[0]);
        if (fim<2009 || fim >2011)
        err_list.add_msg(new CHValid_Msg(new TabError(i,2,"datafim_d"),"Linha %L a data de fim seleccionada encontra-se fora dos anos da candidatura "));}
        // The acquisition check needs all three dates; a row missing any of them is not checked.
        if (!this.getColValue("datafim_d", i).equalsIgnoreCase("") && !this.getColValue("aquisicao_d", i).equalsIgnoreCase("") && !this.getColValue("datainit_d", i).equalsIgnoreCase("")){
        double anoAq=_lib.to_double(this.getColValue("aquisicao_d", i).split("-")[0]);
        double mesAq=_lib.to_double(this.getColValue("aquisicao_d", i).split("-")[1]);
        double anoI=_lib.to_double(this.getColValue("datainit_d", i).split("-")[0]);
        double mesI=_lib.to_double(this.getColValue("datainit_d", i).split("-")[1]);
        double anoF=_lib.to_double(this.getColValue("datafim_d", i).split("-")[0]);
        double mesF=_lib.to_double(this.getColValue("datafim_d", i).split("-")[1]);
        // Example, with a period of 2009-05 to 2010-03. An acquisition in 2009-04 is in range by
        // year but before the start month, so it is flagged. 2010-02 passes. 2011-01 fails the
        // year range and is flagged by the else branch.
        if (anoI <=anoAq && anoF>=anoAq){
        // months only matter in the boundary years
        if ((anoI==anoAq && mesI>mesAq) || (anoF==anoAq && mesF<mesAq))
        err_list.add_msg(new CHValid_Msg(new TabError(i,6,"aquisicao_d"),"Linha %L a data de aquisição não se encontra dentro do periodo temporal da acção"));
        }else{
        err_list.add_msg(new CHValid_Msg(new TabError(i,6,"aquisicao_d"),"Linha %L a data de aquisição não se encontra dentro do periodo temporal da acção"));}}
        // A filled amount for year Y needs ini <= Y <= fim, and only non-empty cells are tested.
        // For a period of 2010-01 to 2011-06, a value in orc2009_d is flagged on column 9, while
        // orc2010_d and orc2011_d pass.
        if (ini!=0 && fim!=0){
        if (this.getColValue("orc2009_d", i).length()>0 && (ini>2009 || fim<2009))
            err_list.add_msg(new CHValid_Msg(new TabError(i,9,"orc2009_d"),"Linha %L: o Orçamento 2009 não se encontra dentro do periodo temporal da acção"));
        if (this.getColValue("eleg2009_d", i).length()>0 && (ini>2009 || fim<2009))
            err_list.add_msg(new CHValid_Msg(new TabError(i,10,"eleg2009_d"),"Linha %L: o Elegível 2009 não se encontra dentro do periodo temporal da acção"));
        if (this.getColValue("orc2010_d", i).length()>0 && (ini>2010 || fim<2010))
            err_list.add_msg(new CHValid_Msg(new TabError(i,11,"orc2010_d"),"Linha %L: o Orçamento 2010 não se encontra dentro do periodo temporal da acção"));
        if (this.getColValue("eleg2010_d", i).length()>0 && (ini>2010 || fim<2010))
            err_list.add_msg(new CHValid_Msg(new TabError(i,12,"eleg2010_d"),"Linha %L: o Elegível 2010 não se encontra dentro do periodo temporal da acção"));
        if (this.getColValue("orc2011_d", i).length()>0 && (ini>2011 || fim<2011))
            err_list.add_msg(new CHValid_Msg(new TabError(i,13,"orc2011_d"),"Linha %L: o Orçamento 2011 não se encontra dentro do periodo temporal da acção"));
        if (this.getColValue("eleg2011_d", i).length()>0 && (ini>2011 || fim<2011))
            err_list.add_msg(new CHValid_Msg(new TabError(i,14,"eleg2011_d"),"Linha %L: o Elegível 2011 não se encontra dentro do periodo temporal da acção"));}}
  }
  return err_list;
}
// *******************************************************************************

CHValid_Grp validar2(CHValid_Grp err_list,String err_text)
{
  if (err_list==null) err_list=new CHValid_Grp(this,err_text);
  if (!this.isEmpty1())
  {

    for (int i=0;i<dados.size();i++)
    {
        // Flags a period whose end comes before its start, comparing the years and, only when they
        // are equal, the months. Rows missing either date are skipped.
        if (!this.getColValue("datainit_d", i).equalsIgnoreCase("") && !this.getColValue("datafim_d", i).equalsIgnoreCase("")){
        double anoinit=_lib.to_double(this.getColValue("datainit_d", i).split("-")[0]);
        double anofim=_lib.to_double(this.getColValue("datafim_d", i).split("-")[0]);
        // 2011-01 to 2010-12 is flagged here by year alone. Both this case and the month case mark
        // column 1, the start date.
        if (anofim < anoinit)
            err_list.add_msg(new CHValid_Msg(new TabError(i,1,"datainit_d"),"Linha %L a data de início é superior à data de fim da acção"));
        else if (anofim == anoinit){
            double mesI=_lib.to_double(this.getColValue("datainit_d", i).split("-")[1]);
            double mesF=_lib.to_double(this.getColValue("datafim_d", i).split("-")[1]);
            // 2010-06 to 2010-04 is flagged here, while 2009-06 to 2010-04 is not, because the
            // years differ and anofim is larger.
            if (mesF < mesI)
                err_list.add_msg(new CHValid_Msg(new TabError(i,1,"datainit_d"),"Linha %L a data de início é superior à data de fim da acção"));
        }
    }
  }

  }
  return err_list;
}

    /**
     * Sums the named column over rows whose action is "99". ano takes a full column name, such as
     * "orc2009_d".
     */
    private double calc99(String ano){
        double calc = 0.0;
        for (int i = 0; i < dados.size(); i++) {
            if (getColValue("n_accao_d", i).equalsIgnoreCase("99"))
                calc += _lib.to_double(getColValue(ano, i));
        }return calc;
    }

    CHValid_Grp validar3(CHValid_Grp err_list,String err_text)
  {
    // Checks each year's budget total against EnquadraLogR after taking out action 99. AnualPlanoR
    // orca<year> minus calc99 of orc<year>_d, turned back into text by _lib.to_string, must equal
    // the text in EnquadraLogR orcamento<year>. Years with an empty total are skipped, and nothing
    // is checked when all three are empty.
    if (err_list==null) err_list=new CHValid_Grp(this,err_text);
    if (!CBData.AnualPlanoR.getByName("orca2009").isEmpty() || !CBData.AnualPlanoR.getByName("orca2010").isEmpty() || !CBData.AnualPlanoR.getByName("orca2011").isEmpty()){
    // For a total of 1000 with 200 on action 99, this compares to_string(800.0) with the stored
    // text. The comparison is on strings, so it passes only when both sides are formatted the same
    // way.
    if (!CBData.AnualPlanoR.getByName("orca2009").isEmpty() && !_lib.to_string(_lib.to_double(CBData.AnualPlanoR.getByName("orca2009").v)- calc99("orc2009_d")).equalsIgnoreCase(CBData.EnquadraLogR.getByName("orcamento2009").v))
        err_list.add_msg(new CHValid_Msg("orca2009","O orçamento Total de 2009 não coincide com o Total do Plano de Aquisição de Competências e Animação 2009"));
    if (!CBData.AnualPlanoR.getByName("orca2010").isEmpty() && !_lib.to_string(_lib.to_double(CBData.AnualPlanoR.getByName("orca2010").v)- calc99("orc2010_d")).equalsIgnoreCase(CBData.EnquadraLogR.getByName("orcamento2010").v))
        err_list.add_msg(new CHValid_Msg("orca2010","O orçamento Total de 2010 não coincide com o Total do Plano de Aquisição de Competências e Animação 2010"));
    if (!CBData.AnualPlanoR.getByName("orca2011").isEmpty() && !_lib.to_string(_lib.to_double(CBData.AnualPlanoR.getByName("orca2011").v)- calc99("orc2011_d")).equalsIgnoreCase(CBData.EnquadraLogR.getByName("orcamento2011").v))
        err_list.add_msg(new CHValid_Msg("orca2011","O orçamento Total de 2011 não coincide com o Total do Plano de Aquisição de Competências e Animação 2011"));
    }
  
    return err_list;
  }

    CHValid_Grp validar4(CHValid_Grp err_list,String err_text){
    // Flags any year whose budget total is below its eligible total, such as orca2009 of 500 with
    // eleg2009 of 600. Years where either total is empty are skipped, and the messages are keyed
    // to the eleg field.
    if (err_list==null) err_list=new CHValid_Grp(this,err_text);
    if (!CBData.AnualPlanoR.getByName("orca2009").isEmpty() && !CBData.AnualPlanoR.getByName("eleg2009").isEmpty()  && _lib.to_double(CBData.AnualPlanoR.getByName("orca2009").v) < _lib.to_double(CBData.AnualPlanoR.getByName("eleg2009").v))
        err_list.add_msg(new CHValid_Msg("eleg2009","O orçamento Total de 2009 não pode ser inferior ao Total Elegível de 2009"));
    if (!CBData.AnualPlanoR.getByName("orca2010").isEmpty() && !CBData.AnualPlanoR.getByName("eleg2010").isEmpty()  && _lib.to_double(CBData.AnualPlanoR.getByName("orca2010").v) < _lib.to_double(CBData.AnualPlanoR.getByName("eleg2010").v))
        err_list.add_msg(new CHValid_Msg("eleg2010","O orçamento Total de 2010 não pode ser inferior ao Total Elegível de 2010"));
    if (!CBData.AnualPlanoR.getByName("orca2011").isEmpty() && !CBData.AnualPlanoR.getByName("eleg2011").isEmpty()  && _lib.to_double(CBData.AnualPlanoR.getByName("orca2011").v) < _lib.to_double(CBData.AnualPlanoR.getByName("eleg2011").v))
        err_list.add_msg(new CHValid_Msg("eleg2011","O orçamento Total de 2011 não pode ser inferior ao Total Elegível de 2011"));
    return err_list;
    }

    CHValid_Grp validar5(CHValid_Grp err_list,String err_text){
    // Requires each of the six AnualPlanoR totals to match the CronogramaR field of the same name
    // as text, ignoring case. Unlike validar3 and validar4, there is no empty check, so two empty
    // values count as equal, while an empty value against a filled one is flagged.
    if (err_list==null) err_list=new CHValid_Grp(this,err_text);
    // Both sides are read through .v directly, so the values compared are whatever text each field
    // holds at validation time.
    if (!CBData.AnualPlanoR.getByName("eleg2009").v.equalsIgnoreCase(CBData.CronogramaR.getByName("eleg2009").v))
        err_list.add_msg(new CHValid_Msg("eleg2009","O Total Elegível de 2009 no Plano de Aquisições é diferente do Total Elegível de 2009 do Cronograma Financeiro"));
    if (!CBData.AnualPlanoR.getByName("orca2009").v.equalsIgnoreCase(CBData.CronogramaR.getByName("orca2009").v))
        err_list.add_msg(new CHValid_Msg("orca2009","O Orçamento Total de 2009 no Plano de Aquisições é diferente do Orçamento Total de 2009 do Cronograma Financeiro"));
    if (!CBData.AnualPlanoR.getByName("eleg2010").v.equalsIgnoreCase(CBData.CronogramaR.getByName("eleg2010").v))
        err_list.add_msg(new CHValid_Msg("eleg2010","O Total Elegível de 2010 no Plano de Aquisições é diferente do Total Elegível de 2010 do Cronograma Financeiro"));
    if (!CBData.AnualPlanoR.getByName("orca2010").v.equalsIgnoreCase(CBData.CronogramaR.getByName("orca2010").v))
        err_list.add_msg(new CHValid_Msg("orca2010","O Orçamento Total de 2010 no Plano de Aquisições é diferente do Orçamento Total de 2010 do Cronograma Financeiro"));
    if (!CBData.AnualPlanoR.getByName("eleg2011").v.equalsIgnoreCase(CBData.CronogramaR.getByName("eleg2011").v))
        err_list.add_msg(new CHValid_Msg("eleg2011","O Total Elegível de 2011 no Plano de Aquisições é diferente do Total Elegível de 2011 do Cronograma Financeiro"));
    if (!CBData.AnualPlanoR.getByName("orca2011").v.equalsIgnoreCase(CBData.CronogramaR.getByName("orca2011").v))
        err_list.add_msg(new CHValid_Msg("orca2011","O Orçamento Total de 2011 no Plano de Aquisições é diferente do Orçamento Total de 2011 do Cronograma Financeiro"));
    return err_list;
  }

}
