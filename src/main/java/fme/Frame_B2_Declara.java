/*
 * Declaration page whose text names the promoter and whose lower boxes can be resized to fit their
 * content. initialize builds the components and then saves the design label's template, which
 * setDesignText fills with the promoter name. setComponentSize restacks the column box, notes and
 * enclosing panel and updates the height that getPreferredSize reports. Printing and validation
 * follow the Pagina_Base pattern, delegating to a CHPrint handler and to the CBRegisto_Declara
 * record.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class Frame_B2_Declara extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_Declara = null;
	private JLabel jLabel_Declara = null;
	private JLabel jLabel_Design = null;
	private JLabel jLabel_DesignFrame = null;
	public  JLabel jLabel_ColunaFrame = null;
	public  JLabel jLabel_Notas = null;
	
	/**
	 * Shared geometry: boxes start at x 14 and span 610 pixels, and the right-hand column box is
	 * 43 pixels wide.
	 */
	public static final int box_left = 14;
	public static final int box_width = 610;
	public static final int one_width = 43;
	public static final int all_width = 43;
	private String design = null;
	// Initial size
	private int my_height = 470;
	/**
	 * Width stays 670; the height beside it is recomputed by setComponentSize and reported by
	 * getPreferredSize.
	 */
	private int my_width = 670;

	public CBRegisto_Declara CBData_Declara = null;
	private JLabel jLabelDRAP = null;
	public  JLabel jLabelDeclaracao = null;

	public Frame_B2_Declara() {
		initialize();
	}
	
	public void setDesignText() {
		// Runs only when a started promoter exists. It works from the saved template, not the
		// current label text, so repeated calls replace the placeholder afresh; quoteReplacement
		// keeps dollar signs or backslashes in the name literal.
		if (!(CBData.Promotor==null || !CBData.Promotor.started))
			jLabel_Design.setText(design.replaceFirst("§1",  java.util.regex.Matcher.quoteReplacement(CBData.Promotor.getByName("nome").v)));    	
	}

	public void setComponentSize(int col_height, int notes) {
	    // Example: the column box starts at y 118; with col_height 100 and notes 3, the notes go
	    // to y 224 with height 39, the panel becomes 272 high, and my_height is 50 + 272 + 30 =
	    // 352.
	    jLabel_ColunaFrame.setSize(all_width, col_height);
	    jLabel_Notas.setLocation(box_left, jLabel_ColunaFrame.getY()+jLabel_ColunaFrame.getHeight()+6);
	    jLabel_Notas.setSize(box_width, notes* 13);
	    jPanel_Declara.setSize(640, jLabel_Notas.getY()+jLabel_Notas.getHeight()+9);
	    my_height=jPanel_Declara.getY()+jPanel_Declara.getHeight()+30;
		// revalidate lets the enclosing container pick up the new preferred size.
		revalidate();
	}

	public Dimension getPreferredSize() {
		return new Dimension(my_width, my_height);
	};
	
	private void initialize() {
		this.setSize(670, 470);  
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Read only after getJContentPane has created jLabel_Design; before that the label is
		// null.
		design = jLabel_Design.getText();
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(15, 10, 640, 30);
			jLabel_Titulo.setText("DECLARAÇÃO DO GAL ");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(getJPanel_Declara(), null);
		}
		return jContentPane;
	}

	public JPanel getJPanel_Declara() {
		if (jPanel_Declara == null) {
			//---------- Descrição da Declaração -----------------------------------------------------
			jLabel_Declara = new JLabel();
			jLabel_Declara.setBounds(new Rectangle(15, 10, 344, 18));
			jLabel_Declara.setText("Declaração");
			jLabel_Declara.setFont(fmeFrame.letra_titulo);


			jLabelDeclaracao = new JLabel();
			jLabelDeclaracao.setBounds(new Rectangle(73, 33, 437, 25));
			jLabelDeclaracao.setText("");  
			jLabelDeclaracao.setBorder(fmeFrame.bordo_simples);

			jLabelDRAP = new JLabel();
			jLabelDRAP.setBounds(new Rectangle(15, 33, 47, 25));
			jLabelDRAP.setText("O GAL");
			
			jLabel_DesignFrame = new JLabel();
			jLabel_DesignFrame.setBounds(box_left, 70, box_width, 49);
			jLabel_DesignFrame.setBorder(fmeFrame.bordo_simples);
			jLabel_Design = new JLabel();
			// Inset 8 pixels inside the frame while leaving room for the column box: 610 - 43 - 16
			// = 551 wide and 49 - 16 = 33 high.
			jLabel_Design.setBounds(jLabel_DesignFrame.getX()+8, jLabel_DesignFrame.getY()+8, jLabel_DesignFrame.getWidth()-all_width-16, jLabel_DesignFrame.getHeight()-16);
			jLabel_Design.setText("<html> <b>§1</b> DECLARA PARA OS DEVIDOS EFEITOS:</html>");
			jLabel_Design.setFont(fmeFrame.letra);
            
			jLabel_ColunaFrame = new JLabel();
			// Sits at the frame's right edge, x 14 + 610 - 43 = 581, and overlaps the frame's
			// bottom border by one pixel at y 118.
			jLabel_ColunaFrame.setBounds(jLabel_DesignFrame.getX()+jLabel_DesignFrame.getWidth()-all_width, jLabel_DesignFrame.getY()+jLabel_DesignFrame.getHeight()-1, all_width, all_width);
			jLabel_ColunaFrame.setBorder(fmeFrame.bordo_simples);
			
			jLabel_Notas = new JLabel();
			jLabel_Notas.setBounds(box_left, jLabel_ColunaFrame.getY()+jLabel_ColunaFrame.getHeight()+6, box_width, 13);
			jLabel_Notas.setFont(fmeFrame.letra_pequena);

			jPanel_Declara = new JPanel();
			jPanel_Declara.setLayout(null);
			jPanel_Declara.setBounds(15, 50, 640, 382);
			jPanel_Declara.setBorder(fmeFrame.bordo_gravado);
			jPanel_Declara.add(jLabel_Declara, null);
			jPanel_Declara.add(jLabel_DesignFrame, null);
			jPanel_Declara.add(jLabel_Design, null);
			jPanel_Declara.add(jLabel_ColunaFrame, null);
			jPanel_Declara.add(jLabel_Notas, null);
			jPanel_Declara.add(jLabelDRAP, null);
			jPanel_Declara.add(jLabelDeclaracao, null);
		}
		
		return jPanel_Declara;
	}

	// implements Pagina_Base
	
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		this.print_handler = new CHPrint(this);
		this.print_handler.start();
		this.print_handler.dx_expand = 0;
		int w = this.jPanel_Declara.getWidth() + this.print_handler.dx_expand;
		this.print_handler.scaleToWidth((int) (1.05 * w));
		this.print_handler.margem_x = 10;
		this.print_handler.margem_y = 50;
		this.print_handler.header = _lib.get_titulo(caption);
		this.print_handler.footer_medida = "Formulário PRODER";
		this.print_handler.footer_pag = _lib.get_pagina(caption);
		// Unlike setDesignText, this reads the promoter name without checking that a promoter
		// exists.
		this.print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		this.print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return this.print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		CBData_Declara.clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(this.CBData_Declara.pag));
		// The declaration heading text is passed to the record's validation as the second
		// argument, with null as the first.
		grp.add_grp(this.CBData_Declara.validar(null, this.jLabel_Declara.getText()));
		return grp;
	}
	
}
