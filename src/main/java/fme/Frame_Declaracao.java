/*
 * Builds a fixed-layout declaration page. It holds a titled box with a header row over "Sim"/"Não"
 * answer columns, two column cells below that header and a notes label, all placed by absolute
 * bounds inside null-layout containers. The column cells and the notes start at placeholder sizes.
 * set_promotor_size later stretches them and recomputes the height that getPreferredSize reports.
 * set_params and clear_page act on the shared CBData.ElegProm record, validar_pg collects its
 * validation result, and print_page sets up the CHPrint handler that print then delegates to.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class Frame_Declaracao extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_Promotor = null;
	private JLabel jLabel_PmDeclara = null;
	private JLabel jLabel_PmTitulo = null;
	private JLabel jLabel_PmCumpre = null;
	private JLabel jLabel_PmSim = null;
	private JLabel jLabel_PmNao = null;
	private JLabel jLabel_PmColSim = null;
	private JLabel jLabel_PmColNao = null;
	public JLabel jLabel_Notas = null;
	public JLabel jLabelDeclaracao = null;
	public final static int box_left=14;
	public final static int box_width=610;
	/**
	 * Answer columns are 63 px wide. Não starts at 562 = 500 + 63 - 1, so the borders of
	 * neighbouring cells overlap into a single line, and all_width 125 = 2 × 63 - 1 spans both
	 * columns under the Cumpre actualmente header.
	 */
	public final static int one_width=63;	
	public final static int all_width=125;	
		
	public String ambito=null;
	/**
	 * Default preferred height, used until set_promotor_size replaces it with the panel bottom
	 * plus 30.
	 */
	private int my_height = 470;
	private int my_width = 670;	

	public Frame_Declaracao() {
		super();
		initialize();
	}

	public void set_params(String tag, HashMap params) {
		super.set_params(tag, params);
		// After this call a missing ambito is an empty string, not null. The record is refreshed
		// only when it exists and has started.
		ambito=params.get("ambito")==null ? "" : (String) params.get("ambito");
		if (CBData.ElegProm!=null && CBData.ElegProm.started) {
			CBData.ElegProm.refresh();
		}
	}
	
	public CBRegisto_ElegProm CBData_ElegProm = null;

	/**
	 * Returns the y just inside the bottom border of the declaration header: 43 + 34 - 1 = 76.
	 * This is where the answer columns begin, so they share that border line.
	 */
	public int get_promotor_top() {
		return jLabel_PmDeclara.getY()+jLabel_PmDeclara.getHeight()-1;
	}

	/**
	 * Sizes both columns to col_height and gives the notes 13 px per line, then derives the
	 * heights from the bottom up. Example: col_height 100 and notes 2 put the columns at 76..176
	 * and the notes at y 182, 26 tall. The panel height becomes 182 + 26 + 8 = 216 and my_height
	 * becomes 50 + 216 + 30 = 296.
	 */
	public void set_promotor_size(int col_height, int notes) {
		jLabel_PmColSim.setSize(one_width,col_height);
		jLabel_PmColNao.setSize(one_width,col_height);		
		jLabel_Notas.setLocation(box_left,jLabel_PmColNao.getY()+jLabel_PmColNao.getHeight()+6);
		jLabel_Notas.setSize(box_width,13*notes);		
		jPanel_Promotor.setSize(640,jLabel_Notas.getY()+jLabel_Notas.getHeight()+8);
		my_height = jPanel_Promotor.getY()+jPanel_Promotor.getHeight()+30;		
		this.revalidate();
	}

    public Dimension getPreferredSize() {
    		return new Dimension(my_width,my_height);
    }

	private void initialize() {
        this.setSize(670, 600);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
        this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		if (jContentPane==null) {
			JLabel jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new java.awt.Rectangle(15,10,640,30));
			jLabel_PAG.setText("  DECLARAÇÃO DO GAL ");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new java.awt.Dimension(655,421));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getjPanel_Promotor(), null);
		};
		return jContentPane;
	}

	/**
	 * Built once; later calls return the same panel. The label fields assigned here exist only
	 * after the first call, which getJContentPane makes during construction.
	 */
	public JPanel getjPanel_Promotor() {
		if (jPanel_Promotor==null) {

			jLabelDeclaracao = new JLabel();
			jLabelDeclaracao.setBounds(new java.awt.Rectangle(89,16,537,18));
			jLabelDeclaracao.setText("");
			jLabelDeclaracao.setBorder(fmeFrame.bordo_simples);
			
			jLabelDRAP = new JLabel();
			jLabelDRAP.setBounds(new java.awt.Rectangle(15,15,72,19));
			jLabelDRAP.setText(" O GAL");
	
			jLabel_PmDeclara = new JLabel();
			jLabel_PmDeclara.setBounds(new java.awt.Rectangle(14,43,611,34));
			jLabel_PmDeclara.setBorder(BorderFactory.createLineBorder(Color.black, 1));

			jLabel_PmTitulo = new JLabel();
			jLabel_PmTitulo.setBounds(new java.awt.Rectangle(23,51,467,18));
			jLabel_PmTitulo.setText("Declara para os devidos efeitos:");		
			jLabel_PmTitulo.setFont(fmeFrame.letra_bold);
			
			jLabel_PmCumpre = new JLabel();
			jLabel_PmCumpre.setBounds(new java.awt.Rectangle(500,43,all_width,18));
			jLabel_PmCumpre.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_PmCumpre.setText("Cumpre actualmente");	
			jLabel_PmCumpre.setFont(fmeFrame.letra_bold);
			jLabel_PmCumpre.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black, 1));

			jLabel_PmSim = new JLabel();
			jLabel_PmSim.setBounds(new java.awt.Rectangle(500,60,one_width,17));
			jLabel_PmSim.setText("Sim");
			jLabel_PmSim.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black, 1));			
			jLabel_PmSim.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_PmSim.setFont(fmeFrame.letra_bold);
						
			jLabel_PmNao = new JLabel();
			jLabel_PmNao.setBounds(new java.awt.Rectangle(562,60,one_width,17));
			jLabel_PmNao.setText("Não");
			jLabel_PmNao.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black, 1));			
			jLabel_PmNao.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_PmNao.setFont(fmeFrame.letra_bold);
			
			// Placeholder 33 px cells starting at y 76, the bottom of the Sim/Não header.
			// set_promotor_size resizes them to the real row height.
			jLabel_PmColSim = new JLabel();
			jLabel_PmColSim.setBounds(new java.awt.Rectangle(500,76,one_width,33));
			jLabel_PmColSim.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black, 1));
			
			jLabel_PmColNao = new JLabel();
			jLabel_PmColNao.setBounds(new java.awt.Rectangle(562,76,one_width,33));
			jLabel_PmColNao.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black, 1));	
			
			jLabel_Notas = new JLabel();
			jLabel_Notas.setBounds(new java.awt.Rectangle(9,248,610,26));
			jLabel_Notas.setFont(fmeFrame.letra_pequena);
						
			jPanel_Promotor = new JPanel();
			jPanel_Promotor.setLayout(null);
			jPanel_Promotor.setBounds(new java.awt.Rectangle(15,50,640,350));
			jPanel_Promotor.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Promotor.add(jLabel_PmDeclara, null);
			jPanel_Promotor.add(jLabel_PmTitulo, null);
			jPanel_Promotor.add(jLabel_PmCumpre,null);
			jPanel_Promotor.add(jLabel_PmSim, null);
			jPanel_Promotor.add(jLabel_PmNao, null);			
			jPanel_Promotor.add(jLabel_PmColSim, null);
			jPanel_Promotor.add(jLabel_PmColNao, null);			
			jPanel_Promotor.add(jLabel_Notas, null);
			jPanel_Promotor.add(jLabelDRAP, null);
			jPanel_Promotor.add(jLabelDeclaracao, null);
		}
		return jPanel_Promotor;
	}

 	public void print_page() {
 		String caption=fmeFrame.Paginas.getCaption();
 		print_handler = new CHPrint(this);
 		print_handler.start();
 		// The print width is 1.05 × the panel width, for example 640 → 672. The handler is stored
 		// in print_handler so that later print callbacks reach the same instance.
 		print_handler.scaleToWidth((int) (1.05*jPanel_Promotor.getWidth()));
 		print_handler.margem_y=50;
		print_handler.header=_lib.get_titulo(caption);				
		print_handler.footer_medida="Formulário PRODER";
		print_handler.footer_pag=_lib.get_pagina(caption);				
		print_handler.footer_promotor=CBData.Promotor.getByName("nome").v; 
		print_handler.print_page();
 	} 
 	/**
 	 * Depends on print_handler having been set by a prior print_page call.
 	 */
 	public int print(Graphics g,PageFormat pf,int pageIndex) {
 		return print_handler.print(g,pf,pageIndex);
 	}
	public void clear_page() {
		CBData.ElegProm.clear();
	}
	public CHValid_Grp validar_pg() {
		// Errors are grouped under the ElegProm page caption, and null is passed straight to
		// CBData.ElegProm.validar.
		CHValid_Grp grp=new CHValid_Grp(fmeFrame.Paginas.getCaption("ElegProm"));		
		grp.add_grp(CBData.ElegProm.validar(null));
		return grp; 
	}
	private JLabel jLabelDRAP = null;

}
