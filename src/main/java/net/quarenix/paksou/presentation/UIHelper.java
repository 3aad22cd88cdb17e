package net.quarenix.paksou.presentation;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Outils communs aux fenetres : placement, images et boutons.
 */
public final class UIHelper {

	private UIHelper() {
	}

	/**
	 * Place le composant au centre de l'ecran.
	 * 
	 * @param pComponent le composant
	 */
	public static void centerOnScreen(Component pComponent) {
		Dimension ecran = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension taille = pComponent.getSize();
		pComponent.setLocation(Math.max(0, (ecran.width - taille.width) / 2),
				Math.max(0, (ecran.height - taille.height) / 2));
	}

	/**
	 * @param pNom nom du fichier dans le dossier images
	 * @return l'image, ou null si elle n'existe pas
	 */
	public static ImageIcon readImageIcon(String pNom) {
		URL url = UIHelper.class.getResource("/images/" + pNom);
		if (url == null) {
			return null;
		}
		return new ImageIcon(url);
	}

	/**
	 * @param pTexte texte du bouton
	 * @param pIcone nom de l'image du bouton, sans extension
	 * @param pAvecIcone true pour afficher l'image
	 * @return le bouton
	 */
	public static JButton createButton(String pTexte, String pIcone, boolean pAvecIcone) {
		JButton bouton = new JButton(pTexte);
		if (pAvecIcone) {
			bouton.setIcon(readImageIcon(pIcone + ".png"));
		}
		bouton.setHorizontalAlignment(JButton.LEFT);
		bouton.setMaximumSize(new Dimension(Short.MAX_VALUE, bouton.getPreferredSize().height));
		return bouton;
	}
}
