/*
 * Builds a fixed-layout Swing page for a cooperation strategy, with five bordered sections stacked
 * vertically in absolute pixel coordinates: three word-wrapped text areas, a human resources table
 * and a table of cooperation intentions. The constructor calls initialize, which installs the
 * content pane that getJContentPane assembles through a chain of lazy getters, each creating its
 * component once and returning the same instance afterwards. print_page creates and configures a
 * CHPrint handler for a landscape page, and print forwards to that handler, so print_page has to
 * run before print. clear_page and validar_pg both act on the Estrategia, RecursosHumanos and
 * Organizacao data held in CBData.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Frame_Estrategia extends DefaultFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_SubTit = null;
	
	/**
	 * Reported by getPreferredSize; the lowest panel, Organizacao, ends at 1211 + 158 = 1369, so
	 * 1420 leaves room below it.
	 */
	private int my_height = 1420;
	private int my_width = 670;
	
	/**
	 * Created only by their public getters, all at x 497 with width 127, on rows 26 pixels apart
	 * (y 286, 312, 338).
	 */
	public JTextField jTextFieldTotalValor2 = null;
	public JTextField jTextFieldTotalValor21 = null;
	public JTextField jTextFieldTotalValor3 = null;
	
	private JPanel jPanel_Diagnostico = null;
	private JButton jButtonCalculo1 = null;
	private JScrollPane jScrollPane_Diagnostico = null;
	private JTextArea jTextArea_Diagnostico = null;
	
	private JPanel jPanel_Objectivos = null;
	private JButton jButtonCalculo11 = null;
	private JScrollPane jScrollPane_Objectivos = null;
	private JTextArea jTextArea_Objectivos = null;
	private JLabel jLabel_TittuloObj = null;

	private JPanel jPanel_MaisValia = null;
	private JButton jButtonCalculo111 = null;
	private JScrollPane jScrollPane_MaisValia = null;
	private JTextArea jTextArea_MaisValia = null;
	private JLabel jLabel_TittuloMaisv = null;
	public CBTabela_RecursosHumanos CBData_RecursosHumanos = null;
	
	/**
	 * This is the default constructor
	 */
	public Frame_Estrategia() {
		
		super();
		initialize();
		
	}

	/**
	 * Returns the fixed 670 by 1420 size from the fields, independent of the 1280 height passed to
	 * setSize in initialize.
	 */
	public Dimension getPreferredSize(){
		return new Dimension(my_width , my_height);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// The content pane is built inside getJContentPane on the next line, so all child panels
		// exist once the constructor returns.
		this.setSize(670, 1280);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout nothing positions the children, so every component relies on the
		// explicit bounds given in its getter.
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
		// Guard that makes the assembly run once; later calls return the same panel with the same
		// children.
		if (jContentPane == null) {
						
//			Titulo que aparece no topo das paginas
			jLabel_Titulo = new JLabel();
			// The title occupies y 10 to 40, and the first section panel starts at y 50 beneath
			// it.
			jLabel_Titulo.setBounds(15, 10, 640, 30);
			jLabel_Titulo.setText("Estratégia de cooperação");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);
			
			jLabel_SubTit = new JLabel();
			jLabel_SubTit.setBackground(new Color(235, 235, 235));
			jLabel_SubTit.setText("  Diagnóstico das necessidades de cooperação e áreas temáticas a desenvolver nos projectos de cooperação");
			// Sized to the top 22 pixels of the Diagnostico panel it is added to; that panel's
			// scroll pane starts at y 23, just below it.
			jLabel_SubTit.setBounds(new Rectangle(0, 0, 639, 22));
			jLabel_SubTit.setFont(fmeFrame.letra_titulo);
			
//			Conteudo da tela
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			// Explicit size is needed because the null layout gives the pane no size of its own.
			jContentPane.setSize(new Dimension(668, 1417));
			
			jContentPane.add(jLabel_Titulo, null);
			// Panels sit at y 50, 325, 599, 880 and 1211 and none overlaps the next, for example
			// 50 + 261 = 311 is above 325 and 599 + 261 = 860 is above 880.
			jContentPane.add(getJPanel_Diagnostico(), null);
			jContentPane.add(getJPanel_Objectivos(), null);
			jContentPane.add(getJPanel_MaisValia(), null);
			jContentPane.add(getJPanel_Recursos(), null);
			jContentPane.add(getJPanel_Organizacao(), null);
		}
		return jContentPane;
	}
	
//	-------------------------------------------------------	
	@Override
	public void print_page() {

		// The current page caption feeds both the printed header and the page text in the footer
		// through _lib.
		String caption = fmeFrame.Paginas.getCaption();

		// A new handler is made on each call, so settings from an earlier print do not carry over;
		// print uses whichever handler this method stored last.
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.setOrientation(PageFormat.LANDSCAPE);
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// Takes the value of the "nome" entry of the Promotor data; if getByName returned null
		// this line would throw a NullPointerException.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		
		// Runs only after orientation, margins, header and footers have all been assigned above.
		print_handler.print_page();

	}

//	-------------------------------------------------------	

	@Override
	public void clear_page() {
		// Clears the three data sets behind the page's sections, the same three that validar_pg
		// checks.
		CBData.Estrategia.clear();
		CBData.RecursosHumanos.clear();
		CBData.Organizacao.clear();
	}

	@Override
	public CHValid_Grp validar_pg(){
		// The group is captioned with the page caption looked up by the Estrategia tag, and the
		// results below are appended in the order Estrategia, RecursosHumanos, Organizacao.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData.Estrategia.tag));
		
		grp.add_grp(CBData.Estrategia.validar(null));
		grp.add_grp(CBData.RecursosHumanos.validar(null, null));
		grp.add_grp(CBData.Organizacao.validar(null));
		
		return grp;
	}

//	-------------------------------------------------------
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Delegates to the handler assigned in print_page, so a print call has to follow a
		// print_page call.
		return print_handler.print(g, pf, pageIndex);
	}

	/**
	 * This method initializes jTextFieldTotalValor2	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldTotalValor2() {
		if (jTextFieldTotalValor2 == null) {
			jTextFieldTotalValor2 = new JTextField();
			jTextFieldTotalValor2.setBounds(new Rectangle(497, 286, 127, 18));
		}
		return jTextFieldTotalValor2;
	}

	/**
	 * This method initializes jTextFieldTotalValor21	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldTotalValor21() {
		if (jTextFieldTotalValor21 == null) {
			jTextFieldTotalValor21 = new JTextField();
			jTextFieldTotalValor21.setBounds(new Rectangle(497, 312, 127, 18));
		}
		return jTextFieldTotalValor21;
	}
	
	/**
	 * This method initializes jTextFieldTotalValor3	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldTotalValor3() {
		if (jTextFieldTotalValor3 == null) {
			jTextFieldTotalValor3 = new JTextField();
			jTextFieldTotalValor3.setBounds(new Rectangle(497, 338, 127, 18));
		}
		return jTextFieldTotalValor3;
	}
	
	/**
	 * This method initializes jPanel_Diagnostico	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Diagnostico() {
		if (jPanel_Diagnostico == null) {

			jPanel_Diagnostico = new JPanel();
			jPanel_Diagnostico.setLayout(null);
			// Spans y 50 to 311 inside the content pane.
			jPanel_Diagnostico.setBounds(new Rectangle(15, 50, 639, 261));
			jPanel_Diagnostico.setBorder(fmeFrame.bordo_gravado);
			jPanel_Diagnostico.add(getJButtonCalculo1(), null);
			jPanel_Diagnostico.add(getJScrollPane_Diagnostico(), null);
			// The subtitle is created in getJContentPane before this getter runs, so it is already
			// non-null when added here.
			jPanel_Diagnostico.add(jLabel_SubTit, null);
		}
		return jPanel_Diagnostico;
	}

	/**
	 * This method initializes jButtonCalculo1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonCalculo1() {
		if (jButtonCalculo1 == null) {
			jButtonCalculo1 = new JButton();
			// Swing renders the HTML text as a line break followed by two centred lines.
			jButtonCalculo1.setText("<html>Actualização <br><center>do</center><center> PEA</center></html>");
		}
		return jButtonCalculo1;
	}

	/**
	 * This method initializes jScrollPane_Diagnostico	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Diagnostico() {
		if (jScrollPane_Diagnostico == null) {
			jScrollPane_Diagnostico = new JScrollPane();
			// Placed under the 22-pixel title strip; 23 + 232 = 255 leaves 6 pixels before the
			// panel's 261-pixel bottom edge.
			jScrollPane_Diagnostico.setBounds(new Rectangle(6, 23, 627, 232));
			// With horizontal scrolling disabled and line wrap on in the text area, long text
			// wraps at the viewport width and only the vertical bar appears, when needed.
			jScrollPane_Diagnostico.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Diagnostico.setViewportView(getJTextArea_Diagnostico());
			jScrollPane_Diagnostico.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		}
		return jScrollPane_Diagnostico;
	}

	/**
	 * This method initializes jTextArea_Diagnostico	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Diagnostico() {
		// Public so other code can read and fill the diagnosis text; the same instance is returned
		// on every call.
		if (jTextArea_Diagnostico == null) {
			jTextArea_Diagnostico = new JTextArea();
			jTextArea_Diagnostico.setLineWrap(true);
			// Wraps at word boundaries instead of splitting words at the right edge.
			jTextArea_Diagnostico.setWrapStyleWord(true);
		}
		return jTextArea_Diagnostico;
	}

	/**
	 * This method initializes jPanel_Objectivos	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Objectivos() {
		if (jPanel_Objectivos == null) {

			// The title label is created inside the panel guard, so it is built only once along
			// with the panel.
			jLabel_TittuloObj = new JLabel();
			jLabel_TittuloObj.setBounds(new Rectangle(0, 0, 639, 22));
			jLabel_TittuloObj.setFont(fmeFrame.letra_titulo);
			jLabel_TittuloObj.setText("  Objectivos e estratégia de cooperação");
			jLabel_TittuloObj.setBackground(new Color(235, 235, 235));
			jPanel_Objectivos = new JPanel();
			jPanel_Objectivos.setLayout(null);
			jPanel_Objectivos.setBorder(fmeFrame.bordo_gravado);
			// setLocation followed by setSize has the same effect as the single setBounds call
			// used for the other panels; the panel spans y 325 to 586.
			jPanel_Objectivos.setLocation(new Point(15, 325));
			jPanel_Objectivos.setSize(new Dimension(639, 261));
			jPanel_Objectivos.add(getJButtonCalculo11(), null);
			jPanel_Objectivos.add(getJScrollPane_Objectivos(), null);
			jPanel_Objectivos.add(jLabel_TittuloObj, null);
		}
		return jPanel_Objectivos;
	}

	/**
	 * This method initializes jButtonCalculo11	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonCalculo11() {
		if (jButtonCalculo11 == null) {
			jButtonCalculo11 = new JButton();
			jButtonCalculo11.setText("<html>Actualização <br><center>do</center><center> PEA</center></html>");		}
		return jButtonCalculo11;
	}

	/**
	 * This method initializes jScrollPane_Objectivos	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Objectivos() {
		if (jScrollPane_Objectivos == null) {
			jScrollPane_Objectivos = new JScrollPane();
			// Same geometry as the Diagnostico scroll pane, so the three text sections line up.
			jScrollPane_Objectivos.setBounds(new Rectangle(6, 23, 627, 232));
			jScrollPane_Objectivos.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Objectivos.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Objectivos.setViewportView(getJTextArea_Objectivos());
		}
		return jScrollPane_Objectivos;
	}

	/**
	 * This method initializes jTextArea_Objectivos	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Objectivos() {
		if (jTextArea_Objectivos == null) {
			jTextArea_Objectivos = new JTextArea();
			jTextArea_Objectivos.setLineWrap(true);
			jTextArea_Objectivos.setWrapStyleWord(true);
		}
		return jTextArea_Objectivos;
	}

	/**
	 * This method initializes jPanel_MaisValia	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_MaisValia() {
		if (jPanel_MaisValia == null) {

			jLabel_TittuloMaisv = new JLabel();
			jLabel_TittuloMaisv.setBounds(new Rectangle(0, 0, 639, 22));
			jLabel_TittuloMaisv.setFont(fmeFrame.letra_titulo);
			jLabel_TittuloMaisv.setText("  Mais valia para o território de intervenção");
			jLabel_TittuloMaisv.setBackground(new Color(235, 235, 235));
			
			jPanel_MaisValia = new JPanel();
			jPanel_MaisValia.setLayout(null);
			jPanel_MaisValia.setBorder(fmeFrame.bordo_gravado);
			// Spans y 599 to 860, directly below the Objectivos panel.
			jPanel_MaisValia.setLocation(new Point(15, 599));
			jPanel_MaisValia.setSize(new Dimension(639, 261));
			
			jPanel_MaisValia.add(getJButtonCalculo111(), null);
			jPanel_MaisValia.add(getJScrollPane_MaisValia(), null);
			jPanel_MaisValia.add(jLabel_TittuloMaisv, null);
		}
		return jPanel_MaisValia;
	}

	/**
	 * This method initializes jButtonCalculo111	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonCalculo111() {
		if (jButtonCalculo111 == null) {
			jButtonCalculo111 = new JButton();
			jButtonCalculo111.setText("<html>Actualização <br><center>do</center><center> PEA</center></html>");
		}
		return jButtonCalculo111;
	}

	/**
	 * This method initializes jScrollPane_MaisValia	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_MaisValia() {
		if (jScrollPane_MaisValia == null) {
			jScrollPane_MaisValia = new JScrollPane();
			jScrollPane_MaisValia.setBounds(new Rectangle(6, 23, 627, 232));
			jScrollPane_MaisValia.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_MaisValia.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			// The viewport view is set after the scroll bar policies here, unlike the Diagnostico
			// pane, which makes no difference to the result.
			jScrollPane_MaisValia.setViewportView(getJTextArea_MaisValia());
		}
		return jScrollPane_MaisValia;
	}

	/**
	 * This method initializes jTextArea_MaisValia	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_MaisValia() {
		if (jTextArea_MaisValia == null) {
			jTextArea_MaisValia = new JTextArea();
			jTextArea_MaisValia.setLineWrap(true);
			jTextArea_MaisValia.setWrapStyleWord(true);
		}
		return jTextArea_MaisValia;
	}
	
//	jPanel_Recursos ---------------

	private JLabel jLabel_TittuloRecursos = null;
	private JPanel jPanel_Recursos = null;
	private JScrollPane jScrollPane_Recursos = null;
	private JTable_Tip jTable_RecursosHumanos = null;

	/**
	 * This method initializes jPanel_Recursos	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Recursos() {
		if (jPanel_Recursos == null) {

			jLabel_TittuloRecursos = new JLabel();
			jLabel_TittuloRecursos.setBounds(new Rectangle(0, 0, 639, 22));
			jLabel_TittuloRecursos.setFont(fmeFrame.letra_titulo);
			jLabel_TittuloRecursos.setText("  Recursos Humanos afectos à área da cooperação ");
			jLabel_TittuloRecursos.setBackground(new Color(235, 235, 235));
			
			jPanel_Recursos = new JPanel();
			jPanel_Recursos.setLayout(null);
			// Spans y 880 to 1200 and is 320 pixels tall, taller than the text sections, to hold
			// the table.
			jPanel_Recursos.setBounds(new Rectangle(16, 880, 639, 320));
			jPanel_Recursos.setBorder(fmeFrame.bordo_gravado);
			// jPanel_Recursos is already assigned above, so getJTable_RecursosHumanos, reached
			// through this call, receives the panel being built and not null.
			jPanel_Recursos.add(getJScrollPane_Recursos(), null);
			jPanel_Recursos.add(jLabel_TittuloRecursos, null);
			
		}
		return jPanel_Recursos;
	}
	
	/**
	 * This method initializes jScrollPane_Recursos	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Recursos() {
		if (jScrollPane_Recursos == null) {
			jScrollPane_Recursos = new JScrollPane();
			// Starts at y 30, below the 22-pixel title; 30 + 279 = 309 leaves 11 pixels before the
			// panel bottom.
			jScrollPane_Recursos.setBounds(new Rectangle(10, 30, 620, 279));
			// Both bars are always shown, so the viewport size stays the same whether or not the
			// table overflows.
			jScrollPane_Recursos.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Recursos.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Recursos.setViewportView(getJTable_RecursosHumanos());
		}
		return jScrollPane_Recursos;
	}

	/**
	 * This method initializes jTable_RecursosHumanos	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_RecursosHumanos() {
		if (jTable_RecursosHumanos == null) {
			jTable_RecursosHumanos = new JTable_Tip(60,31,jPanel_Recursos);
			// Rows 30 pixels high, compared with 18 in the Organizacao table.
			jTable_RecursosHumanos.setRowHeight(30);
		}
		return jTable_RecursosHumanos;
	}
	


//	jPanel_Organizacao -------------------

	private JPanel jPanel_Organizacao = null;
	private JLabel jLabel_titulo_Organizacao = null;
	private JScrollPane jScrollPane_Organizacao = null;
	private JTable_Tip jTable_Organizacao = null;

	/**
	 * This method initializes jPanel_Organizacao	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Organizacao() {
		if (jPanel_Organizacao == null) {
			
			jLabel_titulo_Organizacao = new JLabel();
			jLabel_titulo_Organizacao.setBounds(new Rectangle(12, 10, 380, 18));
			jLabel_titulo_Organizacao.setText("Lista de Intenções de cooperação");
			jLabel_titulo_Organizacao.setFont(fmeFrame.letra_titulo);
			jPanel_Organizacao = new JPanel();
			jPanel_Organizacao.setLayout(null);
			// Spans y 1211 to 1369, the lowest section on the page.
			jPanel_Organizacao.setBounds(new Rectangle(22, 1211, 634, 158));
			// Uses an etched border made directly, where the other sections use
			// fmeFrame.bordo_gravado.
			jPanel_Organizacao.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			
			jPanel_Organizacao.add(jLabel_titulo_Organizacao, null);
			jPanel_Organizacao.add(getJScrollPane_Organizacao(), null);
		}
		return jPanel_Organizacao;
	}

	/**
	 * This method initializes jScrollPane_Organizacao	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Organizacao() {
		if (jScrollPane_Organizacao == null) {
			jScrollPane_Organizacao = new JScrollPane();
			// 37 + 101 = 138 leaves 20 pixels before the panel's 158-pixel bottom.
			jScrollPane_Organizacao.setBounds(new Rectangle(14, 37, 603, 101));
			jScrollPane_Organizacao.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Organizacao.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Organizacao.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Organizacao.setViewportView(getJTable_Organizacao());
		}
		return jScrollPane_Organizacao;
	}

	/**
	 * This method initializes jTable_Organizacao	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_Organizacao() {
		if (jTable_Organizacao == null) {
			// Reached through getJPanel_Organizacao after jPanel_Organizacao has been assigned, so
			// this call returns that panel instead of building it again.
			jTable_Organizacao = new JTable_Tip(25,7,getJPanel_Organizacao());
			jTable_Organizacao.setFont(fmeFrame.letra);
			jTable_Organizacao.setRowHeight(18);
			// With auto-resize off, column widths stay as set and are not stretched or squeezed to
			// fit the viewport width.
			jTable_Organizacao.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		}
		return jTable_Organizacao;
	}
	
}
