package net.quarenix.paksou.presentation.vues;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Quitter clicks to VueSaisir.jButtonQuitter_actionPerformed on the view it holds.
 */
class VueSaisir_jButtonQuitter_actionAdapter implements ActionListener {
    VueSaisir adaptee;

    VueSaisir_jButtonQuitter_actionAdapter(VueSaisir adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonQuitter_actionPerformed(e);
    }
}
