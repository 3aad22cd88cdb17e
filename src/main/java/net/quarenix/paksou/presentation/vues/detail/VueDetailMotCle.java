package net.quarenix.paksou.presentation.vues.detail;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import net.quarenix.paksou.businessComponent.IMotCleBC;
import net.quarenix.paksou.presentation.core.AbstractVue;
import net.quarenix.paksou.valueObject.MotCleVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/***
 * Vue de détail d'un mot clé.
 *
 */
public class VueDetailMotCle extends AbstractVue {

	/** Logger */
	private static final Log LOGGER = LogFactory
			.getLog(VueDetailMotCle.class);

	/** Panel principal de la vue */
	protected JPanel contentPane = new JPanel(new BorderLayout());

	/** BC pour la gestion des mots clé */
	private IMotCleBC motCleBC;

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * net.quarenix.paksou.presentation.core.AbstractVue#affiche()
	 */
	@Override
	public Component affiche() {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("debut methode 'affiche()'");
		}

		// Recupérer le mot clé sélectionné
		MotCleVO motCleVO = null;

		// The id comes from the session. A missing or empty id, or a NumberFormatException,
		// switches the view to creation mode.
		try {
			String idMotCle = getSession().getStringAttribute(
					"request.param.idMotCle");

			if (idMotCle != null && idMotCle.length() > 0) {
				// Récupérer le mot clé
				motCleVO = motCleBC.recupererMotCle(idMotCle);
				// The keyword is stored under "request.param.groupe", the same key the group
				// detail view uses for its group.
				getSession().setAttribute("request.param.groupe",
						motCleVO);
			} else {
				// Mode création d'un mot clé
				getSession().setAttribute("request.param.creation",
						Boolean.TRUE);
			}

		} catch (NumberFormatException e) {
			// Mode création d'un nouveau mot clé
			getSession().setAttribute("request.param.creation",
					Boolean.TRUE);
		}

		// Mode création : un mot clé vide
		if (motCleVO == null) {
			motCleVO = new MotCleVO();
		}

		// Titre
		contentPane.removeAll();
		contentPane.add(BorderLayout.NORTH, new JLabel(
				i18n.tr("Details of Keyword")));

		// Panel du mot clé
		JPanel panel = new JPanel(new GridBagLayout());
		// One constraints object serves every cell, so the 5-pixel insets set for the first text
		// field apply to all later components.
		GridBagConstraints constraints = new GridBagConstraints();

		// Label du mot clé
		JLabel labelLabel = new JLabel(i18n.tr("Keyword's label"));
		constraints.gridx = 0;
		constraints.gridy = 0;
		panel.add(labelLabel, constraints);

		// Libellé du mot clé
		final JTextField keywordLabel = new JTextField(motCleVO.getLibelle(), 20);
		constraints.gridx = 1;
		constraints.gridy = 0;
		constraints.insets = new Insets(5, 5, 0, 0);
		panel.add(keywordLabel, constraints);

		// Label de la création auto du mot clé
		JLabel labelAutoCreation = new JLabel(
				i18n.tr("Keyword's auto creation"));
		constraints.gridx = 0;
		constraints.gridy = 1;
		panel.add(labelAutoCreation, constraints);

		// Création auto du mot clé
		final JTextField keywordAutoCreation = new JTextField(String.valueOf(motCleVO.getCreationAuto()), 20);
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.insets = new Insets(5, 5, 0, 0);
		panel.add(keywordAutoCreation, constraints);

		// Bouton de modification des informations du mot clé
		JButton btnModifier = new JButton(
				i18n.tr("Modify"));
		// Modify stores the action and both field texts in the session, then signals the change.
		btnModifier.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent pE) {
				// On défini l'action à appliquer sur la page
				baseVue.setAction("editerMotCle");
				// On positionne les informations saisies par l'utilisateur
				getSession().setAttribute("request.param.keyword.label",
						keywordLabel.getText());
				getSession().setAttribute("request.param.keyword.auto.creation",
						keywordAutoCreation.getText());

				// On indique le changement et on redessine la vue
				baseVue.getSynchro().set();
			}
		});

		// Modify is on row 2 in column 0 and Cancel on row 4 in column 1, leaving row 3 empty.
		constraints.gridx = 0;
		constraints.gridy = 2;
		panel.add(btnModifier, constraints);

		// Bouton d'annulation
		JButton btnCancel = new JButton(
				i18n.tr("Cancel"));
		btnCancel.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent pE) {
				// Cancel returns to the keyword list without writing the typed values.
				baseVue.setAction("listerMotsCles");
				baseVue.getSynchro().set();
			}
		});
		constraints.gridx = 1;
		constraints.gridy = 4;
		panel.add(btnCancel, constraints);

		// Ajout du panel central
		contentPane.add(BorderLayout.CENTER, panel);

		return contentPane;
	}

	/**
	 * @return the motCleBC
	 */
	public final IMotCleBC getMotCleBC() {
		return motCleBC;
	}

	/**
	 * @param pMotCleBC
	 *            the motCleBC to set
	 */
	public final void setMotCleBC(IMotCleBC pMotCleBC) {
		motCleBC = pMotCleBC;
	}
}
