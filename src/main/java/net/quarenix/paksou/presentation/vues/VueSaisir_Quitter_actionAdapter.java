package net.quarenix.paksou.presentation.vues;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Quitter clicks to VueSaisir.Quitter_actionPerformed on the view it holds.
 */
class VueSaisir_Quitter_actionAdapter implements ActionListener {
    VueSaisir adaptee;

    VueSaisir_Quitter_actionAdapter(VueSaisir adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.Quitter_actionPerformed(e);
    }
}
