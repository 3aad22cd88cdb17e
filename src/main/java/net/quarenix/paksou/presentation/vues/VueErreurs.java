/*
 * Builds the error screen: a title, a wrapping text area that shows every error held in the
 * session, one per line, and two buttons. Retour a la saisie sends the application back to the
 * intro action, and Quitter asks the base view to quit; both work through small listener classes
 * that keep a reference to this view. The panel is rebuilt on each call to affiche, so the error
 * text always matches the session at display time.
 */
package net.quarenix.paksou.presentation.vues;

import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import net.quarenix.paksou.presentation.core.AbstractVue;

public class VueErreurs extends AbstractVue {



    JPanel contentPane;
    JLabel jLabelTitre = new JLabel();
    JTextArea jTextAreaTextes = new JTextArea();
    JButton jButtonRetour = new JButton();
    JButton jButtonQuitter = new JButton();


    /** Retourne le panneau a afficher */
    public Component affiche() {
        // A new panel and new buttons are built on every call, so each button keeps one listener;
        // the label and text area are fields reused across calls.
        contentPane  = new JPanel();
        jButtonRetour = new JButton();
        jButtonQuitter = new JButton();
        jLabelTitre.setFont(new Font("Garamond", Font.BOLD, 16));
        jLabelTitre.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelTitre.setText("Les erreurs suivantes se sont produites !");
        jLabelTitre.setBounds(new Rectangle(15, 27, 374, 44));
        // With no layout manager, each setBounds call fixes position and size in pixels; for
        // example, the title spans x 15 to 389 (15 + 374).
        contentPane.setLayout(null);
        jTextAreaTextes.setText(String.join("\n", getSession().getErreurs()));
        jTextAreaTextes.setLineWrap(true);
        jTextAreaTextes.setBounds(new Rectangle(30, 76, 321, 104));
        jButtonRetour.setBounds(new Rectangle(20, 216, 206, 36));
        jButtonRetour.setText("Retour a la saisie");
        jButtonRetour.addActionListener(new VueErreurs_jButtonRetour_actionAdapter(this));
        jButtonQuitter.setBounds(new Rectangle(245, 216, 111, 36));
        jButtonQuitter.setText("Quitter");
        jButtonQuitter.addActionListener(new VueErreurs_jButtonQuitter_actionAdapter(this));
        contentPane.add(jLabelTitre, null);
        contentPane.add(jTextAreaTextes, null);
        contentPane.add(jButtonRetour, null);
        contentPane.add(jButtonQuitter, null);
        return contentPane;
    }
}
