/*
 * Builds a fixed-layout Swing page holding a single indicators table inside a scroll pane, under a
 * page title. The constructor assembles the components through lazy getters, and getPreferredSize
 * derives the page height from the indicators panel's bounds. clear_page and validar_pg work on
 * the public CBData_Indicadores field, which starts null and must be assigned elsewhere before
 * either is called. print_page widens the printed area by however much the table is wider than its
 * scroll pane and stores a CHPrint handler that print then uses.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class Frame_Indicadores extends DefaultFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_Indicadores = null;
	private JLabel jLabel_IndicadoresSubTitle = null;
	private JScrollPane jScrollPane_Indicadores = null;
	private JTable_Tip jTable_Indicadores = null;
	public CBTabela_Indicadores CBData_Indicadores = null;

	
	/**
	 * This is the default constructor
	 */
	public Frame_Indicadores() {
		
		super();
		initialize();
		
	}

	public Dimension getPreferredSize(){
		// Height is the panel's bottom edge plus a 10-pixel margin: 60 + 365 + 10 = 435.
		return new Dimension(630 , getJPanel_Indicadores().getBounds().y + getJPanel_Indicadores().getHeight() + 10);
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(new Dimension(630, 1020));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout, each child relies on the explicit bounds set in its getter.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			
			//			Titulo que aparece no topo das paginas
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 630, 30));
			// The text starts with spaces and a tab, which indent the title inside its etched
			// border.
			jLabel_Titulo.setText("   \tDefinição dos Indicadores");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
			
			//			Conteudo da tela
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 444));
			jContentPane.add(jLabel_Titulo, null);
			
			// Building the panel here also creates its scroll pane and table, so print_page can
			// use them once construction is done.
			jContentPane.add(getJPanel_Indicadores(), null);
			
		}
		return jContentPane;
	}

//	 ***** jPanel_Indicadores ******** -------------------------------------------
	
	/**
	 * This method initializes jPanel_Indicadores	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Indicadores() {
		if (jPanel_Indicadores == null) {
			
			jLabel_IndicadoresSubTitle = new JLabel();
			jLabel_IndicadoresSubTitle.setBounds(new Rectangle(15, 15, 344, 18));
			jLabel_IndicadoresSubTitle.setText("Tabela de Indicadores");
			jLabel_IndicadoresSubTitle.setFont(fmeFrame.letra_titulo);
			
			jPanel_Indicadores = new JPanel();
			jPanel_Indicadores.setLayout(null);

			// Spans y 60 to 425 and sets the preferred height reported by getPreferredSize.
			jPanel_Indicadores.setBounds(new Rectangle(15, 60, 631, 365));
			jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores.setName("Indicadores_Quadro");
			
			jPanel_Indicadores.add(jLabel_IndicadoresSubTitle, null);
			// jPanel_Indicadores is assigned above before this call, so the table built through it
			// receives the panel and not null.
			jPanel_Indicadores.add(getJScrollPane_Indicadores(), null);
			
		}
		return jPanel_Indicadores;
	}

	/**
	 * This method initializes jScrollPane_Indicadores	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Indicadores() {
		if (jScrollPane_Indicadores == null) {
			jScrollPane_Indicadores = new JScrollPane();
			jScrollPane_Indicadores.setBounds(new Rectangle(14, 35, 610, 280));
			jScrollPane_Indicadores.setName("Indicadores_ScrollPane");
			// The vertical bar is always shown, so the viewport width stays fixed whether or not
			// rows overflow.
			jScrollPane_Indicadores.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());
			jScrollPane_Indicadores.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Indicadores;
	}

	/**
	 * This method initializes jTable_Indicadores	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_Indicadores() {
		if (jTable_Indicadores == null) {
			// Uses 18-pixel rows and component names that identify the panel, scroll pane and
			// table.
			jTable_Indicadores = new JTable_Tip(60,31, jPanel_Indicadores);
			jTable_Indicadores.setRowHeight(18);
			jTable_Indicadores.setName("Indicadores_Tabela");
		}
		return jTable_Indicadores;
	}
	
	//	-------------------------------------------------------	
	
	@Override
	public void clear_page() {
		// Throws a NullPointerException if CBData_Indicadores has not been assigned.
		CBData_Indicadores.clear();
	}


	public void print_page() {

		String caption = fmeFrame.Paginas.getCaption();

		print_handler = new CHPrint(this);
		print_handler.start();
		
		// regular de modo a enviar o print de forma correcta
		if (jTable_Indicadores.getWidth() - jScrollPane_Indicadores.getWidth() >= 0)
			print_handler.dx_expand = jTable_Indicadores.getWidth() - jScrollPane_Indicadores.getWidth();
		else
			print_handler.dx_expand = 0;
		
		int w = jPanel_Indicadores.getWidth() + print_handler.dx_expand;
		// The scale width adds 5 percent: with dx_expand 190, w = 631 + 190 = 821 and (int)(1.05 *
		// 821) = 862; with 0 it gives 662.
		print_handler.scaleToWidth((int)(1.05 * w));
			
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		
		print_handler.print_page();

	}


	@Override
	public CHValid_Grp validar_pg(){
		
		// The group is captioned with the page caption found through CBData_Indicadores.pag.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_Indicadores.pag));
		
		// Both validations receive the subtitle text, and their results are appended in the order
		// validar then validar1.
		grp.add_grp(CBData_Indicadores.validar(null,  jLabel_IndicadoresSubTitle.getText() ));
		
		grp.add_grp(CBData_Indicadores.validar1(null, jLabel_IndicadoresSubTitle.getText() ));
		
		return grp;
	}


	//-------------------------------------------------------
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		
		// Uses the handler stored by the last print_page call, so print_page has to run first.
		return print_handler.print(g, pf, pageIndex);
		
	}

	
	
}
