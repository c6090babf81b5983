/*
 * Defines and maintains the action-plan table on the PlanoAccao page. Each row holds an action,
 * where it takes place, 36 monthly execution ticks and budget values for three years. The
 * constructor links the instance to the page, defines 49 model columns, builds a grouped five-row
 * header and sets up the cell editors on handler; the other methods rely on that setup having
 * completed. on_update fills hidden code columns and refreshes the yearly budget totals in
 * CBData.EnquadraLogR. calcula copies qualifying rows into CBData.AnualPlano, and validar and
 * validar1 gather messages into a CHValid_Grp.
 */
package fme;

class CBTabela_EnquadraLog extends CBTabela {
	/**
	 * Returns the page key set in the constructor, or null if the constructor has not assigned it.
	 */
	@Override
	public String getPagina () { return pag; }
	/**
	 * Page that owns the JTable and scroll pane used below. It stays null when the page lookup
	 * fails, and in that case the table is never configured.
	 */
	Frame_PlanoAccao PAG = null;
	
	String pag = null;
	/**
	 * All setup happens here, and the order matters: column models first, then the header that is
	 * drawn over them, then the data and handler, and finally the editors, which need handler to
	 * exist.
	 */
	CBTabela_EnquadraLog () { super();
		pag = "PlanoAccao"; tag = "EnquadraLog";
		PAG = (Frame_PlanoAccao) fmeFrame.Paginas.getPage ( pag );
		// Without the page there is no table to attach to, so construction stops here. started
		// stays unset and cols stays null.
		if ( PAG == null ) return;

		// registo no OBJECTO ...
		PAG.CBData_EnquadraLog = this;
		
		// set as started
		started = true;
		
		// Model indices: 0 to 9 hold the action data, where ambito, concelho and freguesia (2, 6,
		// 8) store codes and their _d neighbours store the shown text. Indices 10 to 45 hold mes_1
		// to mes_36, and 46 to 48 hold the three budget columns. The mask in validar and the
		// indices in TabError both depend on this layout.
		cols = new CHTabColModel [49];
		cols[0] = new CHTabColModel ( "n_accao_d", "N\u00ba da Ac\u00e7\u00e3o", 3, false,true,null);
		cols[1] = new CHTabColModel ("designacao_d", "Designa\u00e7\u00e3o da Ac\u00e7\u00e3o", 3, true,true,null);
		cols[2] = new CHTabColModel ("ambito", "\u00c2mbito", 3, true,false,null);
		cols[3] = new CHTabColModel ( "ambito_d", "\u00c2mbito", 3, true,true,null);
		cols[4] = new CHTabColModel ( "instrumentos", "<html>Instrumentos de<br>Pol\u00edtica</html>", 3, true,true,null);
		cols[5] = new CHTabColModel ( "morada_d", "Morada", 3, true,true,null);
		cols[6] = new CHTabColModel ( "concelho", "Concelho", 3, true,false,null);
		cols[7] = new CHTabColModel ( "concelho_d", "Concelho", 3, true,true,null);
		cols[8] = new CHTabColModel ( "freguesia", "Freguesia", 3, true,false,null);
		cols[9] = new CHTabColModel ( "freguesia_d", "Freguesia", 3, true,true,null);
		
		// mes_n sits at model index n + 9, so mes_1 is 10 and mes_36 is 45. verifica_Meses and
		// verifica_Mes_Valor read the raw row array using that offset.
		cols[10] = new CHTabColModel ( "mes_1", "1", 3, false,true,null); cols[10].is_check = true;
		cols[11] = new CHTabColModel ( "mes_2", "2", 3, false,true,null); cols[11].is_check = true;
		cols[12] = new CHTabColModel ( "mes_3", "3", 3, false,true,null); cols[12].is_check = true;
		cols[13] = new CHTabColModel ( "mes_4", "4", 3, false,true,null); cols[13].is_check = true;
		cols[14] = new CHTabColModel ( "mes_5", "5", 3, false,true,null); cols[14].is_check = true;
		cols[15] = new CHTabColModel ( "mes_6", "6", 3, false,true,null); cols[15].is_check = true;
		cols[16] = new CHTabColModel ( "mes_7", "7", 3, false,true,null); cols[16].is_check = true;
		cols[17] = new CHTabColModel ( "mes_8", "8", 3, false,true,null); cols[17].is_check = true;
		cols[18] = new CHTabColModel ( "mes_9", "9", 3, false,true,null); cols[18].is_check = true;
		cols[19] = new CHTabColModel ( "mes_10","10", 3, false,true,null); cols[19].is_check = true;
		cols[20] = new CHTabColModel ( "mes_11","11", 3, false,true,null); cols[20].is_check = true;
		cols[21] = new CHTabColModel ( "mes_12","12", 3, false,true,null); cols[21].is_check = true;
		cols[22] = new CHTabColModel ( "mes_13","13", 3, false,true,null); cols[22].is_check = true;
		cols[23] = new CHTabColModel ( "mes_14","14", 3, false,true,null); cols[23].is_check = true;
		cols[24] = new CHTabColModel ( "mes_15","15", 3, false,true,null); cols[24].is_check = true;
		cols[25] = new CHTabColModel ( "mes_16","16", 3, false,true,null); cols[25].is_check = true;
		cols[26] = new CHTabColModel ( "mes_17","17", 3, false,true,null); cols[26].is_check = true;
		cols[27] = new CHTabColModel ( "mes_18","18", 3, false,true,null); cols[27].is_check = true;
		cols[28] = new CHTabColModel ( "mes_19","19", 3, false,true,null); cols[28].is_check = true;
		cols[29] = new CHTabColModel ( "mes_20","20", 3, false,true,null); cols[29].is_check = true;
		cols[30] = new CHTabColModel ( "mes_21","21", 3, false,true,null); cols[30].is_check = true;
		cols[31] = new CHTabColModel ( "mes_22","22", 3, false,true,null); cols[31].is_check = true;
		cols[32] = new CHTabColModel ( "mes_23","23", 3, false,true,null); cols[32].is_check = true;
		cols[33] = new CHTabColModel ( "mes_24","24", 3, false,true,null); cols[33].is_check = true;
		cols[34] = new CHTabColModel ( "mes_25","25", 3, false,true,null); cols[34].is_check = true;
		cols[35] = new CHTabColModel ( "mes_26","26", 3, false,true,null); cols[35].is_check = true;
		cols[36] = new CHTabColModel ( "mes_27","27", 3, false,true,null); cols[36].is_check = true;
		cols[37] = new CHTabColModel ( "mes_28","28", 3, false,true,null); cols[37].is_check = true;
		cols[38] = new CHTabColModel ( "mes_29","29", 3, false,true,null); cols[38].is_check = true;
		cols[39] = new CHTabColModel ( "mes_30","30", 3, false,true,null); cols[39].is_check = true;
		cols[40] = new CHTabColModel ( "mes_31","31", 3, false,true,null); cols[40].is_check = true;
		cols[41] = new CHTabColModel ( "mes_32","32", 3, false,true,null); cols[41].is_check = true;
		cols[42] = new CHTabColModel ( "mes_33","33", 3, false,true,null); cols[42].is_check = true;
		cols[43] = new CHTabColModel ( "mes_34","34", 3, false,true,null); cols[43].is_check = true;
		cols[44] = new CHTabColModel ( "mes_35","35", 3, false,true,null); cols[44].is_check = true;
		cols[45] = new CHTabColModel ( "mes_36","36", 3, false,true,null); cols[45].is_check = true;
		// The budget columns carry CFLib.VLD_VALOR_0 as their validator. on_update sums these same
		// columns by name.
		cols[46] = new CHTabColModel ( "orcamento2009", "orcamento2009", 3, true,true, CFLib.VLD_VALOR_0 );
		cols[47] = new CHTabColModel ( "orcamento2010", "orcamento2010", 3, true,true,  CFLib.VLD_VALOR_0 );
		cols[48] = new CHTabColModel ( "orcamento2011", "orcamento2011", 3, true,true,  CFLib.VLD_VALOR_0 );
		
		// Header positions count only the 46 shown columns, because the three code columns are
		// left out. As a result, view position 5 (Concelho) corresponds to model index 7, and the
		// months start at position 7 rather than 10.
		ui = new GroupableTableHeaderUI ();
		ui.setH ( 5, PAG.getJTable_EnquadraLog() );
		ui.add_col ( 0, 0, 1,5, "<html>N\u00ba da<br>Ac\u00e7\u00e3o</html>" );
		ui.add_col ( 1, 0, 1,5, "Designa\u00e7\u00e3o da Ac\u00e7\u00e3o" );
		ui.add_col ( 2, 0, 1,5, "\u00c2mbito" );
		ui.add_col ( 3, 0, 1,5, "<html>Instrumentos de<br>Pol\u00edtica</html>" );
		ui.add_col ( 4, 0, 3,2, "<html>Local onde se realizar\u00e1 a ac\u00e7\u00e3o</html>" ); ui.add_col ( 4, 2, 1,3, "Morada" );
		ui.add_col ( 5, 2, 1,3, "Concelho" );
		ui.add_col ( 6, 2, 1,3, "Freguesia" );	
		// The arguments line up as start column, start row, column span and row span. The period
		// group takes rows 0 to 1 over 36 columns, each year takes row 2 over 12 columns, and each
		// month number takes rows 3 to 4. Together they fill the 5 rows given to setH.
		ui.add_col ( 7, 0, 36,2, "Per\u00edodo de execu\u00e7\u00e3o" ); ui.add_col ( 7, 2, 12,1, "2009" ); ui.add_col ( 19, 2, 12,1, "2010" );  ui.add_col ( 31, 2, 12,1, "2011" );
		ui.add_col ( 7, 3, 1,2, "1" ); 
		ui.add_col ( 8, 3, 1,2, "2" ); ui.add_col ( 9, 3, 1,2, "3" ); ui.add_col ( 10, 3, 1,2, "4" ); ui.add_col ( 11, 3, 1,2, "5" ); ui.add_col ( 12, 3, 1,2, "6" ); 
		ui.add_col ( 13, 3, 1,2, "7" ); ui.add_col ( 14, 3, 1,2, "8" ); ui.add_col ( 15, 3, 1,2, "9" ); ui.add_col ( 16, 3, 1,2, "10" ); ui.add_col ( 17, 3, 1,2, "11" ); ui.add_col ( 18, 3, 1,2, "12" );
		ui.add_col ( 19, 3, 1,2, "1" );  ui.add_col ( 20, 3, 1,2, "2" ); ui.add_col ( 21, 3, 1,2, "3" ); ui.add_col ( 22, 3, 1,2, "4" ); ui.add_col ( 23, 3, 1,2, "5" ); ui.add_col ( 24, 3, 1,2, "6" ); 
		ui.add_col ( 25, 3, 1,2, "7" ); ui.add_col ( 26, 3, 1,2, "8" ); ui.add_col ( 27, 3, 1,2, "9" ); ui.add_col ( 28, 3, 1,2, "10" ); ui.add_col ( 29, 3, 1,2, "11" ); ui.add_col ( 30, 3, 1,2, "12" );
		ui.add_col ( 31, 3, 1,2, "1" );  ui.add_col ( 32, 3, 1,2, "2" ); ui.add_col ( 33, 3, 1,2, "3" ); ui.add_col ( 34, 3, 1,2, "4" ); ui.add_col ( 35, 3, 1,2, "5" ); ui.add_col ( 36, 3, 1,2, "6" ); 
		ui.add_col ( 37, 3, 1,2, "7" ); ui.add_col ( 38, 3, 1,2, "8" ); ui.add_col ( 39, 3, 1,2, "9" ); ui.add_col ( 40, 3, 1,2, "10" ); ui.add_col ( 41, 3, 1,2, "11" ); ui.add_col ( 42, 3, 1,2, "12" );
		// The budget group spans the last three view positions (43 to 45), with one year label
		// under each.
		ui.add_col ( 43, 0, 3,2, "<html>Or\u00e7amento Global</html>"); ui.add_col ( 43, 2, 1,3, "2009" );
		ui.add_col ( 44, 2, 1,3, "2010" ); 
		ui.add_col ( 45, 2, 1,3, "2011" );
		// The header UI is installed only after every group has been added, so it receives the
		// complete layout.
		PAG.getJTable_EnquadraLog().getTableHeader().setUI ( ui );
		
		init_dados ( 12 );
		init_handler ( PAG.getJTable_EnquadraLog() );
		
		// Links the JTable back to this model and adds key handling, so that table events can
		// reach this instance.
		PAG.getJTable_EnquadraLog().tab = this;
		PAG.getJTable_EnquadraLog().addKeyListener ( new TableKeyListener ( this ) );
		
		// The editor width comes from the scroll pane, reduced by 21.
		handler.width=PAG.getJScrollPane_EnquadraLog().getWidth()-21;
				
		// From here on the indices are model indices, not header positions. That is why the combos
		// point at the _d columns 3, 7 and 9.
		handler.set_col_text ( 0, 0.1, "C" ); // N\u00ba ACCAO
		handler.set_col_text ( 1, 0.3, "C" ); // DESIGNACAO
		handler.set_col_comboS ( 3, 0.3, "C", CTabelas.Ambito, 1,  160 ); // AMBITO
		handler.set_col_text( 4, 0.3, "C" ); // INSTRUMENTOS
		handler.set_col_text ( 5, 0.5, "L" ); // MORADA
		handler.set_col_comboS ( 7, 0.3, "C", CTabelas.Concelhos, 1, 220 );
		// Freguesias uses the F combo variant, unlike the S combos used for Ambito and Concelhos.
		handler.set_col_comboF ( 9, 0.3, "C", CTabelas.Freguesias, 1, 220 );
		// One checkbox editor per month, covering model indices 10 to 45 (mes_1 to mes_36), each
		// with the same 0.025 width.
		handler.set_col_check ( 10, 0.025 ); handler.set_col_check ( 11, 0.025 ); handler.set_col_check ( 12, 0.025 );
		handler.set_col_check ( 13, 0.025 ); handler.set_col_check ( 14, 0.025 ); handler.set_col_check ( 15, 0.025 );
		handler.set_col_check ( 16, 0.025 ); handler.set_col_check ( 17, 0.025 ); handler.set_col_check ( 18, 0.025 );
		handler.set_col_check ( 19, 0.025 ); handler.set_col_check ( 20, 0.025 ); handler.set_col_check ( 21, 0.025 );
		handler.set_col_check ( 22, 0.025 ); handler.set_col_check ( 23, 0.025 ); handler.set_col_check ( 24, 0.025 );
		handler.set_col_check ( 25, 0.025 ); handler.set_col_check ( 26, 0.025 ); handler.set_col_check ( 27, 0.025 );
		handler.set_col_check ( 28, 0.025 ); handler.set_col_check ( 29, 0.025 ); handler.set_col_check ( 30, 0.025 );
		handler.set_col_check ( 31, 0.025 ); handler.set_col_check ( 32, 0.025 ); handler.set_col_check ( 33, 0.025 );
		handler.set_col_check ( 34, 0.025 ); handler.set_col_check ( 35, 0.025 ); handler.set_col_check ( 36, 0.025 );
		handler.set_col_check ( 37, 0.025 ); handler.set_col_check ( 38, 0.025 ); handler.set_col_check ( 39, 0.025 );
		handler.set_col_check ( 40, 0.025 ); handler.set_col_check ( 41, 0.025 ); handler.set_col_check ( 42, 0.025 );
		handler.set_col_check ( 43, 0.025 ); handler.set_col_check ( 44, 0.025 ); handler.set_col_check ( 45, 0.025 );
		// The budget cells use plain text editors. Their totals are updated in on_update.
		handler.set_col_text ( 46, 0.2, "C" ); // ORCAMENTO
		handler.set_col_text ( 47, 0.2, "C" ); // ORCAMENTO
		handler.set_col_text ( 48, 0.2, "C" ); // ORCAMENTO
	}

	
	
	/**
	 * Fills cboFiltered with the parishes for this row and passes the row's current freguesia code
	 * to _populateComboBox. When no concelho code is set, the filter is cleared and the combo is
	 * populated without it. Otherwise column 2 of FreguesiasF1 is filtered by the concelho code.
	 */
	void _filter_populate_freguesias ( SteppedComboBox cboFiltered, int row ) {
		String freguesia = getColValue ( "freguesia", row );
		String concelho = getColValue ( "concelho", row );
		
			if ( concelho.length() == 0 ) { CTabelas.FreguesiasF1.clear_combo(); CTabelas.FreguesiasF1._populateComboBox ( cboFiltered, freguesia ); return; }
			CTabelas.FreguesiasF1.set_filter ( 2, concelho );
			CTabelas.FreguesiasF1._populateComboBox ( cboFiltered, freguesia );
	}
	
	
	/**
	 * Rebuilds CBData.AnualPlano from scratch. A row is copied only if column 0 is non-empty and
	 * at least one of mes_1 to mes_12 is ticked. j advances only on copied rows, so the target has
	 * no gaps: if source rows 0 and 2 qualify, they become target rows 0 and 1.
	 */
	public void calcula(){
		CBData.AnualPlano.clear1();
		int j=0;
		for ( int i=0; i<dados.size(); i++ ) {
			if ( ((String[]) dados.elementAt(i)) [0].equalsIgnoreCase("") ) continue;
			if ( verifica_Meses(i)== false )continue;
			CBData.AnualPlano.setColValue("n_accao_d", j, getColValue("n_accao_d",i));
			CBData.AnualPlano.setColValue("componente", j, getColValue("componente",i));
			CBData.AnualPlano.setColValue("componente_d", j, getColValue("componente_d",i));
			CBData.AnualPlano.setColValue("incidencia", j, getColValue("incidencia",i));
			CBData.AnualPlano.setColValue("incidencia_d", j, getColValue("incidencia_d",i));
			CBData.AnualPlano.setColValue("actividades_d", j, getColValue("actividades_d",i));
			CBData.AnualPlano.setColValue("metodologia_d", j, getColValue("metodologia_d",i));
			CBData.AnualPlano.setColValue("indicador_d", j, getColValue("indicador_d",i));
			CBData.AnualPlano.setColValue("meta_d", j, getColValue("meta_d",i));
			// The value written to orcamentog_d is read from the source column named
			// orcamento2008.
			CBData.AnualPlano.setColValue("orcamentog_d", j, getColValue("orcamento2008",i));				
		
			j++;
		}
	}

	/**
	 * Returns true as soon as any of mes_1 to mes_12 (array indices 10 to 21) holds "1". A row
	 * with none of them ticked gives false.
	 */
	boolean verifica_Meses(int linha)
	{
		for (  int i=1; i<13 ; i++ ) {
			if ( ((String[]) dados.elementAt(linha))[i+9].equalsIgnoreCase("1") )
			return true;
		}		
		return false;
	}
	
	/**
	 * Each year maps to twelve array slots: "2009" to indices 10 to 21, "2010" to 22 to 33, and
	 * any other string to 34 to 45 (mes_25 to mes_36). For example, "2011" or "2012" both end up
	 * checking mes_25 to mes_36.
	 */
	boolean verifica_Mes_Valor(int linha,String ano)
	{
		if ( ano.equalsIgnoreCase("2009") ) {
			for ( int i=1; i<13 ; i++ ) {
				if ( ((String[]) dados.elementAt(linha))[i+9].equalsIgnoreCase("1") )
					return true;
			}
			return false;
		}				
		if ( ano.equalsIgnoreCase("2010") ) {
			for ( int i=13; i<25 ; i++ ) {
				if ( ((String[]) dados.elementAt(linha))[i+9].equalsIgnoreCase("1") )
					return true;
			}
			return false;
		}	
		for ( int i=25; i<37 ; i++ ) {
			if ( ((String[]) dados.elementAt(linha))[i+9].equalsIgnoreCase("1") )
				return true;
		}
	return false;			
	}
	
	@Override
	void on_update ( String colname, int nRow, String v, String x ) { 
		if ( colname.equalsIgnoreCase( "ambito_d" ) ) setColValue("ambito", nRow, CTabelas.Ambito.lookup( 1, v, 0));
		if ( colname.equalsIgnoreCase( "concelho_d" ) ) setColValue ( "concelho", nRow, CTabelas.Concelhos.lookup( 1, v, 0));
		if ( colname.equalsIgnoreCase( "freguesia_d" ) ) setColValue ( "freguesia", nRow, CTabelas.Freguesias.lookup( 1, v, 0));
		
		// Each budget year is totalled over all rows, not only the edited one, and empty cells are
		// skipped. For example, "100", "" and "50.5" give 150.5, which is stored as text in
		// CBData.EnquadraLogR.
		if ( colname.equalsIgnoreCase( "orcamento2009" ) ) {
			double valor = 0; 
			for ( int i = 0; i < dados.size(); i++ ) {
				if ( getColValue ( "orcamento2009", i ).equalsIgnoreCase( "" ) ) continue;
				valor += _lib.to_double ( getColValue ( "orcamento2009", i ) ); 
			}
			CBData.EnquadraLogR.getByName("orcamento2009").setStringValue ( _lib.to_string ( valor ) );
		}
		
		if ( colname.equalsIgnoreCase( "orcamento2010" ) ) {
			double valor = 0; 
			for ( int i = 0; i < dados.size(); i++ ) {
				if ( getColValue ( "orcamento2010", i ).equalsIgnoreCase( "" ) ) continue;
				valor += _lib.to_double ( getColValue ( "orcamento2010", i ) ); 
			}
			CBData.EnquadraLogR.getByName("orcamento2010").setStringValue ( _lib.to_string ( valor ) );
		}
		
		if ( colname.equalsIgnoreCase( "orcamento2011" ) ) {
			double valor = 0; 
			for ( int i = 0; i < dados.size(); i++ ) {
				if ( getColValue ( "orcamento2011", i ).equalsIgnoreCase( "" ) ) continue;
				valor += _lib.to_double ( getColValue ( "orcamento2011", i ) ); 
			}
			CBData.EnquadraLogR.getByName("orcamento2011").setStringValue ( _lib.to_string ( valor ));
		}
		
		
		
		// Renumbering happens after every update, whichever column was edited.
		ordCol = 0;  // reset state - to allow ord by col
		numerar ();
	}
	
	/**
	 * Creates the group when the caller passes null, so callers can chain results from several
	 * tables into one group.
	 */
	CHValid_Grp validar ( CHValid_Grp err_list, String err_text ) {
		if ( err_list == null ) err_list = new CHValid_Grp ( this, err_text );

		// covers empty list condition
		if ( isEmpty() ) { err_list.add_msg ( new CHValid_Msg ( "lista", "Lista vazia" ) ); }

		// An empty table yields only the "Lista vazia" message, and the per-row checks are
		// skipped.
		if ( isEmpty() ) return err_list;
		// The positions in the mask match model indices. The R marks fall on 1, 3, 4 and 5
		// (designacao_d, ambito_d, instrumentos, morada_d), and these are the columns
		// isIncompletAll is asked to check on each row.
		String mask = "-R-RRR-------------------------------------------";
		for ( int i=0; i < this.dados.size(); i++ ) {
			TabError[] e = isIncompletAll ( i, mask );	
			for ( int ii=0; e != null && ii < e.length; ii++ ) err_list.add_msg ( new CHValid_Msg ( e[ii] ) );
		}
		
		for( int i = 0; i < dados.size(); i++ ) {
			// A numbered row with morada, concelho and freguesia all empty has its morada filled
			// with the default territory text, and both missing fields are still reported. On a
			// later run that row's morada equals the default text, so the else branch below skips
			// it.
			if ( ! getColValue ( "n_accao_d", i ).equalsIgnoreCase( "" ) && getColValue ( "concelho_d", i ).equalsIgnoreCase( "" ) && getColValue ( "freguesia_d", i ).equalsIgnoreCase( "" ) && getColValue ( "morada_d", i ).equalsIgnoreCase( "" ) ) {
				setColValue ( "morada_d", i, "Territ\u00f3rio de Interven\u00e7\u00e3o" );
				err_list.add_msg ( new CHValid_Msg ( new TabError ( i, 7, "concelho_d" ) , "Linha %L incompleta: Concelho - %o " ) );
				err_list.add_msg ( new CHValid_Msg ( new TabError ( i, 9, "fregusia_d" ) , "Linha %L incompleta: Freguesia - %o " ) );
			} else {
				// Rows whose morada holds the default territory text are exempt from the concelho
				// and freguesia checks. Any other numbered row gets one message for each missing
				// field. The 7 and 9 passed to TabError are model indices.
				if ( ! getColValue ( "n_accao_d", i ).equalsIgnoreCase( "" ) && ! getColValue ( "morada_d", i ).equalsIgnoreCase( "Territ\u00f3rio de Interven\u00e7\u00e3o" ) ) {
					if ( getColValue ( "concelho_d", i ).equalsIgnoreCase( "" ) ) err_list.add_msg ( new CHValid_Msg ( new TabError ( i, 7, "concelho_d" ) ,"Linha %L incompleta: Concelho - %o " ) );
					if ( getColValue ( "freguesia_d", i ).equalsIgnoreCase( "" ) ) err_list.add_msg ( new CHValid_Msg ( new TabError ( i, 9, "fregusia_d" ) ,"Linha %L incompleta: Freguesia - %o " ) );
				}
			}
		}

		return err_list;
	}
	
	/**
	 * Calls handler.stop_editing before reading any cells. Unlike validar, an empty table (as
	 * isEmpty1 decides) returns the group with no message added.
	 */
	CHValid_Grp validar1 ( CHValid_Grp err_list, String err_text ) {		
		handler.stop_editing ();
		if ( err_list == null ) err_list = new CHValid_Grp ( this, err_text );

		if ( isEmpty1() ) return err_list;
		boolean found = false;
		for( int i = 0; i < dados.size(); i++ ) {
			if ( getColValue ( "n_accao_d", i ).equalsIgnoreCase( "" ) ) continue;
			// Each non-empty budget needs at least one ticked month in its own year. 2009 uses
			// mes_1 to mes_12, 2010 uses mes_13 to mes_24, and 2011 uses mes_25 to mes_36. found
			// is reset before each year so that one year's ticks cannot satisfy another. For
			// example, orcamento2010 "500" with only mes_3 ticked produces an error at column 47.
			if ( ! getColValue ( "orcamento2009", i ).equalsIgnoreCase( "" ) )  {
				found = false;
				for ( int j = 1; j < 13; j++ )
					if ( getColValue ( "mes_" + j, i ).equalsIgnoreCase( "1" ) ) {
						found = true;
						break;
					}
				if ( ! found )	err_list.add_msg ( new CHValid_Msg ( new TabError ( i, 46, "orcamento2009" ), "Na Linha %L n\u00e3o se encontra definido um periodo temporal para que seja poss\u00edvel declarar um valor para o ano 2009 " ) );
			}
			if ( ! getColValue ( "orcamento2010", i ).equalsIgnoreCase( "" ) )  {
				found = false;
				for ( int j = 13; j < 25; j++ )
					if ( getColValue ( "mes_" + j, i ).equalsIgnoreCase( "1" ) ) {
						found = true;
						break;
					}
				if ( ! found )	err_list.add_msg ( new CHValid_Msg ( new TabError ( i, 47, "orcamento2010" ), "Na Linha %L n\u00e3o se encontra definido um periodo temporal para que seja poss\u00edvel declarar um valor para o ano 2010 " ) );
			}
			if ( ! getColValue ( "orcamento2011", i ).equalsIgnoreCase( "" ) )  {
				found = false;
				for ( int j = 25; j < 37; j++ )
					if ( getColValue ( "mes_" + j, i ).equalsIgnoreCase( "1" ) ) {
						found = true;
						break;
					}
				if ( ! found )	err_list.add_msg ( new CHValid_Msg ( new TabError ( i, 48, "orcamento2011" ), "Na Linha %L n\u00e3o se encontra definido um periodo temporal para que seja poss\u00edvel declarar um valor para o ano 2011 " ) );
			}
		}
		return err_list;			
	}
}
