/*
 * Hosts one tab per cooperation plan and routes printing, clearing and validation either to every
 * plan or only to the selected tab. Tabs are added by nova_pagina, each wrapping a
 * Frame_PlanoCooperacao in a null-layout panel. Tab index i is used as the row index into the
 * parallel lists CBData.Organizacao.Lista_Planos, Lista_Parcerias and Lista_Orcamentos, so tabs
 * must be inserted in the same order as those rows. When fmeFrame.contexto is "toolbar", only the
 * selected tab's row is acted on. Switching tabs moves the organisation's current row to match.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

//	@jve:visual-info  decl-index=0 visual-constraint="214,95"
public class Frame_CurricInt_N extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_QREN = null;
	public JTabbedPane jTabbedPane = null;
	/**
	 * Page tag from set_params; it is handed to each plan frame before printing and used to look
	 * up the validation group caption.
	 */
	String tag = "";
	/**
	 * This is the default constructor
	 */
	public Frame_CurricInt_N() {
		super();
		initialize();
	}
	
	/**
	 * getJTabbedPane reads this fixed size, so the tab pane gets bounds 0, 50, 630+40=670 wide,
	 * 2080-50=2030 high.
	 */
	public Dimension getSize(){
		return new Dimension(630,2080);
	}	

	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}
	/**
	 * This method initializes this
	 *
	 */
	private void initialize() {
		this.setSize(670, 2080);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// This must come after getJContentPane, because that is where the inherited jLabel_PAG is
		// created.
		this.titulo = jLabel_PAG.getText();
	}

	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jLabel_PAG.setText("   Intenções de cooperação associadas na candidatura ");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_QREN = new JLabel();
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			jContentPane.add(getJTabbedPane(), null);
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(jLabel_QREN, null);
		}
		return jContentPane;
	}

	public void print_page() {
		// Outside the toolbar context, each tab from 0 to Lista_Planos.size()-1 is printed, so
		// there must be at least as many tabs as plans.
		if (!fmeFrame.contexto.equals("toolbar")){
			for (int i=0;i<CBData.Organizacao.Lista_Planos.size();i++){
				Component p = getJTabbedPane().getComponentAt(i);
				// Each tab's panel holds its plan frame at 0,0 with size 680x2000, so the point
				// 100,100 falls on that frame and the cast below finds it.
				p = p.getComponentAt(100,100);
				Frame_PlanoCooperacao frame = (Frame_PlanoCooperacao) p;
				frame.tag = tag;
				frame.print_page();
			}
		}
		else {
			int i = getJTabbedPane().getSelectedIndex();
			Component p = getJTabbedPane().getComponentAt(i);
			p = p.getComponentAt(100,100);
			Frame_PlanoCooperacao frame = (Frame_PlanoCooperacao) p;
			frame.tag = tag;
			frame.print_page();
		}
	}

	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		if (!fmeFrame.contexto.equals("toolbar")){
			// The plan, partnership and budget lists are parallel, so all three are cleared at the
			// same row.
			for (int i=0;i<CBData.Organizacao.Lista_Planos.size();i++){
				((CBRegisto_PlanoCooperacao)CBData.Organizacao.Lista_Planos.elementAt(i)).clear();
				((CBTabela_Parceria)CBData.Organizacao.Lista_Parcerias.elementAt(i)).clear();
				((CBTabela_Orcamento)CBData.Organizacao.Lista_Orcamentos.elementAt(i)).clear();
			}
		}
		else {
			// If no tab is selected, this index is -1 and elementAt throws.
			int i = getJTabbedPane().getSelectedIndex();
			((CBRegisto_PlanoCooperacao)CBData.Organizacao.Lista_Planos.elementAt(i)).clear();
			((CBTabela_Parceria)CBData.Organizacao.Lista_Parcerias.elementAt(i)).clear();
			((CBTabela_Orcamento)CBData.Organizacao.Lista_Orcamentos.elementAt(i)).clear();
		}
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		if (!fmeFrame.contexto.equals("toolbar")){
			for (int i=0;i<CBData.Organizacao.Lista_Planos.size();i++){
				// Rows the organisation reports as empty are skipped, so a blank plan adds no
				// validation messages.
				if (!CBData.Organizacao.isRowEmpty(i)){
					grp.add_grp(((CBRegisto_PlanoCooperacao)CBData.Organizacao.Lista_Planos.elementAt(i)).validar(null));
					grp.add_grp(((CBTabela_Parceria)CBData.Organizacao.Lista_Parcerias.elementAt(i)).validar(null,null));
					grp.add_grp(((CBTabela_Orcamento)CBData.Organizacao.Lista_Orcamentos.elementAt(i)).validar(null,null));
				}
			}
		}
		else {
			int i = getJTabbedPane().getSelectedIndex();
			if (!CBData.Organizacao.isRowEmpty(i)){
				grp.add_grp(((CBRegisto_PlanoCooperacao)CBData.Organizacao.Lista_Planos.elementAt(i)).validar(null));
				grp.add_grp(((CBTabela_Parceria)CBData.Organizacao.Lista_Parcerias.elementAt(i)).validar(null,null));
				grp.add_grp(((CBTabela_Orcamento)CBData.Organizacao.Lista_Orcamentos.elementAt(i)).validar(null,null));
			}
		}
		return grp;
	}

	/**
	 * This method initializes jTabbedPane
	 *
	 * @return javax.swing.JTabbedPane
	 */
	public JTabbedPane getJTabbedPane() {
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			// The bounds are derived from the overridden getSize, giving 0, 50, 670, 2030.
			jTabbedPane.setBounds(new Rectangle(0, 50, getSize().width + 40, getSize().height - 50));
			jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
			jTabbedPane.setFont(fmeFrame.letra);
			jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			jTabbedPane.addChangeListener(new javax.swing.event.ChangeListener() {
				public void stateChanged(javax.swing.event.ChangeEvent evt) {
					int sel=((JTabbedPane)(evt.getSource())).getSelectedIndex();
					try {
						// Keeps the organisation's current row in step with the visible tab; any
						// exception is swallowed, so a tab change never fails.
						CBData.Organizacao.on_row(sel);
					}
					catch (Exception e) {}
				}
			});

		}
		return jTabbedPane;
	}


	// Metodo: nova_pagina
	// String s - nome da pagina a criar
	// int n - posicao do separador
	public Frame_PlanoCooperacao nova_pagina(String s, int n){
		// The pane is reached through the jTabbedPane field directly, so getJTabbedPane must
		// already have run, as the constructor ensures; n is the insert position, and the new
		// frame is returned so its data can be filled.
		Frame_PlanoCooperacao pg = new Frame_PlanoCooperacao(); 
		Dimension d = pg.getSize();
		pg.setPreferredSize(d);
		pg.setBounds(new Rectangle(0, 0, 680, 2000)); // w x h
		((javax.swing.plaf.basic.BasicInternalFrameUI)pg.getUI()).setNorthPane(null);
		pg.setVisible(true);
		JPanel jp = new JPanel();
		jp.setLayout(null);
		jp.setBounds(new Rectangle(0, 0, 680, 2000));
		jp.add(pg,null);
		jp.setBorder(BorderFactory.createEmptyBorder());
		jTabbedPane.insertTab(s, null, jp, null, n);
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		return pg;
	}

} // @jve:decl-index=0:visual-constraint="10,10"
