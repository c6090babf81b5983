/*
 * Builds a fixed-size Swing form page that collects free-text action descriptions, then prints,
 * clears and validates that page. The constructor calls initialize, which pulls in
 * getJContentPane; each getter lazily builds its component and calls the next getter down the
 * chain, ending at the text area. The print path needs print_page to create the shared
 * print_handler before print delegates page rendering to it. Clearing and validation act on the
 * shared CBData.Normas record rather than on the text area directly.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Frame_C1_Normas extends DefaultFrame implements Pagina_Base
   {

   private static final long serialVersionUID = 1L;
   public CBRegisto_Normas normas = null;

   private JPanel       jContentPane               = null;
   private JLabel       jLabel_Titulo              = null;
   /**
    * Public because validar_pg uses its text as the label for validation messages, and code
    * elsewhere may change it.
    */
   public  JLabel       jLabel_SubTit              = null;
   ////////////////////////////////////////////////////////////////////////////////////////////////
   private JPanel       jPanel_Admissao            = null;
   private JLabel       jLabel_Admissao            = null;
   private JScrollPane  jScrollPane_Admissao       = null;
   private JTextArea    jTextArea_Admissao         = null;
   private JTable_Tip   jTable_OrgSociais          = null;

   /////////////////////////////////////////////////////////////////////////////////////////////////
   public Frame_C1_Normas()
      {
      super();
      initialize();
      }
   /////////////////////////////////////////////////////////////////////////////////////////////////
   private void initialize()
      {
      this.setSize(670, 629);
      // The content pane is installed before its layout is set to null, so every child is placed
      // only by its setBounds call.
      this.setContentPane(getJContentPane());
      this.setResizable(false);
      this.setBorder(null);
      this.getContentPane().setLayout(null);
      this.setDebugGraphicsOptions(0);
      this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
      }
   /////////////////////////////////////////////////////////////////////////////////////////////////////////
   private JPanel getJContentPane()
      {
      // Built only on the first call; later calls return the same panel with its children already
      // added.
      if (jContentPane == null)
         {
         // TITULO E SUB-TITULO
         jLabel_Titulo = new JLabel();
         jLabel_Titulo.setBounds(15, 10, 640, 30);
         jLabel_Titulo.setText("INFORMAÇÃO RESPEITANTE À COMPOSIÇÃO E FUNCIONAMENTO DA PARCERIA");
         jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
         jLabel_Titulo.setFont(fmeFrame.letra_pagina);
         jLabel_SubTit = new JLabel();
         jLabel_SubTit.setBounds(15, 50, 640, 30);
         jLabel_SubTit.setText("Descrição das Acções");
         jLabel_SubTit.setBorder(fmeFrame.bordo_indentado);
         jLabel_SubTit.setFont(fmeFrame.letra_titulo);
         // JPANEL DA PAGINA
         jContentPane = new JPanel();
         jContentPane.setLayout(null);
         jContentPane.setBorder(fmeFrame.bordo_vazio);
         jContentPane.setSize(new Dimension(655, 629));
         jContentPane.add(jLabel_Titulo, null);
         jContentPane.add(jLabel_SubTit, null);
         // Added last; getJPanel_Admissao builds the label, scroll pane and text area inside it.
         jContentPane.add(getJPanel_Admissao(), null);
         }
      return jContentPane;
      }
   /////////////////////////////////////////////////////////////////////////////////////////////////
   private JPanel getJPanel_Admissao()
      {
      if (jPanel_Admissao == null)
         {
         jLabel_Admissao = new JLabel();
         // The label is 90 px tall and starts at y 6, so it ends at 96, just above the scroll pane
         // at y 100.
         jLabel_Admissao.setBounds(14, 6, 610, 90);
         jLabel_Admissao
               .setText("<html> Nº da acção<br> Designação da Acção<br>Descrição resumida das actividades  (Objectivos; destinatários; conteúdos; produtos)<br>Metodologia (Concepção da acção; organização da acção;"
                     + " desenvolvimento/implementação da acção; avaliação da acção)<br>Resultados esperados </html> ");
         jLabel_Admissao.setFont(fmeFrame.letra);
         ///////////////////////////////////////////////////////////////////////////////
         jPanel_Admissao = new JPanel();
         jPanel_Admissao.setLayout(null);
         jPanel_Admissao.setBounds(15, 89, 640, 527);
         jPanel_Admissao.setBorder(fmeFrame.bordo_gravado);
         // Named so the panel can be identified through getName() by code that walks the component
         // tree.
         jPanel_Admissao.setName("c1_admissao_texto");
         jPanel_Admissao.add(jLabel_Admissao, null);
         jPanel_Admissao.add(getJScrollPane_Admissao(), null);
         }
      return jPanel_Admissao;
      }
   ///////////////////////////////////////////////////////////////////////////
   private JScrollPane getJScrollPane_Admissao()
      {
      if (jScrollPane_Admissao == null)
         {
         jScrollPane_Admissao = new JScrollPane();
         jScrollPane_Admissao.setBounds(14, 100, 610, 413);
         jScrollPane_Admissao.setBorder(fmeFrame.bordo_simples);
         jScrollPane_Admissao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
         jScrollPane_Admissao.setViewportView(getJTextArea_Admissao());
         // With a null-layout parent, the bounds set above decide the size, so this preferred size
         // does not affect placement here.
         jScrollPane_Admissao.setPreferredSize(new Dimension(250, 250));
         }
      return jScrollPane_Admissao;
      }
   ////////////////////////////////////////////////////////////////////////////
   public JTextArea getJTextArea_Admissao()
      {
      if (jTextArea_Admissao == null)
         {

         jTextArea_Admissao = new JTextArea();
         jTextArea_Admissao.setFont(fmeFrame.letra);
         jTextArea_Admissao.setLineWrap(true);
         // Wrapping at word boundaries keeps the text inside the viewport width, so only the
         // vertical scroll bar set above is needed.
         jTextArea_Admissao.setWrapStyleWord(true);
         jTextArea_Admissao.setMargin(new Insets(5, 5, 5, 5));

         }
      return jTextArea_Admissao;
      }

   ////////////////////////////////////////////////////////////////////////////////////////

   @Override
   public void print_page()
      {
      String caption = fmeFrame.Paginas.getCaption();
      // ////////////////////////////////////////////////////////////////////////////////////////////
      // HEADER DE IMPRESSAO
      print_handler = new CHPrint(this);
      print_handler.start();
      // Measures how far the text area is wider than its scroll pane, or 0 if it is narrower; for
      // example, 700 against 610 gives 90, and 600 against 610 gives 0.
      int xa = Math.max(0, jTextArea_Admissao.getWidth() - jScrollPane_Admissao.getWidth());
      // expande-se para a direita tudo o que esta ate ao frame e que nao é o texto ////////////////
      int width = jPanel_Admissao.getWidth();
      print_handler.dx_expand = xa;
      // With the example above, the panel width of 640 grows to 730.
      width += xa;
      // Adds 5% room and truncates: 730 becomes 766, and an unexpanded 640 becomes 672.
      print_handler.scaleToWidth((int) (1.05 * width));
      print_handler.margem_x = 10;
      print_handler.margem_y = 50;
      // HEADER
      print_handler.header = _lib.get_titulo(caption);
      // // FOOTER DE IMPRESSAO
      print_handler.footer_medida = "Formulário PRODER";
      print_handler.footer_pag = _lib.get_pagina(caption);
      print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

      print_handler.print_page();
      }
   ////////////////////////////////////////////////////////////////////////////////////////
   @Override
   public int print(Graphics g, PageFormat pf, int pageIndex)
      {
      // Delegates to the handler created in print_page, so that method must run before printing
      // starts.
      return print_handler.print(g, pf, pageIndex);
      }
   ////////////////////////////////////////////////////////////////////////////////////////////////
   @Override
   public void clear_page()
      {
      // Clears the shared data record; the text area is not reset here.
      CBData.Normas.clear();
      }
   ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
   @Override
   public CHValid_Grp validar_pg()
      {
      // The group caption comes from the page index stored in CBData.Normas.pag, not from the page
      // currently shown.
      CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData.Normas.pag));

      // Passes the subtitle text, "Descrição das Acções", as the context label for the record's
      // validation results.
      grp.add_grp(CBData.Normas.validar(null, jLabel_SubTit.getText()));

      return grp;
      }
   /////////////////////////////////////////////////////////////////////////////////////////////////////////////
   }
