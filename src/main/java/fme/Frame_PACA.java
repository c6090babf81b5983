/*
 * Builds a fixed-position Swing page with three panels stacked top to bottom: a scrolled schedule
 * table, a grid of read-only budget and eligible amounts for 2009, 2010 and 2011 with their
 * totals, and a scrolled expense-structure table. Every container uses a null layout, so each
 * child sits at hard-coded pixel bounds, and each lazy getter creates its component only on the
 * first call. The constructor builds the whole tree once. After that, the public getters hand out
 * the tables and amount fields for other code to fill, setPlanoAnualSize resizes the structure
 * panel, and print_page prepares the print handler that print then draws from.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class Frame_PACA extends DefaultFrame implements Pagina_Base{

	/**
	 * These public data objects are not assigned anywhere in this class, so any code that needs
	 * them must set them from outside.
	 */
	public  CBTabela_Cronograma	CBData_Cronograma=null;
	public  CBRegisto_Cronograma CBData_CronogramaR=null;
	public  CBTabela_Estrutura	CBData_Estrutura=null;
	
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JPanel jPanelValores=null;
	
	private JTextField jTextFieldorca2009=null;
	private JTextField jTextFieldeleg2009=null;
	private JTextField jTextFieldorca2010=null;
	private JTextField jTextFieldorca2011=null;
	private JTextField jTextFieldeleg2010=null;
	private JTextField jTextFieldeleg2011=null;
	
	private JLabel jLabelTotal2009=null;
	private JLabel jLabelTotal2010=null;
	private JLabel jLabelTotal2011=null;
	private JLabel jLabelorcamento=null;
	private JLabel jLabelElegivel=null;
	
	private JPanel		jPanel_Cronograma = null;
	private JLabel	jLabel_Cronograma = null;
	private JScrollPane	jScrollPane_Cronograma = null;
	private JTable_Tip jTable_Cronograma=null;
	
	private int		my_height=926;
	private int		my_width=670;
	private JLabel jLabel_SubTit;
	private JPanel		jPanel_Estrutura = null;
	private JLabel	jLabel_Estrutura = null;
	private JScrollPane	jScrollPane_Estrutura = null;
	private JTable_Tip jTable_Estrutura;
	private JLabel jLabelTotal=null;
	private JTextField jTextFieldorcaTotal=null;
	private JTextField jTextFieldelegTotal=null;
	
	public Frame_PACA() {
		super();
		initialize();
		}

	/**
	 * Returns width 670 from my_width and a literal height of 926, the same size initialize sets.
	 * A parent that lays out by preferred size therefore gets room for the structure panel, which
	 * ends at y 916.
	 */
	public Dimension getPreferredSize(){
		return new Dimension(my_width , 926);
	}
	/**
	 * Runs once from the constructor. It installs the lazily built content pane and then sets a
	 * null layout on that installed pane, so every child keeps its absolute bounds.
	 */
	private void initialize() {
		setSize(670, 926);
		
		setContentPane(getJContentPane());
		setResizable(false);
		setBorder(null);
		getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
	    setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * Builds the page tree on the first call. The three panels are placed at y 15, 342 and 498
	 * inside a pane 926 pixels high, so changing one panel's height means shifting every panel
	 * below it.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_SubTit = new JLabel();
			jLabel_SubTit.setBounds(15,16,640,30);
			jLabel_SubTit.setText("PLANO FINANCEIRO");
			jLabel_SubTit.setBorder( fmeFrame.bordo_indentado );
			jLabel_SubTit.setFont( fmeFrame.letra_titulo );
	
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			
			jContentPane.setBorder( fmeFrame.bordo_vazio );
			jContentPane.setSize(new java.awt.Dimension(655,926));
			jContentPane.add(getJPanelValores(), null);
			jContentPane.add(getJPanel_Cronograma(), null);
			jContentPane.add(getJPanel_Estrutura(), null);
		}
		return jContentPane;
	}
	
	/**
	 * The 640 by 320 bounds fit the title label plus the scroll pane, which starts 30 pixels down
	 * and is 280 high. That ends at 310 and leaves a 10-pixel bottom margin.
	 */
	private JPanel	getJPanel_Cronograma(){
		if(jPanel_Cronograma==null){
			jLabel_Cronograma = new JLabel();
			jLabel_Cronograma.setBounds( 15, 6, 620, 18 );
			jLabel_Cronograma.setText("Cronograma financeiro - Plano de Aquisição de Competências e Animação");
			jLabel_Cronograma.setFont(fmeFrame.letra_titulo);
			
			jPanel_Cronograma = new JPanel();
			jPanel_Cronograma.setLayout(null);
			jPanel_Cronograma.setBounds(15, 15, 640, 320);
			jPanel_Cronograma.setBorder( fmeFrame.bordo_gravado );
			jPanel_Cronograma.setName("Cronograma_Quadro");
			jPanel_Cronograma.add(jLabel_Cronograma, null);
			jPanel_Cronograma.add(getJScrollPane_Cronograma(), null);
		}
		return jPanel_Cronograma;
	}
	
	public JScrollPane getJScrollPane_Cronograma() {
		if (jScrollPane_Cronograma == null) {
			jScrollPane_Cronograma = new JScrollPane();
			jScrollPane_Cronograma.setBounds( 14, 30, 610, 280 );
			jScrollPane_Cronograma.setViewportView( getJTable_Cronograma() );
			jScrollPane_Cronograma.setName( "Cronograma_ScrollPane" );
			// Both scrollbars are always shown, so the viewport width stays the same whatever the
			// table holds. print_page compares the table width against this pane's width.
			jScrollPane_Cronograma.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Cronograma.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Cronograma.setBorder( fmeFrame.bordo_gravado );
		}
		return jScrollPane_Cronograma;
	}
	
	public JTable_Tip getJTable_Cronograma() {
		if (jTable_Cronograma == null) {
			// The public getter lets outside code put a model on the same table instance that this
			// scroll pane shows.
			jTable_Cronograma = new JTable_Tip(60);
			jTable_Cronograma.setName( "Cronograma_Tabela" );
			jTable_Cronograma.setRowHeight( 20 );
		}
		return jTable_Cronograma;
	}
	
	/**
	 * Amount grid with two columns 142 pixels wide: budget at x 337 and eligible at x 489, with
	 * column headers at y 3. Rows at y 30, 60 and 90 hold the three years and row 119 holds the
	 * totals, each with a label at x 217.
	 */
	private JPanel getJPanelValores() {
		if (jPanelValores == null) {
			jLabelTotal = new JLabel();
			jLabelTotal.setBounds(new java.awt.Rectangle(217,119,114,18));
			jLabelTotal.setText("Total");
			jLabelElegivel = new JLabel();
			jLabelElegivel.setBounds(new java.awt.Rectangle(489,3,114,18));
			jLabelElegivel.setText("Elegível");
			jLabelorcamento = new JLabel();
			jLabelorcamento.setBounds(new java.awt.Rectangle(337,3,114,18));
			jLabelorcamento.setText("Orçamento");
			jLabelTotal2011 = new JLabel();
			jLabelTotal2011.setBounds(new java.awt.Rectangle(217,90,114,18));
			jLabelTotal2011.setText("Total 2011");
			jLabelTotal2010 = new JLabel();
			jLabelTotal2010.setBounds(new java.awt.Rectangle(217,60,114,18));
			jLabelTotal2010.setText("Total 2010");
			jLabelTotal2009 = new JLabel();
			jLabelTotal2009.setBounds(new java.awt.Rectangle(217,30,114,18));
			jLabelTotal2009.setText("Total 2009");
			jPanelValores = new JPanel();
			jPanelValores.setLayout(null);
			jPanelValores.setBorder( fmeFrame.bordo_gravado );
			jPanelValores.setBounds(new java.awt.Rectangle(15,342,640,151));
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
			jPanelValores.add(jLabelTotal, null);
			jPanelValores.add(getJTextFieldorcaTotal(), null);
			jPanelValores.add(getJTextFieldelegTotal(), null);
		}
		return jPanelValores;
	}
	/**
	 * Every amount field is read-only, so a value reaches it only through setText from code that
	 * obtains the field from its public getter. The same pattern repeats for each year and column
	 * below.
	 */
	public JTextField getJTextFieldorca2009() {
		if (jTextFieldorca2009 == null) {
			jTextFieldorca2009 = new JTextField();
			jTextFieldorca2009.setBounds(new java.awt.Rectangle(337,30,142,18));
			jTextFieldorca2009.setEditable(false);
		}
		return jTextFieldorca2009;
	}
	public JTextField getJTextFieldorca2010() {
		if (jTextFieldorca2010 == null) {
			jTextFieldorca2010 = new JTextField();
			jTextFieldorca2010.setBounds(new java.awt.Rectangle(337,60,142,18));
			jTextFieldorca2010.setEditable(false);
		}
		return jTextFieldorca2010;
	}
	public JTextField getJTextFieldorca2011() {
		if (jTextFieldorca2011 == null) {
			jTextFieldorca2011 = new JTextField();
			jTextFieldorca2011.setBounds(new java.awt.Rectangle(337,90,142,18));
			jTextFieldorca2011.setEditable(false);
		}
		return jTextFieldorca2011;
	}
	public JTextField getJTextFieldeleg2009() {
		if (jTextFieldeleg2009 == null) {
			jTextFieldeleg2009 = new JTextField();
			jTextFieldeleg2009.setBounds(new java.awt.Rectangle(489,30,142,18));
			jTextFieldeleg2009.setEditable(false);
		}
		return jTextFieldeleg2009;
	}
	public JTextField getJTextFieldeleg2010() {
		if (jTextFieldeleg2010 == null) {
			jTextFieldeleg2010 = new JTextField();
			jTextFieldeleg2010.setBounds(new java.awt.Rectangle(489,60,142,18));
			jTextFieldeleg2010.setEditable(false);
		}
		return jTextFieldeleg2010;
	}
	public JTextField getJTextFieldeleg2011() {
		if (jTextFieldeleg2011 == null) {
			jTextFieldeleg2011 = new JTextField();
			jTextFieldeleg2011.setBounds(new java.awt.Rectangle(489,90,142,18));
			jTextFieldeleg2011.setEditable(false);
		}
		return jTextFieldeleg2011;
	}	

	@Override
	public void clear_page() {
	}

	@Override
	public void print_page() {
		// The caption of the current page feeds both the header title and the page footer below.
		String caption = fmeFrame.Paginas.getCaption();
		
		// A new CHPrint is created on every call and stored in print_handler, which print depends
		// on. So print_page must run before the printing system calls print.
		print_handler = new CHPrint(this );
		print_handler.start();
		
		// This is the table width hidden by horizontal scrolling. An 800-pixel table in the
		// 610-pixel pane gives 190, and max keeps it at 0 when the table is narrower than the
		// pane.
		print_handler.dx_expand=Math.max(0,jTable_Cronograma.getWidth()-jScrollPane_Cronograma.getWidth());
		
		// Adds the panel width to the hidden width and allows 5 percent extra. For example, 640 +
		// 190 = 830, and 830 × 1.05 = 871.5, which the int cast truncates to 871.
		int w = jPanel_Cronograma.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth( (int) (w*1.05) );		
			
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;		
		
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida ="Formulário PRODER"; 
		print_handler.footer_pag =_lib.get_pagina(caption) ;
		// The footer's promoter name is read from the field named nome of the shared
		// CBData.Promotor record.
		print_handler.footer_promotor= CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
		
	}
	
	/**
	 * Passes each page request to the handler most recently created by print_page, so the layout
	 * and scaling set there apply here.
	 */
	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	@Override
	public CHValid_Grp validar_pg() {
		return null;
	}
	/**
	 * The structure panel is 640 by 418 and starts at y 498, so it ends at 916 within the page.
	 * Its title label starts at the top, but setPlanoAnualSize can move it below the table.
	 */
	private JPanel getJPanel_Estrutura() {
		if (jPanel_Estrutura == null) {
			jLabel_Estrutura = new JLabel();
			jLabel_Estrutura.setBounds(new java.awt.Rectangle(15,6,620,18));
			jLabel_Estrutura.setText("Estrutura de despesas");
			jLabel_Estrutura.setFont(fmeFrame.letra_titulo);
			jPanel_Estrutura = new JPanel();
			jPanel_Estrutura.setLayout(null);
			jPanel_Estrutura.setBounds(new java.awt.Rectangle(15,498,640,418));
			jPanel_Estrutura.setBorder( fmeFrame.bordo_gravado );
			jPanel_Estrutura.add(jLabel_Estrutura, null);
			jPanel_Estrutura.add(getJScrollPane_Estrutura(), null);
		}
		return jPanel_Estrutura;
	}
	public JScrollPane getJScrollPane_Estrutura() {
		if (jScrollPane_Estrutura == null) {
			jScrollPane_Estrutura = new JScrollPane();
			jScrollPane_Estrutura.setBounds(new java.awt.Rectangle(14,30,610,365));
			jScrollPane_Estrutura.setBorder( fmeFrame.bordo_gravado);
			// Only the horizontal bar is always shown. The vertical bar keeps the JScrollPane
			// default of appearing only when needed.
			jScrollPane_Estrutura.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Estrutura.setViewportView( getJTable_Estrutura() );
		}
		return jScrollPane_Estrutura;
	}
	public JTable_Tip getJTable_Estrutura() {
		if (jTable_Estrutura == null) {
			jTable_Estrutura = new JTable_Tip(60);	
			jTable_Estrutura.setRowHeight( 20 );
			
		}
		return jTable_Estrutura;
	}
	
	/**
	 * Resizes the structure section to fit a table body of corpo pixels plus notas note lines of
	 * 13 pixels each, and reuses the section label to show texto under the table. It must be
	 * called after construction, because it reads components built by getJContentPane.
	 */
	public void setPlanoAnualSize(int corpo, int notas, String texto){
		// Sets the pane height to 98 + corpo. Because the pane starts at y 30, its bottom edge
		// lands at 128 + corpo.
		jScrollPane_Estrutura.setSize(jScrollPane_Estrutura.getWidth(), 98+corpo);
	    
	    jLabel_Estrutura.setText(texto);
		// Moves the label from the title position to 3 pixels below the pane, with a height of 13
		// per note. For corpo 100 and notas 2, this gives y 231 and height 26.
		jLabel_Estrutura.setBounds(14, 128+corpo+3,jLabel_Estrutura.getWidth() ,13*notas);		

		// The panel height is the pane's bottom edge, plus 12, plus the note block (or plus 2 when
		// there are no notes). With the example above: 30 + 198 + 12 + 26 = 266. The width stays
		// 640.
		jPanel_Estrutura.setSize(640, jScrollPane_Estrutura.getY()+jScrollPane_Estrutura.getHeight()+12+(notas==0?2:13*notas));	 	
	}
	
	/**
	 * The totals row sits at y 119, aligned with the yearly rows in the same two columns.
	 */
	public JTextField getJTextFieldorcaTotal() {
		if (jTextFieldorcaTotal == null) {
			jTextFieldorcaTotal = new JTextField();
			jTextFieldorcaTotal.setBounds(new java.awt.Rectangle(337,119,142,18));
			jTextFieldorcaTotal.setEditable(false);
		}
		return jTextFieldorcaTotal;
	}
	public JTextField getJTextFieldelegTotal() {
		if (jTextFieldelegTotal == null) {
			jTextFieldelegTotal = new JTextField();
			jTextFieldelegTotal.setBounds(new java.awt.Rectangle(489,119,142,18));
			jTextFieldelegTotal.setEditable(false);
		}
		return jTextFieldelegTotal;
	}
	}
