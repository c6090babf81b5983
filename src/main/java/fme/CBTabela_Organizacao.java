/*
 * Keeps the project table on the strategy page and, for each row, a tab on the CurricInt_N page
 * with its own plan record, partnership table and budget table. Three vectors hold those objects
 * at the same index as the data row and its tab, so add, insert and delete change all of them
 * together. Editing the name or action refreshes the tab's title and tooltip. For XML, each row's
 * three objects are written nested in that order, and reading counts Reg elements to send nested
 * elements to the matching row.
 */
package fme;

import java.util.Vector;

class CBTabela_Organizacao extends CBTabela
    {

    @Override
    public String getPagina()
        {
        return "Estrategia";
        }
    /**
     * Strategy page holding the project table; when it is null the constructor returns before any
     * column or row exists.
     */
    Frame_Estrategia PAG = null;
    /**
     * Element i of each of these three vectors belongs to data row i and to tab i of the
     * CurricInt_N pane.
     */
    Vector Lista_Planos = new Vector();
    Vector Lista_Parcerias = new Vector();
    Vector Lista_Orcamentos = new Vector();



    CBTabela_Organizacao()
        {
        super();

        tag = "Organizacao";

        PAG = (Frame_Estrategia) fmeFrame.Paginas.getPage("Estrategia");
        if (PAG == null) return;

        started = true;

        // accao holds the code that on_update looks up from the description chosen in accao_d.
        cols = new CHTabColModel[]
            {
                // tag, title, domain, editable, visible, vld
                new CHTabColModel("n_ordem", "Nº", 3, false, false, null),
                new CHTabColModel("nome", "Projecto", 3, true, true, null),
                new CHTabColModel("accao_d", "Acção", 3, true, true, null),
                new CHTabColModel("accao", "", 3, true, false, null)
            };

        // The table starts with one row, and the loop below gives each initial row its tab and
        // objects.
        init_dados(1);
        init_handler(PAG.getJTable_Organizacao());
        PAG.getJTable_Organizacao().addKeyListener(new TableKeyListener(this));
        PAG.getJTable_Organizacao().tab = this;

        handler.width = PAG.getJScrollPane_Organizacao().getWidth() - 2;
        handler.set_col_text(1, 0.6, "L");
        // Column 2 is a combo fed by CTabelas.Acao.
        handler.set_col_comboS(2, .2, null, CTabelas.Acao, 1, 100);

        for (int i = 0; i < dados.size(); i++)
            adicionar_linha(i);



        }



    /**
     * Opens a tab titled "Projecto #n+1" at position n and builds the three objects bound to that
     * tab's page. They are inserted at n, not appended, so entries after n shift up by one. For
     * example, n=0 gives "Projecto #1" at index 0.
     */
    void adicionar_linha(int n)
        {
        Frame_CurricInt_N curr_N = (Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N");
        Frame_PlanoCooperacao curr = curr_N.nova_pagina("Projecto #" + (n + 1), n);
        Lista_Planos.insertElementAt(new CBRegisto_PlanoCooperacao(curr), n);
        Lista_Parcerias.insertElementAt(new CBTabela_Parceria(curr), n);
        Lista_Orcamentos.insertElementAt(new CBTabela_Orcamento(curr), n);
        }





    void adicionar_linha2(int n)
        {
        }

    void adicionar_linha3(int n)
        {
        }






    /**
     * A negative index, such as no selection, is ignored; otherwise the table row and the tab with
     * the same index are both selected.
     */
    void on_row(int n)
        {
        if (n < 0) return;
        PAG.getJTable_Organizacao().getSelectionModel().setSelectionInterval(n, n);
        ((Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N")).jTabbedPane.setSelectedIndex(n);

        }

    boolean on_add_row()
        {
        // Read before the superclass appends, so n is the index the new row will get; for example,
        // with 3 rows, n is 3.
        int n = dados.size();

        if (!super.on_add_row()) return false;

        adicionar_linha(n);

        // Refreshes every tab title, since the numbers in titles come from positions.
        actualizar();
        on_row(n);
        return true;

        }


    boolean on_ins_row()
        {
        // Read before the superclass inserts, so the objects and the tab are inserted at the index
        // that was selected.
        int n = handler.j.getSelectedRow();
        if (!super.on_ins_row()) return false;

        adicionar_linha(n);

        actualizar();
        on_row(n);
        return true;
        }

    /**
     * Removes the given row without using the selection, dropping the data row, the three objects
     * and the tab at the same index.
     */
    boolean on_del_row1(int linha)
        {
        int n = linha;
        del_row_at(n);

        Lista_Planos.remove(n);
        Lista_Parcerias.remove(n);
        Lista_Orcamentos.remove(n);
        ((Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N")).jTabbedPane.removeTabAt(n);

        // If fewer objects than df_nlines remain, a tab and objects are created at index
        // dados.size()-1.
        if (Lista_Planos.size() < df_nlines)
            {
            adicionar_linha(dados.size() - 1);
            }

        actualizar();


        return true;
        }

    boolean on_del_row()
        {
        // Read before the superclass deletes the row, since the selection changes afterwards.
        int n = handler.j.getSelectedRow();
        if (!super.on_del_row(true)) return false;

        Lista_Planos.remove(n);
        Lista_Parcerias.remove(n);
        Lista_Orcamentos.remove(n);

        ((Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N")).jTabbedPane.removeTabAt(n);

        if (Lista_Planos.size() < df_nlines)
            adicionar_linha(dados.size() - 1);
        actualizar();


        return true;
        }





    void on_update(String tag, int row, String v, String x)
        {

        // Stores the action code in the hidden accao column, or clears it when no description is
        // chosen.
        if (tag.equalsIgnoreCase("accao_d"))
            {
            if (!v.equalsIgnoreCase("")) setColValue("accao", row, CTabelas.Acao.lookup(1, v, 0));
            else setColValue("accao", row, "");
            // Titles are not refreshed while XML is being read.
            if (!CBData.reading_xml) actualizar(row);
            }

        if (tag.equals("nome"))
            if (!CBData.reading_xml) actualizar(row);

        }


    void actualizar()
        {
        for (int i = 0; i < dados.size(); i++)
            actualizar(i);
        }

    void actualizar(int nRow)
        {
        String nome = getColValue("nome", nRow);
        String accao = getColValue("accao_d", nRow);


        // Names longer than 11 characters become their first 8 plus "..."; for example,
        // "Cooperação Rural" becomes "Cooperaç...", while names of 9–11 characters are shown
        // whole.
        String small = nome.length() > 9 + 2 ? nome.substring(0, 8) + "..." : nome;

        Frame_CurricInt_N curr_N = (Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N");

        // The tooltip shows the full name and action; the title uses the short form.
        curr_N.jTabbedPane.setToolTipTextAt(nRow, "" + (nRow + 1) + " - " + nome + "-" + accao);
        curr_N.jTabbedPane.setTitleAt(nRow, "" + (nRow + 1) + " - " + small);


        }



    /**
     * Writes the given row's partnership, plan and budget XML, each in its own wrapper element, in
     * that order.
     */
    String xmlPrintInternal(int row)

        {
        String xml = "";

        xml += "<Parceria>\n";
        xml += ((CBTabela_Parceria) Lista_Parcerias.elementAt(row)).xmlPrint();
        xml += "</Parceria>\n";
        xml += "<PlanoCooperacao>\n";
        xml += ((CBRegisto_PlanoCooperacao) Lista_Planos.elementAt(row)).xmlPrint();
        xml += "</PlanoCooperacao>\n";
        xml += "<Orcamento>\n";
        xml += ((CBTabela_Orcamento) Lista_Orcamentos.elementAt(row)).xmlPrint();
        xml += "</Orcamento>\n";
        return xml;
        }



    /**
     * Index of the Reg element being read; it is -1 before the first one.
     */
    int xml_input_counter = -1;


    public void xmlBegin(String path)
        {
        // Only Reg elements under Organizacao advance the counter; a row is appended when none
        // exists yet, which also creates its objects for getHandler, and all other paths are
        // ignored here.
        if (path.endsWith("/Organizacao/Reg"))
            {
            xml_input_counter++;
            if (dados.size() <= xml_input_counter) on_add_row();
            super.xmlBegin(path);
            }
        }



    /**
     * Sends nested elements to the objects of the row whose Reg was last seen, so it depends on
     * xmlBegin having advanced the counter first.
     */
    public XMLDataHandler getHandler(String path)
        {
        if (path.endsWith("/PlanoCooperacao")) return (CBRegisto_PlanoCooperacao) Lista_Planos.elementAt(xml_input_counter);
        if (path.endsWith("/Parceria")) return (CBTabela_Parceria) Lista_Parcerias.elementAt(xml_input_counter);
        if (path.endsWith("/Orcamento")) return (CBTabela_Orcamento) Lista_Orcamentos.elementAt(xml_input_counter);
        return null;
        }



    /**
     * Reports an empty table, then reports each row's incomplete cells as checked against the row
     * mask.
     */
    CHValid_Grp validar(CHValid_Grp err_list)
    {
        
    if (err_list==null) err_list = new CHValid_Grp(this, "Candidatura em Parceria - Agrupamentos associados à Operação");    
    
    if (isEmpty())
        err_list.add_msg(new CHValid_Msg("", "Tabela encontra-se vazia"));


    for ( int i = 0; i < dados.size(); i ++)
        {
        String mask = getMask(i);
        TabError[] e = isIncompletAll(i, mask);
        for (int ii = 0; e != null && ii < e.length; ii++)
            err_list.add_msg(new CHValid_Msg(e[ii]));
        } 
        
        
    return err_list;
        
    }

    /**
     * One character per column: "-" for n_ordem and "R" for each of the other three columns, the
     * same for every row.
     */
    private String getMask(int nRow)
        {
        StringBuffer mask = new StringBuffer("-RRR");
        return mask.toString();
        }
    }
