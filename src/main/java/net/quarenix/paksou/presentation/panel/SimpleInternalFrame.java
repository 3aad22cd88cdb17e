package net.quarenix.paksou.presentation.panel;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Cadre titre qui affiche un seul contenu a la fois.
 */
public class SimpleInternalFrame extends JPanel {

	private static final long	serialVersionUID	= -3473155498442101640L;

	private Component			content;

	/**
	 * @param pIcone image du titre
	 * @param pTitre titre du cadre
	 */
	public SimpleInternalFrame(Icon pIcone, String pTitre) {
		super(new BorderLayout());
		setBorder(new EtchedBorder());
		JLabel titre = new JLabel(pTitre, pIcone, JLabel.LEADING);
		titre.setBorder(new EmptyBorder(4, 4, 4, 4));
		add(BorderLayout.NORTH, titre);
	}

	/**
	 * @return le contenu affiche
	 */
	public Component getContent() {
		return content;
	}

	/**
	 * Remplace le contenu affiche.
	 * 
	 * @param pContent le nouveau contenu
	 */
	public void setContent(Component pContent) {
		if (content != null) {
			remove(content);
		}
		content = pContent;
		if (content != null) {
			add(BorderLayout.CENTER, content);
		}
		revalidate();
		repaint();
	}
}
