/*
 * Builds the partnership table on the "PlanoCooperacao" page, with seven columns: designation,
 * territory, a coordinator flag, and GAL/OGL check columns grouped under "Nacional" and
 * "Transnacional" header titles. Both constructors run the same setup; one looks the page up by
 * name through fmeFrame.Paginas, and the other receives it. The setup registers the table on the
 * page, defines cols, calls init_dados and init_handler on the page's JTable, and then installs a
 * two-row grouped header and the column widths. validar first ends any pending cell edit. It then
 * scans every row in dados and adds messages to a CHValid_Grp when there is no data, when a
 * designation and territory are not filled together, or when no coordinator is marked.
 */
package fme;

class CBTabela_Parceria extends CBTabela {

  public String getPagina() { return pag; }

  /**
   * Page this table lives on; it stays null when the lookup by name finds nothing.
   */
  Frame_PlanoCooperacao PAG = null;
  String pag = null;

  CBTabela_Parceria() {

    pag = "PlanoCooperacao";
    tag = "Parceria";

    // aceder a pagina
    PAG = (Frame_PlanoCooperacao)fmeFrame.Paginas.getPage(pag);

    // Without a page, the constructor returns before started is set and before cols is built, so
    // the table stays unstarted.
    if(PAG == null) return;

    // Registers this table on the page so the page can reach its data.
    PAG.CBData_Parceria = this;

    // tabela definida 
    started = true;

    // colunas
    cols = new CHTabColModel[7];
    // The order of columns fixes the indexes validar reads: 0 designation, 1 territory, 2
    // coordinator, 3-4 national GAL/OGL, 5-6 transnational GAL/OGL.
    cols[0] = new CHTabColModel("designacao", "deignaçao", 3, true, true, null); // 0
    cols[1] = new CHTabColModel("territorio", "territorio", 3, true, true, null); // 1
    cols[2] = new CHTabColModel("coordenador", "coordenador", 3, true, true, null); // 2
    cols[3] = new CHTabColModel("nac_gal", "gal", 3, true, true, null); // 3
    cols[4] = new CHTabColModel("nac_ogl", "ogl", 3, true, true, null); // 4
    cols[5] = new CHTabColModel("trans_gal", "gal", 3, true, true, null); // 5
    cols[6] = new CHTabColModel("trans_ogl", "ogl", 3, true, true, null); // 6

    init_dados(12);

    init_handler(PAG.getJTable_Parceria());

    PAG.getJTable_Parceria().tab = this;
    PAG.getJTable_Parceria().setName("PlanoCooperacao_Tabela");
    PAG.getJTable_Parceria().addKeyListener(new TableKeyListener(this)); // signal listener

    // The handler width is the scroll pane width less 21, so a 600 px pane gives 579.
    handler.width = PAG.getJScrollPane_Parceria().getWidth()-21;

    ui = new GroupableTableHeaderUI();    
    ui.setH(2 , PAG.getJTable_Parceria()); // header com 2 linhas

    // The arguments read as column, header row, columns spanned and rows spanned, as the GAL/OGL
    // pairs show. Columns 0-2 take one title spanning both header rows.
    ui.add_col(0, 0, 1, 2, "Designação Social"); 
    ui.add_col(1, 0, 1, 2, "<html>Território<br/>(Concelhos)</html>");
    ui.add_col(2, 0, 1, 2, "Coordenador");
    // "Nacional" spans columns 3 and 4 on the top row, with GAL and OGL beneath it on row 1;
    // "Transnacional" does the same for columns 5 and 6.
    ui.add_col(3, 0, 2, 1, "Nacional"); 
    ui.add_col(3, 1, 1, 1, "GAL"); 
    ui.add_col(4, 1, 1, 1, "OGL"); 
    ui.add_col(5, 0, 2, 1, "Transnacional"); 
    ui.add_col(5, 1, 1, 1, "GAL"); 
    ui.add_col(6, 1, 1, 1, "OGL"); 

    // alinhamento e largura
    PAG.getJTable_Parceria().getTableHeader().setUI(ui);
    // Columns 0 and 1 are set up as text cells and columns 2 to 6 as check cells.
    handler.set_col_text(0, 0.20,"C"); 
    handler.set_col_text(1, 0.20,"C"); 
    handler.set_col_check(2 , 0.15); 
    handler.set_col_check(3 , 0.15); 
    handler.set_col_check(4 , 0.15); 
    handler.set_col_check(5 , 0.15); 
    handler.set_col_check(6 , 0.15); 

  }

  /**
   * Same setup as the default constructor, but uses the page passed in instead of looking it up; a
   * null page likewise leaves the table unstarted.
   */
  CBTabela_Parceria(Frame_PlanoCooperacao curr) {

    pag = "PlanoCooperacao";
    tag = "Parceria";

    PAG = curr;

    if(PAG == null) return;

    PAG.CBData_Parceria = this;

    // tabela definida 
    started = true;

    // colunas
    cols = new CHTabColModel[7];
    cols[0] = new CHTabColModel("designacao", "deignaçao", 3, true, true, null); // 0
    cols[1] = new CHTabColModel("territorio", "territorio", 3, true, true, null); // 1
    cols[2] = new CHTabColModel("coordenador", "coordenador", 3, true, true, null); // 2
    cols[3] = new CHTabColModel("nac_gal", "gal", 3, true, true, null); // 3
    cols[4] = new CHTabColModel("nac_ogl", "ogl", 3, true, true, null); // 4
    cols[5] = new CHTabColModel("trans_gal", "gal", 3, true, true, null); // 5
    cols[6] = new CHTabColModel("trans_ogl", "ogl", 3, true, true, null); // 6

    init_dados(12);

    init_handler(PAG.getJTable_Parceria());

    PAG.getJTable_Parceria().tab = this;
    PAG.getJTable_Parceria().setName("PlanoCooperacao_Tabela");
    PAG.getJTable_Parceria().addKeyListener(new TableKeyListener(this)); // signal listener

    handler.width = PAG.getJScrollPane_Parceria().getWidth()-21;

    ui = new GroupableTableHeaderUI();    
    ui.setH(2 , PAG.getJTable_Parceria()); // header com 2 linhas

    ui.add_col(0, 0, 1, 2, "Designação Social"); 
    ui.add_col(1, 0, 1, 2, "<html>Território<br/>(Concelhos)</html>");
    ui.add_col(2, 0, 1, 2, "Coordenador");
    ui.add_col(3, 0, 2, 1, "Nacional"); 
    ui.add_col(3, 1, 1, 1, "GAL"); 
    ui.add_col(4, 1, 1, 1, "OGL"); 
    ui.add_col(5, 0, 2, 1, "Transnacional"); 
    ui.add_col(5, 1, 1, 1, "GAL"); 
    ui.add_col(6, 1, 1, 1, "OGL"); 

    // alinhamento e largura
    PAG.getJTable_Parceria().getTableHeader().setUI(ui);
    handler.set_col_text(0, 0.20,"C"); 
    handler.set_col_text(1, 0.20,"C"); 
    handler.set_col_check(2 , 0.15); 
    handler.set_col_check(3 , 0.15); 
    handler.set_col_check(4 , 0.15); 
    handler.set_col_check(5 , 0.15); 
    handler.set_col_check(6 , 0.15); 

  }

  /**
   * Cell edits trigger no extra work for this table.
   */
  void on_update(String colname, int nRow, String v, String x) {
  }

  /**
   * Returns the group passed in, or a new one titled for this table when it is null. Each check is
   * settled over all rows, and each check adds at most one message, except the per-row coordinator
   * conflict.
   */
  CHValid_Grp validar(CHValid_Grp err_list, String err_text) {

    // -------------------------------------

    // Assegura tabela sem edição pendente
    handler.stop_editing();

    // -------------------------------------

    if(err_list == null)
      err_list 
        = new CHValid_Grp(this, 
          "Parceria e territórios de aplicação (Identificar parceiros e GAL Coordenador)");

    boolean hasData = false;
    boolean hasCoord = false;
    // hasDesign starts true and can only be switched off; hasData and hasCoord start false and can
    // only be switched on, apart from the assignment inside the conflict branch.
    boolean hasDesign = true;

    for(int k=0;k<dados.size();k++) {

      String[] data = (String[])dados.elementAt(k);

      // A row counts as data when any of its seven cells is non-empty; cleared cells are empty
      // strings.
      if(data[0].length()>0
          || data[1].length()>0
          || data[2].length()>0
          || data[3].length()>0
          || data[4].length()>0
          || data[5].length()>0
          || data[6].length()>0)	{

        hasData = true;

      } // if

      // Any row with column 2 filled ends up setting hasCoord. If that row also has both column 3
      // and column 5 filled, one message is added for that row.
      if(data[2].length() > 0) { // coordenador marcado (GAL)
        if(data[3].length()>0 && data[5].length()>0) { // Nacional-GAL e Transnacional-GAL ambos marcados
          // displays error
          hasCoord = false;
          err_list.add_msg(new CHValid_Msg("", "Deve preencher pelo uma das  Nacional-GAL ou Transnacional-GAL - %o"));
        }
        hasCoord = true;
      } // if

      // Designation and territory must be both filled or both empty. For example, "X" with an
      // empty territory fails, and a single such row is enough to raise the message.
      if((data[0].length() > 0 && data[1].length() <= 0) ||
          (data[0].length() <=0 && data[1].length() > 0))
        hasDesign = false;

    } // for

    // Designação e Território devem ser preenchidos em conjunto
    if(!hasDesign) {
      // Added once, however many rows mismatch.
      err_list.add_msg(new CHValid_Msg("", "Deve preencher Designação e o Território - %o"));
    } // if

    // nao ha dados
    if(!hasData) {
      err_list.add_msg(new CHValid_Msg("", "Deve preencher pelo menos uma célula - %o"));
    } // if

    // nenhum parceiro marcado como coordenador
    if(!hasCoord) {
      err_list.add_msg(new CHValid_Msg("", "Deve identificar o GAL Coordenador - %o"));
    } // if

    return err_list;

  } // validar()

  /**
   * Returns the same three-character mask for every row, whatever nRow is.
   */
  private String getMask(int nRow) {
    StringBuffer mask = new StringBuffer("RRR"); // sempre todos "obrigatorios"
    return mask.toString();
  } // getMask()

} // CBTabela_Parceria
