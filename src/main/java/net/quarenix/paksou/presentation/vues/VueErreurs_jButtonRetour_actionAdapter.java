/*
 * On a click on the error screen's return button, sets the base view's action to "intro" and then
 * signals its synchro, in that order.
 */
package net.quarenix.paksou.presentation.vues;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class VueErreurs_jButtonRetour_actionAdapter implements ActionListener {
    VueErreurs adaptee;

    VueErreurs_jButtonRetour_actionAdapter(VueErreurs adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.getBaseVue().setAction("intro");
        adaptee.getBaseVue().getSynchro().set();
    }
}
