/*
 * Builds the human-resources table on the "Estrategia" page, with four text columns: category,
 * role, and two qualification columns shown under a single header title. The constructor looks the
 * page up by name. When it is missing, the constructor stops early and the table is never marked
 * started. validar ends any pending edit and then requires at least one row with all four cells
 * filled.
 */
package fme;

class CBTabela_RecursosHumanos extends CBTabela {

  public String getPagina() { return pag; }

  Frame_Estrategia PAG = null;
  String pag = null;

  CBTabela_RecursosHumanos() {

    pag = "Estrategia";
    tag = "RecursosHumanos";

    // aceder a pagina
    PAG = (Frame_Estrategia)fmeFrame.Paginas.getPage(pag);

    // Returning here skips started and cols, so the table stays unstarted.
    if(PAG == null) return;

    // Registers this table on the page so the page can reach its data.
    PAG.CBData_RecursosHumanos = this;

    // tabela definida 
    started = true;

    // colunas
    cols = new CHTabColModel[4];
    cols[0] = new CHTabColModel("categoria", "Categoria", 3, true, true, null); // 0
    cols[1] = new CHTabColModel("funcao", "Função na ETL", 3, true, true, null); // 1
    cols[2] = new CHTabColModel("habilit1", "Habilitações", 3, true, true, null); // 2
    // Columns 2 and 3 share a label. The header below joins them under one title.
    cols[3] = new CHTabColModel("habilit2", "Habilitações", 3, true, true, null); // 3

    init_dados(12);

    init_handler(PAG.getJTable_RecursosHumanos());

    PAG.getJTable_RecursosHumanos().tab = this;
    PAG.getJTable_RecursosHumanos().setName("Recursos_Tabela");
    PAG.getJTable_RecursosHumanos().addKeyListener(new TableKeyListener(this)); // signal listener

    // The handler width is the scroll pane width less 21, so a 600 px pane gives 579.
    handler.width = PAG.getJScrollPane_Recursos().getWidth()-21;

    ui = new GroupableTableHeaderUI();    
    // One header row only. Column 2's title spans two columns, covering column 3, which gets no
    // title of its own.
    ui.setH(1 , PAG.getJTable_RecursosHumanos()); // header com 1 linha
    ui.add_col(0, 0, 1, 1, "Categoria"); 
    ui.add_col(1, 0, 1, 1, "Função na ETL"); 
    ui.add_col(2, 0, 2, 1, "Habilitações e experiência profissional"); 

    // alinhamento e largura
    handler.set_col_text(0, 0.50,"L"); 
    handler.set_col_text(1, 0.50,"L"); 
    handler.set_col_text(2, 0.50,"L"); 
    handler.set_col_text(3, 0.50,"L"); 
    PAG.getJTable_RecursosHumanos().getTableHeader().setUI(ui);

  }

  void on_update(String colname, int nRow, String v, String x) {
  }

  CHValid_Grp validar(CHValid_Grp err_list, String err_text) {

    // -------------------------------------

    // Assegura tabela sem edição pendente
    handler.stop_editing();

    // -------------------------------------

    if(err_list == null)
      err_list 
        = new CHValid_Grp(this, "Recursos Humanos afectos à área da cooperação");

    boolean hasData = false;

    for(int k=0;k<dados.size();k++) {

      String[] data = (String[])dados.elementAt(k);

      // Only rows with all four cells filled count. A row with three cells filled is ignored, and
      // partial rows raise no message of their own.
      if(data[0].length()>0 && data[1].length()>0 && data[2].length()>0 && data[3].length()>0)	// linha completa
        hasData = true;
    } // for

    // nenhuma linha completa
    if(!hasData) {
      // Added once when no complete row exists; this is the only check this table makes.
      err_list.add_msg(new CHValid_Msg("", "Deve preecher pelo menos uma linha completa - %o"));
    } // if

    return err_list;

  } // validar()

  /**
   * Returns the same three-character mask for every row, whatever nRow is.
   */
  private String getMask(int nRow) {
    StringBuffer mask = new StringBuffer("RRR"); // sempre todos "obrigatorios"
    return mask.toString(); 
  }

} // CBTabela_RecursosHumanos
