/*
 * Shows a text-entry screen with a Memoriser, a Consulter and a Quitter button, each wired through
 * its own listener class. Memoriser takes the trimmed text and, when it is not blank, empties the
 * field; Consulter reveals a status label. Each call to affiche builds a new panel and new buttons
 * but reuses the label, text field and status label fields, clearing the text and hiding the
 * status label.
 */
package net.quarenix.paksou.presentation.vues;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import net.quarenix.paksou.presentation.core.AbstractVue;

public class VueSaisir extends AbstractVue {



  JPanel contentPane;
  /**
   * This label, the text field and the status label are created once and moved onto each new
   * panel; Swing removes a component from its old parent when it is added to another.
   */
  JLabel jLabelSaisie = new JLabel();
  JTextField jTextFieldSaisie = new JTextField();
  JButton jButtonMemoriser = new JButton();
  JButton jButtonConsulter = new JButton();
  JButton jButtonQuitter = new JButton();
  JLabel jLabelEtat = new JLabel();

  /** Construction du panneau */
  public VueSaisir() {

      // Any exception from jbInit is printed, and the view is still created.
      try {
          jbInit();
      }
      catch(Exception e) {
          e.printStackTrace();
      }
  }

  /** Initialisation de l'interface graphique propre a ce panneau */
  private void jbInit() throws Exception {



  }

  /** Traitement a la fermeture de l'interface graphique */
  protected void processWindowEvent(WindowEvent e) {

  }

  /** Evenement associe a l'etat du bouton Memoriser(validation du texte saisi) */
  void jButtonMemoriser_actionPerformed(ActionEvent e) {

    // Trimming first makes whitespace-only input such as "   " count as empty, so the method
    // returns early and the field keeps its content.
    String texte = jTextFieldSaisie.getText().trim();

    if ("".equals(texte))
      return;

    jTextFieldSaisie.setText("");
  }

  /** Evenement associe a l'etat du bouton Consulter */
  void jButtonConsulter_actionPerformed(ActionEvent e) {

    // The status label stays visible until the next affiche, which hides it again.
    jLabelEtat.setVisible(true);
  }

  /** Evenement associe a l'etat du bouton Quitter */
  void jButtonQuitter_actionPerformed(ActionEvent e) {

  }

    /** Retourne le panneau a afficher */
    public Component affiche() {
        // Hidden on each display, so the status message shows only after a Consulter click.
        jLabelEtat.setVisible(false);
        contentPane  = new JPanel();
        // New buttons on every call, so each button keeps one listener.
        jButtonMemoriser = new JButton();
        jButtonConsulter = new JButton();
        jButtonQuitter = new JButton();
        jLabelSaisie.setText("Tapez un texte :");
        jLabelSaisie.setBounds(new Rectangle(28, 32, 144, 27));
        // No layout manager: the bounds below place every component in absolute pixels.
        contentPane.setLayout(null);
        jTextFieldSaisie.setSelectionStart(11);
        jTextFieldSaisie.setText("");
        jTextFieldSaisie.setBounds(new Rectangle(28, 79, 287, 28));
        jButtonMemoriser.setBounds(new Rectangle(24, 138, 101, 26));
        jButtonMemoriser.setToolTipText("");
        jButtonMemoriser.setText("Memoriser");
        jButtonMemoriser.addActionListener(new VueSaisir_jButtonMemoriser_actionAdapter(this));
        jButtonConsulter.setText("Consulter");
        jButtonConsulter.addActionListener(new VueSaisir_jButtonConsulter_actionAdapter(this));
        jButtonConsulter.setBounds(new Rectangle(142, 138, 101, 26));
        jButtonConsulter.setToolTipText("");
        jButtonConsulter.setActionCommand("jButton1");
        jButtonQuitter.setText("Quitter");
        jButtonQuitter.addActionListener(new VueSaisir_jButtonQuitter_actionAdapter(this));
        jButtonQuitter.setBounds(new Rectangle(259, 138, 101, 26));
        jButtonQuitter.setToolTipText("");
        jLabelEtat.setText("Consultation en cours. Veuillez patienter...");
        jLabelEtat.setBounds(new Rectangle(29, 196, 343, 30));
        contentPane.add(jLabelSaisie, null);
        contentPane.add(jTextFieldSaisie, null);
        contentPane.add(jButtonMemoriser, null);
        contentPane.add(jButtonConsulter, null);
        contentPane.add(jButtonQuitter, null);
        contentPane.add(jLabelEtat, null);
        return contentPane;
    }

    /** Getter non implémenté */
    public String getNom() {
        return null;
    }
    
    /** Setter non implémenté */
    public void setNom(String pNom){ 
    }

    /** Action non implémentée */
    public String getAction() {
        return null;
    }

}
