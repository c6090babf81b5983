/*
 * A modal dialog for sending the application over the internet and printing a receipt for it. The
 * send panel holds a proxy checkbox with address and port fields, the send button and status
 * labels. The replace panel holds a confirmation checkbox and a field for a provisional reference.
 * setCheck makes each field editable only while its checkbox is ticked. It runs on every checkbox
 * change and once at the end of jbInit. Sending checks the reference against CBData.T_FMT when
 * replacement is ticked, then calls CHEnvio.internet(). Printing sends a one-page Recibo built
 * from CBData.T, CBData.Params and CBData.Promotor.
 */
package fme;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

class CEnvio extends JDialog {

  JPanel jPanel_Enviar = new JPanel();
  JLabel jLabel_Enviar = new JLabel();
  JCheckBox jCheckBox_Proxy = new JCheckBox();
  JLabel jLabel_Proxy = new JLabel();
  JLabel jLabel_Porta = new JLabel();
  JTextField jTextField_Proxy = new JTextField();
  JTextField jTextField_Porta = new JTextField();
  JButton jButton_Enviar = new JButton();
  JLabel jLabel_Enviada = new JLabel();
  JLabel jLabel_T = new JLabel();
  JPanel jPanel_Substituir = new JPanel();
  JLabel jLabel_Substituir = new JLabel();
  JCheckBox jCheckBox_Confirmar = new JCheckBox();
  JTextField jTextField_T_Subst = new JTextField();
  JButton jButton_Cancel = new JButton();
  JButton jButton_Print = new JButton();



  /**
   * Any exception from building the components is printed, and the dialog is still returned in
   * whatever state jbInit reached.
   */
  public CEnvio(Frame frame, String title, boolean modal) {
    super(frame, title, modal);
    try {
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  public CEnvio() {
    // The modal flag passed here does not last, because jbInit later calls setModal(true).
    this(null, "", false);
  }

  /**
   * Reads both checkboxes. Unticked fields become read-only and greyed with inactiveCaptionText,
   * but their text is kept, so re-ticking restores it.
   */
  private void setCheck()
  { 
  		boolean b;
  		
   	b = jCheckBox_Proxy.isSelected();
   	jTextField_Proxy.setEditable(b);
   	jTextField_Porta.setEditable(b);
   	jTextField_Proxy.setForeground(b?Color.black:SystemColor.inactiveCaptionText);
   	jTextField_Porta.setForeground(b?Color.black:SystemColor.inactiveCaptionText);

   	b = jCheckBox_Confirmar.isSelected();
   	jTextField_T_Subst.setEditable(b);
   	jTextField_T_Subst.setForeground(b?Color.black:SystemColor.inactiveCaptionText);
  }

  private void jbInit() throws Exception {
    // Null layout: every component is placed by its absolute setBounds, so moving one means
    // editing its numbers.
    getContentPane().setLayout(null);

    jPanel_Enviar.setBorder(fmeFrame.bordo_gravado);
    jPanel_Enviar.setBounds(16, 19, 528, 155);
    jPanel_Enviar.setLayout(null);

    jLabel_Enviar.setBounds(18, 21, 276, 15);
    jLabel_Enviar.setText("Envio da Candidatura pela Internet");
    jLabel_Enviar.setFont(fmeFrame.letra_titulo);

    jCheckBox_Proxy.setBounds(22, 46, 234, 50);
    // HTML text lets the long label wrap inside the checkbox's 234 px width.
    jCheckBox_Proxy.setText("<html><div style='padding-left:6'>Usar um servidor proxy para a LAN (não aplicável a ligações por modem/ADSL ou VPN)</div></html>");
    jCheckBox_Proxy.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e)
      { setCheck(); }
    });
    jLabel_Proxy.setBounds(26, 111, 58, 15);
    jLabel_Proxy.setText("Endereço");
    jTextField_Proxy.setBounds(82, 109, 90, 19);
    jTextField_Proxy.setBorder(fmeFrame.bordo_simples);

    jLabel_Porta.setBounds(186, 111, 34, 15);
    jLabel_Porta.setText("Porta");
    jTextField_Porta.setBounds(221, 109, 37, 19);
    jTextField_Porta.setBorder(fmeFrame.bordo_simples);

    jButton_Enviar.setBounds(327, 17, 176, 28);
    jButton_Enviar.setText("Enviar Candidatura");
    jButton_Enviar.addActionListener(new CEnvio_jButton_Enviar_actionAdapter(this));

    jLabel_Enviada.setBounds(328, 61, 178, 15);
    jLabel_Enviada.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel_Enviada.setText("Candidatura Enviada");

    jLabel_T.setBounds(330, 81, 173, 20);
    jLabel_T.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel_T.setFont(new Font("Dialog", Font.BOLD, 11));
    jLabel_T.setForeground(Color.white);
    jLabel_T.setBackground(Color.red);
    jLabel_T.setOpaque(true);

    jPanel_Substituir.setBorder(fmeFrame.bordo_gravado);
    jPanel_Substituir.setBounds(17, 185, 528, 103);
    jPanel_Substituir.setLayout(null);
    jLabel_Substituir.setBounds(17, 18, 276, 15);
    jLabel_Substituir.setText("Substituição de uma Candidatura");
    jLabel_Substituir.setFont(fmeFrame.letra_titulo);
    jCheckBox_Confirmar.setBounds(22, 48, 270, 34);
    jCheckBox_Confirmar.setText("<html><div style='padding-left:6'>Pretendo substituir a candidatura que recebeu a seguinte referência provisória:</div></html>");
    jCheckBox_Confirmar.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e)
      { setCheck(); }
    });
    jTextField_T_Subst.setBounds(330, 55, 173, 20);
    jTextField_T_Subst.setBorder(fmeFrame.bordo_simples);
    jTextField_T_Subst.setHorizontalAlignment(SwingConstants.CENTER);
    jTextField_T_Subst.setFont(new Font("Dialog", Font.BOLD, 11));

    jButton_Cancel.setBounds(448, 299, 96, 26);
    jButton_Cancel.setText("Fechar");
    jButton_Cancel.addActionListener(new CEnvio_jButton_Cancel_actionAdapter(this));

    jButton_Print.setBounds(340, 299, 96, 26);
    jButton_Print.setText("Imprimir");
    jButton_Print.addActionListener(new CEnvio_jButton_Print_actionAdapter(this));
    jPanel_Enviar.add(jLabel_Enviar, null);
    jPanel_Enviar.add(jCheckBox_Proxy, null);
    jPanel_Enviar.add(jLabel_Proxy, null);
    jPanel_Enviar.add(jTextField_Proxy, null);
    jPanel_Enviar.add(jLabel_Porta, null);
    jPanel_Enviar.add(jTextField_Porta, null);
    jPanel_Enviar.add(jButton_Enviar, null);
    jPanel_Enviar.add(jLabel_Enviada, null);
    jPanel_Enviar.add(jLabel_T, null);
    jPanel_Substituir.add(jTextField_T_Subst, null);
    jPanel_Substituir.add(jCheckBox_Confirmar, null);
    jPanel_Substituir.add(jLabel_Substituir, null);
    getContentPane().add(jPanel_Enviar, null);
    getContentPane().add(jPanel_Substituir, null);
    getContentPane().add(jButton_Cancel, null);
    getContentPane().add(jButton_Print, null);

    setResizable(false);
    // Forces modality whatever the constructor received.
    setModal(true);

    // Item listeners fire only on later changes, so this call sets the initial editable and grey
    // state to match the unticked boxes.
    setCheck();

  }

  void jButton_Enviar_actionPerformed(ActionEvent e) {
    // The text is upper-cased before matching, so lower-case input passes if its upper-case form
    // fits CBData.T_FMT. When replacement is not ticked, the field is ignored and sending goes
    // ahead.
    if(jCheckBox_Confirmar.isSelected() && !jTextField_T_Subst.getText().toUpperCase().matches(CBData.T_FMT)) {
      JOptionPane.showMessageDialog(null, "A referência provisória indicada não parece correcta.");
      jTextField_T_Subst.requestFocus();
      // On a bad reference nothing is sent, and the text is selected so it can be retyped at once.
      jTextField_T_Subst.selectAll();
    }
    else {
	  	CHEnvio.internet();
    }
  }


  void jButton_Cancel_actionPerformed(ActionEvent e) {
    // Hiding rather than disposing keeps this instance and its field values for the next time it
    // is shown.
    hide();
  }

  void jButton_Print_actionPerformed(ActionEvent e) {

  	// Uses the default page format and prints straight away, without showing a print dialog.
  	PrinterJob pj = PrinterJob.getPrinterJob();
    PageFormat pf = pj.defaultPage();
    pj.setPrintable(new Recibo(), pf);

    try {
      pj.print();
    }
    catch (PrinterException exception) {
      JOptionPane.showMessageDialog(null, "Erro na impressão do recibo: " + exception.getMessage());
    }

  }

  private class Recibo implements Printable {
    public int print(Graphics g, PageFormat pf, int page) throws PrinterException {
      // Only page index 0 exists, so the job ends after one page.
      if(page != 0)
        return NO_SUCH_PAGE;

      Graphics2D g2d = (Graphics2D) g;
      // Moves the origin to the printable area's top-left corner, so all later coordinates are
      // relative to it.
      g2d.translate(pf.getImageableX(), pf.getImageableY());

      g.setFont(new Font("SansSerif", Font.PLAIN, 10));

		  // data de recepcao a partir dos segundos codificados na referencia
		  Date t = new Date(Long.parseLong("1"+CBData.T.substring(1, 10)) * 1000L);
		  // t comes from characters 1 to 9 of CBData.T with "1" put in front, read as seconds and
		  // times 1000 for milliseconds. For example, "234567890" gives 1234567890 s. CBData.T
		  // must therefore have at least ten characters, with digits in those positions, or
		  // substring or parseLong throws.
		  String d = new SimpleDateFormat("dd-MM-yyyy").format(t);

      int w,h;
      w = (int)pf.getImageableWidth();
      // A black title bar 15 px high; its white text sits on baseline h-3, which is 12.
      h = 15;

			g.setColor(Color.BLACK);
		  g.fillRect(0, 0, w, h);
			g.setColor(Color.WHITE);
      g.drawString("PRODER - Programa de Desenvolvimento Rural", 2, h-3);

      // y is the running text baseline. Each drawString moves it down before drawing.
      int y = 20;

      g.setColor(Color.BLACK);
			// Sections appear only for started data blocks. With both blocks started, y goes 40,
			// 80, 100, 150, 170; with neither, it goes 70, 90.
			if( CBData.Params.started ) {
        String t1 = CBData.Params.PAG.medida();
        g.drawString(t1, 8, y+=20);
			}
			if( CBData.Promotor.started ) {
        String t1 = "Promotor: "+CBData.Promotor.getByName("nome").v;
        g.drawString(t1, 8, y+=40);
        t1 = "NIF: "+CBData.Promotor.getByName("nif").v;
        g.drawString(t1, 8, y+=20);
			}

      String t2 = "O pedido de apoio foi recebido no dia "+d;
      g.drawString(t2, 8, y+=50);
      t2 = "e obteve a referência provisória "+CBData.T;
      g.drawString(t2, 8, y+=20);

			// The frame starts at y=22 with a height equal to the final y, so a final y of 170
			// draws it down to 192.
			g.drawRect(0, 22, (int)pf.getImageableWidth(), y);

      return PAGE_EXISTS;
    }
  }
}
