/*
 * Builds a form page laid out with absolute coordinates: a bordered title label above one bordered
 * panel, and that panel holds a scroll pane showing a tip table. The constructor runs initialize,
 * which builds the content pane through lazy getters and stores the title text. It then runs
 * positionPanels, which stacks the listed panels down the page, and getPreferredSize reads the
 * last stacked panel to size the page. print_page sets up a CHPrint handler, and the print
 * callback later hands each page to that handler. Further getters build more panels, tables and
 * text fields on their first call and return the same instance after that.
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
import javax.swing.JTextField;

public class Frame_CaractObjectiva extends DefaultFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private Vector<JPanel> panels = null;

	/**
	 * Layout values used by positionPanels and getPreferredSize: the y of the first panel, the
	 * left and right margin, the vertical space between panels, and the panel width.
	 */
	private int top = 50;
	private int left = 15;
	private int gap = 10;
	private int width = 640;
	
	public boolean mostra_cae = true;
	public boolean mostra_pessoa = false;
	
	public String ambito = null; 
    
    String tag = "";

	private JPanel jPanel_Indicadores = null;
	private JScrollPane jScrollPane_Indicadores = null;
	private JTable_Tip jTable_Indicadores = null;
	public CBTabela_Indicadores CBData_Indicadores = null;
	private JPanel jPanel_Indicadores2 = null;
	private JScrollPane jScrollPane_Indicadores2 = null;
	private JTable_Tip jTable_Indicadores2;
	private JPanel jPanel_Indicadores3 = null;
	private JScrollPane jScrollPane_Indicadores3 = null;
	private JTable_Tip jTable_Indicadores3 = null;
	private JPanel jPanel_Indicadores4 = null;
	private JScrollPane jScrollPane_Indicadores4 = null;
	private JTable_Tip jTable_Indicadores4 = null;
	private JPanel jPanel_CaractobjectivaR = null;
	private JLabel jLabel_caractObjectiva = null;
	private JLabel jLabel_caractObjectiva1 = null;
	private JTextField jTextField_evol_sector = null;
	private JLabel jLabel_caractObjectiva2 = null;
	private JTextField jTextField_evol_mercado = null;
	private JLabel jLabel_caractObjectiva3 = null;
	private JTextField jTextField_Internacionalizacao = null;

	
	/**
	 * The order matters: positionPanels reads the panel height set while initialize builds the
	 * content pane, and it replaces the bounds given in getJPanel_Indicadores2.
	 */
	public Frame_CaractObjectiva()
	{
		super();    
		this.initialize();
		this.positionPanels();
	}

@Override
public Dimension getPreferredSize()
{
	// Before positionPanels fills panels, for example during construction, a fixed 670 by 100 is
	// returned. After that, the width is 15+640+15 = 670 and the height is the bottom of the last
	// panel plus gap; with the single panel at y 50 and height 241, that is 50+241+10 = 301.
	if (panels!=null)
		return new Dimension(left+width+left,panels.elementAt(panels.size()-1).getY()+panels.elementAt(panels.size()-1).getHeight()+gap);	
	else
		return new Dimension(670, 100);
}

	public void tirar_titulo()
	{
		// Hides the title label created in getJContentPane; under the null layout nothing moves up
		// into its space.
		jLabel_PAG.setVisible(false);
	}
	
	/**
	 * Posiciona os paineis da página na posição correcta
	 * e define o comprimento da página
	 */
	public void positionPanels() 
	{
		// A new vector is made on each call, so calling this again does not stack the panels
		// twice.
		panels = new Vector<JPanel>();
		
		// Only panels added to this vector count towards the stacking and the preferred height.
		panels.add(getJPanel_Indicadores2());
		
		// The first panel keeps its own height of 241 but moves to x 15, y 50, width 640,
		// replacing the 9, 31, 633 set in its getter.
		panels.elementAt(0).setBounds(new Rectangle(left,top,width,panels.elementAt(0).getHeight()));
		
		// Each further panel starts gap pixels below the bottom of the one before; a second panel
		// would start at 50+241+10 = 301. With one panel the loop body never runs.
		for (int i=1; i<panels.size(); i++)
			panels.elementAt(i).setBounds(new Rectangle(left, panels.elementAt(i-1).getY()+panels.elementAt(i-1).getHeight()+gap, width,panels.elementAt(i).getHeight()));
	}

     /**
      * This method initializes this
      * 
      * @return void
      */
private void initialize()
{
	this.setSize(new Dimension(630, 500));
	// getJContentPane creates jLabel_PAG, so it must run before the title text is read at the end
	// of this method.
	this.setContentPane(getJContentPane());
	this.setResizable(false);
	this.setBorder(null);
	// With a null layout, every child keeps the absolute bounds set in the getters and in
	// positionPanels.
	this.getContentPane().setLayout(null);
	this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
    // Copies the title text set in getJContentPane; this depends on the label having been created
    // by the call above.
    titulo = jLabel_PAG.getText();
}

@Override
public void set_params(String _tag, HashMap params)
{
    // Only the tag is kept; the params map is ignored.
    tag = _tag; 
}

private JPanel getJContentPane() 
{
	// The pane is built only once, so later calls return it without adding the panel and label
	// again.
	if (this.jContentPane == null) 
	{
		this.jLabel_PAG = new JLabel();
		this.jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
		this.jLabel_PAG.setText("   \tCaracterização Objectiva");
		this.jLabel_PAG.setFont(fmeFrame.letra_titulo);
		this.jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
		this.jContentPane = new JPanel();
		this.jContentPane.setLayout(null);
		this.jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
		this.jContentPane.setSize(new Dimension(655, 570));
		// Adding the panel here starts the lazy chain of panel, then scroll pane, then table.
		this.jContentPane.add(getJPanel_Indicadores2(), null);
		this.jContentPane.add(this.jLabel_PAG, null);
	}
	return this.jContentPane;
}

/**
 * This method initializes jPanel_Indicadores
 * 
 * @return javax.swing.JPanel
 */
private JPanel getJPanel_Indicadores()
{
	if (jPanel_Indicadores == null)
	{
		jPanel_Indicadores = new JPanel();
		jPanel_Indicadores.setLayout(null);
		jPanel_Indicadores.setBorder(BorderFactory.createEtchedBorder());
		jPanel_Indicadores.setName("RQualidade1_Quadro");
		jPanel_Indicadores.add(getJScrollPane_Indicadores(), null);
	}
	return jPanel_Indicadores;
}

/**
 * This method initializes jScrollPane_Indicadores
 * 
 * @return javax.swing.JScrollPane
 */
public JScrollPane getJScrollPane_Indicadores()
{
	if (jScrollPane_Indicadores == null)
	{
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
 * This method initializes jTable_Indicadores
 * 
 * @return fme.JTable_Tip
 */
public JTable_Tip getJTable_Indicadores()
{
	if (jTable_Indicadores == null)
	{
		// The row height matches the 60 passed to the constructor, which gives much taller rows
		// than the 18 pixels used by the other tables.
		jTable_Indicadores = new JTable_Tip(60);
		jTable_Indicadores.setRowHeight (60);
		jTable_Indicadores.setName("RQualidade1_tabela");
	}
	return jTable_Indicadores;
}

@Override
public void clear_page()
{
}

@Override
public void print_page()
{
	// The caption of the current page supplies the header and the page-number footer below.
	String caption = fmeFrame.Paginas.getCaption();
	// A new handler is made each time, and the print callback uses the most recent one.
	print_handler = new CHPrint(this);
    print_handler.start();
    print_handler.setOrientation(PageFormat.LANDSCAPE);
    // dx_expand is how much wider the table is than its scroll pane, never negative: a 700-wide
    // table in a 619-wide pane gives 81, while a table that fits gives 0.
    if (jTable_Indicadores2.getWidth()-jScrollPane_Indicadores2.getWidth()>=0)
    	print_handler.dx_expand = jTable_Indicadores2.getWidth()-jScrollPane_Indicadores2.getWidth();
    else
    	print_handler.dx_expand = 0;
    // The printed width is the panel width plus that overflow, scaled with 5% slack; a 640-wide
    // panel with an 81 overflow gives w = 721, and scaleToWidth receives (int) 757.05 = 757.
    int w = jPanel_Indicadores2.getWidth()+print_handler.dx_expand;
   	print_handler.scaleToWidth((int) (1.05*w));	

    print_handler.margem_x = 10;
    print_handler.margem_y = 50;
    print_handler.header = _lib.get_titulo(caption);
    print_handler.footer_medida = "Formulário PRODER";
    print_handler.footer_pag = _lib.get_pagina(caption);
    // The promoter name read from CBData goes into the footer; print_page is called last, after
    // every handler field has been set.
    print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
	print_handler.print_page();
}

@Override
public CHValid_Grp validar_pg()
{
	// No checks are added, so the group holds only the page caption.
	CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption());
	return grp;
}
@Override
public int print(Graphics g, PageFormat pf, int pageIndex)	throws PrinterException
{
	// Depends on the handler created in print_page; the graphics, format and page index are passed
	// through unchanged.
	return print_handler.print(g,pf,pageIndex);
}
private JLabel jLabel = null;
/**
 * This method initializes jPanel_Indicadores2	
 * 	
 * @return javax.swing.JPanel	
 */
private JPanel getJPanel_Indicadores2()
{
	if (jPanel_Indicadores2 == null)
	{
		jLabel = new JLabel();
		jLabel.setBounds(new Rectangle(15, 3, 205, 18));
		jLabel.setText("Caracterização do produto e metas");
		jPanel_Indicadores2 = new JPanel();
		jPanel_Indicadores2.setLayout(null);
		jPanel_Indicadores2.setName("Caractobjectiva_Quadro");
		jPanel_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
		// positionPanels replaces these bounds later; only the height of 241 survives.
		jPanel_Indicadores2.setBounds(new Rectangle(9, 31, 633, 241));
		jPanel_Indicadores2.add(getJScrollPane_Indicadores2(), null);
		jPanel_Indicadores2.add(jLabel, null);
	}
	return jPanel_Indicadores2;
}

/**
 * This method initializes jScrollPane_Indicadores2	
 * 	
 * @return javax.swing.JScrollPane	
 */
public JScrollPane getJScrollPane_Indicadores2()
{
	if (jScrollPane_Indicadores2 == null)
	{
		jScrollPane_Indicadores2 = new JScrollPane();
		jScrollPane_Indicadores2.setBounds(new Rectangle(14, 29, 619, 199));
		// The vertical scroll bar is always shown here, unlike the as-needed policy of the first
		// scroll pane.
		jScrollPane_Indicadores2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane_Indicadores2.setBorder(BorderFactory.createEtchedBorder());
		jScrollPane_Indicadores2.setViewportView(getJTable_Indicadores2());
		jScrollPane_Indicadores2.setName("Caractobjectiva_ScrollPane");
	}
	return jScrollPane_Indicadores2;
}

/**
 * This method initializes jTable_Indicadores2	
 * 	
 * @return fme.JTable_Tip	
 */
public JTable_Tip getJTable_Indicadores2()
{
	if (jTable_Indicadores2 == null)
	{
		// This reads the panel field directly rather than through its getter, so it must run after
		// getJPanel_Indicadores2 has assigned that field, as happens through getJContentPane; if
		// called first, it would pass null.
		jTable_Indicadores2 = new JTable_Tip(60,31,jPanel_Indicadores2);
		jTable_Indicadores2.setRowHeight(18);
		jTable_Indicadores2.setName("Caractobjectiva_Tabela");
	}
	return jTable_Indicadores2;
}

/**
 * This method initializes jPanel_Indicadores3	
 * 	
 * @return javax.swing.JPanel	
 */
private JPanel getJPanel_Indicadores3()
{
	if (jPanel_Indicadores3 == null)
	{
		jPanel_Indicadores3 = new JPanel();
		jPanel_Indicadores3.setLayout(null);
		jPanel_Indicadores3.setName("RQualidade3_Quadro");
		jPanel_Indicadores3.setBorder(BorderFactory.createEtchedBorder());
		// The panel field is assigned before the scroll pane is built, so when the chain reaches
		// getJTable_Indicadores3 it gets this panel back.
		jPanel_Indicadores3.add(getJScrollPane_Indicadores3(), null);
	}
	return jPanel_Indicadores3;
}
/**
 * This method initializes jScrollPane_Indicadores3	
 * 	
 * @return javax.swing.JScrollPane	
 */
public JScrollPane getJScrollPane_Indicadores3()
{
	if (jScrollPane_Indicadores3 == null)
	{
		jScrollPane_Indicadores3 = new JScrollPane();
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
 * @return fme.JTable_Tip	
 */
public JTable_Tip getJTable_Indicadores3()
{
	if (jTable_Indicadores3 == null)
	{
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
private JPanel getJPanel_Indicadores4()
{
	if (jPanel_Indicadores4 == null)
	{
		jPanel_Indicadores4 = new JPanel();
		jPanel_Indicadores4.setLayout(null);
		jPanel_Indicadores4.setName("RQualidade4_Quadro");
		jPanel_Indicadores4.setBorder(BorderFactory.createEtchedBorder());
		// Same order as the third panel: the field is set before the scroll pane and its table are
		// built.
		jPanel_Indicadores4.add(getJScrollPane_Indicadores4(), null);
	}
	return jPanel_Indicadores4;
}
/**
 * This method initializes jScrollPane_Indicadores4	
 * 	
 * @return javax.swing.JScrollPane	
 */
public JScrollPane getJScrollPane_Indicadores4()
{
	if (jScrollPane_Indicadores4 == null)
	{
		jScrollPane_Indicadores4 = new JScrollPane();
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
 * @return fme.JTable_Tip	
 */
public JTable_Tip getJTable_Indicadores4()
{
	if (jTable_Indicadores4 == null)
	{
		jTable_Indicadores4 = new JTable_Tip(60,31,getJPanel_Indicadores4());
		jTable_Indicadores4.setName("RQualidade4_tabela");
		jTable_Indicadores4.setRowHeight(18);
	}
	return jTable_Indicadores4;
}

private JPanel getJPanel_CaractobjectivaR()
{
	if (jPanel_CaractobjectivaR == null)
	{
		// Each of the three prompts sits just above its text field: the labels are at y 36, 84 and
		// 136, the fields at y 60, 109 and 163, and every field is indented to x 59.
		jLabel_caractObjectiva3 = new JLabel();
		jLabel_caractObjectiva3.setBounds(new Rectangle(26, 136, 116, 18));
		jLabel_caractObjectiva3.setText("Internacionalização");
		jLabel_caractObjectiva2 = new JLabel();
		jLabel_caractObjectiva2.setBounds(new Rectangle(26, 84, 367, 18));
		jLabel_caractObjectiva2.setText("Evolução do mercado - n.º de agentes, volume de vendas e valor");
		jLabel_caractObjectiva1 = new JLabel();
		jLabel_caractObjectiva1.setBounds(new Rectangle(26, 36, 350, 18));
		jLabel_caractObjectiva1.setText("Evolução do sector - n.º de agentes, volume de vendas e valor");
		jLabel_caractObjectiva = new JLabel();
		jLabel_caractObjectiva.setBounds(new Rectangle(8, 5, 345, 18));
		jLabel_caractObjectiva.setText("Caracterização do sector e mercado - produto(s) em causa");
		jPanel_CaractobjectivaR = new JPanel();
		jPanel_CaractobjectivaR.setLayout(null);
		jPanel_CaractobjectivaR.setBounds(new Rectangle(10, 286, 632, 196));
		jPanel_CaractobjectivaR.setName("RQualidade3_Quadro");
		jPanel_CaractobjectivaR.setBorder(BorderFactory.createEtchedBorder());
		jPanel_CaractobjectivaR.add(jLabel_caractObjectiva, null);
		jPanel_CaractobjectivaR.add(jLabel_caractObjectiva1, null);
		jPanel_CaractobjectivaR.add(getJTextField_evol_sector(), null);
		jPanel_CaractobjectivaR.add(jLabel_caractObjectiva2, null);
		jPanel_CaractobjectivaR.add(getJTextField_evol_mercado(), null);
		jPanel_CaractobjectivaR.add(jLabel_caractObjectiva3, null);
		jPanel_CaractobjectivaR.add(getJTextField_Internacionalizacao(), null);
		
	}
	return jPanel_CaractobjectivaR;
}

/**
 * This method initializes jTextField_evol_sector	
 * 	
 * @return javax.swing.JTextField	
 */
public JTextField getJTextField_evol_sector()
{
	if (jTextField_evol_sector == null)
	{
		// Created on the first call and reused after that; its bounds put it under the sector
		// label in getJPanel_CaractobjectivaR.
		jTextField_evol_sector = new JTextField();
		jTextField_evol_sector.setBounds(new Rectangle(59, 60, 558, 18));
	}
	return jTextField_evol_sector;
}

/**
 * This method initializes jTextField_evol_mercado	
 * 	
 * @return javax.swing.JTextField	
 */
public JTextField getJTextField_evol_mercado()
{
	if (jTextField_evol_mercado == null)
	{
		// Reused after the first call; it sits under the market label at y 84.
		jTextField_evol_mercado = new JTextField();
		jTextField_evol_mercado.setBounds(new Rectangle(59, 109, 558, 18));
	}
	return jTextField_evol_mercado;
}

/**
 * This method initializes jTextField_Internacionalizacao	
 * 	
 * @return javax.swing.JTextField	
 */
public JTextField getJTextField_Internacionalizacao()
{
	if (jTextField_Internacionalizacao == null)
	{
		// Reused after the first call; it sits under the internationalisation label at y 136.
		jTextField_Internacionalizacao = new JTextField();
		jTextField_Internacionalizacao.setBounds(new Rectangle(59, 163, 558, 18));
	}
	return jTextField_Internacionalizacao;
}


}
