/*
 * Runs the frame's global validation when the menu item fires. It shows a "no errors detected"
 * message only when the result is "-"; any other result shows nothing here.
 */
package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class fmeFrame_jMenuAccoes_Validar_actionAdapter implements ActionListener {
  fmeFrame adaptee;
  fmeFrame_jMenuAccoes_Validar_actionAdapter(fmeFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    String r = adaptee.jMenuAccoes_Validar_actionPerformed(e);
    if (r.equals("-")) {
      JOptionPane.showMessageDialog(null,"Não foram detectados erros.","Validações Globais",
                                    JOptionPane.INFORMATION_MESSAGE);
    }
  }
}
