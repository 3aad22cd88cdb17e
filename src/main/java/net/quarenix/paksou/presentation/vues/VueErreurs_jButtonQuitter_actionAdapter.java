/*
 * Passes a click on the error screen's Quitter button straight to quit on the base view of the
 * view it was given.
 */
package net.quarenix.paksou.presentation.vues;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class VueErreurs_jButtonQuitter_actionAdapter implements ActionListener {
    VueErreurs adaptee;

    VueErreurs_jButtonQuitter_actionAdapter(VueErreurs adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.getBaseVue().quit();
    }
}
