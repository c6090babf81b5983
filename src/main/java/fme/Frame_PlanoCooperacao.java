/*
 * Builds one fixed-position Swing form page for a cooperation plan. It holds a partnership table,
 * four word-wrapped text sections, a start and end date row, a total-investment field and a
 * scrollable budget table. The constructor calls initialize, which calls getJContentPane once.
 * That in turn calls the lazy getters, so each widget is created on first request and the same
 * instance comes back on every later call. The Pagina_Base methods in the class tie the page to
 * the shared data held in CBData. print_page sets up a landscape printout scaled to the budget
 * table's full width. validar_pg merges the validation groups of three data records, and
 * clear_page clears the cooperation-plan record.
 */
package fme;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Every child is placed with absolute bounds under null layouts, so moving or resizing a section
 * means changing its Rectangle, and possibly the y of every section below it.
 */
public class Frame_PlanoCooperacao extends DefaultFrame
	implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_SubTit = null;
	/**
	 * These two values feed only getPreferredSize, giving 670 by 880. initialize sets the actual
	 * size to 670 by 2500, and the content pane is 674 by 2379, so the preferred height is smaller
	 * than the laid-out content.
	 */
	private int my_height = 880;
	private int my_width = 670;
	/**
	 * The three public total fields are created lazily by their getters at x 497, width 127,
	 * height 18, stacked 26 px apart at y 286, 312 and 338.
	 */
	public JTextField jTextFieldTotalValor2 = null;
	public JTextField jTextFieldTotalValor21 = null;
	public JTextField jTextFieldTotalValor3 = null;
	private JPanel jPanel_Historico = null;
	private JButton jButtonCalculo1 = null;
	private JScrollPane jScrollPane_Historico = null;
	private JTextArea jTextArea_Historico = null;
	private JPanel jPanel_Tematicas = null;
	private JButton jButtonCalculo11 = null;
	private JScrollPane jScrollPane_Tematicas = null;
	private JTextArea jTextArea_Tematicas = null;
	private JLabel jLabel_TittuloObj = null;
	private JPanel jPanel_Objectivos = null;
	private JButton jButtonCalculo111 = null;
	private JScrollPane jScrollPane_Objectivos = null;
	private JTextArea jTextArea_Objectivos = null;
	private JLabel jLabel_TittuloMaisv = null;
	private JPanel jPanel_Parceria = null;
	private JScrollPane jScrollPane_Parceria = null;
	private JLabel jLabel_TittuloRecursos = null;
	/**
	 * Partnership table, created with jPanel_Parceria as its third constructor argument, so it
	 * must be built after that panel exists.
	 */
	private JTable_Tip jTable_Parceria = null;
	public  CBTabela_Parceria CBData_Parceria = null;
	public CBTabela_Orcamento CBData_Orcamento = null;
	String tag = "";
	private JPanel jPanel_Descricao = null;
	private JButton jButtonCalculo1111 = null;
	private JScrollPane jScrollPane_Descricao = null;
	private JTextArea jTextArea_Descricao = null;
	private JLabel jLabel_TittuloDesc = null;
	private JPanel jPanel_Calendariza = null;
	private JButton jButtonCalculo11112 = null;
	private JLabel jLabel_TittuloMaisv1 = null;
	private JLabel jLabel_341 = null;
	private JLabel jLabel_342 = null;
	private JFormattedTextField jTextField_DataFinal = null;
	private JFormattedTextField jTextField_DataInicial = null;
	private JPanel jPanel_Orcamento = null;
	private JScrollPane jScrollPane_Orcamento = null;
	/**
	 * Budget table. print_page compares its current width with its scroll pane's width to find how
	 * much of it is hidden to the right.
	 */
	private JTable_Tip jTable_Orcamento = null;
	private JLabel jLabel_TittuloOrcamento = null;
	private JPanel jPanel_OrcamentoPrevisional = null;
	private JLabel jLabel = null;
	private JButton jButtonCalculo111121 = null;
	private JLabel jLabel_TittuloMaisv11 = null;
	private JLabel jLabel_InvestimentoTotal = null;
	private JFormattedTextField jTextField_InvestimentoTotal = null;
	CBRegisto_PlanoCooperacao CBData_PlanoCooperacao = null;
	/**
	 * This is the default constructor
	 */
	public Frame_PlanoCooperacao() {
		// The superclass is initialized before initialize runs, so the inherited members such as
		// jLabel_PAG and print_handler belong to a constructed DefaultFrame by the time this class
		// touches them.
		super();
		initialize();
	}
	
	/**
	 * Hides the inherited page label jLabel_PAG; nothing in this class shows it again.
	 */
	public void tirar_titulo() {
		jLabel_PAG.setVisible(false);
	}
	
	/**
	 * Reports the fixed 670 by 880 from my_width and my_height instead of a size computed from the
	 * children, which null layouts could not compute.
	 */
	public java.awt.Dimension getPreferredSize() {
		return new java.awt.Dimension(my_width,my_height);
	};
	
	/**
	 * This method initializes this
	 */
	private void initialize() {
        // The frame is sized before the content pane is installed. getJContentPane builds every
        // section on this first call, so all getters have run once the constructor returns.
        this.setSize(670, 2500);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        // Re-applies absolute positioning on the installed content pane; every child below relies
        // on its own bounds.
        this.getContentPane().setLayout(null);
        // Zero turns off Swing debug graphics for this component.
        this.setDebugGraphicsOptions(0);
        // No upper size limit is imposed, so only the fixed bounds and the non-resizable flag
        // constrain the frame.
        this.setMaximumSize(new java.awt.Dimension(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE));
        
	}
	
	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Built once; later calls return the stored pane without creating new widgets.
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new java.awt.Rectangle(15,10,640,30));
			jLabel_Titulo.setText("Inten\u00e7\u00e3o de coopera\u00e7\u00e3o");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);
			jLabel_SubTit = new JLabel();
			jLabel_SubTit.setBackground(new java.awt.Color(235,235,235));
			// The subtitle label is created here but added inside the history panel at its own 6,1
			// position. It must exist before getJPanel_Historico runs below, because Container.add
			// throws NullPointerException on a null component.
			jLabel_SubTit.setText("<html>Hist\u00f3rico da coopera\u00e7\u00e3o ( experi\u00eancia anterior do GAL em mat\u00e9ria de coopera\u00e7\u00e3o com os parceiros e ou<br/>nas \u00e1reas tem\u00e1ticas)</html>");
			jLabel_SubTit.setBounds(new java.awt.Rectangle(6,1,633,32));
			jLabel_SubTit.setFont(fmeFrame.letra_titulo);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.setSize(new java.awt.Dimension(674,2379));
			// Add order only sets z-order under a null layout, so it does not match the visual
			// order. Parceria is added fourth but sits at the top at y 43, and
			// OrcamentoPrevisional at y 1549 is added after Orcamento at y 1617.
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(getJPanel_Historico(), null);
			jContentPane.add(getJPanel_Tematicas(), null);
			jContentPane.add(getJPanel_Objectivos(), null);
			jContentPane.add(getjPanel_Parceria(), null);
			jContentPane.add(getJPanel_Descricao(), null);
			jContentPane.add(getJPanel_Calendariza(), null);
			jContentPane.add(getJPanel_Orcamento(), null);
			jContentPane.add(getJPanel_OrcamentoPrevisional(), null);
		}
		return jContentPane;
	}
	
	public void print_page() {
		// The caption is read once and reused for both the header title and the page-number
		// footer, so both describe the same page.
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.setOrientation(PageFormat.LANDSCAPE);
		// widen the printout by the part of the budget table hidden beyond its scroll pane
		print_handler.dx_expand = Math.max(0, jTable_Orcamento.getWidth() - jScrollPane_Orcamento.getWidth());
		// Example: a budget table 900 px wide in a 631 px scroll pane gives dx_expand 269. With
		// the 638 px panel, w is 907.
		int w = jPanel_Orcamento.getWidth()+print_handler.dx_expand;
		// A 5 percent margin is added before scaling. For w of 907, 1.05 times 907 is 952.35,
		// which truncates to 952.
		print_handler.scaleToWidth((int)(1.05*w));
		// Fixed 10 px horizontal and 50 px vertical margins are set on the handler before
		// print_page is called on it.
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The promoter footer is the v value of the "nome" entry in the shared promoter record,
		// read at print time, so it reflects the current data.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	
	public void clear_page() {
		// Delegates entirely to the shared cooperation-plan record. The partnership and budget
		// records validated in validar_pg are not cleared by this method itself.
		CBData.PlanoCooperacao.clear();
	}
	
	public CHValid_Grp validar_pg() {
        // The group's caption comes from the page number stored in the cooperation-plan record,
        // not from the currently selected page.
        CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData.PlanoCooperacao.getPagina()));
		// Results are merged in a fixed order: partnership first, then the plan record, then the
		// budget. Messages therefore appear in that sequence.
		grp.add_grp(CBData.Parceria.validar(null, null));
		grp.add_grp(CBData.PlanoCooperacao.validar(null));
		grp.add_grp(CBData.Orcamento.validar(null,null));		
		return grp;
	}
	
	public int print(Graphics g, PageFormat pf, int pageIndex){ 
		// Relies on print_handler having been assigned and configured by print_page; this method
		// only forwards the page request and its return code.
		return print_handler.print( g,  pf,  pageIndex); 
	}
	
	/**
	 * This method initializes jTextFieldTotalValor2	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldTotalValor2() {
		// Created once with fixed bounds; later calls return the same field.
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
			jTextFieldTotalValor3 = new JTextField();
			jTextFieldTotalValor3.setBounds(new java.awt.Rectangle(497,338,127,18));
		}
		return jTextFieldTotalValor3;
	}

	/**
	 * This method initializes jPanel_Historico	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Historico() {
		// The history panel runs from y 388 to 660, just below the partnership panel, which ends
		// at 376. Its scroll pane starts at y 34, under the 32 px subtitle, and 34 + 232 = 266
		// fits inside the 272 px height.
		if (jPanel_Historico == null) {
			jPanel_Historico = new JPanel();
			jPanel_Historico.setLayout(null);
			jPanel_Historico.setBounds(new Rectangle(15, 388, 639, 272));
			jPanel_Historico.setBorder(fmeFrame.bordo_gravado);
			jPanel_Historico.add(getJButtonCalculo1(), null);
			jPanel_Historico.add(getJScrollPane_Historico(), null);
			jPanel_Historico.add(jLabel_SubTit, null);
		}
		return jPanel_Historico;
	}

	/**
	 * This method initializes jButtonCalculo1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonCalculo1() {
		if (jButtonCalculo1 == null) {
			jButtonCalculo1 = new JButton();
			jButtonCalculo1.setText("<html>Actualização <br><center>do</center><center> PEA</center></html>");
		}
		return jButtonCalculo1;
	}

	/**
	 * This method initializes jScrollPane_Historico	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Historico() {
		if (jScrollPane_Historico == null) {
			jScrollPane_Historico = new JScrollPane();
			// The history text area is wrapped in this scroll pane, 627 wide, so wrapping happens
			// at that viewport width.
			jScrollPane_Historico.setBounds(new java.awt.Rectangle(6,34,627,232));
			// Horizontal scrolling is disabled because the text area wraps lines. Long text grows
			// vertically and brings up the vertical bar when needed.
			jScrollPane_Historico.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Historico.setViewportView(getjTextArea_Historico());
			jScrollPane_Historico.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		}
		return jScrollPane_Historico;
	}

	/**
	 * This method initializes jTextArea_Historico	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getjTextArea_Historico() {
		if (jTextArea_Historico == null) {
			jTextArea_Historico = new JTextArea();
			// Line wrap together with word wrap style breaks at word boundaries instead of
			// mid-word, which the no-horizontal-scroll policy depends on.
			jTextArea_Historico.setLineWrap(true);
			jTextArea_Historico.setWrapStyleWord(true);
		}
		return jTextArea_Historico;
	}

	/**
	 * This method initializes jPanel_Tematicas	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Tematicas() {
		if (jPanel_Tematicas == null) {
			jLabel_TittuloObj = new JLabel();
			// A 22 px title strip at the top of the panel. The scroll pane below starts at y 23,
			// and 23 + 232 = 255 fits the 261 px panel.
			jLabel_TittuloObj.setBounds(new java.awt.Rectangle(0,0,639,22));
			jLabel_TittuloObj.setFont(fmeFrame.letra_titulo);
			jLabel_TittuloObj.setText("  Temática da cooperação");
			jLabel_TittuloObj.setBackground(new java.awt.Color(235,235,235));
			jPanel_Tematicas = new JPanel();
			jPanel_Tematicas.setLayout(null);
			jPanel_Tematicas.setBorder(fmeFrame.bordo_gravado);
			// y 671 leaves an 11 px gap after the history panel, which ends at 388 + 272 = 660.
			jPanel_Tematicas.setLocation(new java.awt.Point(15,671));
			jPanel_Tematicas.setSize(new java.awt.Dimension(639,261));
			jPanel_Tematicas.add(getJButtonCalculo11(), null);
			jPanel_Tematicas.add(getJScrollPane_Tematicas(), null);
			jPanel_Tematicas.add(jLabel_TittuloObj, null);
		}
		return jPanel_Tematicas;
	}

	/**
	 * This method initializes jButtonCalculo11	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonCalculo11() {
		if (jButtonCalculo11 == null) {
			jButtonCalculo11 = new JButton();
			jButtonCalculo11.setText("<html>Actualização <br><center>do</center><center> PEA</center></html>");
		}
		return jButtonCalculo11;
	}

	/**
	 * This method initializes jScrollPane_Tematicas	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Tematicas() {
		if (jScrollPane_Tematicas == null) {
			jScrollPane_Tematicas = new JScrollPane();
			jScrollPane_Tematicas.setBounds(new java.awt.Rectangle(6,23,627,232));
			jScrollPane_Tematicas.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Tematicas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Tematicas.setViewportView(getJTextArea_Tematicas());
		}
		return jScrollPane_Tematicas;
	}

	/**
	 * This method initializes jTextArea_Tematicas	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Tematicas() {
		if (jTextArea_Tematicas == null) {
			jTextArea_Tematicas = new JTextArea();
			jTextArea_Tematicas.setLineWrap(true);
			jTextArea_Tematicas.setWrapStyleWord(true);
		}
		return jTextArea_Tematicas;
	}

	/**
	 * This method initializes jPanel_Objectivos	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Objectivos() {
		if (jPanel_Objectivos == null) {
			jLabel_TittuloMaisv = new JLabel();
			jLabel_TittuloMaisv.setBounds(new java.awt.Rectangle(0,0,639,22));
			jLabel_TittuloMaisv.setFont(fmeFrame.letra_titulo);
			jLabel_TittuloMaisv.setText("  Objectivos");
			jLabel_TittuloMaisv.setBackground(new java.awt.Color(235,235,235));
			jPanel_Objectivos = new JPanel();
			jPanel_Objectivos.setLayout(null);
			jPanel_Objectivos.setBorder(fmeFrame.bordo_gravado);
			// y 946 leaves a 14 px gap after the themes panel, which ends at 671 + 261 = 932.
			jPanel_Objectivos.setLocation(new java.awt.Point(15,946));
			jPanel_Objectivos.setSize(new java.awt.Dimension(639,261));
			jPanel_Objectivos.add(getJButtonCalculo111(), null);
			jPanel_Objectivos.add(getJScrollPane_Objectivos(), null);
			jPanel_Objectivos.add(jLabel_TittuloMaisv, null);
		}
		return jPanel_Objectivos;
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
	 * This method initializes jScrollPane_Objectivos	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Objectivos() {
		if (jScrollPane_Objectivos == null) {
			jScrollPane_Objectivos = new JScrollPane();
			jScrollPane_Objectivos.setBounds(new java.awt.Rectangle(6,23,627,232));
			jScrollPane_Objectivos.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Objectivos.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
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
	 * This method initializes jPanel_Parceria	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getjPanel_Parceria() {
		if (jPanel_Parceria == null) {
			jLabel_TittuloRecursos = new JLabel();
			// The title is two HTML lines and 46 px high, so the table's scroll pane starts lower,
			// at y 50, than in the text sections.
			jLabel_TittuloRecursos.setBounds(new java.awt.Rectangle(6,0,437,46));
			jLabel_TittuloRecursos.setFont(fmeFrame.letra_titulo);
			jLabel_TittuloRecursos.setText("<html>Parceria e territórios de aplicação<br/>(Identificar parceiros e GAL Coordenador)</html>");
			jLabel_TittuloRecursos.setBackground(new java.awt.Color(235,235,235));
			jPanel_Parceria = new JPanel();
			jPanel_Parceria.setLayout(null);
			// The partnership section is the first block on the page, right under the page title
			// that ends at y 40. It spans y 43 to 376.
			jPanel_Parceria.setBounds(new java.awt.Rectangle(15,43,639,333));
			jPanel_Parceria.setBorder(fmeFrame.bordo_gravado);
			jPanel_Parceria.add(getJScrollPane_Parceria(), null);
			jPanel_Parceria.add(jLabel_TittuloRecursos, null);
		}
		return jPanel_Parceria;
	}

	/**
	 * This method initializes jScrollPane_Parceria	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Parceria() {
		if (jScrollPane_Parceria == null) {
			jScrollPane_Parceria = new JScrollPane();
			jScrollPane_Parceria.setBounds(new java.awt.Rectangle(5,50,629,279));
			jScrollPane_Parceria.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			// The vertical bar is always shown, so the viewport width stays the same whether the
			// table has few or many rows.
			jScrollPane_Parceria.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Parceria.setViewportView(getJTable_Parceria());
		}
		return jScrollPane_Parceria;
	}

	/**
	 * This method initializes jTable_Parceria	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_Parceria() {
		if (jTable_Parceria == null) {
			// jPanel_Parceria is non-null here only because getjPanel_Parceria assigns it before
			// calling getJScrollPane_Parceria. Reaching this getter first by another path would
			// pass null.
			jTable_Parceria = new JTable_Tip(60, 31, jPanel_Parceria);
			// Row height is fixed at 18 px for this table.
			jTable_Parceria.setRowHeight(18);
		}
		return jTable_Parceria;
	}

	/**
	 * This method initializes jPanel_Descricao	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Descricao() {
		if (jPanel_Descricao == null) {
			jLabel_TittuloDesc = new JLabel();
			jLabel_TittuloDesc.setBounds(new Rectangle(0, 0, 639, 22));
			jLabel_TittuloDesc.setFont(fmeFrame.letra_titulo);
			jLabel_TittuloDesc.setText("  Descrição resumida das actividades e produtos da cooperação");
			jLabel_TittuloDesc.setBackground(new Color(235, 235, 235));
			jPanel_Descricao = new JPanel();
			jPanel_Descricao.setLayout(null);
			// The description panel sits at x 14 rather than 15 and is 638 wide. It spans y 1220
			// to 1497, after the objectives panel, which ends at 1207.
			jPanel_Descricao.setBounds(new java.awt.Rectangle(14,1220,638,277));
			jPanel_Descricao.setBorder(fmeFrame.bordo_gravado);
			jPanel_Descricao.add(getJButtonCalculo1111(), null);
			jPanel_Descricao.add(getJScrollPane_Descricao(), null);
			jPanel_Descricao.add(jLabel_TittuloDesc, null);
		}
		return jPanel_Descricao;
	}

	/**
	 * This method initializes jButtonCalculo1111	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonCalculo1111() {
		if (jButtonCalculo1111 == null) {
			jButtonCalculo1111 = new JButton();
			jButtonCalculo1111.setText("<html>Actualização <br><center>do</center><center> PEA</center></html>");
		}
		return jButtonCalculo1111;
	}

	/**
	 * This method initializes jScrollPane_Descricao	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Descricao() {
		if (jScrollPane_Descricao == null) {
			jScrollPane_Descricao = new JScrollPane();
			jScrollPane_Descricao.setBounds(new Rectangle(6, 23, 627, 232));
			jScrollPane_Descricao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Descricao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Descricao.setViewportView(getJTextArea_Descricao());
		}
		return jScrollPane_Descricao;
	}

	/**
	 * This method initializes jTextArea_Descricao	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Descricao() {
		if (jTextArea_Descricao == null) {
			jTextArea_Descricao = new JTextArea();
			jTextArea_Descricao.setLineWrap(true);
			jTextArea_Descricao.setWrapStyleWord(true);
		}
		return jTextArea_Descricao;
	}

	/**
	 * This method initializes jPanel_Calendariza	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Calendariza() {
		if (jPanel_Calendariza == null) {
			jLabel = new JLabel();
			jLabel.setBounds(new java.awt.Rectangle(5,49,46,20));
			jLabel.setText("JLabel");
			jLabel_342 = new JLabel();
			jLabel_342.setFont(fmeFrame.letra_titulo);
			jLabel_342.setText("  Data Final");
			// The date row reads left to right: the schedule title at 5, the start label at 192 to
			// 282, its field at 282 to 367, the end label at 392 to 459, and its field at 460 to
			// 545.
			jLabel_342.setLocation(new java.awt.Point(392,5));
			jLabel_342.setSize(new java.awt.Dimension(67,17));
			jLabel_342.setBackground(new java.awt.Color(235,235,235));
			jLabel_341 = new JLabel();
			jLabel_341.setBounds(new java.awt.Rectangle(192,5,90,17));
			jLabel_341.setFont(fmeFrame.letra_titulo);
			jLabel_341.setText("  Data de inicial");
			jLabel_341.setBackground(new java.awt.Color(235,235,235));
			jLabel_TittuloMaisv1 = new JLabel();
			jLabel_TittuloMaisv1.setBounds(new java.awt.Rectangle(5,5,106,17));
			jLabel_TittuloMaisv1.setFont(fmeFrame.letra_titulo);
			jLabel_TittuloMaisv1.setText("  Calendarização:");
			jLabel_TittuloMaisv1.setBackground(new java.awt.Color(235,235,235));
			jPanel_Calendariza = new JPanel();
			jPanel_Calendariza.setLayout(null);
			// The panel is only 30 px high, enough for the single 17 px row placed at y 5.
			jPanel_Calendariza.setBounds(new java.awt.Rectangle(15,1506,637,30));
			jPanel_Calendariza.setBorder(fmeFrame.bordo_gravado);
			jPanel_Calendariza.add(getJButtonCalculo11112(), null);
			jPanel_Calendariza.add(jLabel_TittuloMaisv1, null);
			jPanel_Calendariza.add(jLabel_341, null);
			jPanel_Calendariza.add(jLabel_342, null);
			jPanel_Calendariza.add(getJTextField_DataFinal(), null);
			jPanel_Calendariza.add(getJTextField_DataInicial(), null);
			jPanel_Calendariza.add(jLabel, null);
		}
		return jPanel_Calendariza;
	}

	/**
	 * This method initializes jButtonCalculo11112	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonCalculo11112() {
		if (jButtonCalculo11112 == null) {
			jButtonCalculo11112 = new JButton();
			jButtonCalculo11112.setText("<html>Actualização <br><center>do</center><center> PEA</center></html>");
		}
		return jButtonCalculo11112;
	}

	/**
	 * This method initializes jTextField_DataFinal	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_DataFinal() {
		if (jTextField_DataFinal == null) {
			jTextField_DataFinal = new JFormattedTextField();
			// Both date fields are plain JFormattedTextField instances, editable, 85 by 17, with
			// no formatter set in this class.
			jTextField_DataFinal.setEditable(true);
			jTextField_DataFinal.setBounds(new java.awt.Rectangle(460,5,85,17));
		}
		return jTextField_DataFinal;
	}

	/**
	 * This method initializes jTextField_DataInicial	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_DataInicial() {
		if (jTextField_DataInicial == null) {
			jTextField_DataInicial = new JFormattedTextField();
			jTextField_DataInicial.setEditable(true);
			jTextField_DataInicial.setBounds(new java.awt.Rectangle(282,5,85,17));
		}
		return jTextField_DataInicial;
	}

	/**
	 * This method initializes jPanel_Orcamento	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Orcamento() {
		if (jPanel_Orcamento == null) {
			jLabel_TittuloOrcamento = new JLabel();
			jLabel_TittuloOrcamento.setBounds(new java.awt.Rectangle(0,0,639,22));
			jLabel_TittuloOrcamento.setFont(fmeFrame.letra_titulo);
			jLabel_TittuloOrcamento.setText("  Orçamento para assistência técnica");
			jLabel_TittuloOrcamento.setBackground(new java.awt.Color(235,235,235));
			jPanel_Orcamento = new JPanel();
			jPanel_Orcamento.setLayout(null);
			// The budget panel spans y 1617 to 1988, below the forecast panel at 1549 to 1608,
			// although it is added to the content pane before it.
			jPanel_Orcamento.setBounds(new java.awt.Rectangle(14,1617,638,371));
			jPanel_Orcamento.setBorder(fmeFrame.bordo_gravado);
			// The panel field is assigned before the scroll pane is built. getJTable_Orcamento
			// calls getJPanel_Orcamento, and with the field already set that call returns this
			// panel instead of recursing.
			jPanel_Orcamento.add(getJScrollPane_Orcamento(), null);
			jPanel_Orcamento.add(jLabel_TittuloOrcamento, null);
		}
		return jPanel_Orcamento;
	}

	/**
	 * This method initializes jScrollPane_Orcamento	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Orcamento() {
		if (jScrollPane_Orcamento == null) {
			jScrollPane_Orcamento = new JScrollPane();
			jScrollPane_Orcamento.setBounds(new java.awt.Rectangle(3,30,631,331));
			// A permanent horizontal bar lets a budget table wider than the 631 px viewport be
			// scrolled. print_page adds that hidden width to the printout.
			jScrollPane_Orcamento.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Orcamento.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Orcamento.setViewportView(getJTable_Orcamento());
		}
		return jScrollPane_Orcamento;
	}

	/**
	 * This method initializes jTable_Orcamento	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_Orcamento() {
		if (jTable_Orcamento == null) {
			// The table is created with zero as its second argument, unlike the partnership
			// table's 31, and with the budget panel obtained through its getter.
			jTable_Orcamento = new JTable_Tip(60, 0, getJPanel_Orcamento());
			jTable_Orcamento.setRowHeight(18);
		}
		return jTable_Orcamento;
	}

	/**
	 * This method initializes jPanel_OrcamentoPrevisional	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_OrcamentoPrevisional() {
		if (jPanel_OrcamentoPrevisional == null) {
			jLabel_InvestimentoTotal = new JLabel();
			jLabel_InvestimentoTotal.setBounds(new java.awt.Rectangle(4,32,108,22));
			jLabel_InvestimentoTotal.setFont(fmeFrame.letra_titulo);
			jLabel_InvestimentoTotal.setText("Investimento total");
			jLabel_InvestimentoTotal.setBackground(new java.awt.Color(235,235,235));
			jLabel_TittuloMaisv11 = new JLabel();
			jLabel_TittuloMaisv11.setBounds(new java.awt.Rectangle(5,5,288,17));
			jLabel_TittuloMaisv11.setFont(fmeFrame.letra_titulo);
			jLabel_TittuloMaisv11.setText("Orçamento previsional do projecto de cooperação");
			jLabel_TittuloMaisv11.setBackground(new java.awt.Color(235,235,235));
			jPanel_OrcamentoPrevisional = new JPanel();
			jPanel_OrcamentoPrevisional.setLayout(null);
			// The forecast panel is 632 wide at x 18 and spans y 1549 to 1608, between the
			// schedule row, which ends at 1536, and the budget panel.
			jPanel_OrcamentoPrevisional.setBounds(new java.awt.Rectangle(18,1549,632,59));
			jPanel_OrcamentoPrevisional.setBorder(fmeFrame.bordo_gravado);
			jPanel_OrcamentoPrevisional.add(getJButtonCalculo111121(), null);
			jPanel_OrcamentoPrevisional.add(jLabel_TittuloMaisv11, null);
			jPanel_OrcamentoPrevisional.add(jLabel_InvestimentoTotal, null);
			jPanel_OrcamentoPrevisional.add(getJTextField_InvestimentoTotal(), null);
		}
		return jPanel_OrcamentoPrevisional;
	}

	/**
	 * This method initializes jButtonCalculo111121	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonCalculo111121() {
		if (jButtonCalculo111121 == null) {
			jButtonCalculo111121 = new JButton();
			jButtonCalculo111121.setText("<html>Actualização <br><center>do</center><center> PEA</center></html>");
		}
		return jButtonCalculo111121;
	}

	/**
	 * This method initializes jTextField_InvestimentoTotal	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_InvestimentoTotal() {
		if (jTextField_InvestimentoTotal == null) {
			jTextField_InvestimentoTotal = new JFormattedTextField();
			// The total-investment field sits at x 124, to the right of its 108 px label at x 4,
			// and is slightly taller at 20 px.
			jTextField_InvestimentoTotal.setBounds(new java.awt.Rectangle(124,34,120,20));
			jTextField_InvestimentoTotal.setEditable(true);
			// Right alignment keeps the amount flush to the field's right edge.
			jTextField_InvestimentoTotal.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_InvestimentoTotal;
	}

}
