package net.quarenix.paksou.presentation.panel;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Bandeau du haut de la fenetre : une image et un titre.
 */
public class HeaderPanel extends JPanel {

	private static final long	serialVersionUID	= 3936442513066417520L;

	/**
	 * @param pTitre titre affiche
	 * @param pIcone image affichee devant le titre
	 * @param pAlignement position horizontale du titre, de 0 (gauche) a 1 (droite)
	 */
	public HeaderPanel(String pTitre, Icon pIcone, float pAlignement) {
		super(new BorderLayout());
		JLabel titre = new JLabel(pTitre, pIcone, JLabel.LEADING);
		titre.setFont(titre.getFont().deriveFont(Font.BOLD, 24f));
		titre.setAlignmentX(pAlignement);
		titre.setBorder(new EmptyBorder(8, 8, 8, 8));
		add(BorderLayout.CENTER, titre);
	}
}
