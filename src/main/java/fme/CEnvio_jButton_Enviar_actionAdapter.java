/*
 * Action listener that forwards the Enviar button's events to the matching handler method of the
 * CEnvio dialog.
 */
package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CEnvio_jButton_Enviar_actionAdapter implements ActionListener {
  CEnvio adaptee;

  CEnvio_jButton_Enviar_actionAdapter(CEnvio adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton_Enviar_actionPerformed(e);
  }
}
