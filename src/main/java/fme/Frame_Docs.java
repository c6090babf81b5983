/*
 * Builds a fixed-layout documents page stacked top to bottom by absolute bounds. It holds an
 * optional "send" commitment box with a checkbox, a title bar, a right-hand tick column, a notes
 * label and an optional "keep" commitment box. set_params picks the texts and visibility from the
 * params map and moves the title block up when the send box is hidden. setComponentSize then sizes
 * the column and notes, stacks the rest beneath them and updates the height that getPreferredSize
 * reports. Both work with the CBRegisto_Docs record in CBData_Docs, which clear_page and
 * validar_pg also use, and print_page scales the printout by the panel's height before print
 * delegates to the handler.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class Frame_Docs extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_Docs = null;
	private JPanel jPanel_Enviar = null;
	private JLabel jLabel_Enviar = null;
	private JCheckBox jCheckBox_Enviar = null;
	public JCheckBox jCheckBox_Enviar_Clear = new JCheckBox();
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_TituloFrame = null;
	public JLabel jLabel_ColunaFrame = null;
	public JLabel jLabel_Notas = null;
	private JPanel jPanel_Manter = null;
	private JLabel jLabel_Manter = null;
	private JCheckBox jCheckBox_Manter = null;
	public JCheckBox jCheckBox_Manter_Clear = new JCheckBox();	
	public CBRegisto_Docs CBData_Docs=null;
	/**
	 * Default commitment texts, captured in initialize and restored whenever params omit E_TEXT or
	 * M_TEXT.
	 */
	private String e_text=null;
	private String m_text=null; 		
	public boolean enviar=false;
	public boolean manter=false;	
	public final static int box_left=12;
	public final static int box_width=616;
	/**
	 * The tick column sits at the right edge of the box: x = 12 + 616 - 49 = 579.
	 */
	public final static int col_width=49;
	private int my_height = 470;
	private int my_width = 670;

	public Frame_Docs() {
		super();
		initialize();
	}

	public void set_params(HashMap params) {
		super.set_params(params);
		jLabel_Titulo.setText(params.get("DESIGN")==null ? "LISTA DE DOCUMENTOS" : (String) params.get("DESIGN"));
		// Custom texts are wrapped in <html> so the JLabel breaks them over several lines.
		jLabel_Enviar.setText(params.get("E_TEXT")==null ? e_text : "<html>"+((String)params.get("E_TEXT"))+"</html>");
		jLabel_Manter.setText(params.get("M_TEXT")==null ? m_text : "<html>"+((String)params.get("M_TEXT"))+"</html>");				
		// Each flag is true only for exactly "S"; absent or any other value hides its panel.
		jPanel_Enviar.setVisible(enviar=params.get("ENVIAR")==null ? false : ((String)params.get("ENVIAR")).equals("S"));
		jPanel_Manter.setVisible(manter=(params.get("MANTER")==null ? false : ((String)params.get("MANTER")).equals("S")));		
		// With ENVIAR on, the title frame goes to 12 + 43 + 10 = 65; otherwise it goes to 12, the
		// send panel's own top. The column is placed one pixel above the title's bottom so their
		// borders overlap.
		jLabel_TituloFrame.setLocation(box_left,jPanel_Enviar.getY()+(enviar ? (jPanel_Enviar.getHeight()+10) : 0));
		jLabel_Titulo.setLocation(16,jLabel_TituloFrame.getY()+4);		
		jLabel_ColunaFrame.setLocation(box_left+box_width-col_width,jLabel_TituloFrame.getY()+jLabel_TituloFrame.getHeight()-1);		
		if (CBData_Docs!=null && CBData_Docs.started) {
			CBData_Docs.refresh();
		}
	}

	/**
	 * Must follow set_params, since it reads manter. Example with ENVIAR and MANTER on: the column
	 * starts at y 90, and col_height 200 ends it at 290. notes = 1 occupies 296..309, the keep box
	 * goes to 321, the panel height becomes 321 + 71 + 12 = 404 and my_height becomes 484. With
	 * notes 0 the gap shrinks to 6. With MANTER off the panel ends at the keep box's top.
	 */
	public void setComponentSize(int col_height, int notes) {
		jLabel_ColunaFrame.setSize(col_width,col_height);
		jLabel_Notas.setLocation(box_left,jLabel_ColunaFrame.getY()+jLabel_ColunaFrame.getHeight()+6);
		jLabel_Notas.setSize(box_width,13*notes);		
		jPanel_Manter.setLocation(box_left,jLabel_Notas.getY()+jLabel_Notas.getHeight()+(notes==0 ? 6 : 12));
		jPanel_Docs.setSize(640,jPanel_Manter.getY()+(manter ? jPanel_Manter.getHeight()+12 : 0));
		my_height = jPanel_Docs.getY()+jPanel_Docs.getHeight()+30;		
		this.revalidate();
	} 

    public Dimension getPreferredSize() {
    		return new Dimension(my_width,my_height);
    }

	private void initialize() {
        this.setSize(670, 472);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
        this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
        // Runs after setContentPane has built the labels through getJContentPane, so the default
        // texts exist to be captured; reading them earlier would dereference null.
        e_text=jLabel_Enviar.getText();
        m_text=jLabel_Manter.getText();         
        titulo=jLabel_PAG.getText();
	}

	private JPanel getJContentPane() {
		if (jContentPane==null) {		
			jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(15,10,640,30);
			jLabel_PAG.setText("   ELEMENTOS  A  REMETER  À  ENTIDADE  GESTORA");
			jLabel_PAG.setBorder(fmeFrame.bordo_gravado);
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);			
			jContentPane.add(jLabel_PAG, null);				
			jContentPane.add(getJPanel_Docs(), null);
		}
		return jContentPane;
	}

	public JPanel getJPanel_Docs() {
		if (jPanel_Docs==null) {
			jLabel_TituloFrame = new JLabel();
			jLabel_TituloFrame.setBounds(box_left,65,box_width,26);
			jLabel_TituloFrame.setBorder(fmeFrame.bordo_cinzento);
			
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(16,jLabel_TituloFrame.getY()+4,608,18);
			jLabel_Titulo.setFont(fmeFrame.letra_bold);

			jLabel_ColunaFrame = new JLabel();
			jLabel_ColunaFrame.setBounds(box_left+box_width-col_width,jLabel_TituloFrame.getY()+jLabel_TituloFrame.getHeight()-1,col_width,col_width);
			jLabel_ColunaFrame.setBorder(fmeFrame.bordo_cinzento);
			
			jLabel_Notas = new JLabel();
			jLabel_Notas.setBounds(box_left,jLabel_ColunaFrame.getY()+jLabel_ColunaFrame.getHeight()+6,box_width,13);
			jLabel_Notas.setFont(fmeFrame.letra_pequena);
		
			jPanel_Docs = new JPanel();
			jPanel_Docs.setLayout(null);
			// The initial height follows from the notes bottom. The column starts at 65 + 26 - 1 =
			// 90 and is 49 tall, so the notes sit at 145..158 and the height is 158 + 3 + 85 + 5 =
			// 251 until setComponentSize recomputes it.
			jPanel_Docs.setBounds(15,50,640,jLabel_Notas.getY()+jLabel_Notas.getHeight()+3+85+5);
			jPanel_Docs.setBorder(fmeFrame.bordo_gravado);
			jPanel_Docs.add(getJPanel_Enviar(), null);
			jPanel_Docs.add(jLabel_TituloFrame, null);
			jPanel_Docs.add(jLabel_Titulo, null);
			jPanel_Docs.add(jLabel_ColunaFrame, null);			
			jPanel_Docs.add(jLabel_Notas, null);
			jPanel_Docs.add(getJPanel_Manter(), null);			
		}
		return jPanel_Docs;
	}

	public JPanel getJPanel_Enviar() {
		if (jPanel_Enviar==null) {
			jLabel_Enviar = new JLabel();
			jLabel_Enviar.setText("<html>O GAL compromete-se a apresentar junto da Entidade Gestora cópia digitalizada dos documentos abaixo referenciados, até 5 dias após confirmação da recepção da candidatura.</html>");
			// The text width 616 - 49 - 3 = 564 stops short of the checkbox at x 573, which falls
			// inside the tick column.
			jLabel_Enviar.setBounds(6,4,box_width-col_width-3,35);
			jLabel_Enviar.setFont(fmeFrame.letra_bold);
		
			jPanel_Enviar = new JPanel();
			jPanel_Enviar.setLayout(null);
			jPanel_Enviar.setBounds(box_left,12,616,43);
			jPanel_Enviar.setBorder(fmeFrame.bordo_cinzento);
			jPanel_Enviar.add(jLabel_Enviar, null);
			jPanel_Enviar.add(getJCheckBox_Enviar(), null);
		}
		return jPanel_Enviar;
	}

	public JCheckBox getJCheckBox_Enviar() {
		if (jCheckBox_Enviar==null) {
			jCheckBox_Enviar = new JCheckBox();
			jCheckBox_Enviar.setBounds(573,4,35,35);
			jCheckBox_Enviar.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jCheckBox_Enviar;
	}
	
	public JPanel getJPanel_Manter() {
		if (jPanel_Manter==null) {
			jLabel_Manter = new JLabel();
			jLabel_Manter.setText("<html>O Promotor compromete-se a manter na empresa, devidamente organizado em dossier, toda a documentação relativa ao pedido de apoio, devendo ser sempre actualizado de acordo com o desenvolvimento da operação, de forma a reunir toda a informação necessária à fundamentação e execução da operação</html>");
			jLabel_Manter.setBounds(6,4,box_width-col_width-3,63);
			jLabel_Manter.setFont(fmeFrame.letra_bold);
		
			jPanel_Manter = new JPanel();
			jPanel_Manter.setLayout(null);
			// Reads jLabel_Notas, so it must run after getJPanel_Docs creates the notes label, as
			// the add order there ensures. setComponentSize later overwrites this position.
			jPanel_Manter.setBounds(box_left,jLabel_Notas.getY()+jLabel_Notas.getHeight()+4,616,71);
			jPanel_Manter.setBorder(fmeFrame.bordo_cinzento);
			jPanel_Manter.add(jLabel_Manter, null);
			jPanel_Manter.add(getJCheckBox_Manter(), null);

		}
		return jPanel_Manter;
	}

	public JCheckBox getJCheckBox_Manter() {
		if (jCheckBox_Manter==null) {
			jCheckBox_Manter = new JCheckBox();
			jCheckBox_Manter.setBounds(573,4,35,63);
			jCheckBox_Manter.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jCheckBox_Manter;
	}

 	public void print_page() {
 		String caption=fmeFrame.Paginas.getCaption();
 		print_handler = new CHPrint(this);
 		print_handler.start();
 		print_handler.dx_expand=0;
 		// p widens the scaling width when the panel bottom exceeds the printable height. A bottom
 		// of 1400 against 700 printable gives ratio 2, p = 1.9 and width (int)(1.05 × 640 × 1.9) =
 		// 1276. Any bottom below about 1.053 pages leaves p at 1.
 		double p=Math.max(1,0.95*Math.max(1,(jPanel_Docs.getHeight()+jPanel_Docs.getY())/CHPrint.pf.getImageableHeight()));
 		int w=jPanel_Docs.getWidth()+print_handler.dx_expand;
 		print_handler.scaleToWidth((int) (1.05*w*p));
 		print_handler.margem_x=10;
 		print_handler.margem_y=50;
		print_handler.header=_lib.get_titulo(caption);				
		print_handler.footer_medida="Formulário PRODER";
		print_handler.footer_pag=_lib.get_pagina(caption);						
		print_handler.footer_promotor=CBData.Promotor.getByName("nome").v; 
		print_handler.print_page();
 	} 
 	public int print(Graphics g,PageFormat pf,int pageIndex) {
		return print_handler.print(g,pf,pageIndex);
 	}

	public void clear_page() {
		// Does nothing without a bound record; otherwise it clears the record's data and then
		// calls extract on it.
		if (CBData_Docs!=null) {				
			CBData_Docs.clear();
			CBData_Docs.extract();
		}
	}
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp=new CHValid_Grp(fmeFrame.Paginas.getCaption("Docs"));		
		grp.add_grp(CBData_Docs.validar(null));
		return grp; 
	}

}
