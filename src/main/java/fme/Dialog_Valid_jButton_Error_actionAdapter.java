/*
 * Forwards each action event from the error button to jButton_Error_actionPerformed on the
 * Dialog_Valid given at construction.
 */
package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Valid_jButton_Error_actionAdapter implements ActionListener
{
    Dialog_Valid adaptee;

    Dialog_Valid_jButton_Error_actionAdapter(Dialog_Valid adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButton_Error_actionPerformed(e);
    }
}
