/*
 * Shows a list-of-documents page whose optional "send" and "keep" commitment panels, texts and
 * heading come from set_params. Layout uses absolute positions: set_params places the heading
 * frame and the column frame from the visibility of the send panel. setComponentSize then places
 * the notes label and keep panel, sizes the outer panel and stores the resulting page height in
 * my_height, which getPreferredSize reports. Because setComponentSize reads the manter flag and
 * the column position, it must follow set_params. Printing builds a CHPrint handler scaled from
 * the panel's size, and print delegates to that handler.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Frame_D9_Documentos extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JPanel jPanel_Documentos = null;
	private JPanel jPanel_Enviar = null;
	private JLabel jLabel_Enviar = null;
	private JCheckBox jCheckBox_Enviar = null;
	public JCheckBox jCheckBox_Enviar_Clear = new JCheckBox();
	private JLabel jLabel_Design = null;
	private JLabel jLabel_DesignFrame = null;
	public JLabel jLabel_ColunaFrame = null;
	public JLabel jLabel_Notas = null;
	private JPanel jPanel_Manter = null;
	private JLabel jLabel_Manter = null;
	private JCheckBox jCheckBox_Manter = null;
	public JCheckBox jCheckBox_Manter_Clear = new JCheckBox();
	/**
	 * Default send and keep texts, captured in initialize, so set_params can restore them when
	 * E_TEXT or M_TEXT is absent.
	 */
	private String e_text=null;
	private String m_text=null;
	/**
	 * Visibility flags set in set_params and read by the layout code to decide whether the panels
	 * take up space.
	 */
	public boolean enviar=false;
	public boolean manter=false;
	/**
	 * The boxes span x 12 to 12+616=628, so a 49-wide column ends at that right edge when placed
	 * at 628-49=579.
	 */
	public static final int box_left = 12;	
	public static final int box_width = 616;	
	public static final int col_width = 49;	


	/**
	 * Until setComponentSize runs, the preferred height stays at this default.
	 */
	private int my_height = 470;	
	private int my_width = 670;	


	/**
	 * This is the default constructor
	 */
	public Frame_D9_Documentos() {
		super();
		initialize();
	}

	public void set_params(String tag, HashMap params) {
		super.set_params(tag, params);
		// Without a DESIGN parameter, the heading falls back to the fixed list title.
		jLabel_Design.setText(params.get("DESIGN")!=null ? (String) params.get("DESIGN") : "LISTA DE DOCUMENTOS");
		// A supplied text is wrapped in html so the label wraps it across lines; a missing one
		// restores the captured default.
		jLabel_Enviar.setText(params.get("E_TEXT")==null ? e_text : "<html>" + (String)params.get("E_TEXT")  + "</html>");
		jLabel_Manter.setText(params.get("M_TEXT")==null ? m_text : "<html>" + (String)params.get("M_TEXT") + "</html>");
		// The assignment stores the flag as well; only the exact value "S" shows the panel, and
		// null or any other value hides it.
		jPanel_Enviar.setVisible(enviar=(params.get("ENVIAR")!=null && ((String) params.get("ENVIAR")).equals("S")));
		jPanel_Manter.setVisible(manter=(params.get("MANTER")!=null && ((String) params.get("MANTER")).equals("S")));
		// With the send panel shown, the heading frame sits at 12+43+10=65, below that panel;
		// hidden, it moves up to y 12.
		jLabel_DesignFrame.setLocation(box_left,jPanel_Enviar.getY()+(enviar ? jPanel_Enviar.getHeight() + 10 : 0));
		jLabel_Design.setLocation(jLabel_DesignFrame.getX()+4,jLabel_DesignFrame.getY()+4);
		// The column frame starts one pixel above the heading frame's bottom, so the two borders
		// overlap instead of doubling.
		jLabel_ColunaFrame.setLocation(box_width+box_left-col_width,jLabel_DesignFrame.getY()+jLabel_DesignFrame.getHeight()-1);
	}
	
	/**
	 * Example after set_params with the send panel shown: column y is 65+26-1=90. With col_height
	 * 49 and notes 2, notes y is 90+49+6=145 with height 26, keep y is 145+26+12=183, panel height
	 * is 183+71+12=266 when manter, and my_height is 50+266+30=346.
	 */
	public void setComponentSize(int col_height,int notes) {
		jLabel_ColunaFrame.setSize(col_width,col_height);
		jLabel_Notas.setLocation(box_left,jLabel_ColunaFrame.getY()+jLabel_ColunaFrame.getHeight()+6);
		jLabel_Notas.setSize(box_width,13*notes);
		// The gap is 6 pixels with no notes and 12 otherwise.
		jPanel_Manter.setLocation(box_left,jLabel_Notas.getY()+jLabel_Notas.getHeight()+(notes==0 ? 6 : 12));
		jPanel_Documentos.setSize(640, jPanel_Manter.getY()+(manter ? jPanel_Manter.getHeight()+12 : 0));
		// The 30 adds a bottom margin below the outer panel.
		my_height = jPanel_Documentos.getY()+jPanel_Documentos.getHeight()+30;
		revalidate();
	}

	/**
	 * Returning the computed height lets an enclosing scroll or layout container size the page to
	 * its content.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(my_width,my_height);
	}	
	
	/**
	 * This method initializes this
	 *
	 */
	private void initialize() {
		this.setSize(670, 472);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// These are read here, before any set_params call can replace the label texts.
		e_text=jLabel_Enviar.getText();
		m_text=jLabel_Manter.getText();
	}

	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(15, 10, 640, 30);
			jLabel_Titulo.setText("ELEMENTOS A REMETER À ENTIDADE GESTORA");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(getJPanel_Documentos(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Documentos	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Documentos() {
		if (jPanel_Documentos == null) {
			jLabel_DesignFrame = new JLabel();
			jLabel_DesignFrame.setBounds(12, 65, 616, 26);
			jLabel_DesignFrame.setBorder(fmeFrame.bordo_cinzento);
			jLabel_Design = new JLabel();
			jLabel_Design.setBounds(16, jLabel_DesignFrame.getY() + 4, 608, 18);
			jLabel_Design.setFont(fmeFrame.letra_bold);			
			jLabel_ColunaFrame = new JLabel();
			jLabel_ColunaFrame.setBounds(579, jLabel_DesignFrame.getY()+jLabel_DesignFrame.getHeight()-1, 49, 49);
			jLabel_ColunaFrame.setBorder(fmeFrame.bordo_cinzento);
			jLabel_Notas = new JLabel();
			jLabel_Notas.setBounds(12, jLabel_ColunaFrame.getY()+jLabel_ColunaFrame.getHeight()+6, 616, 13);
			jLabel_Notas.setFont(fmeFrame.letra_pequena);
			jPanel_Documentos = new JPanel();
			jPanel_Documentos.setLayout(null);
			// The initial height is 145+13+3+85+5=251, used until setComponentSize resizes the
			// panel.
			jPanel_Documentos.setBounds(15, 50, 640, jLabel_Notas.getY()+jLabel_Notas.getHeight()+3+85+5);
			jPanel_Documentos.setBorder(fmeFrame.bordo_gravado);
			jPanel_Documentos.add(getJPanel_Enviar(), null);
			jPanel_Documentos.add(jLabel_DesignFrame, null);
			jPanel_Documentos.add(jLabel_Design, null);
			jPanel_Documentos.add(jLabel_ColunaFrame, null);
			jPanel_Documentos.add(jLabel_Notas, null);
			jPanel_Documentos.add(getJPanel_Manter(), null);
		}
		return jPanel_Documentos;
	}

	/**
	 * This method initializes jPanel_Enviar	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Enviar() {
		if (jPanel_Enviar == null) {
			jLabel_Enviar = new JLabel();
			jLabel_Enviar.setText("<html>O Promotor compromete-se a apresentar junto da entidade gestora cópia digitalizada dos documentos abaixo referenciados, após a confirmação da recepção da candidatura.</html>");
			jLabel_Enviar.setBounds(6, 4, 564, 35);
			jLabel_Enviar.setFont(fmeFrame.letra_bold);
			jPanel_Enviar = new JPanel();
			jPanel_Enviar.setLayout(null);
			jPanel_Enviar.setBounds(12, 12, 616, 43);
			jPanel_Enviar.setBorder(fmeFrame.bordo_cinzento);
			jPanel_Enviar.add(jLabel_Enviar, null);
			jPanel_Enviar.add(getJCheckBox_Enviar(), null);
		}
		return jPanel_Enviar;
	}

	/**
	 * This method initializes jCheckBox_Enviar	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Enviar() {
		if (jCheckBox_Enviar == null) {
			jCheckBox_Enviar = new JCheckBox();
			jCheckBox_Enviar.setBounds(573, 4, 35, 35);
			jCheckBox_Enviar.setHorizontalAlignment(JCheckBox.CENTER);
		}
		return jCheckBox_Enviar;
	}

	/**
	 * This method initializes jPanel_Manter	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Manter() {
		if (jPanel_Manter == null) {
			jLabel_Manter = new JLabel();
			jLabel_Manter.setText("<html>O Promotor compromete-se a manter, devidamente organizado em dossier, toda a documentação relativa ao pedido de apoio, devendo ser sempre actualizado de acordo com o desenvolvimento da operação, de forma a reunir toda a informação necessária à fundamentação e execução da operação</html>");
			jLabel_Manter.setBounds(6, 4, 564, 63);
			jLabel_Manter.setFont(fmeFrame.letra_bold);
			jPanel_Manter = new JPanel();
			jPanel_Manter.setLayout(null);
			// The initial y is 145+13+4=162, just below the one-line notes label.
			jPanel_Manter.setBounds(12, jLabel_Notas.getY()+jLabel_Notas.getHeight()+4, 616, 71);
			jPanel_Manter.setBorder(fmeFrame.bordo_cinzento);
			jPanel_Manter.add(jLabel_Manter, null);
			jPanel_Manter.add(getJCheckBox_Manter(), null);
		}
		return jPanel_Manter;
	}

	/**
	 * This method initializes jCheckBox_Manter	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Manter() {
		if (jCheckBox_Manter == null) {
			jCheckBox_Manter = new JCheckBox();
			jCheckBox_Manter.setBounds(573, 4, 35, 63);
			jCheckBox_Manter.setHorizontalAlignment(JCheckBox.CENTER);
		}
		return jCheckBox_Manter;
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		// A fresh handler is built on each call, and print uses it, so print_page must run before
		// print.
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.dx_expand = 0;
		// p grows only when the panel's bottom exceeds the imageable page height. If the bottom
		// were twice that height, p is 0.95*2=1.9, and with w=640 the target width is
		// (int)(1.05*640*1.9)=1276.
		double p = Math.max(1,0.95*Math.max(1,(jPanel_Documentos.getHeight()+jPanel_Documentos.getY())/CHPrint.pf.getImageableHeight()));
		int w = jPanel_Documentos.getWidth()+print_handler.dx_expand;
		print_handler.scaleToWidth((int)(1.05*w*p));
		print_handler.margem_x=10;
		print_handler.margem_y=50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
	}

	public CHValid_Grp validar_pg() {
		return null;
	}

}  //  @jve:visual-info  decl-index=0 visual-constraint="5,10"
