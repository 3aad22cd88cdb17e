/*
 * Forwards each click on the Memoriser button to jButtonMemoriser_actionPerformed of the VueSaisir
 * it was built with, event included.
 */
package net.quarenix.paksou.presentation.vues;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class VueSaisir_jButtonMemoriser_actionAdapter implements ActionListener {
    VueSaisir adaptee;

    VueSaisir_jButtonMemoriser_actionAdapter(VueSaisir adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonMemoriser_actionPerformed(e);
    }
}
