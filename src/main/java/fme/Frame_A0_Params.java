/*
 * Opening page of the form: a fixed-size panel of logos with measure and notice texts above a
 * second panel showing the selected type in large print. set_params fills the labels from a
 * parameter map, and medida, aviso and tipo read those texts back in cleaned form. Through
 * Pagina_Base the page also takes part in printing, clearing and validation, delegating to a
 * CHPrint handler and to its CBRegisto_Params record.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class Frame_A0_Params extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	private JPanel jPanel_Inicio = null;
	private JLabel jLabel_Proder = null;
	private JLabel jLabel_Europa = null;
	private JLabel jLabel_Minist = null;
	private JLabel jLabel_Medida = null;

	private JLabel jLabel_Aviso = null;
	private JLabel jLabel_Testes = null;
	private JLabel jLabel_Leader;

	private JPanel jPanel_Selected = null;
	private JLabel jLabel_Selected = null;

	/**
	 * Record behind this page; it must be assigned before clear_page or validar_pg, which
	 * dereference it.
	 */
	public CBRegisto_Params CBData_Params = null;
	

	/**
	 * Text is read back through fmeFrame.clean and every whitespace run collapses to one space, so
	 * multi-line label text comes back as a single line.
	 */
	public String   medida()          { return fmeFrame.clean(jLabel_Medida.getText()).replaceAll("\\s+"," ");}
	public String   aviso()           { return fmeFrame.clean(jLabel_Aviso.getText()).replaceAll("\\s+"," ");}
	public String   tipo()            { return fmeFrame.clean(jLabel_Selected.getText()).replaceAll("\\s+"," ");}
	
	public Frame_A0_Params() {
		initialize();
	}

	public void set_params(String tag, HashMap params) {		
		// A server of sgo gives the GPP banner and one starting with 10 the DRAP banner, both
		// followed by CBData.vs; any other server clears it. The label is created hidden, so this
		// sets only its text.
		jLabel_Testes.setText(CBData.server.equals("sgo") ?  "VERSÃO GPP " + CBData.vs : CBData.server.startsWith("10") ? "VERSÃO DRAP " + CBData.vs : ""  );
		// The regex matches a literal backslash followed by n, so that pair becomes an HTML line
		// break; MEDIDA and SELECTED must be present, since replaceAll on a missing value throws.
		jLabel_Medida.setText(fmeFrame.centered(((String)params.get("MEDIDA")).replaceAll("\\\\n", "<br>")) );
		// AVISO is shown as given, with no line-break conversion or centering.
		jLabel_Aviso.setText(((String)params.get("AVISO")));
		jLabel_Selected.setText(fmeFrame.centered(((String)params.get("SELECTED")).replaceAll("\\\\n", "<br>")));
	}
	private void initialize() {
		// Absolute layout throughout: 670 by 470 holds the 220-high top panel at y 10 and the
		// 200-high lower panel at y 240.
		this.setSize(670, 470);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Built once; later calls return the same panel.
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(getJPanel_Inicio(), null);
			jContentPane.add(getJPanel_Selected(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Inicio
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Inicio() {
		if (jPanel_Inicio == null) {
			
			jLabel_Leader = new JLabel();
			// Components are placed by fixed bounds inside the 640 by 220 panel, since its layout
			// is null.
			jLabel_Leader.setBounds(new Rectangle(526, 13, 100, 101));
			jLabel_Leader.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_Leader.png")));
			jLabel_Leader.setHorizontalAlignment(SwingConstants.CENTER);
			
			
			jLabel_Testes = new JLabel();
			jLabel_Testes.setBounds(162, 172, 340, 32);
			jLabel_Testes.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Testes.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Testes.setFont(fmeFrame.letra_grande);
			jLabel_Testes.setForeground(Color.RED);
			jLabel_Testes.setVisible(false);
			jLabel_Proder = new JLabel();
			jLabel_Proder.setBounds(12, 12, 155, 101);
			jLabel_Proder.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_PRODER.png")));
			jLabel_Proder.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Europa = new JLabel();
			jLabel_Europa.setBounds(12, 168, 145, 40);
			jLabel_Europa.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_UE.gif")));
			jLabel_Europa.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Minist = new JLabel();
			jLabel_Minist.setBounds(511, 168, 117, 40);
			jLabel_Minist.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_MADRP.gif")));
			jLabel_Minist.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Medida = new JLabel();
			jLabel_Medida.setBounds(184, 17, 315, 143);
			jLabel_Medida.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Medida.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Medida.setFont(fmeFrame.letra_grande);
			jLabel_Aviso = new JLabel();
			jLabel_Aviso.setBounds(184, 110, 444, 32);
			jLabel_Aviso.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Aviso.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Aviso.setFont(fmeFrame.letra_grande);
			jPanel_Inicio = new JPanel();
			jPanel_Inicio.setBounds(15, 10, 640, 220);
			jPanel_Inicio.setLayout(null);
			jPanel_Inicio.setBorder(fmeFrame.bordo_gravado);
			jPanel_Inicio.add(jLabel_Proder, null);
			jPanel_Inicio.add(jLabel_Europa, null);
			jPanel_Inicio.add(jLabel_Minist, null);
			jPanel_Inicio.add(jLabel_Medida, null);
			jPanel_Inicio.add(jLabel_Aviso, null);
			jPanel_Inicio.add(jLabel_Testes, null);
			jPanel_Inicio.add(jLabel_Leader, null);
		}
		return jPanel_Inicio;
	}

	/**
	 * This method initializes jPanel_Selected
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Selected() {
		if (jPanel_Selected == null) {
			jLabel_Selected = new JLabel();
			jLabel_Selected.setBounds(16, 20, 600, 162);
			jLabel_Selected.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Selected.setVerticalAlignment(SwingConstants.CENTER);
			jLabel_Selected.setFont(fmeFrame.letra_enorme);
			jPanel_Selected = new JPanel();
			jPanel_Selected.setLayout(null);
			jPanel_Selected.setBounds(15, 240, 640, 200);
			jPanel_Selected.setBorder(fmeFrame.bordo_gravado);
			jPanel_Selected.add(jLabel_Selected, null);
		}
		return jPanel_Selected;
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		this.print_handler = new CHPrint(this);
		this.print_handler.start();
		// With dx_expand at 0, w is the 640-pixel panel width and the page is scaled to 1.05 × 640
		// = 672, leaving a small side margin.
		this.print_handler.dx_expand = 0;
		int w = this.jPanel_Inicio.getWidth() + this.print_handler.dx_expand;
		this.print_handler.scaleToWidth((int) (1.05 * w));
		this.print_handler.margem_x = 10;
		this.print_handler.margem_y = 50;
		this.print_handler.header = _lib.get_titulo(caption);
		this.print_handler.footer_medida = "Formulário PRODER";
		this.print_handler.footer_pag = _lib.get_pagina(caption);
		// This page prints no promoter name in its footer.
		this.print_handler.footer_promotor = null;
		this.print_handler.print_page();
	}

	/**
	 * Uses the handler created by the latest print_page call, so print_page must run first.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return this.print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		CBData_Params.clear();
		CBData_Params.extract();
	}

	public CHValid_Grp validar_pg() {
		// The group is captioned by the record's page and holds the record's own validation
		// results, with null for both arguments.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(this.CBData_Params.pag));
		grp.add_grp(this.CBData_Params.validar(null, null));
		return grp;
	}

}
