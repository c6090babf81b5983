/*
 * Builds the diagnosis table on the "RQualidade" page. Column 0 holds three fixed domain labels
 * (Produto(s), Sector, Mercado), and columns 1 to 6 hold multi-line text. Both constructors finish
 * in initialize(), but the name-based one skips it when the page is not found. validar reports an
 * empty table. Otherwise it asks isIncompletAll2 about each row, using a seven-character mask, and
 * copies each returned TabError into the group.
 */
package fme;

class CBTabela_RQualidade1 extends CBTabela {

  Frame_RQualidade PAG;
  public String getPagina() {
    return "RQualidade";
  }

  /**
   * Constructor that looks up the page by name.
   */
  CBTabela_RQualidade1() {
    // aceder a pagina
    PAG = (Frame_RQualidade)fmeFrame.Paginas.getPage("RQualidade");
    if(PAG == null) {
      return;
    }
    // Only reached with a page, so initialize can use PAG's table and scroll pane.
    initialize();
  }

  /**
   * Constructor for a given page.
   *
   * @param p Page object
   */
  CBTabela_RQualidade1(Frame_RQualidade p) {
    PAG = p;
    initialize();
  }

  void initialize() {
    // system tag
    tag = "RQualidade1";

    // tabela definida
    started = true;

    cols = new CHTabColModel[7];
    // The domain column's rows are filled with fixed labels at the end of initialize, not by the
    // user.
    cols[0] = new CHTabColModel("dominios", "Domínios", 3, false, true, null); // 0
    cols[1] = new CHTabColModel("desc", "Descrição", 3, true, true, null); // 1
    cols[2] = new CHTabColModel("pfortes", "<html>Pontos<br>Fortes</html>", 3, true, true, null); // 2
    cols[3] = new CHTabColModel("pfracos", "<html>Pontos<br>Fracos</html>", 3, true, true, null); // 3
    cols[4] = new CHTabColModel("necessidades", "Necessidades", 3, true, true, null); // 4
    cols[5] = new CHTabColModel("oportunidades", "Oportunidades", 3, true, true, null); // 5
    cols[6] = new CHTabColModel("objectivos", "<html>Objectivos<br>Estratégicos</html>", 3, true, true, null); // 6

    // The row count of 3 matches the three labels written into rows 0-2 below.
    init_dados(3);
    init_handler(PAG.getJTable_Indicadores());

    // extra-operations onto the table and handler
    PAG.getJTable_Indicadores().tab = this;
    PAG.getJTable_Indicadores().addKeyListener(new TableKeyListener(this)); // signal listener
    // The handler width is the scroll pane width less 2, so 600 px gives 598.
    handler.width = PAG.getJScrollPane_Indicadores().getWidth()-2;

    // One multi-line support instance is shared by columns 1 to 6.
    JTableMultiLineSupport mls = new JTableMultiLineSupport();
    // horizontal alignment
    handler.set_col_text(0, 0.25,"C"); 

    // colunas de texto multi-linha
    handler.set_col_text_area(1, 0.47, mls);
    handler.set_col_text_area(2, 0.47, mls);
    handler.set_col_text_area(3, 0.47, mls);
    handler.set_col_text_area(4, 0.47, mls);
    handler.set_col_text_area(5, 0.47, mls);
    handler.set_col_text_area(6, 0.47, mls);

    // Runs after init_dados(3) has created the rows these labels go into.
    setColValue("dominios", 0, "Produto(s)");
    setColValue("dominios", 1, "Sector");
    setColValue("dominios", 2, "Mercado");
  }



  /**
   * Cell edits trigger no extra work for this table.
   */
  void on_update(String tag, int row, String v) {
  }

  CHValid_Grp validar(CHValid_Grp err_list) {
    // An empty suffix leaves the group title unchanged.
    return validar(err_list, "");
  }

  /**
   * nt is appended to the title only when a new group is created; for example, " (2)" gives
   * "Diagnóstico e definição de objectivos (2)".
   */
  CHValid_Grp validar(CHValid_Grp err_list, String nt) {
    if(err_list == null)
      err_list = new CHValid_Grp(this, "Diagnóstico e definição de objectivos"+nt);

    if(isEmpty()) {
      err_list.add_msg(new CHValid_Msg("", "Tabela encontra-se vazia"));
    } else {
      for(int i=0;i<dados.size();i++) {
        String mask = getMask(i);
        // The loop's e!=null test means a null result for a row adds no messages.
        TabError[] e = isIncompletAll2(i, mask);
        for(int ii=0;e!=null && ii<e.length;ii++) {
          err_list.add_msg(new CHValid_Msg(e[ii]));
        }
      }
    }
    return err_list;
  } // validar()

  /**
   * One character per column, seven in all: '-' for the domain column and 'R' for each of the six
   * text columns; the same mask is used for every row.
   */
  private String getMask(int nRow) {
    StringBuffer mask = new StringBuffer("-RRRRRR");
    return mask.toString();
  }
} // CBTabela_RQualidade1
