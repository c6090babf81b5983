/*
 * Builds a fixed-layout Swing page with a title and subtitle, a panel holding a scrolled plan
 * table, and a panel below it with a button and three read-only yearly total fields. Components
 * are created lazily by getters under null layouts with hard-coded bounds, and the constructor
 * builds the whole tree once. Clearing and validation go through the public CBData_EnquadraLog
 * object. That object is not assigned in this class, so it must be set before clear_page or
 * validar_pg runs. print_page sets up a landscape print handler, which print then uses for each
 * page.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class Frame_PlanoAccao extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_SubTit = null;
	private JPanel		jPanel_EnquadraLog = null;
	private JLabel	jLabel_EnquadraLog = null;
	private JScrollPane	jScrollPane_EnquadraLog = null;
	private JTable_Tip jTable_EnquadraLog=null;
	
	public  CBTabela_EnquadraLog		CBData_EnquadraLog=null;
	public  CBRegisto_EnquadraLog		CBData_EnquadraLogR=null;
	private int		my_height=530;
	private int		my_width=670;
	private JLabel jLabelTotal=null;
	public JTextField jTextFieldTotalValor2=null;
	private JLabel jLabelTotal2=null;
	public JTextField jTextFieldTotalValor21=null;
	private JLabel jLabelTotal3=null;
	public JTextField jTextFieldTotalValor3=null;
	private JButton jButtonCalculo=null;
	private JPanel jPanelValores=null;
	
	public Frame_PlanoAccao() {
		super();
		initialize();
		}
	
	/**
	 * Sets the table panel's height to the scroll pane's bottom edge, plus the values panel's
	 * height, plus 35, then revalidates. With the default bounds this is 30 + 250 + 112 + 35 =
	 * 427. It must run after construction, because it reads components built by getJContentPane.
	 */
	public void setEstatisticaSize(int linhas){
		jPanel_EnquadraLog.setSize(640, jScrollPane_EnquadraLog.getY()+jScrollPane_EnquadraLog.getHeight()+jPanelValores.getHeight()+35);
		revalidate();
	}

	public Dimension getPreferredSize(){
		// Uses 670 by 530, taken from the two size fields.
		return new Dimension(my_width , my_height);
	}
	private void initialize() {
		setSize(670, 550);
		setContentPane(getJContentPane());
		setResizable(false);
		setBorder(null);
		getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
	    setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}
	/**
	 * The title and subtitle sit at y 10 and 50, the table panel starts at y 90, and the values
	 * panel starts at y 390, all inside a 668 by 523 pane.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(15,10,640,30);
			jLabel_Titulo.setText(" PLANO DE AQUISIÇÃO DE COMPETÊNCIAS E ANIMAÇÃO");
			jLabel_Titulo.setBorder( fmeFrame.bordo_indentado );
			jLabel_Titulo.setFont( fmeFrame.letra_pagina );
			jLabel_SubTit = new JLabel();
			
			jLabel_SubTit.setBounds(15, 50, 640, 30);
			jLabel_SubTit.setText(" PLANO DE AQUISIÇÃO DE COMPETÊNCIAS E ANIMAÇÃO");
			jLabel_SubTit.setBorder( fmeFrame.bordo_indentado );
			jLabel_SubTit.setFont( fmeFrame.letra_titulo );

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder( fmeFrame.bordo_vazio );
			jContentPane.setSize(new java.awt.Dimension(668,523));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_SubTit, null);
			// Order matters here. getJPanel_EnquadraLog creates the total labels and fields that
			// getJPanelValores then adds, so swapping these two calls would pass null components
			// to add.
			jContentPane.add(getJPanel_EnquadraLog(), null);
			jContentPane.add(getJPanelValores(), null);
		}
		return jContentPane;
	}
	/**
	 * Besides building the table panel, this creates the three total labels and read-only total
	 * fields, in rows at y 22 or 23, 49 and 75. They are stored in fields but added to
	 * jPanelValores rather than to this panel.
	 */
	private JPanel	getJPanel_EnquadraLog(){
		if(jPanel_EnquadraLog==null){
			jTextFieldTotalValor3 = new JTextField();
			jTextFieldTotalValor3.setText("");
			jTextFieldTotalValor3.setEditable(false);
			jTextFieldTotalValor3.setBounds(new java.awt.Rectangle(495,75,127,18));
			jTextFieldTotalValor3.setBorder( fmeFrame.bordo_gravado );
			jLabelTotal3 = new JLabel();
			jLabelTotal3.setText("Totais do Plano de Aquisição de Competências e Animação 2011 ..............................");
			jLabelTotal3.setBounds(new java.awt.Rectangle(99,75,390,18));
			jTextFieldTotalValor21 = new JTextField();
			jTextFieldTotalValor21.setText("");
			jTextFieldTotalValor21.setEditable(false);
			jTextFieldTotalValor21.setBounds(new java.awt.Rectangle(495,49,127,18));
			jTextFieldTotalValor21.setBorder( fmeFrame.bordo_gravado );
			jLabelTotal2 = new JLabel();
			jLabelTotal2.setText("Totais do Plano de Aquisição de Competências e Animação 2010 ..............................");
			jLabelTotal2.setBounds(new java.awt.Rectangle(99,49,390,18));
			jTextFieldTotalValor2 = new JTextField();
			jTextFieldTotalValor2.setText("");
			jTextFieldTotalValor2.setEditable(false);
			jTextFieldTotalValor2.setBounds(new java.awt.Rectangle(495,23,127,18));
			jTextFieldTotalValor2.setBorder( fmeFrame.bordo_gravado );
			jLabelTotal = new JLabel();
			jLabelTotal.setText("Totais do Plano de Aquisição de Competências e Animação 2009 ..............................");
			jLabelTotal.setBounds(new java.awt.Rectangle(99,22,390,18));
			// The panel is assigned before getJScrollPane_EnquadraLog runs, so the table created
			// there receives this panel rather than null.
			jPanel_EnquadraLog = new JPanel();
			jPanel_EnquadraLog.setLayout(null);
			jPanel_EnquadraLog.setBounds(15, 90, 640, 289);
			jPanel_EnquadraLog.setBorder( fmeFrame.bordo_gravado );
			jPanel_EnquadraLog.setName("EnquadraLog_Quadro");
			jLabel_EnquadraLog = new JLabel();
			jLabel_EnquadraLog.setBounds(new java.awt.Rectangle(15,15,344,18));
			jLabel_EnquadraLog.setText("Plano Plurianual");
			jLabel_EnquadraLog.setFont(fmeFrame.letra_titulo);
			jPanel_EnquadraLog.add(jLabel_EnquadraLog, null);
			jPanel_EnquadraLog.add(getJScrollPane_EnquadraLog(), null);
		}
		return jPanel_EnquadraLog;
	}


	public JScrollPane getJScrollPane_EnquadraLog() {
		if (jScrollPane_EnquadraLog == null) {
			jScrollPane_EnquadraLog = new JScrollPane();
			// The scroll pane is 250 high and starts at y 30, so it ends at 280, leaving 9 pixels
			// inside the 289-pixel panel. setEstatisticaSize reads these bounds.
			jScrollPane_EnquadraLog.setBounds( 14, 30, 610, 250 );
			jScrollPane_EnquadraLog.setViewportView( getJTable_EnquadraLog() );
			jScrollPane_EnquadraLog.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_EnquadraLog.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_EnquadraLog.setBorder( fmeFrame.bordo_gravado );
			jScrollPane_EnquadraLog.setName("EnquadraLog_ScrollPane");
		}
		return jScrollPane_EnquadraLog;
	}

	public JTable_Tip getJTable_EnquadraLog() {
		if (jTable_EnquadraLog == null) {
			// Passes jPanel_EnquadraLog, which is non-null only when this getter runs from
			// getJPanel_EnquadraLog after the panel exists. A first call from anywhere else would
			// pass null.
			jTable_EnquadraLog = new JTable_Tip(60,31,jPanel_EnquadraLog);
			jTable_EnquadraLog.setRowHeight( 20 );
			jTable_EnquadraLog.setName( "EnquadraLog_Tabela" );
			
		}
		return jTable_EnquadraLog;
	}
	
	@Override
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		
		print_handler = new CHPrint(this );
		print_handler.start();
		
		// Landscape orientation is set before the width scaling below.
		print_handler.setOrientation(PageFormat.LANDSCAPE);
		
		// The hidden table width beyond the pane is added to the panel width and scaled by 1.05.
		// For example, a 900-pixel table gives 290, then 640 + 290 = 930, which becomes 976 after
		// truncation.
		print_handler.dx_expand=Math.max(0,jTable_EnquadraLog.getWidth()-jScrollPane_EnquadraLog.getWidth());
		int w = jPanel_EnquadraLog.getWidth() + print_handler.dx_expand;		
		print_handler.scaleToWidth( (int) (w*1.05) );		
		
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;		
		
		
		
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida ="Formulário PRODER"; 
		print_handler.footer_pag =_lib.get_pagina(caption) ;
		print_handler.footer_promotor= CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
		
	}

	@Override
	public void clear_page() {
		// Clearing is left entirely to the data table.
		CBData_EnquadraLog.clear();
	}

	@Override
	public CHValid_Grp validar_pg() {
		// The group is titled with the caption of the page that the data table belongs to.
		CHValid_Grp grp = new CHValid_Grp( fmeFrame.Paginas.getCaption( CBData_EnquadraLog.pag ));
		
		// Both checks run in order against the same data, each labelled with the table title, and
		// their results are merged into one group.
		grp.add_grp( CBData_EnquadraLog.validar(null, jLabel_EnquadraLog.getText()) );
		grp.add_grp( CBData_EnquadraLog.validar1(null, jLabel_EnquadraLog.getText()) );
		return grp;
	}

	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}
	
	/**
	 * This method initializes jButtonCalculo	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonCalculo() {
		if (jButtonCalculo == null) {
			jButtonCalculo = new JButton();
			// The HTML text breaks the label over three lines and centres the last two.
			jButtonCalculo.setText("<html>Actualização <br><center>do</center><center> PEA</center></html>");
		}
		return jButtonCalculo;
	}
	/**
	 * This method initializes jTextFieldTotalValor2	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldTotalValor2() {
		// After construction this field already exists from getJPanel_EnquadraLog, so the getter
		// returns it with the bounds set there. The bounds here apply only if the field is still
		// null.
		if (jTextFieldTotalValor2 == null) {
			jTextFieldTotalValor2 = new JTextField();
			jTextFieldTotalValor2.setBounds(new java.awt.Rectangle(497,286,127,18));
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
			// As with the field above, these bounds take effect only when the getter runs before
			// getJPanel_EnquadraLog.
			jTextFieldTotalValor21 = new JTextField();
			jTextFieldTotalValor21.setBounds(new java.awt.Rectangle(497,312,127,18));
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
			// As with the field above, these bounds take effect only when the getter runs before
			// getJPanel_EnquadraLog.
			jTextFieldTotalValor3 = new JTextField();
			jTextFieldTotalValor3.setBounds(new java.awt.Rectangle(497,338,127,18));
		}
		return jTextFieldTotalValor3;
	}
	/**
	 * This method initializes jPanelValores	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelValores() {
		if (jPanelValores == null) {
			jPanelValores = new JPanel();
			jPanelValores.setLayout(null);
			// The values panel is 112 high and starts at y 390, so it ends at 502, inside the
			// 523-pixel content pane.
			jPanelValores.setBounds(new java.awt.Rectangle(15,390,640,112));
			jPanelValores.setBorder( fmeFrame.bordo_gravado );
			jPanelValores.add(getJButtonCalculo(), null);
			// These labels and fields come from getJPanel_EnquadraLog, so that method must run
			// first. Their bounds are relative to this panel.
			jPanelValores.add(jLabelTotal, null);
			jPanelValores.add(jLabelTotal2, null);
			jPanelValores.add(jLabelTotal3, null);
			jPanelValores.add(jTextFieldTotalValor2, null);
			jPanelValores.add(jTextFieldTotalValor21, null);
			jPanelValores.add(jTextFieldTotalValor3, null);
		}
		return jPanelValores;
	}

}
