/*
 * Builds and runs a fixed 14-row budget grid on a cooperation-plan page. Rows 0–12 are expense
 * types and row 13 holds the totals. Either constructor gets the page, registers itself on it, and
 * defines ten columns: a hidden code, a read-only description and eight editable amounts. It then
 * sizes the rows, binds the table handler and key listener, sets widths and alignment, fills the
 * fixed descriptions and numbers the code column. Each cell edit goes through on_update, which
 * re-sums the edited column into row 13. validar checks only that some amount cell in rows 0–12 is
 * filled.
 */
package fme;

class CBTabela_Orcamento extends CBTabela
    {
    
    
    /**
     * Page that receives this grid; when it cannot be obtained, the constructor returns before any
     * column or row exists and before started is set.
     */
    Frame_PlanoCooperacao PAG = null;
    /**
     * Page name reported by getPagina; it is set before the null-page check, so it is valid even
     * when construction stops early.
     */
    String pag = null;
    
    
        /**
         * Gets its page from the global page registry by name, so it binds to whatever page is
         * registered as PlanoCooperacao.
         */
        CBTabela_Orcamento()
        {
        super();
        
        pag = "PlanoCooperacao";
        tag = "Orcamento";
        
        
        
        // A page registered under this name but of another type would make this cast throw
        // ClassCastException.
        PAG = (Frame_PlanoCooperacao)fmeFrame.Paginas.getPage(pag);
        if (PAG==null) return;
        
        // Registers this instance on the page so page code can reach the budget grid.
        PAG.CBData_Orcamento = this;
        
        started = true;

        // Going by the argument order in CBTabela_Organizacao (tag, title, domain, editable,
        // visible, vld), codigo is hidden and read-only, tipologia is visible and read-only, and
        // columns 2–9 are editable and validated with VLD_VALOR_S.
        cols = new CHTabColModel[10];
        
        // keyCol is assigned inside the index expression, which makes the code column the key.
        cols[keyCol=0] = new CHTabColModel("codigo", null, 3, false, false, null);
        
        cols[1] = new CHTabColModel("tipologia", "Tipologia de despesas", 2, false, true, null);
        
        cols[2] = new CHTabColModel("estudos", "Estudos e projectos", 3, true, true, CFLib.VLD_VALOR_S);
        cols[3] = new CHTabColModel("encargos", "Encargos das instalações", 3, true, true, CFLib.VLD_VALOR_S);
        cols[4] = new CHTabColModel("software", "Software", 3, true, true, CFLib.VLD_VALOR_S);
        cols[5] = new CHTabColModel("deslocacoes", "Deslocações", 3, true, true, CFLib.VLD_VALOR_S);
        cols[6] = new CHTabColModel("honorarios", "Honorários e trabalhos especializados", 3, true, true, CFLib.VLD_VALOR_S);
        cols[7] = new CHTabColModel("despesas_g", "Despesas gerais de funcionamento", 3, true, true, CFLib.VLD_VALOR_S);
        cols[8] = new CHTabColModel("despesas_p", "Despesas com pessoal", 3, true, true, CFLib.VLD_VALOR_S);
        cols[9] = new CHTabColModel("promocao", "Promoção e divulgação", 3, true, true, CFLib.VLD_VALOR_S);
        
        
        // 14 rows are 13 expense lines plus the totals row; the indices used by row_editable[13],
        // the labels and the code loop below all depend on this count.
        init_dados(14);
        
        // The table's tab field points back to this object, so table-side code can reach the
        // grid's data and handlers.
        init_handler(new CHTabQuadro(),PAG.getJTable_Orcamento());
        PAG.getJTable_Orcamento().tab = this;
        
        PAG.getJTable_Orcamento().addKeyListener(new TableKeyListener(this));
        
        
        
        // The width is read from the scroll pane once, at construction, minus 21 pixels;
        // start_rows and locking row 13 follow, so the totals row cannot be edited.
        handler.width = PAG.getJScrollPane_Orcamento().getWidth()-21;
        
        
        ((CHTabQuadro)handler).start_rows();
       
        ((CHTabQuadro)handler).row_editable[13] = false;

       
       // The description column gets a 0.75 width share, left-aligned, and each amount column gets
       // 0.25, right-aligned.
       handler.set_col_text(1, 0.75, "L");
       
       handler.set_col_text(2, 0.25, "R");
       handler.set_col_text(3, 0.25, "R");
       handler.set_col_text(4, 0.25, "R");
       handler.set_col_text(5, 0.25, "R");
       handler.set_col_text(6, 0.25, "R");
       handler.set_col_text(7, 0.25, "R");
       handler.set_col_text(8, 0.25, "R");
       handler.set_col_text(9, 0.25, "R");
       
       
       
       
       // These are fixed labels; rows 5 and 8 are group headings followed by their sub-items, and
       // most labels use a non-breaking space after the item number.
       setColValue("tipologia", 0, "1 Despesas gerais - até 5% do custo total elegível aprovado;");
       setColValue("tipologia", 1, "2 Software standard e específico – aquisição;");
       setColValue("tipologia", 2, "3\u00a0Processos de certificação reconhecidos;");
       setColValue("tipologia", 3, "4\u00a0Estudos de mercado e análise do impacto estratégico – aquisição;");
       setColValue("tipologia", 4, "5\u00a0Consultoria em áreas específicas - aquisição de serviços;");
       setColValue("tipologia", 5, "6\u00a0Promoção e divulgação, designadamente:");
       setColValue("tipologia", 6, "6.1.\u00a0Participação em eventos - inscrição; aluguer de espaços; despesas de organização;");
       setColValue("tipologia", 7, "6.2.\u00a0Acções de informação e promoção – despesas de organização;");
       setColValue("tipologia", 8, "7\u00a0Custos de assistência técnica designadamente:");
       setColValue("tipologia", 9, "7.1. Despesas com pessoal -Remunerações, subsídio de refeição, encargos sobre as remunerações e seguros de acidentes de trabalho;");
       setColValue("tipologia", 10, "7.2.\u00a0Despesas gerais de funcionamento - comunicações, material de escritório;");
       setColValue("tipologia", 11, "7.3.\u00a0Despesas de funcionamento da Estrutura Técnica Local - afectação de despesas com pessoal e despesas gerais de funcionamento, em base de imputação com a Medida 3.5, até ao limite máximo de 20% do custo total elegível da operação;");
       setColValue("tipologia", 12, "7.4.\u00a0Despesas com deslocações e estadas - ajudas de custo, subsídio de transporte em automóvel próprio e despesas com hotéis, bem como combustíveis, portagens e transportes;");
       // Leading spaces push the TOTAIS label toward the right of the description cell.
       setColValue("tipologia", 13, "                                      TOTAIS");
       
      
   
       
       // The loop stops before the last row, so with 14 rows rows 0–12 get codes "1" to "13" and
       // the totals row gets none.
       for(int k=0; k < dados.size()-1; k++)
           setColValue("codigo", k, (k+1)+"");
       
        
        }

   
    
    
        /**
         * Does the same setup as the no-argument constructor but binds to a page given by the
         * caller, which lets each project tab in CBTabela_Organizacao own its own budget grid; the
         * two bodies must be changed together.
         */
        CBTabela_Orcamento(Frame_PlanoCooperacao curr)
    {
    
        super();
        
    
        pag = "PlanoCooperacao";
        tag = "Orcamento";
        
        
        
        // A null page leaves the object without columns or rows, as in the other constructor.
        PAG = curr;
        if (PAG==null) return;
        
        PAG.CBData_Orcamento = this;
        
        started = true;

        cols = new CHTabColModel[10];
        
        cols[keyCol=0] = new CHTabColModel("codigo", null, 3, false, false, null);
        
        cols[1] = new CHTabColModel("tipologia", "Tipologia de despesas", 2, false, true, null);
        
        cols[2] = new CHTabColModel("estudos", "Estudos e projectos", 3, true, true, CFLib.VLD_VALOR_S);
        cols[3] = new CHTabColModel("encargos", "Encargos das instalações", 3, true, true, CFLib.VLD_VALOR_S);
        cols[4] = new CHTabColModel("software", "Software", 3, true, true, CFLib.VLD_VALOR_S);
        cols[5] = new CHTabColModel("deslocacoes", "Deslocações", 3, true, true, CFLib.VLD_VALOR_S);
        cols[6] = new CHTabColModel("honorarios", "Honorários e trabalhos especializados", 3, true, true, CFLib.VLD_VALOR_S);
        cols[7] = new CHTabColModel("despesas_g", "Despesas gerais de funcionamento", 3, true, true, CFLib.VLD_VALOR_S);
        cols[8] = new CHTabColModel("despesas_p", "Despesas com pessoal", 3, true, true, CFLib.VLD_VALOR_S);
        cols[9] = new CHTabColModel("promocao", "Promoção e divulgação", 3, true, true, CFLib.VLD_VALOR_S);
        
        
        // Must stay 14 to match the totals row index 13 locked and labelled below.
        init_dados(14);
        
        init_handler(new CHTabQuadro(),PAG.getJTable_Orcamento());
        PAG.getJTable_Orcamento().tab = this;
        
        PAG.getJTable_Orcamento().addKeyListener(new TableKeyListener(this));
        
        
        
        handler.width = PAG.getJScrollPane_Orcamento().getWidth()-21;
        
        
        ((CHTabQuadro)handler).start_rows();
       
        ((CHTabQuadro)handler).row_editable[13] = false;

       
       handler.set_col_text(1, 0.75, "L");
       
       handler.set_col_text(2, 0.25, "R");
       handler.set_col_text(3, 0.25, "R");
       handler.set_col_text(4, 0.25, "R");
       handler.set_col_text(5, 0.25, "R");
       handler.set_col_text(6, 0.25, "R");
       handler.set_col_text(7, 0.25, "R");
       handler.set_col_text(8, 0.25, "R");
       handler.set_col_text(9, 0.25, "R");
       
       
       
       
       setColValue("tipologia", 0, "1 Despesas gerais - até 5% do custo total elegível aprovado;");
       setColValue("tipologia", 1, "2 Software standard e específico – aquisição;");
       setColValue("tipologia", 2, "3\u00a0Processos de certificação reconhecidos;");
       setColValue("tipologia", 3, "4\u00a0Estudos de mercado e análise do impacto estratégico – aquisição;");
       setColValue("tipologia", 4, "5\u00a0Consultoria em áreas específicas - aquisição de serviços;");
       setColValue("tipologia", 5, "6\u00a0Promoção e divulgação, designadamente:");
       setColValue("tipologia", 6, "6.1.\u00a0Participação em eventos - inscrição; aluguer de espaços; despesas de organização;");
       setColValue("tipologia", 7, "6.2.\u00a0Acções de informação e promoção – despesas de organização;");
       setColValue("tipologia", 8, "7\u00a0Custos de assistência técnica designadamente:");
       setColValue("tipologia", 9, "7.1. Despesas com pessoal -Remunerações, subsídio de refeição, encargos sobre as remunerações e seguros de acidentes de trabalho;");
       setColValue("tipologia", 10, "7.2.\u00a0Despesas gerais de funcionamento - comunicações, material de escritório;");
       setColValue("tipologia", 11, "7.3.\u00a0Despesas de funcionamento da Estrutura Técnica Local - afectação de despesas com pessoal e despesas gerais de funcionamento, em base de imputação com a Medida 3.5, até ao limite máximo de 20% do custo total elegível da operação;");
       setColValue("tipologia", 12, "7.4.\u00a0Despesas com deslocações e estadas - ajudas de custo, subsídio de transporte em automóvel próprio e despesas com hotéis, bem como combustíveis, portagens e transportes;");
       setColValue("tipologia", 13, "                                      TOTAIS");
       
      
   
       
       for(int k=0; k < dados.size()-1; k++)
           setColValue("codigo", k, (k+1)+"");
       
        
        
        }

    
    
    
        /**
         * Row and values are not used; any edit re-sums the whole edited column and then repaints
         * the page so the new total shows.
         */
        void on_update(String colname, int nRow, String v, String x)
        {
        updateCalc(colname);
        PAG.repaint();
        }
    
    
    
    // sums the column into the last (totals) row
    private void updateCalc(String colname)
        {
        // For example, with 14 rows the loop reads rows 0–12 and writes the sum, formatted by
        // _lib.to_string, into row 13.
        double total = 0;

        // The limit size()-1 keeps the previous total out of the new sum.
        for (int i = 0; i < dados.size()-1; i++)
            total += _lib.to_double(getColValue(colname, i));

        setColValue(colname, dados.size()-1, _lib.to_string(total));
        
        
        }
        
        
    
    
    
    /**
     * Returns the given group or a new "Orçamento" group, so callers can collect messages from
     * several checks into one list.
     */
    CHValid_Grp validar(CHValid_Grp err_list, String err_text)
    {
        
    // Ends any cell edit in progress first, so a value still being typed is in dados before the
    // check.
    handler.stop_editing();    
    
    if (err_list==null) err_list = new CHValid_Grp(this, "Orçamento");
    
      
    boolean hasData = false;
    
    // The totals row is left out because it is computed and not entered by the user.
    for (int k = 0; k < dados.size()-1; k++)
        {
        String[] data=(String[]) dados.elementAt(k);

        
        // Only indices 2–9, the amount columns, count; the code and description cells are always
        // filled by the constructor.
        if (!data[2].isEmpty() 
                || !data[3].isEmpty() || !data[4].isEmpty() || !data[5].isEmpty() 
                || !data[6].isEmpty() || !data[7].isEmpty() || !data[8].isEmpty() || !data[9].isEmpty())
            
            {
            hasData = true;
            // One filled cell is enough, so the scan stops at the first one.
            break; 
            }            
            
        }
    
    
    // A message is added only when every amount cell in rows 0–12 is empty.
    if(!hasData)
    err_list.add_msg(new CHValid_Msg("", "Deve preecher pelo menos uma célula - %o"));
    
  
    
    
    return err_list;
        
    }

    
    
    
    
    /**
     * Returns the same three-character mask whatever nRow is.
     */
    private String getMask(int nRow)
        {
        StringBuffer mask = new StringBuffer("RRR");
        return mask.toString();
        }
   

    @Override
    public String getPagina() 
        {
        return pag;
        } 
    
    
    }
