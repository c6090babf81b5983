/*
 * Builds a page with one bordered panel holding a scrollable table of quality-regime indicators.
 * It joins the page framework through clear_page, validar_pg and the print methods. The
 * constructor runs initialize, which builds the content pane and records its title text, then
 * positionPanels, which moves the indicator panel to its final bounds and lists it in panels.
 * getPreferredSize then sizes the page from the last panel in that list. Components are built
 * lazily by their getters and placed with absolute bounds, and three further panel, scroll pane
 * and table getter sets follow the same pattern. print_page must run before print.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class Frame_RQualidade extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	/**
	 * Panels in vertical order, measured by getPreferredSize up to the last one; null until
	 * positionPanels runs.
	 */
	private Vector<JPanel> panels = null;

	/**
	 * Layout constants shared by positionPanels and getPreferredSize. Panels start at y 50 and x
	 * 15 and are 640 wide, and the page ends 10 pixels below the last panel.
	 */
	private int top   = 50;
	private int left  = 15;
	private int gap   = 10;
	private int width = 640;
	
	public boolean mostra_cae = true;
	public boolean mostra_pessoa = false;
	public String ambito = null;
	/**
	 * Replaced by set_params.
	 */
	String tag = "";

	/* Painel */
	private JPanel jPanel_Indicadores  = null;
	private JScrollPane jScrollPane_Indicadores  = null;
	private JTable_Tip   jTable_Indicadores  = null;
	public  CBTabela_Indicadores CBData_Indicadores = null;

	private JPanel jPanel_Indicadores2  = null;
	private JScrollPane jScrollPane_Indicadores2  = null;
	private JTable_Tip   jTable_Indicadores2 = null;

	private JPanel jPanel_Indicadores3  = null;
	private JScrollPane jScrollPane_Indicadores3  = null;
	private JTable_Tip   jTable_Indicadores3 = null;

	private JPanel jPanel_Indicadores4  = null;
	private JScrollPane jScrollPane_Indicadores4  = null;
	private JTable_Tip   jTable_Indicadores4 = null;
	
	private JLabel jLabel = null;

	/**
	 * This is the default constructor
	 */
	public Frame_RQualidade() 
	{
		super();
		initialize();
		// Runs after initialize so its bounds replace the ones getJPanel_Indicadores set while the
		// content pane was being built.
		positionPanels();
	}

	/**
	 * Before positionPanels fills panels, this reports 670 by 100. Afterwards the width is 15 +
	 * 640 + 15 = 670 and the height is the last panel's bottom plus 10, which is 50 + 303 + 10 =
	 * 363 for the indicator panel.
	 */
	public Dimension getPreferredSize()
	{
		if(panels == null)
			return new Dimension(670,100);
		return new Dimension(left+width+left, panels.elementAt(panels.size()-1).getY() + panels.elementAt(panels.size()-1).getHeight()+gap);
	}
	
	/**
	 * Hides the page title label; its text remains recorded in titulo.
	 */
	public void tirar_titulo()
	{
		jLabel_PAG.setVisible(false);
	}
	
	/**
	 * Rebuilds the list from scratch, so repeated calls add no duplicates. The panel keeps its
	 * current height of 303 but moves to x 15, y 50 and takes width 640.
	 */
	public void positionPanels()
	{
		/* Posicionar paineis progressivamente */
		panels = new Vector<JPanel>();

		panels.add( getJPanel_Indicadores()    );
		panels.elementAt(0).setBounds( new Rectangle( left, top, width, panels.elementAt(0).getHeight() ));
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(new Dimension(630, 500));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Must follow getJContentPane, which is where jLabel_PAG is created.
		titulo = jLabel_PAG.getText();
	}
	
	/**
	 * Stores the tag; the params map is not read here.
	 */
	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
	}
	
	/**
	 * Adds only the title and the first indicator panel; positionPanels later replaces that
	 * panel's bounds of (9, 27).
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("   \tRegimes de Qualidade");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655, 343));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getJPanel_Indicadores(), null);
		
		}
		return jContentPane;
	}

	private JPanel getJPanel_Indicadores() {
		if (jPanel_Indicadores == null) {
			jLabel = new JLabel();
			jLabel.setBounds(new Rectangle(16, 4, 267, 18));
			jLabel.setText("Diagnóstico e definição dos objectivos");
			jPanel_Indicadores = new JPanel();
			jPanel_Indicadores.setLayout(null);
			jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores.setBounds(new Rectangle(9, 27, 633, 303));
			jPanel_Indicadores.add(getJScrollPane_Indicadores(), null);
			jPanel_Indicadores.add(jLabel, null);
		}
		return jPanel_Indicadores;
	}
	
	public JScrollPane getJScrollPane_Indicadores() {
		if (jScrollPane_Indicadores == null) {
			jScrollPane_Indicadores = new JScrollPane();
			jScrollPane_Indicadores.setBounds(new Rectangle(14, 29, 619, 262));
			jScrollPane_Indicadores.setName("RQualidade1_ScrollPane");
			jScrollPane_Indicadores.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());
			jScrollPane_Indicadores.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Indicadores;
	}

	
	/**
	 * Uses the one-argument constructor, unlike the other three tables, and 60-pixel rows instead
	 * of 18.
	 */
	public JTable_Tip getJTable_Indicadores() {
		if (jTable_Indicadores  == null) {
			jTable_Indicadores = new JTable_Tip(60);
			jTable_Indicadores.setRowHeight(60);
			jTable_Indicadores.setName("RQualidade1_tabela");
		}
		return jTable_Indicadores;
	}
	
	public void clear_page() 
	{
	
	}

	/**
	 * Creates a fresh landscape print handler, configures it and prints; print later delegates to
	 * this handler.
	 */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new fme.CHPrint(this);
		print_handler.start();
		// The if/else below amounts to dx_expand = max(0, table width - scroll pane width). With
		// the panel at 640 wide after positionPanels and no overflow, w = 640 and scaleToWidth
		// receives (int)(1.05 * 640) = 672.
		print_handler.setOrientation(PageFormat.LANDSCAPE);
		
		/* Largura extra da tabela ?... */
		if((jTable_Indicadores.getWidth()-jScrollPane_Indicadores.getWidth())>=0)
			print_handler.dx_expand=jTable_Indicadores.getWidth()-jScrollPane_Indicadores.getWidth();
		else
			print_handler.dx_expand=0;
			
		/* Largura do frame */
		int w = jPanel_Indicadores.getWidth() + print_handler.dx_expand;
		
		/* Em princípio nunca vai exceder */
		print_handler.scaleToWidth((int)(1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		// The header and page footer derive from the current page caption; the promoter footer
		// reads the nome entry of the promoter record.
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	/**
	 * Returns a group captioned with the current page and no checks added, so this page
	 * contributes no validation messages.
	 */
	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption());
		return grp;
	}
	
	/**
	 * Printable callback; print_handler only exists after print_page has run.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException	{
		return print_handler.print(g,pf,pageIndex);
	}

	/**
	 * This method initializes jPanel_Indicadores2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Indicadores2() {
		// No bounds are set here, so the panel keeps a zero size until something sizes it. The
		// field is assigned before the scroll pane is built, so the table created below receives
		// this panel.
		if (jPanel_Indicadores2 == null) {
			
			jPanel_Indicadores2 = new JPanel();
			jPanel_Indicadores2.setLayout(null);
			jPanel_Indicadores2.setName("RQualidade2_Quadro");
			jPanel_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores2.add(getJScrollPane_Indicadores2(), null);
		}
		return jPanel_Indicadores2;
	}
	/**
	 * This method initializes jScrollPane_Indicadores2	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Indicadores2() {
		if (jScrollPane_Indicadores2 == null) {
			jScrollPane_Indicadores2 = new JScrollPane();
			// Shorter than the first indicator scroll pane (155 against 262), with the vertical
			// bar always shown.
			jScrollPane_Indicadores2.setBounds(new Rectangle(14, 29, 619, 155));
			jScrollPane_Indicadores2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores2.setViewportView(getJTable_Indicadores2());
			jScrollPane_Indicadores2.setName("RQualidade2_ScrollPane");
		}
		return jScrollPane_Indicadores2;
	}
	/**
	 * This method initializes jTable_Indicadores2	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable_Tip getJTable_Indicadores2() {
		if (jTable_Indicadores2 == null) {
			// Receives jPanel_Indicadores2 as it stands; when reached from getJPanel_Indicadores2,
			// that field is already assigned.
			jTable_Indicadores2 = new JTable_Tip(60,31,jPanel_Indicadores2);
			jTable_Indicadores2.setRowHeight(18);
			jTable_Indicadores2.setName("RQualidade2_tabela");
		}
		return jTable_Indicadores2;
	}
	/**
	 * This method initializes jPanel_Indicadores3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Indicadores3() {
		// Same pattern as the second panel: no bounds, and the field is set before its scroll pane
		// is built.
		if (jPanel_Indicadores3 == null) {
			
			jPanel_Indicadores3 = new JPanel();
			jPanel_Indicadores3.setLayout(null);
			jPanel_Indicadores3.setName("RQualidade3_Quadro");
			jPanel_Indicadores3.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores3.add(getJScrollPane_Indicadores3(), null);
		}
		return jPanel_Indicadores3;
	}
	/**
	 * This method initializes jScrollPane_Indicadores3	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Indicadores3() {
		if (jScrollPane_Indicadores3 == null) {
			jScrollPane_Indicadores3 = new JScrollPane();
			// Same 619 by 155 geometry as the second and fourth scroll panes.
			jScrollPane_Indicadores3.setBounds(new Rectangle(14, 29, 619, 155));
			jScrollPane_Indicadores3.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores3.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores3.setViewportView(getJTable_Indicadores3());
			jScrollPane_Indicadores3.setName("RQualidade3_ScrollPane");
		}
		return jScrollPane_Indicadores3;
	}
	/**
	 * This method initializes jTable_Indicadores3	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable_Tip getJTable_Indicadores3() {
		if (jTable_Indicadores3 == null) {
			// When reached from getJPanel_Indicadores3, that panel field is already assigned, so
			// this call returns it instead of building another.
			jTable_Indicadores3 = new JTable_Tip(60,31,getJPanel_Indicadores3());
			jTable_Indicadores3.setName("RQualidade3_tabela");
			jTable_Indicadores3.setRowHeight(18);
		}
		return jTable_Indicadores3;
	}
	/**
	 * This method initializes jPanel_Indicadores4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Indicadores4() {
		// Same pattern again: unsized panel, with the field assigned before its scroll pane.
		if (jPanel_Indicadores4 == null) {
			
			jPanel_Indicadores4 = new JPanel();
			jPanel_Indicadores4.setLayout(null);
			jPanel_Indicadores4.setName("RQualidade4_Quadro");
			jPanel_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Indicadores4.add(getJScrollPane_Indicadores4(), null);
		}
		return jPanel_Indicadores4;
	}
	/**
	 * This method initializes jScrollPane_Indicadores4	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Indicadores4() {
		if (jScrollPane_Indicadores4 == null) {
			jScrollPane_Indicadores4 = new JScrollPane();
			// Same geometry and always-visible vertical bar as the other short scroll panes.
			jScrollPane_Indicadores4.setBounds(new Rectangle(14, 29, 619, 155));
			jScrollPane_Indicadores4.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Indicadores4.setViewportView(getJTable_Indicadores4());
			jScrollPane_Indicadores4.setName("RQualidade4_ScrollPane");
		}
		return jScrollPane_Indicadores4;
	}
	/**
	 * This method initializes jTable_Indicadores4	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable_Tip getJTable_Indicadores4() {
		if (jTable_Indicadores4 == null) {
			// When reached from getJPanel_Indicadores4, the panel field is already set, so this
			// call returns the existing panel.
			jTable_Indicadores4 = new JTable_Tip(60,31,getJPanel_Indicadores4());
			jTable_Indicadores4.setName("RQualidade4_tabela");
			jTable_Indicadores4.setRowHeight(18);
		}
		return jTable_Indicadores4;
	}
}
