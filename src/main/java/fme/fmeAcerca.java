/*
 * Shows a modal, always-on-top, fixed-size "about" dialog, centred on the screen. It holds three
 * logo images and an HTML label with the measure, the form version, the JVM version and a year
 * range. The constructor builds everything in jbInit and makes the dialog visible. Any exception
 * raised while building it is only printed.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class fmeAcerca extends JDialog {
  private JPanel jPanel_Acerca;

  private JLabel jLabel_GPP;
  private JLabel jLabel_Funcao;
  private JLabel jLabel_Proder = null;
  private JLabel jLabel_Europa = null;

  public fmeAcerca() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A null layout places each component at the absolute bounds it is given.
   */
  private void jbInit() throws Exception {
    this.getContentPane().setLayout(null);
    jPanel_Acerca = new JPanel();
    jPanel_Acerca.setBackground(Color.white);
    jPanel_Acerca.setBounds(new Rectangle(2, 4, 328, 332));
    jPanel_Acerca.setLayout(null);
    jPanel_Acerca.setBorder(null);
    this.setSize(new Dimension(340, 360));
    this.setAlwaysOnTop(true);
    this.setModal(true);    
	this.setResizable(false);
    this.setTitle("Acerca do Formulário");
    // Centres the window. For a 1280x800 screen and a 340x360 dialog, the position is x = 640 -
    // 170 = 470 and y = 400 - 180 = 220.
    this.setLocation( Toolkit.getDefaultToolkit().getScreenSize().width/2- this.getSize().width/2, Toolkit.getDefaultToolkit().getScreenSize().height/2- this.getSize().height/2 );
    jLabel_GPP = new JLabel();
    jLabel_GPP.setBounds(new Rectangle(201, 284, 117, 40));
    // The images are looked up relative to the fmeFrame class, not this one.
    jLabel_GPP.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_MADRP.gif")));
    jLabel_GPP.setHorizontalAlignment(SwingConstants.CENTER);

    String msg="";
    msg+="<html>";
    msg+="<div align='center' >";
    msg+="<strong>" + "<font size=3>"+"Formulário Electrónico de Candidatura ao</font>";
    msg+="<br><br>" +"<font size=5>"+"PRODER (Medida "+CBData.medida +")"+"</font></strong>";
    msg+="<br><br>";

    msg+="Versão "+CBData.vs;
    msg+="<br>";
    msg+="Java V.M.: " + System.getProperty("java.vm.version");
    msg+="<br>";
    // The end year is the first four characters of CBData.VSD. A shorter value throws
    // StringIndexOutOfBoundsException, which the constructor catches and prints.
    msg+="GPP © 2007-"+CBData.VSD.substring(0,4);

    msg+="</div>";
    msg+="</html>";

    jLabel_Funcao = new JLabel();
    jLabel_Funcao.setBounds(new Rectangle(8, 120, 312, 156));
    jLabel_Funcao.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel_Funcao.setFont(fmeFrame.letra);
    jLabel_Funcao.setText(msg);

    jLabel_Europa = new JLabel();
    jLabel_Europa.setBounds(new Rectangle(8, 284, 145, 40));
    jLabel_Europa.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_UE.gif")));
    jLabel_Europa.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel_Proder = new JLabel();
    jLabel_Proder.setBounds(new Rectangle(10, 8, 309, 99));
    jLabel_Proder.setIcon(new ImageIcon(fmeFrame.class.getResource("logo_PRODER.png")));
    jLabel_Proder.setHorizontalAlignment(SwingConstants.CENTER);
    jPanel_Acerca.add(jLabel_GPP, null);
    jPanel_Acerca.add(jLabel_Funcao,null);
    jPanel_Acerca.add(jLabel_Proder, null);
    jPanel_Acerca.add(jLabel_Europa, null);    

    this.getContentPane().add(jPanel_Acerca, null);
    // For a modal dialog, setVisible(true) blocks until it is closed, so the constructor returns
    // only after the user dismisses it.
    this.setVisible(true);
  }
}
