/*
 * Builds a fixed-layout page with a scrollable table for a multi-year plan and a lower panel of
 * read-only budget and eligible amounts per year. It joins the page framework through clear_page,
 * validar_pg and the print methods. Each component is created lazily by its getter and placed with
 * absolute bounds, because every container here has a null layout. Table data and checks live in
 * the two public CBData fields, which start as null and must be assigned before clearing or
 * validating. print_page must run before print, because it creates the print handler that print
 * delegates to.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class Frame_PlanoAnual  extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_SubTit = null;
	
	/* Painel 2 */
	private JPanel jPanel_AnualPlano  = null;
	private JLabel jLabel_AnualPlano = null;
	private JScrollPane jScrollPane_AnualPlano  = null;
	private JTable_Tip   jTable_AnualPlano  = null;
	/**
	 * Table model used by clear_page and validar_pg; it starts null and must be assigned before
	 * either runs, or a NullPointerException follows.
	 */
	public  CBTabela_AnualPlano CBData_AnualPlano = null;
	/**
	 * Companion record that clear_page empties together with the table model.
	 */
	public CBRegisto_AnualPlano CBData_AnualPlanoR = null;

	/**
	 * Size reported by getPreferredSize, fixed at 670 by 530 whatever size initialize gives the
	 * frame.
	 */
	private int my_height = 530;
	private int my_width  = 670;
	
	/**
	 * Public total fields, each built lazily by its own getter.
	 */
	public JTextField jTextFieldTotalValor = null;
	public JTextField jTextFieldTotalValor2 = null;
	/**
	 * Bottom panel holding the read-only budget and eligible amount for each of three years.
	 */
	private JPanel jPanelValores = null;
	private JTextField jTextFieldorca2009 = null;
	private JTextField jTextFieldeleg2009 = null;
	private JTextField jTextFieldorca2010 = null;
	private JTextField jTextFieldorca2011 = null;
	private JTextField jTextFieldeleg2010 = null;
	private JTextField jTextFieldeleg2011 = null;
	private JLabel jLabelTotal2009 = null;
	private JLabel jLabelTotal2010 = null;
	private JLabel jLabelTotal2011 = null;
	private JLabel jLabelorcamento = null;
	private JLabel jLabelElegivel = null;
	
	/**
	 * This is the default constructor
	 */
	public Frame_PlanoAnual() 
	{
		super();
		initialize();
	}

	/**
	 * Resizes the table panel to 640 wide and tall enough for the scroll pane's bottom edge plus
	 * the values panel and 35 pixels of slack: with the bounds set here, 30 + 250 + 116 + 35 =
	 * 431. revalidate then lays the frame out again.
	 */
	public void setEstatisticaSize(int linhas)
	{
		jPanel_AnualPlano.setSize( 640, jScrollPane_AnualPlano.getY() + jScrollPane_AnualPlano.getHeight() + jPanelValores.getHeight() + 35);
		this.revalidate();
	}
	
	public Dimension getPreferredSize()
	{
		return new Dimension( my_width, my_height);
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(670, 600);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With no layout manager, every child keeps exactly the bounds its getter gives it.
		this.getContentPane().setLayout(null);

		
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}
	/**
	 * Builds the pane once. The two headings sit at y 10 and y 50, the table panel at y 90 (290
	 * tall, ending at 380) and the values panel at y 388 (116 tall, ending at 504), all inside a
	 * 668 by 513 pane.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(15, 10, 640, 30);
			jLabel_Titulo.setText("Orçamento do Plano de Aquisição de Competências e Animação");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);
			
			jLabel_SubTit = new JLabel();
			jLabel_SubTit.setBounds(15, 50, 640, 30);
			
			jLabel_SubTit.setText("Orçamento do Plano de Aquisição de Competências e Animação");
			jLabel_SubTit.setBorder(fmeFrame.bordo_indentado);
			jLabel_SubTit.setFont(fmeFrame.letra_titulo);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.setSize(new Dimension(668, 513));
	
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_SubTit, null);
			jContentPane.add(getJPanel_AnualPlano(), null);
			jContentPane.add(getJPanelValores(), null);
		}
		return jContentPane;
	}
	private JPanel getJPanel_AnualPlano() {
		if (jPanel_AnualPlano == null) {
			
			jPanel_AnualPlano = new JPanel();
			jPanel_AnualPlano.setLayout(null);
			jPanel_AnualPlano.setBounds(15, 90, 640, 290); 
			jPanel_AnualPlano.setBorder(fmeFrame.bordo_gravado);
			jPanel_AnualPlano.setName("AnualPlano_Quadro");
			
			jLabel_AnualPlano = new JLabel();
			
			jLabel_AnualPlano.setBounds(new Rectangle(15, 15, 344, 18));
			jLabel_AnualPlano.setText("Plano Plurianual");
			jLabel_AnualPlano.setFont(fmeFrame.letra_titulo);
				
			jPanel_AnualPlano.add(jLabel_AnualPlano, null);
			// The panel field is already assigned when the scroll pane is built, so the table
			// created inside getJTable_AnualPlano receives this panel rather than null.
			jPanel_AnualPlano.add(getJScrollPane_AnualPlano(), null);
		}
		return jPanel_AnualPlano;
	}
	
	public JScrollPane getJScrollPane_AnualPlano() {
		if (jScrollPane_AnualPlano == null) {
			jScrollPane_AnualPlano = new JScrollPane();
			jScrollPane_AnualPlano.setBounds(14, 30,610, 250); 
			
			jScrollPane_AnualPlano.setViewportView(getJTable_AnualPlano());
			
			// Both bars are always shown, so the viewport keeps the same size whether or not the
			// table overflows.
			jScrollPane_AnualPlano.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_AnualPlano.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			
			jScrollPane_AnualPlano.setBorder(fmeFrame.bordo_gravado);
			
			jScrollPane_AnualPlano.setName("AnualPlano_ScrollPane");
		}
		return jScrollPane_AnualPlano;
	}
	
	
	/**
	 * Returns the single table instance, creating it on the first call with 20-pixel rows. The
	 * panel passed in is whatever jPanel_AnualPlano holds at that moment.
	 */
	public JTable_Tip getJTable_AnualPlano() {
		if (jTable_AnualPlano  == null) {
			
			jTable_AnualPlano  = new JTable_Tip( 60, 31, jPanel_AnualPlano);
			jTable_AnualPlano .setRowHeight(20);
			jTable_AnualPlano.setName("AnualPlano_Tabela");
		}
		return jTable_AnualPlano ;
	}
	
	/**
	 * Creates the field on the first call at x 496, y 326; the second total field sits 40 pixels
	 * higher, at y 286.
	 */
	public JTextField getjTextFieldTotalValor() {
		
		if (jTextFieldTotalValor == null) {
			jTextFieldTotalValor = new JTextField();
			jTextFieldTotalValor.setBounds(new Rectangle(496, 326, 127, 25));
		}
		return jTextFieldTotalValor;
		
	}

	public JTextField getjTextFieldTotalValor2() {
		
		if (jTextFieldTotalValor2 == null) {
			jTextFieldTotalValor2 = new JTextField();
			jTextFieldTotalValor2.setBounds(new Rectangle(496, 286, 127, 25));
		}
		return jTextFieldTotalValor2;
		
	}
	


	/**
	 * Empties the table model and its companion record; both public CBData fields must be set
	 * first.
	 */
	public void clear_page() {
		CBData_AnualPlano.clear1();  
		CBData_AnualPlanoR.clear();	
	}

	/**
	 * Creates a fresh landscape print handler, configures it and prints. The handler stays in
	 * print_handler for the later print callbacks.
	 */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new fme.CHPrint(this);
		print_handler.start();
		// The next steps set dx_expand to how much wider the table is than its scroll pane,
		// floored at zero, and scale to 5 percent above the panel width plus that extra. For
		// example, an 800-wide table in the 610-wide pane gives 190, w = 640 + 190 = 830, and
		// scaleToWidth(871). A narrower table gives 0 and scaleToWidth(672).
		print_handler.setOrientation(PageFormat.LANDSCAPE);
		
		/* Largura extra da tabela ?... */
		print_handler.dx_expand=Math.max(0,jTable_AnualPlano.getWidth()-jScrollPane_AnualPlano.getWidth());
		/* Largura do frame */
		int w = jPanel_AnualPlano.getWidth() + print_handler.dx_expand;
		
		/* Em princípio nunca vai exceder */
		print_handler.scaleToWidth((int)(1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		// The header and page footer come from the current page caption; the promoter footer reads
		// the nome entry of the promoter record.
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	/**
	 * Merges six validators of the table model into one group captioned by the model's own page.
	 * Each validator gets null and the table heading text, and their results are added in order
	 * from validar through validar5.
	 */
	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_AnualPlano.pag));
		
		grp.add_grp(CBData_AnualPlano.validar(null, jLabel_AnualPlano.getText()));
		grp.add_grp(CBData_AnualPlano.validar1(null, jLabel_AnualPlano.getText()));
		grp.add_grp(CBData_AnualPlano.validar2(null, jLabel_AnualPlano.getText()));
		grp.add_grp(CBData_AnualPlano.validar3(null, jLabel_AnualPlano.getText()));
		grp.add_grp(CBData_AnualPlano.validar4(null, jLabel_AnualPlano.getText()));
		grp.add_grp(CBData_AnualPlano.validar5(null, jLabel_AnualPlano.getText()));
		
		
		return grp;
	}
	
	/**
	 * Printable callback that relies on the print_handler created by print_page, so print_page
	 * must run first.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex)	{
		return print_handler.print(g,pf,pageIndex);
	}
	/**
	 * This method initializes jPanelValores	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelValores() {
		// Lays out a grid with the budget column at x 337 and the eligible column at x 489. Column
		// headers sit at y 3, and one row per year sits at y 30, 60 and 90, each labelled at x
		// 217.
		if (jPanelValores == null) {
			jLabelElegivel = new JLabel();
			jLabelElegivel.setBounds(new Rectangle(489, 3, 114, 18));
			jLabelElegivel.setText("Elegível");
			jLabelorcamento = new JLabel();
			jLabelorcamento.setBounds(new Rectangle(337, 3, 114, 18));
			jLabelorcamento.setText("Orçamento");
			jLabelTotal2011 = new JLabel();
			jLabelTotal2011.setBounds(new Rectangle(217, 90, 114, 18));
			jLabelTotal2011.setText("Total 2011");
			jLabelTotal2010 = new JLabel();
			jLabelTotal2010.setBounds(new Rectangle(217, 60, 114, 18));
			jLabelTotal2010.setText("Total 2010");
			jLabelTotal2009 = new JLabel();
			jLabelTotal2009.setBounds(new Rectangle(217, 30, 114, 18));
			jLabelTotal2009.setText("Total 2009");
			// The panel starts at y 388, 8 pixels below the table panel's bottom edge at 380.
			jPanelValores = new JPanel();
			jPanelValores.setLayout(null);
			jPanelValores.setBorder(fmeFrame.bordo_gravado);
			jPanelValores.setBounds(new Rectangle(15, 388, 640, 116));
			jPanelValores.add(getJTextFieldorca2009(), null);
			jPanelValores.add(getJTextFieldeleg2009(), null);
			jPanelValores.add(getJTextFieldorca2010(), null);
			jPanelValores.add(getJTextFieldorca2011(), null);
			jPanelValores.add(getJTextFieldeleg2010(), null);
			jPanelValores.add(getJTextFieldeleg2011(), null);
			jPanelValores.add(jLabelTotal2009, null);
			jPanelValores.add(jLabelTotal2010, null);
			jPanelValores.add(jLabelTotal2011, null);
			jPanelValores.add(jLabelorcamento, null);
			jPanelValores.add(jLabelElegivel, null);
		}
		return jPanelValores;
	}
	/**
	 * This method initializes jTextFieldorca2009	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldorca2009() {
		if (jTextFieldorca2009 == null) {
			jTextFieldorca2009 = new JTextField();
			jTextFieldorca2009.setBounds(new Rectangle(337, 30, 142, 18));
			// Not editable, so the user cannot type here; the field only displays values.
			jTextFieldorca2009.setEditable(false);
		}
		return jTextFieldorca2009;
	}
	/**
	 * This method initializes jTextFieldeleg2009	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldeleg2009() {
		if (jTextFieldeleg2009 == null) {
			jTextFieldeleg2009 = new JTextField();
			// Eligible column, first row; same 142 by 18 size as its budget neighbour.
			jTextFieldeleg2009.setBounds(new Rectangle(489, 30, 142, 18));
			jTextFieldeleg2009.setEditable(false);
		}
		return jTextFieldeleg2009;
	}
	/**
	 * This method initializes jTextFieldorca2010	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldorca2010() {
		if (jTextFieldorca2010 == null) {
			jTextFieldorca2010 = new JTextField();
			// Budget column, second row, 30 pixels below the first.
			jTextFieldorca2010.setBounds(new Rectangle(337, 60, 142, 18));
			jTextFieldorca2010.setEditable(false);
		}
		return jTextFieldorca2010;
	}
	/**
	 * This method initializes jTextFieldorca2011	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldorca2011() {
		if (jTextFieldorca2011 == null) {
			jTextFieldorca2011 = new JTextField();
			// Budget column, third row.
			jTextFieldorca2011.setBounds(new Rectangle(337, 90, 142, 18));
			jTextFieldorca2011.setEditable(false);
		}
		return jTextFieldorca2011;
	}
	/**
	 * This method initializes jTextFieldeleg2010	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldeleg2010() {
		if (jTextFieldeleg2010 == null) {
			jTextFieldeleg2010 = new JTextField();
			// Eligible column, second row.
			jTextFieldeleg2010.setBounds(new Rectangle(489, 60, 142, 18));
			jTextFieldeleg2010.setEditable(false);
		}
		return jTextFieldeleg2010;
	}
	/**
	 * This method initializes jTextFieldeleg2011	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldeleg2011() {
		if (jTextFieldeleg2011 == null) {
			jTextFieldeleg2011 = new JTextField();
			// Eligible column, third row, level with the third budget field.
			jTextFieldeleg2011.setBounds(new Rectangle(489, 90, 142, 18));
			jTextFieldeleg2011.setEditable(false);
		}
		return jTextFieldeleg2011;
	}
	
	
}
