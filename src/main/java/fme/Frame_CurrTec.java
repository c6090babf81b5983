/*
 * Builds one page of a Swing form as a non-resizable internal frame whose widgets are placed with
 * absolute coordinates under null layouts. The content pane shows a title row, a promoter
 * identification panel and a representative panel. Every widget is created lazily by a getter that
 * returns the same instance on each later call, so other code reads and fills the fields through
 * those getters. Through Pagina_Base the page receives a tag from set_params, and that tag is the
 * key for the caption used by print_page and validar_pg. Clearing and validating are delegated to
 * the CBData_CurrTec record, and the three combo boxes trigger online validation of matching
 * CBData.Promotor fields whenever they fire an action.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class Frame_CurrTec extends JInternalFrame implements Pagina_Base {
    private static final long serialVersionUID = 1L;
    /**
     * Replaced with a new CHPrint on every print_page call and only read by print, so print needs
     * print_page to have run at least once on this frame.
     */
    CHPrint print_handler;
    private JTextField jTextField_Regiao    = null;
    private JTextField jTextField_NutsIII   = null;
    /**
     * Each of the three SteppedComboBox fields gets an action listener in its getter that
     * validates the matching CBData.Promotor field.
     */
    private SteppedComboBox jComboBox_CaracJur = null;
    private SteppedComboBox jComboBox_Distrito = null;
    private SteppedComboBox jComboBox_Concelho = null;
    private JPanel jContentPane = null;
    private JLabel jLabel_Titulo = null;
    private JLabel jLabel_QREN = null;
    private JLabel jLabel_Frame = null;
    private JPanel jPanel_CurrTec_1 = null;
    private JLabel jLabel_Nome = null;
    private JTextField jTextField_Nome = null;
    private JLabel jLabel_FormAcad = null;
    private JScrollPane jScrollPane_FormAcad = null;
    private JTextArea jTextArea_FormAcad = null;
    private JPanel jPanel_CurrTec_2 = null;
    private JLabel jLabel_FormProf = null;
    private JScrollPane jScrollPane_FormProf = null;
    private JTextArea jTextArea_FormProf = null;
    private JPanel jPanel_CurrTec_3 = null;
    private JLabel jLabel_Funcao = null;
    private JScrollPane jScrollPane_Funcao = null;
    private JTextArea jTextArea_Funcao = null;
    private JPanel jPanel_CurrTec_4 = null;
    private JLabel jLabel_Chefia = null;
    private JCheckBox jCheckBox_ChefiaSim = null;
    private JCheckBox jCheckBox_ChefiaNao = null;
    /**
     * Created at declaration rather than through a getter, because getJButtonGroupChefia adds it
     * to the group directly. This class never adds it to a panel. Since a ButtonGroup keeps at
     * most one member selected, selecting this box deselects both visible Sim and Não boxes.
     */
    public JCheckBox jCheckBox_ChefiaClear = new JCheckBox();
    private ButtonGroup jButtonGroup_Chefia = null;
    private JLabel jLabel_Tarefa = null;
    private JScrollPane jScrollPane_Tarefa = null;
    private JTextArea jTextArea_Tarefa = null;
    /**
     * Starts null and is not assigned in this class; clear_page and validar_pg dereference it, so
     * it must be set before either runs.
     */
    CBRegisto_CurrTec CBData_CurrTec = null;
    /**
     * Key passed to fmeFrame.Paginas.getCaption by print_page and validar_pg; only
     * set_params(String, HashMap) changes it.
     */
    String tag = "";
    private JPanel jPanel_Promotor = null;
    public JLabel jLabel_CurrTec = null;
    private JLabel jLabel_NIF = null;
    private JTextField jTextField_NIF = null;
    private JLabel jLabel_Nome1 = null;
    private JTextField jTextField_Nome1 = null;
    private JLabel jLabel_Morada = null;
    private JTextField jTextField_Morada = null;
    private JLabel jLabel_Localidade = null;
    private JTextField jTextField_Localidade = null;
    private JLabel jLabel_CodPostal = null;
    private JTextField jTextField_CodPostal = null;
    private JTextField jTextField_LocPostal = null;
    private JLabel jLabel_Distrito = null;
    private JLabel jLabel_Concelho = null;
    private JLabel jLabel_Telefone = null;
    private JTextField jTextField_Telefone = null;
    private JLabel jLabel_Telefax = null;
    private JTextField jTextField_Telefax = null;
    private JLabel jLabel_EMail = null;
    private JTextField jTextField_EMail = null;
    private JLabel jLabel_URL = null;
    private JTextField jTextField_URL = null;
    private JLabel jLabel_codfinancas = null;
    private JTextField jTextField_codfinancas = null;
    private JLabel jLabel_Telefax1 = null;
    private JPanel jPanel_Local2 = null;
    private JLabel jLabel_Regiao2 = null;
    private JTextField jTextField_rep_morada = null;
    private JTextField jTextField_rep_loc1 = null;
    private JLabel jLabel_PGF_N1 = null;
    private JLabel jLabel_Zif1 = null;
    private JTextField jTextField_rep_mail = null;
    private JTextField jTextField_rep_tlm = null;
    private JLabel jLabel_Zif11 = null;
    private JLabel jLabel_Regiao21 = null;
    private JTextField jTextField_rep_loc2 = null;
    private JTextField jTextField_rep_loc3 = null;
    private JTextField jTextField_rep_ela = null;
    private JLabel jLabelRepCod_Postal = null;

    /**
     * All widgets are built inside initialize through getJContentPane, which pulls in the panel
     * getters and, through them, every field getter.
     */
    public Frame_CurrTec() {
        super();
        initialize();
    }

    @Override
	public Dimension getSize(){
    	return new Dimension(630,600);
    }
    /** Moves a component up by the given number of pixels */
    void up_component(Component c, int pos_y){
    	// getBounds hands back a Rectangle, and the move only takes effect once the changed copy
    	// is passed back to setBounds. Example: y 54 with pos_y 30 becomes 24.
    	Rectangle r = c.getBounds();
    	r.y -= pos_y;
    	c.setBounds(r);
    }
    
    /**
     * Hides the title row, which spans y 5 to 40, and pulls both panels up by 30 pixels: Promotor
     * from 54 to 24 and Local2 from 317 to 287. The gap between the panels stays 8 pixels. Each
     * call subtracts another 30, so calling it twice moves the panels 60 pixels. It reads
     * jPanel_Promotor directly, so the content pane must already be built, which the constructor
     * ensures.
     */
    public void tirar_titulo(){
    	jLabel_Titulo.setVisible(false);
    	jLabel_QREN.setVisible(false);
    	up_component(jPanel_Promotor, 30);
    	up_component(getJPanel_Local2(), 30);
    }
    
    @Override
	public void set_params(String _tag,HashMap params){
    	tag = _tag;
    }

    private void initialize() {
        // The frame size is set before the content pane is attached. Both child panels get fixed
        // bounds, so the null layout set below is what keeps them where setBounds puts them.
        this.setSize(670, 1000);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    }
    private JPanel getJContentPane() {
        // Builds the pane once; later calls return the same panel. jLabel_Frame spans y 50 to 394,
        // which is the band the four curriculum panels fill when stacked: 50+120=170, +62=232,
        // +62=294, +100=394.
        if (jContentPane == null) {
            jLabel_Titulo = new JLabel();
            jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
            jLabel_Titulo.setText("   CARACTERIZAÇÃO DA ESTRUTURA LOCAL DE APOIO (ELA)");
            jLabel_Titulo.setFont(fmeFrame.letra_titulo);
            jLabel_Titulo.setBorder(javax.swing.BorderFactory.createEtchedBorder());
            jLabel_QREN = new JLabel();
            // Receives bounds only; no text or icon is set on it here.
            jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
            jLabel_Frame = new JLabel();
            jLabel_Frame.setBounds(new Rectangle(15, 50, 640, 344));
            jLabel_Frame.setBorder(javax.swing.BorderFactory.createEtchedBorder());
            jContentPane = new JPanel();
            jContentPane.setLayout(null);
            jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
            jContentPane.setSize(new Dimension(655, 600));
            jContentPane.add(jLabel_Titulo, null);
            jContentPane.add(jLabel_QREN, null);
            // The Promotor panel ends at 54+255=309 and Local2 starts at 317, leaving an 8 pixel
            // gap between them.
            jContentPane.add(getJPanel_Promotor(), null);
            jContentPane.add(getJPanel_Local2(), null);
        }
        return jContentPane;
    }
    
  ///////  JPanel_CurrTex_01 ///////////////////
    /**
     * Dados Pessoais do Tecnico .
     */
    private JPanel getJPanel_CurrTec_1() {
        // First of four stacked, non-opaque panels that sit at the same x and width, 640. This one
        // occupies y 50 to 170. The name given with setName can be read back through getName.
        if (jPanel_CurrTec_1 == null) {
            jLabel_Nome = new JLabel();
            jLabel_Nome.setBounds(new Rectangle(22, 36, 52, 18));
            jLabel_Nome.setText("Nome");
            jLabel_Nome.setFont(fmeFrame.letra);
            jLabel_FormAcad = new JLabel();
            jLabel_FormAcad.setBounds(new Rectangle(22, 62, 154, 18));
            jLabel_FormAcad.setText("Formação Académica:");
            jLabel_FormAcad.setFont(fmeFrame.letra);
            jPanel_CurrTec_1 = new JPanel();
            jPanel_CurrTec_1.setLayout(null);
            jPanel_CurrTec_1.setBounds(new Rectangle(15, 50, 640, 120));
            jPanel_CurrTec_1.setOpaque(false);
            jPanel_CurrTec_1.setName("curr_tec_1_texto");
            jPanel_CurrTec_1.add(jLabel_Nome, null);
            jPanel_CurrTec_1.add(getJTextField_Nome(), null);
            jPanel_CurrTec_1.add(jLabel_FormAcad, null);
            jPanel_CurrTec_1.add(getJScrollPane_FormAcad(), null);
        }
        return jPanel_CurrTec_1;
    }
    /**
     * This method initializes jTextField_Nome	
     * 	
     * @return javax.swing.JTextField	
     */
    public JTextField getJTextField_Nome() {
        if (jTextField_Nome == null) {
            jTextField_Nome = new JTextField();
            // Right edge 76+548=624 matches the right edge of the text scroll panes, 176+448=624,
            // so the name field and the text areas line up on the right.
            jTextField_Nome.setBounds(new Rectangle(76, 36, 548, 18));
            jTextField_Nome.setBorder(javax.swing.BorderFactory.createLineBorder(Color.black));
            jTextField_Nome.setFont(fmeFrame.letra);
            jTextField_Nome.setEditable(true);
        }
        return jTextField_Nome;
    }
    
    /**
     * This method initializes jScrollPane_FormAcad	
     * 	
     * @return javax.swing.JScrollPane	
     */
    private JScrollPane getJScrollPane_FormAcad() {
        if (jScrollPane_FormAcad == null) {
            jScrollPane_FormAcad = new JScrollPane();
            // setBounds fixes the pane at 448 by 54. The 250 by 250 preferred size does not change
            // that, because the parent panel uses a null layout.
            jScrollPane_FormAcad.setBounds(new Rectangle(176, 62, 448, 54));
            jScrollPane_FormAcad.setPreferredSize(new Dimension(250, 250));
            jScrollPane_FormAcad.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_FormAcad.setBorder(javax.swing.BorderFactory.createLineBorder(Color.black));
            // The text area is created through its getter here, so asking for the scroll pane also
            // builds the area it wraps.
            jScrollPane_FormAcad.setViewportView(getJTextArea_FormAcad());
        }
        return jScrollPane_FormAcad;
    }
    
    /**
     * This method initializes jTextArea_FormAcad	
     * 	
     * @return javax.swing.JTextArea	
     */
    public JTextArea getJTextArea_FormAcad() {
        if (jTextArea_FormAcad == null) {
            jTextArea_FormAcad = new JTextArea();
            jTextArea_FormAcad.setFont(fmeFrame.letra);
            // Line wrap with word wrap keeps text inside the 448 pixel width, breaking at word
            // boundaries, so only vertical scrolling is ever needed as text grows.
            jTextArea_FormAcad.setLineWrap(true);
            jTextArea_FormAcad.setWrapStyleWord(true);
            jTextArea_FormAcad.setMargin(new Insets(5, 5, 5, 5));
        }
        return jTextArea_FormAcad;
    }
    
   ///////  JPanel_CurrTex_02 ///////////////////
    /**
     * Formação Profissional .
     */
    private JPanel getJPanel_CurrTec_2() {
        // Placed at y 170 = 50+120, directly under the first panel. Its label and scroll pane
        // start at y 4, so the 54 pixel pane ends at 58, inside the 62 pixel height.
        if (jPanel_CurrTec_2 == null) {
            jLabel_FormProf = new JLabel();
            jLabel_FormProf.setBounds(new Rectangle(22, 4, 154, 18));
            jLabel_FormProf.setText("Formação Profissional:");
            jLabel_FormProf.setFont(fmeFrame.letra);
            jPanel_CurrTec_2 = new JPanel();
            jPanel_CurrTec_2.setLayout(null);
            jPanel_CurrTec_2.setBounds(new Rectangle(15, 170, 640, 62));
            jPanel_CurrTec_2.setOpaque(false);
            jPanel_CurrTec_2.setName("curr_tec_2_texto");
            jPanel_CurrTec_2.add(jLabel_FormProf, null);
            jPanel_CurrTec_2.add(getJScrollPane_FormProf(), null);
        }
        return jPanel_CurrTec_2;
    }
    /**
     * This method initializes jScrollPane_FormProf	
     * 	
     * @return javax.swing.JScrollPane	
     */
    private JScrollPane getJScrollPane_FormProf() {
        if (jScrollPane_FormProf == null) {
            jScrollPane_FormProf = new JScrollPane();
            // Same size and column as the academic-training pane, so the text boxes of the stacked
            // panels line up vertically at x 176.
            jScrollPane_FormProf.setBounds(new Rectangle(176, 4, 448, 54));
            jScrollPane_FormProf.setPreferredSize(new Dimension(250, 250));
            jScrollPane_FormProf.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_FormProf.setBorder(javax.swing.BorderFactory.createLineBorder(Color.black));
            jScrollPane_FormProf.setViewportView(getJTextArea_FormProf());
        }
        return jScrollPane_FormProf;
    }
    /**
     * This method initializes jTextArea_FormProf	
     * 	
     * @return javax.swing.JTextArea	
     */
    public JTextArea getJTextArea_FormProf() {
        if (jTextArea_FormProf == null) {
            jTextArea_FormProf = new JTextArea();
            jTextArea_FormProf.setFont(fmeFrame.letra);
            jTextArea_FormProf.setLineWrap(true);
            jTextArea_FormProf.setWrapStyleWord(true);
            jTextArea_FormProf.setMargin(new Insets(5, 5, 5, 5));
        }
        return jTextArea_FormProf;
    }
    
   ///////  JPanel_CurrTex_03 ///////////////////
    /**
     * Função Exercida na Entidade .
     */
    private JPanel getJPanel_CurrTec_3() {
        // Placed at y 232 = 170+62, directly under the second panel, using the same 62 pixel row
        // pattern.
        if (jPanel_CurrTec_3 == null) {
            jLabel_Funcao = new JLabel();
            jLabel_Funcao.setBounds(new Rectangle(22, 4, 154, 18));
            jLabel_Funcao.setText("Função Exercida na Entidade:");
            jLabel_Funcao.setFont(fmeFrame.letra);
            jPanel_CurrTec_3 = new JPanel();
            jPanel_CurrTec_3.setLayout(null);
            jPanel_CurrTec_3.setBounds(new Rectangle(15, 232, 640, 62));
            jPanel_CurrTec_3.setOpaque(false);
            jPanel_CurrTec_3.setName("curr_tec_3_texto");
            jPanel_CurrTec_3.add(jLabel_Funcao, null);
            jPanel_CurrTec_3.add(getJScrollPane_Funcao(), null);
        }
        return jPanel_CurrTec_3;
    }
    /**
     * This method initializes jScrollPane_Funcao	
     * 	
     * @return javax.swing.JScrollPane	
     */
    private JScrollPane getJScrollPane_Funcao() {
        if (jScrollPane_Funcao == null) {
            jScrollPane_Funcao = new JScrollPane();
            jScrollPane_Funcao.setBounds(new Rectangle(176, 4, 448, 54));
            jScrollPane_Funcao.setPreferredSize(new Dimension(250, 250));
            jScrollPane_Funcao.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_Funcao.setBorder(javax.swing.BorderFactory.createLineBorder(Color.black));
            jScrollPane_Funcao.setViewportView(getJTextArea_Funcao());
        }
        return jScrollPane_Funcao;
    }
    /**
     * This method initializes jTextArea_Funcao	
     * 	
     * @return javax.swing.JTextArea	
     */
    public JTextArea getJTextArea_Funcao() {
        if (jTextArea_Funcao == null) {
            jTextArea_Funcao = new JTextArea();
            jTextArea_Funcao.setFont(fmeFrame.letra);
            jTextArea_Funcao.setLineWrap(true);
            jTextArea_Funcao.setWrapStyleWord(true);
            jTextArea_Funcao.setMargin(new Insets(5, 5, 5, 5));
        }
        return jTextArea_Funcao;
    }

  ///////  JPanel_CurrTex_04 ///////////////////
    /**
     * Chefia? .
     */
    private JPanel getJPanel_CurrTec_4() {
        // Placed at y 294 = 232+62 with height 100, ending at 394. The Sim and Não getters must
        // run before getJButtonGroupChefia, because the group reads the checkbox fields directly
        // and they are still null until those getters run.
        if (jPanel_CurrTec_4 == null) {
            jLabel_Chefia = new JLabel();
            jLabel_Chefia.setBounds(new Rectangle(22, 4, 154, 18));
            jLabel_Chefia.setText("Exerce cargo de chefia?");
            jLabel_Chefia.setFont(fmeFrame.letra);
            jLabel_Tarefa = new JLabel();
            jLabel_Tarefa.setBounds(new Rectangle(22, 30, 154, 46));
            // The html wrapper lets this long label wrap across its 46 pixel height instead of
            // being cut off on one line.
            jLabel_Tarefa.setText("<html>Indique os projectos nas Áreas de Qualificação indicadas, em que participou</html>");
            jLabel_Tarefa.setFont(fmeFrame.letra);
            jPanel_CurrTec_4 = new JPanel();
            jPanel_CurrTec_4.setLayout(null);
            jPanel_CurrTec_4.setBounds(new Rectangle(15, 294, 640, 100));
            jPanel_CurrTec_4.setOpaque(false);
            jPanel_CurrTec_4.setName("curr_tec_4_texto");
            jPanel_CurrTec_4.add(jLabel_Chefia, null);
            jPanel_CurrTec_4.add(getJCheckBox_ChefiaSim());
            jPanel_CurrTec_4.add(getJCheckBox_ChefiaNao());
            getJButtonGroupChefia();
            jPanel_CurrTec_4.add(jLabel_Tarefa, null);
            jPanel_CurrTec_4.add(getJScrollPane_Tarefa(), null);
        }
        return jPanel_CurrTec_4;
    }
    /**
     * This method initializes jCheckBox_ChefiaSim	
     * 	
     * @return javax.swing.JCheckBox	
     */
    public JCheckBox getJCheckBox_ChefiaSim() {
        if (jCheckBox_ChefiaSim == null) {
            jCheckBox_ChefiaSim = new JCheckBox();
            // Spans x 176 to 226, which is where the Não box starts, so the two boxes sit side by
            // side.
            jCheckBox_ChefiaSim.setBounds(new Rectangle(176, 4, 50, 18));
            jCheckBox_ChefiaSim.setText("Sim");
            jCheckBox_ChefiaSim.setFont(fmeFrame.letra);
        }
        return jCheckBox_ChefiaSim;
    }
    /**
     * This method initializes jCheckBox_ChefiaNao	
     * 	
     * @return javax.swing.JCheckBox	
     */
    public JCheckBox getJCheckBox_ChefiaNao() {
        if (jCheckBox_ChefiaNao == null) {
            jCheckBox_ChefiaNao = new JCheckBox();
            jCheckBox_ChefiaNao.setBounds(new Rectangle(226, 4, 68, 18));
            jCheckBox_ChefiaNao.setText("Não");
            jCheckBox_ChefiaNao.setFont(fmeFrame.letra);
         }
        return jCheckBox_ChefiaNao;
    }
    /**
     * This method initializes jButtonGroup_Chefia	
     * 	
     * @return javax.swing.ButtonGroup	
     */
    private ButtonGroup getJButtonGroupChefia() {
        // Groups the two visible boxes with the hidden clear box, so at most one of the three is
        // selected at a time.
        if (jButtonGroup_Chefia == null) {
            jButtonGroup_Chefia = new ButtonGroup();
            jButtonGroup_Chefia.add(jCheckBox_ChefiaSim);
            jButtonGroup_Chefia.add(jCheckBox_ChefiaNao);
            jButtonGroup_Chefia.add(jCheckBox_ChefiaClear);
        }
        return jButtonGroup_Chefia;
    }
    /**
     * This method initializes jScrollPane_Tarefa	
     * 	
     * @return javax.swing.JScrollPane	
     */
    private JScrollPane getJScrollPane_Tarefa() {
        if (jScrollPane_Tarefa == null) {
            jScrollPane_Tarefa = new JScrollPane();
            // Starts at y 30 in the panel, beside the wrapped task label, and ends at 84, inside
            // the panel's 100 pixel height.
            jScrollPane_Tarefa.setBounds(new Rectangle(176, 30, 448, 54));
            jScrollPane_Tarefa.setPreferredSize(new Dimension(250, 250));
            jScrollPane_Tarefa.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_Tarefa.setBorder(javax.swing.BorderFactory.createLineBorder(Color.black));
            jScrollPane_Tarefa.setViewportView(getJTextArea_Tarefa());
        }
        return jScrollPane_Tarefa;
    }
    /**
     * This method initializes jTextArea_Tarefa	
     * 	
     * @return javax.swing.JTextArea	
     */
    public JTextArea getJTextArea_Tarefa() {
        if (jTextArea_Tarefa == null) {
            jTextArea_Tarefa = new JTextArea();
            jTextArea_Tarefa.setFont(fmeFrame.letra);
            jTextArea_Tarefa.setLineWrap(true);
            jTextArea_Tarefa.setWrapStyleWord(true);
            jTextArea_Tarefa.setMargin(new Insets(5, 5, 5, 5));
        }
        return jTextArea_Tarefa;
    }
    
///////// Impressão de Paginas Informativas /////////////
    @Override
	public void print_page(){
    	// The caption comes from the tag set through set_params. It feeds both the header title
    	// and the page footer through _lib.
    	String caption = fmeFrame.Paginas.getCaption(tag) ;
    	// A new handler is made on each call, so settings from an earlier print do not carry over.
    	print_handler = new CHPrint(this);
    	print_handler.start();
    	// Scales the printout to slightly more than the first curriculum panel's width. Building
    	// that panel if needed gives a width of 640, so 640*1.05=672 is passed.
    	print_handler.scaleToWidth((int) (getJPanel_CurrTec_1().getWidth()*1.05));
    	print_handler.margem_y = 50;
    	print_handler.header = _lib.get_titulo(caption);
    	print_handler.footer_medida = "Formulário PRODER";
    	print_handler.footer_pag = _lib.get_pagina(caption);
    	// The promoter name in the footer is read from the CBData.Promotor "nome" field's value,
    	// not from the text fields on this frame.
    	print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
    	print_handler.print_page();
    }
    
    @Override
	public int print(Graphics g, PageFormat pf, int pageIndex){
    	// Print callback; it forwards to the handler created by print_page and returns whatever
    	// that handler returns for the page index.
    	return print_handler.print(g, pf, pageIndex);
    }
    
    @Override
	public void clear_page(){
    	// Resets the record behind this page rather than clearing widgets one by one; how the
    	// widgets follow depends on CBData_CurrTec.
    	CBData_CurrTec.clear();    	
    }
    
    @Override
	public CHValid_Grp validar_pg(){
		// The group is labelled with this page's caption, and the record's validation result is
		// nested inside it. validar is passed null.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		grp.add_grp(CBData_CurrTec.validar(null));
		return grp;
    }

	/**
	 * One-argument overload that does nothing; it leaves tag unchanged.
	 */
	public void set_params(HashMap params) {
	}
    

	/**
	 * Rows sit about 25 pixels apart at y 44, 70, 95, 120, 145, 171, 196 and 222. Right-column
	 * labels are right-aligned to end at x 406 (323+83, 345+61, 353+53), just left of the
	 * right-column fields that start at 411 or 412.
	 */
	private JPanel getJPanel_Promotor() {
		if (jPanel_Promotor == null) {
			jLabel_Telefax1 = new JLabel();
			jLabel_Telefax1.setBounds(new Rectangle(13, 222, 120, 17));
			jLabel_Telefax1.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel_Telefax1.setText("Caracterização Jurídica");
			jLabel_Telefax1.setFont(fmeFrame.letra);
			jLabel_URL = new JLabel();
			jLabel_URL.setBounds(new Rectangle(353, 196, 53, 18));
			jLabel_URL.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_URL.setText("URL");
			jLabel_URL.setFont(fmeFrame.letra);
			jLabel_EMail = new JLabel();
			jLabel_EMail.setBounds(new Rectangle(345, 171, 61, 18));
			jLabel_EMail.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_EMail.setText("E-mail");
			jLabel_EMail.setFont(fmeFrame.letra);
			jLabel_Telefax = new JLabel();
			jLabel_Telefax.setBounds(new Rectangle(13, 196, 84, 18));
			jLabel_Telefax.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel_Telefax.setText("Telefax");
			jLabel_Telefax.setFont(fmeFrame.letra);
			jLabel_Telefone = new JLabel();
			jLabel_Telefone.setBounds(new Rectangle(13, 171, 85, 18));
			jLabel_Telefone.setText("Telefone(s)");
			jLabel_Telefone.setFont(fmeFrame.letra);
			jLabel_Concelho = new JLabel();
			jLabel_Concelho.setBounds(new Rectangle(13, 145, 84, 18));
			jLabel_Concelho.setText("Concelho");
			jLabel_Concelho.setFont(fmeFrame.letra);
			jLabel_Distrito = new JLabel();
			jLabel_Distrito.setBounds(new Rectangle(323, 145, 83, 18));
			jLabel_Distrito.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Distrito.setText("Distrito");
			jLabel_Distrito.setFont(fmeFrame.letra);
			jLabel_CodPostal = new JLabel();
			jLabel_CodPostal.setBounds(new Rectangle(323, 120, 83, 18));
			jLabel_CodPostal.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_CodPostal.setText("Código Postal");
			jLabel_CodPostal.setFont(fmeFrame.letra);
			jLabel_Localidade = new JLabel();
			jLabel_Localidade.setBounds(new Rectangle(13, 120, 83, 18));
			jLabel_Localidade.setText("Localidade");
			jLabel_Localidade.setFont(fmeFrame.letra);
			jLabel_Morada = new JLabel();
			jLabel_Morada.setBounds(new Rectangle(13, 95, 166, 18));
			jLabel_Morada.setText("Morada (Sede Social)");
			jLabel_Morada.setFont(fmeFrame.letra);
			jLabel_Nome1 = new JLabel();
			jLabel_Nome1.setBounds(new Rectangle(13, 70, 163, 18));
			jLabel_Nome1.setText("Nome ou Designação Social");
			jLabel_Nome1.setFont(fmeFrame.letra);
			jLabel_NIF = new JLabel();
			jLabel_NIF.setBounds(new Rectangle(13, 44, 163, 18));
			jLabel_NIF.setText("Nº de Identificação Fiscal");
			jLabel_NIF.setFont(fmeFrame.letra);
			jLabel_CurrTec = new JLabel();
			jLabel_CurrTec.setBounds(new Rectangle(12, 10, 617, 18));
			jLabel_CurrTec.setText("Identificação do Promotor");
			jLabel_CurrTec.setFont(fmeFrame.letra_titulo);
			jPanel_Promotor = new JPanel();
			jPanel_Promotor.setLayout(null);
			jPanel_Promotor.setBounds(new Rectangle(15, 54, 640, 255));
			jPanel_Promotor.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Promotor.add(jLabel_CurrTec, null);
			jPanel_Promotor.add(jLabel_NIF, null);
			jPanel_Promotor.add(getJTextField_NIF(), null);
			jPanel_Promotor.add(jLabel_Nome1, null);
			jPanel_Promotor.add(getJTextField_Nome1(), null);
			jPanel_Promotor.add(jLabel_Morada, null);
			jPanel_Promotor.add(getJTextField_Morada(), null);
			jPanel_Promotor.add(jLabel_Localidade, null);
			jPanel_Promotor.add(getJTextField_Localidade(), null);
			jPanel_Promotor.add(jLabel_CodPostal, null);
			jPanel_Promotor.add(getJTextField_CodPostal(), null);
			// Shares the 120 row with the postal code field: the code spans 411 to 471 and this
			// field starts at 476, leaving a 5 pixel gap.
			jPanel_Promotor.add(getJTextField_LocPostal(), null);
			jPanel_Promotor.add(jLabel_Distrito, null);
			jPanel_Promotor.add(jLabel_Concelho, null);
			jPanel_Promotor.add(jLabel_Telefone, null);
			jPanel_Promotor.add(getJTextField_Telefone(), null);
			jPanel_Promotor.add(jLabel_Telefax, null);
			jPanel_Promotor.add(getJTextField_Telefax(), null);
			jPanel_Promotor.add(jLabel_EMail, null);
			jPanel_Promotor.add(getJTextField_EMail(), null);
			jPanel_Promotor.add(jLabel_URL, null);
			jPanel_Promotor.add(getJTextField_URL(), null);
			jPanel_Promotor.add(jLabel_Telefax1, null);
			// The combo boxes are added after every label and text field, so their getters, and
			// the validation listeners they register, run during the panel's first build.
			jPanel_Promotor.add(getJComboBox_Distrito(), null);
			jPanel_Promotor.add(getJComboBox_Concelho(), null);
			jPanel_Promotor.add(getJComboBox_CaracJur(), null);
		}
		return jPanel_Promotor;
	}

	/**
	 * Display-only: it can neither be edited nor focused, so the user cannot type or tab into it.
	 * Its text has to be set from code.
	 */
	public JTextField getJTextField_Regiao() {
		if (jTextField_Regiao == null) {
			jTextField_Regiao = new JTextField();
			jTextField_Regiao.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Regiao.setBounds(new Rectangle(100, 223, 210, 18));
			jTextField_Regiao.setFont(fmeFrame.letra);
			jTextField_Regiao.setEditable(false);
			jTextField_Regiao.setFocusable(false);
			// Keeps the text black while the field is read-only.
			jTextField_Regiao.setForeground(Color.BLACK);
		}
		return jTextField_Regiao;
	}

	/**
	 * This method initializes jComboBox_Distrito.
	 *
	 * @return javax.swing.JComboBox
	 */
	public JComboBox getJComboBox_Distrito() {
		if (jComboBox_Distrito == null) {
			jComboBox_Distrito = new SteppedComboBox();
			jComboBox_Distrito.setBounds(new Rectangle(412, 145, 210, 18));
			jComboBox_Distrito.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Distrito.setFont(fmeFrame.letra);
			jComboBox_Distrito.setBackground(Color.WHITE);
			// JComboBox fires an action both on a user pick and on a programmatic setSelectedItem,
			// so loading a value from code also runs this validation.
			jComboBox_Distrito.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Any exception from fetching or validating the "distrito" field is dropped,
					// so it does not escape the listener and the selection stays as chosen.
					try { CBData.Promotor.getByName("distrito").vldOnline(); }
					catch (Exception x) { ; }
				}
			});
		}
		return jComboBox_Distrito;
	}

	/**
	 * This method initializes jComboBox_Concelho.
	 *
	 * @return javax.swing.JComboBox
	 */
	public JComboBox getJComboBox_Concelho() {
		if (jComboBox_Concelho == null) {
			jComboBox_Concelho = new SteppedComboBox();
			jComboBox_Concelho.setBorder(BorderFactory.createLineBorder(Color.black));
			// Left-column combo, x 98 to 308 on row 145. The Distrito combo uses the right column
			// of the same row.
			jComboBox_Concelho.setBounds(new Rectangle(98, 145, 210, 18));
			jComboBox_Concelho.setFont(fmeFrame.letra);
			jComboBox_Concelho.setBackground(Color.WHITE);
			jComboBox_Concelho.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Same pattern as the Distrito listener, validating the "concelho" field and
					// dropping any exception it throws.
					try { CBData.Promotor.getByName("concelho").vldOnline(); }
					catch (Exception x) { ; }
				}
			});
		}
		return jComboBox_Concelho;
	}

	/**
	 * Same read-only, unfocusable setup as the Regiao field, placed in the right column at x 414.
	 */
	public JTextField getJTextField_NutsIII() {
		if (jTextField_NutsIII == null) {
			jTextField_NutsIII = new JTextField();
			jTextField_NutsIII.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NutsIII.setBounds(new Rectangle(414, 223, 210, 18));
			jTextField_NutsIII.setFont(fmeFrame.letra);
			jTextField_NutsIII.setEditable(false);
			jTextField_NutsIII.setFocusable(false);
			jTextField_NutsIII.setForeground(Color.BLACK);
		}
		return jTextField_NutsIII;
	}

	/**
	 * This method initializes jComboBox_CaracJur.
	 *
	 * @return SteppedComboBox
	 */
	public SteppedComboBox getJComboBox_CaracJur() {
		if (jComboBox_CaracJur == null) {
			jComboBox_CaracJur = new SteppedComboBox();
			jComboBox_CaracJur.setBorder(BorderFactory.createLineBorder(Color.black));
			// Wider than the other combos, 350 pixels from x 135 to 485, on the last row, to the
			// right of its 120 pixel label at x 13.
			jComboBox_CaracJur.setBounds(135, 222, 350, 18);
			jComboBox_CaracJur.setFont(fmeFrame.letra);
			jComboBox_CaracJur.setBackground(Color.WHITE);
			jComboBox_CaracJur.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Validates the "carac_jur" field on each action; exceptions are dropped as in
					// the other two listeners.
					try { CBData.Promotor.getByName("carac_jur").vldOnline(); }
					catch (Exception x) {}
				}
			});
		}
		return jComboBox_CaracJur;
	}

	/**
	 * This method initializes jTextField_NIF
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_NIF() {
		if (jTextField_NIF == null) {
			jTextField_NIF = new JTextField();
			// NIF row at y 44; the field is 162 wide, ending at 349, so it stays in the left half.
			jTextField_NIF.setBounds(new Rectangle(187, 44, 162, 18));
			jTextField_NIF.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NIF.setFont(fmeFrame.letra);
		}
		return jTextField_NIF;
	}

	/**
	 * This method initializes jTextField_Nome1
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Nome1() {
		if (jTextField_Nome1 == null) {
			jTextField_Nome1 = new JTextField();
			// Full-width row from 187 to 622, the same span as the Morada field below.
			jTextField_Nome1.setBounds(new Rectangle(187, 70, 435, 18));
			jTextField_Nome1.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Nome1.setFont(fmeFrame.letra);
			jTextField_Nome1.setEditable(true);
		}
		return jTextField_Nome1;
	}

	/**
	 * This method initializes jTextField_Morada
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Morada() {
		if (jTextField_Morada == null) {
			jTextField_Morada = new JTextField();
			jTextField_Morada.setBounds(new Rectangle(187, 95, 435, 18));
			jTextField_Morada.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Morada.setFont(fmeFrame.letra);
		}
		return jTextField_Morada;
	}

	/**
	 * This method initializes jTextField_Localidade
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Localidade() {
		if (jTextField_Localidade == null) {
			jTextField_Localidade = new JTextField();
			// Left-column field, x 97 to 307, on the same row as the postal code pair.
			jTextField_Localidade.setBounds(new Rectangle(97, 120, 210, 18));
			jTextField_Localidade.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Localidade.setFont(fmeFrame.letra);
		}
		return jTextField_Localidade;
	}

	/**
	 * This method initializes jTextField_CodPostal
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_CodPostal() {
		if (jTextField_CodPostal == null) {
			jTextField_CodPostal = new JTextField();
			jTextField_CodPostal.setBounds(new Rectangle(411, 120, 60, 18));
			jTextField_CodPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_CodPostal.setFont(fmeFrame.letra);
		}
		return jTextField_CodPostal;
	}

	/**
	 * This method initializes jTextField_LocPostal
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_LocPostal() {
		if (jTextField_LocPostal == null) {
			jTextField_LocPostal = new JTextField();
			// Right part of the postal pair; its right edge, 476+145=621, matches the other
			// right-column fields.
			jTextField_LocPostal.setBounds(new Rectangle(476, 120, 145, 18));
			jTextField_LocPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_LocPostal.setFont(fmeFrame.letra);
		}
		return jTextField_LocPostal;
	}

	/**
	 * This method initializes jTextField_Telefone
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Telefone() {
		if (jTextField_Telefone == null) {
			jTextField_Telefone = new JTextField();
			// Telephone and telefax fields start at x 133, after their left labels, and end at 343
			// on rows 171 and 196.
			jTextField_Telefone.setBounds(new Rectangle(133, 171, 210, 18));
			jTextField_Telefone.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Telefone.setFont(fmeFrame.letra);
		}
		return jTextField_Telefone;
	}

	/**
	 * This method initializes jTextField_Telefax
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Telefax() {
		if (jTextField_Telefax == null) {
			jTextField_Telefax = new JTextField();
			jTextField_Telefax.setBounds(new Rectangle(133, 196, 210, 18));
			jTextField_Telefax.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Telefax.setFont(fmeFrame.letra);
		}
		return jTextField_Telefax;
	}

	/**
	 * This method initializes jTextField_EMail
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_EMail() {
		if (jTextField_EMail == null) {
			jTextField_EMail = new JTextField();
			// E-mail and URL fields fill the right column from 411 to 621 on the same rows as
			// telephone and telefax.
			jTextField_EMail.setBounds(new Rectangle(411, 171, 210, 18));
			jTextField_EMail.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_EMail.setFont(fmeFrame.letra);
		}
		return jTextField_EMail;
	}

	/**
	 * This method initializes jTextField_URL
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_URL() {
		if (jTextField_URL == null) {
			jTextField_URL = new JTextField();
			jTextField_URL.setBounds(new Rectangle(411, 196, 210, 18));
			jTextField_URL.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_URL.setFont(fmeFrame.letra);
		}
		return jTextField_URL;
	}

	/**
	 * This method initializes jPanel_Local2
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Local2() {
		// Rows at y 14, 40, 65 and 90. Left labels sit at x 30 or 31, right labels at 337, and
		// right-column fields at 420. Positioned at y 317 so it follows the Promotor panel;
		// tirar_titulo moves it together with that panel.
		if (jPanel_Local2 == null) {
			jLabelRepCod_Postal = new JLabel();
			jLabelRepCod_Postal.setBounds(new Rectangle(337, 65, 73, 18));
			jLabelRepCod_Postal.setText("Codigo Postal");
			jLabelRepCod_Postal.setFont(fmeFrame.letra);
			jLabel_Regiao21 = new JLabel();
			jLabel_Regiao21.setBounds(new Rectangle(30, 14, 137, 17));
			jLabel_Regiao21.setText("Seu representante na ELA");
			jLabel_Regiao21.setFont(fmeFrame.letra);
			jLabel_Zif11 = new JLabel();
			jLabel_Zif11.setBounds(new Rectangle(337, 88, 40, 21));
			jLabel_Zif11.setText("E-Mail");
			jLabel_Zif11.setFont(fmeFrame.letra);
			jLabel_Zif1 = new JLabel();
			jLabel_Zif1.setBounds(new Rectangle(30, 90, 68, 18));
			jLabel_Zif1.setText("Telefone");
			jLabel_Zif1.setFont(fmeFrame.letra);
			jLabel_PGF_N1 = new JLabel();
			jLabel_PGF_N1.setBounds(new Rectangle(31, 65, 67, 18));
			jLabel_PGF_N1.setText("Localidade");
			jLabel_PGF_N1.setFont(fmeFrame.letra);
			jLabel_Regiao2 = new JLabel();
			jLabel_Regiao2.setBounds(new Rectangle(31, 40, 70, 18));
			jLabel_Regiao2.setText("Morada");
			jLabel_Regiao2.setFont(fmeFrame.letra);
			jPanel_Local2 = new JPanel();
			jPanel_Local2.setLayout(null);
			jPanel_Local2.setBounds(new Rectangle(15, 317, 640, 122));
			jPanel_Local2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Local2.add(jLabel_Regiao2, null);
			jPanel_Local2.add(getJTextField_rep_morada(), null);
			jPanel_Local2.add(getJTextField_rep_loc1(), null);
			jPanel_Local2.add(jLabel_PGF_N1, null);
			jPanel_Local2.add(jLabel_Zif1, null);
			jPanel_Local2.add(getJTextField_rep_mail(), null);
			jPanel_Local2.add(getJTextField_rep_tlm(), null);
			jPanel_Local2.add(jLabel_Zif11, null);
			jPanel_Local2.add(jLabel_Regiao21, null);
			// The two fields share row 65 with the postal code label at x 337: rep_loc2 spans 420
			// to 495 and rep_loc3 starts at 501, like the postal pair in the promoter panel.
			jPanel_Local2.add(getJTextField_rep_loc2(), null);
			jPanel_Local2.add(getJTextField_rep_loc3(), null);
			jPanel_Local2.add(getJTextField_rep_ela(), null);
			jPanel_Local2.add(jLabelRepCod_Postal, null);
		}
		return jPanel_Local2;
	}


	/**
	 * This method initializes jTextField_rep_morada
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_rep_morada() {
		if (jTextField_rep_morada == null) {
			jTextField_rep_morada = new JTextField();
			// Spans 172 to 615, the same span as the rep_ela field on the row above. No font is
			// set on the representative fields, so they keep the default JTextField font.
			jTextField_rep_morada.setBounds(new Rectangle(172, 40, 443, 18));
			jTextField_rep_morada.setEditable(true);
			jTextField_rep_morada.setBorder(BorderFactory.createLineBorder(Color.black));
		}
		return jTextField_rep_morada;
	}

	/**
	 * This method initializes jTextField_rep_loc1
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_rep_loc1() {
		if (jTextField_rep_loc1 == null) {
			jTextField_rep_loc1 = new JTextField();
			// Left-column field, x 102 to 248, beside the Localidade label on row 65.
			jTextField_rep_loc1.setBounds(new Rectangle(102, 65, 146, 18));
			jTextField_rep_loc1.setEditable(true);
			jTextField_rep_loc1.setBorder(BorderFactory.createLineBorder(Color.black));
		}
		return jTextField_rep_loc1;
	}

	/**
	 * This method initializes jTextField_rep_mail
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_rep_mail() {
		if (jTextField_rep_mail == null) {
			jTextField_rep_mail = new JTextField();
			// Right-column field, x 420 to 616, beside the E-Mail label at 337 on row 90.
			jTextField_rep_mail.setBounds(new Rectangle(420, 90, 196, 18));
			jTextField_rep_mail.setEditable(true);
			jTextField_rep_mail.setBorder(BorderFactory.createLineBorder(Color.black));
		}
		return jTextField_rep_mail;
	}

	/**
	 * This method initializes jTextField_rep_tlm
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_rep_tlm() {
		if (jTextField_rep_tlm == null) {
			jTextField_rep_tlm = new JTextField();
			// Shares x 102 to 248 with rep_loc1, one row lower at y 90, beside the Telefone label.
			jTextField_rep_tlm.setBounds(new Rectangle(102, 90, 146, 18));
			jTextField_rep_tlm.setEditable(true);
			jTextField_rep_tlm.setBorder(BorderFactory.createLineBorder(Color.black));
		}
		return jTextField_rep_tlm;
	}

	/**
	 * This method initializes jTextField_rep_loc2
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_rep_loc2() {
		if (jTextField_rep_loc2 == null) {
			jTextField_rep_loc2 = new JTextField();
			// First part of the postal pair, 75 pixels wide.
			jTextField_rep_loc2.setBounds(new Rectangle(420, 65, 75, 18));
			jTextField_rep_loc2.setEditable(true);
			jTextField_rep_loc2.setBorder(BorderFactory.createLineBorder(Color.black));
		}
		return jTextField_rep_loc2;
	}

	/**
	 * This method initializes jTextField_rep_loc3
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_rep_loc3() {
		if (jTextField_rep_loc3 == null) {
			jTextField_rep_loc3 = new JTextField();
			// Second part of the postal pair, ending at 501+114=615, level with the right edge of
			// the wide fields.
			jTextField_rep_loc3.setBounds(new Rectangle(501, 65, 114, 18));
			jTextField_rep_loc3.setEditable(true);
			jTextField_rep_loc3.setBorder(BorderFactory.createLineBorder(Color.black));
		}
		return jTextField_rep_loc3;
	}

	/**
	 * This method initializes jTextField_rep_ela
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_rep_ela() {
		if (jTextField_rep_ela == null) {
			jTextField_rep_ela = new JTextField();
			// Top row at y 14, beside the "Seu representante na ELA" label; editable like every
			// other representative field.
			jTextField_rep_ela.setBounds(new Rectangle(172, 14, 443, 18));
			jTextField_rep_ela.setEditable(true);
			jTextField_rep_ela.setBorder(BorderFactory.createLineBorder(Color.black));
		}
		return jTextField_rep_ela;
	}
}
