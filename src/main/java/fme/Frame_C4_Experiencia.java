/*
 * Builds a fixed-size page that shows an annual financial plan as a horizontally scrolling table
 * inside a bordered panel, and can print that panel. getJContentPane creates the title, then
 * getJPanel_Financeiro builds the heading label, the extra note label, and the scroll pane that
 * wraps the table. setPlanoAnualSize lets other code resize the table area to its content and move
 * the panel label below it. As on the other pages, print_page must create print_handler before
 * print delegates to it; clearing does nothing and validation yields null.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class Frame_C4_Experiencia extends DefaultFrame implements Pagina_Base
   {
   private static final long serialVersionUID = 1L;
   private JPanel jContentPane = null;
   private JLabel jLabel_Titulo = null;

   private int my_height = 0;
   
   private JPanel        jPanel_Financeiro  = null;
   private JLabel        jLabel_Financeiro      = null;
   private JScrollPane   jScrollPane_Financeiro = null;
   private JTable_Tip    jTable_Financeiro = null;
   private JLabel        jLabel_Financeiro2 = null;

   public Frame_C4_Experiencia()
      {
      super();
      initialize();
      }
   //////////////////////////////////////////////////////////////////////////////////
   private void initialize()
      {
      this.setSize(670, 470);
      this.setContentPane(getJContentPane());
      this.setResizable(false);
      this.setBorder(null);
      this.getContentPane().setLayout(null);
      this.setDebugGraphicsOptions(0);
      this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
      }

   /////////////////////////////////////////////////////////////////////////////////////////////////
   private JPanel getJContentPane()
      {
      if (jContentPane == null)
         {

         // TITULO E SUB-TITULO
         jLabel_Titulo = new JLabel();
         jLabel_Titulo.setBounds(15, 10, 640, 30);
         jLabel_Titulo.setText("PLANO FINANCEIRO ANUAL DA COMPONENTE 2 DA MEDIDA 3.5");
         jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
         jLabel_Titulo.setFont(fmeFrame.letra_pagina);

         // JPANEL DA PAGINA
         jContentPane = new JPanel();
         jContentPane.setLayout(null);
         jContentPane.setBorder(fmeFrame.bordo_vazio);
         jContentPane.setSize(new Dimension(655, 436));
         jContentPane.add(jLabel_Titulo, null);
         jContentPane.add(getJPanel_Financeiro(), null);
         // jLabel_Financeiro2 is created inside getJPanel_Financeiro, so that call on the line
         // above must run first; otherwise a null component would be added.
         jContentPane.add(jLabel_Financeiro2, null);
         }
      return jContentPane;
      }
   ////////////////////////////////////////////////////////////////////////////////////////////
   public void setPlanoAnualSize(int corpo,int notas,String texto)
      {
      // The scroll pane gets 98 px plus the body height; for example, corpo 100 gives 198.
      jScrollPane_Financeiro.setSize(jScrollPane_Financeiro.getWidth(),98+corpo);
      jLabel_Financeiro.setText(texto);
      // Places the label 3 px under 128 + corpo, with one 13 px line per note; corpo 100 and notas
      // 2 give y 231 and height 26.
      jLabel_Financeiro.setBounds(14,128+corpo+3,jLabel_Financeiro.getWidth(),13*notas);
      // Panel height is scroll top 30 + scroll height + 12 + notes; the example gives 30 + 198 +
      // 12 + 26 = 266. With no notes, the value is 2 instead of 0, so corpo 0 gives 142.
      jPanel_Financeiro.setSize(640,jScrollPane_Financeiro.getY()+jScrollPane_Financeiro.getHeight()+12+(notas==0?2:13*notas));
      }
   ///////////////////////////////////////////////////////////////////////////////////////////////
   @Override
   public void print_page()
      {
      String caption = fmeFrame.Paginas.getCaption();
      // ////////////////////////////////////////////////////////////////////////////////////////////
      // HEADER DE IMPRESSAO
      print_handler = new CHPrint(this);
      print_handler.start();
      // Unlike the text page, nothing is expanded sideways; the scroll pane keeps its own width
      // when printed.
      print_handler.dx_expand = 0;
      int width = jPanel_Financeiro.getWidth() + print_handler.dx_expand ;
      // Adds 5% to the panel width and truncates: 633 × 1.05 = 664.65, giving 664. After
      // setPlanoAnualSize, the width of 640 gives 672.
      print_handler.scaleToWidth((int) (1.05 * width));
      // /////////////////////////////////////////////////////////////////////////////////////////
      print_handler.margem_x = 10;
      print_handler.margem_y = 50;
      // HEADER
      print_handler.header =  _lib.get_titulo(caption);
      // // FOOTER DE IMPRESSAO
      print_handler.footer_medida = "Formulário PRODER";
      print_handler.footer_pag = _lib.get_pagina(caption); 
      print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
      print_handler.print_page();
      }
   ///////////////////////////////////////////////////////////////////////////////////////
   @Override
   public int print(Graphics g, PageFormat pf, int pageIndex)
      {
      // Depends on print_page having replaced print_handler with a handler for this page.
      return print_handler.print(g, pf, pageIndex);
      }

   ////////////////////////////////////////////////////////////////////////////////////////////////////////
   @Override
   public void clear_page()
      {
      }
   //////////////////////////////////////////////////////////////////////////////////////////////
   @Override
   public CHValid_Grp validar_pg()
      {
      // This page has no validation group; callers receive null.
      return null;
      }
   ////////////////////////////////////////////////////////////////////////////////////////////////////
   private JPanel getJPanel_Financeiro() {
	      if (jPanel_Financeiro == null)
	         {
	        jLabel_Financeiro2 = new JLabel();
	        jLabel_Financeiro2.setFont(fmeFrame.letra_pequena);
	        // Sits on the content pane at y 411, just under the panel, which spans y 45 to 405
	        // until setPlanoAnualSize resizes it.
	        jLabel_Financeiro2.setBounds(new Rectangle(15, 411, 610, 13));
	        jLabel_Financeiro = new JLabel();
	        jLabel_Financeiro.setBounds(new Rectangle(12, 6, 620, 18));
	        jLabel_Financeiro.setText("Plano Financeiro Anual");
	        jLabel_Financeiro.setFont(fmeFrame.letra_titulo);
	        jPanel_Financeiro = new JPanel();
	        jPanel_Financeiro.setLayout(null);
	        // These bounds hold only until setPlanoAnualSize sets a width of 640 and a height
	        // based on the content.
	        jPanel_Financeiro.setBounds(new Rectangle(15, 45, 633, 360));
	        jPanel_Financeiro.setBorder(fmeFrame.bordo_gravado);
	        jPanel_Financeiro.add(jLabel_Financeiro, null);
	        jPanel_Financeiro.add(getJScrollPane_Financeiro(), null);
	         }
	      return jPanel_Financeiro;
	   }

	   public JScrollPane getJScrollPane_Financeiro()
	      {
	      if (jScrollPane_Financeiro == null)
	         {
	         jScrollPane_Financeiro = new JScrollPane();
	         jScrollPane_Financeiro.setBounds(new Rectangle(14, 30, 591, 316));
	         jScrollPane_Financeiro.setBorder(fmeFrame.bordo_gravado);
	         // The horizontal bar is always shown, so a table wider than 591 px scrolls sideways
	         // instead of being squeezed.
	         jScrollPane_Financeiro.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	         jScrollPane_Financeiro.setViewportView(getJTable_Financeiro());
	         }
	      return jScrollPane_Financeiro;
	      }
	   
	   public JTable_Tip getJTable_Financeiro()
	      {
	      if (jTable_Financeiro == null)
	         {
	         jTable_Financeiro = new JTable_Tip(60);
	         // Rows are 40 px tall, so a body height given to setPlanoAnualSize fits rows in
	         // multiples of 40.
	         jTable_Financeiro.setRowHeight(40);
	         }
	      return jTable_Financeiro;
	      }
   }
