/*
 * Action listener that forwards the Print button's events to the matching handler method of the
 * CEnvio dialog.
 */
package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CEnvio_jButton_Print_actionAdapter implements ActionListener {
  CEnvio adaptee;

  CEnvio_jButton_Print_actionAdapter(CEnvio adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton_Print_actionPerformed(e);
  }
}
