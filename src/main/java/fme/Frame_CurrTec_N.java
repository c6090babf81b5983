/*
 * Shows one Frame_CurrTec page in each tab of a tabbed pane and passes print, clear and validate
 * on to those pages or their records. nova_pagina wraps each new page in a panel and inserts it at
 * a given tab index. Print, clear and validate act on every record in
 * CBData.currtec.Lista_Curricula, or only on the selected tab when fmeFrame.contexto is "toolbar".
 * Tab index i is taken to match record i, so tabs and records must be kept in the same order.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * Formulário para caracterização curricular dos técnicos.
 * Esta página pode repetir-se para cada um dos técnicos a caracterizar
 */
public class Frame_CurrTec_N extends JInternalFrame  implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	public JTabbedPane jTabbedPane = null;
	String tag = "";
	
	public Frame_CurrTec_N()
	{
		super();
		initialize();
	}
	/**
	 * This fixed size, not the 670 by 580 set in initialize, is what getJTabbedPane uses to size
	 * the tabs.
	 */
	public Dimension getSize()
	{
		return new Dimension (630,545);
	}

	public void set_params(String _tag, HashMap params)
	{
	    tag = _tag;
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize()
	{
		this.setSize(670,580);
		// Building the content pane also creates jTabbedPane, which nova_pagina uses directly
		// without calling its getter.
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
	    this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
			jLabel_Titulo.setText("   CARACTERIZAÇÃO DA ESTRUTURA LOCAL DE APOIO (ELA)");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_QREN = new JLabel();
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			jContentPane.add(getJTabbedPane(), null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
		}
		return jContentPane;
	}
	/**
	 * Imprimir
	 */
	public void print_page()
	{
		if (!fmeFrame.contexto.equals("toolbar"))
			for (int i=0; i<CBData.currtec.Lista_Curricula.size(); i++)
			{
				// cada separador contém um painel com a página do técnico
				Component p = getJTabbedPane().getComponentAt(i);
				// The tab component is the wrapper panel from nova_pagina; the point 100,100 falls
				// inside the page placed at 0,0 with size 680 by 1200, so this returns that page.
				p = p.getComponentAt(100, 100);
				Frame_CurrTec frame = (Frame_CurrTec)p;
				// The child page prints using this page's tag instead of its own.
				frame.tag = this.tag;
				frame.print_page();
			}
		else
		{
			// From the toolbar, only the page in the selected tab is printed.
			int i = this.getJTabbedPane().getSelectedIndex();
			Component p = getJTabbedPane().getComponentAt(i);
			p = p.getComponentAt(100, 100);
			Frame_CurrTec frame = (Frame_CurrTec)p;
			frame.tag = this.tag;
			frame.print_page();
		}
	}
	
	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		return print_handler.print(g,pf,pageIndex);
	}

	public void clear_page()
	{
		// Records are cleared by list index; in the toolbar case only the record at the selected
		// tab index is cleared.
		if (!fmeFrame.contexto.equals("toolbar"))
			for (int i=0; i<CBData.currtec.Lista_Curricula.size(); i++)
			{
				((CBRegisto_CurrTec)CBData.currtec.Lista_Curricula.elementAt(i)).clear();
			}
		else
		{
			int i = this.getJTabbedPane().getSelectedIndex();
			((CBRegisto_CurrTec)CBData.currtec.Lista_Curricula.elementAt(i)).clear();
		}
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		
		if (!fmeFrame.contexto.equals("toolbar"))
			for (int i=0; i<CBData.currtec.Lista_Curricula.size(); i++)
			{
				// Records whose Campos is empty are skipped, so a record with nothing filled in
				// adds no validation entries.
				if (!((CBRegisto_CurrTec)(CBData.currtec.Lista_Curricula.elementAt(i))).Campos.isEmpty())
					grp.add_grp(((CBRegisto_CurrTec)CBData.currtec.Lista_Curricula.elementAt(i)).validar(null));
			}
		else
		{
			int i = this.getJTabbedPane().getSelectedIndex();
			if (!((CBRegisto_CurrTec)(CBData.currtec.Lista_Curricula.elementAt(i))).Campos.isEmpty())
			{
				new StringBuilder(" n.º ").append(i+1).toString();
				grp.add_grp(((CBRegisto_CurrTec)CBData.currtec.Lista_Curricula.elementAt(i)).validar(null));
			}
		}
		return grp;
	}
	
	public JTabbedPane getJTabbedPane()
	{
		if (jTabbedPane == null)
		{
			jTabbedPane = new JTabbedPane();
			// Uses the overridden getSize, so the bounds are 0, 50, 630+40 = 670 wide and 545-50 =
			// 495 high.
			jTabbedPane.setBounds(new Rectangle(0, 50, getSize().width+40,getSize().height-50));
			jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
			jTabbedPane.setFont(fmeFrame.letra);
			jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			jTabbedPane.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent evt)
				{
					((JTabbedPane)evt.getSource()).getSelectedIndex();
				}
			});
		}
		return jTabbedPane;
	}

	
	public Frame_CurrTec nova_pagina(String title, int index)
	{
		Frame_CurrTec pg = new Frame_CurrTec();
		Dimension d = pg.getSize();
		pg.setPreferredSize(d);
		pg.setBounds(new Rectangle(0,0,680,1200));
		
		((BasicInternalFrameUI) pg.getUI()).setNorthPane(null);
		
        pg.setVisible(true);
        // Hides the page's own title label, since the tab already names the page.
        pg.tirar_titulo();
        
		JPanel jp = new JPanel();
		jp.setLayout(null);
		jp.setBounds(new Rectangle(0,0,680,1200));
		jp.add(pg, null);
		jp.setBorder(BorderFactory.createEmptyBorder());
		// Inserting at index shifts later tabs to the right, so the matching record must sit at
		// the same index for print, clear and validate to line up.
		jTabbedPane.insertTab(title, null, jp, null, index);
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		return pg;
	}

	public void set_params(HashMap params) 
	{
	}

}
