/*
 * Forwards each click on the Consulter button to jButtonConsulter_actionPerformed of the VueSaisir
 * it was built with, event included.
 */
package net.quarenix.paksou.presentation.vues;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class VueSaisir_jButtonConsulter_actionAdapter implements ActionListener {
    VueSaisir adaptee;

    VueSaisir_jButtonConsulter_actionAdapter(VueSaisir adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonConsulter_actionPerformed(e);
    }
}
