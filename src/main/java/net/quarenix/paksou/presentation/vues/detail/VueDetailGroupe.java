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

import net.quarenix.paksou.businessComponent.IGroupeBC;
import net.quarenix.paksou.presentation.core.AbstractVue;
import net.quarenix.paksou.valueObject.GroupeVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/***
 * Vue de détail d'un groupe.
 *
 */
public class VueDetailGroupe extends AbstractVue {

	/** Logger */
	private static final Log LOGGER = LogFactory
			.getLog(VueDetailGroupe.class);

	/** Panel principal de la vue */
	protected JPanel contentPane = new JPanel(new BorderLayout());

	/** BC pour la gestion des groupes */
	private IGroupeBC groupeBC;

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

		// Recupérer le groupe sélectionné
		GroupeVO groupeVO = null;

		// The id comes from the session. A missing or empty id, or a NumberFormatException, sets
		// the creation flag in the session.
		try {
			String idGroupe = getSession().getStringAttribute(
					"request.param.idGroupe");

			if (idGroupe != null && idGroupe.length() > 0) {
				// Récupérer le groupe
				groupeVO = groupeBC.findById(idGroupe);
				getSession().setAttribute("request.param.creation",
						Boolean.FALSE);
				getSession().setAttribute("request.param.groupe",
						groupeVO);
			} else {
				// Mode création d'un groupe
				getSession().setAttribute("request.param.creation",
						Boolean.TRUE);
			}

		} catch (NumberFormatException e) {
			// Mode création d'un nouveau groupe
			getSession().setAttribute("request.param.creation",
					Boolean.TRUE);
		}

		// Mode création : un groupe vide
		boolean creation = groupeVO == null;
		if (creation) {
			groupeVO = new GroupeVO();
		}

		// Titre
		contentPane.removeAll();
		contentPane.add(BorderLayout.NORTH, new JLabel(
				i18n.tr("Details of Group")));

		// Panel du groupe
		JPanel panel = new JPanel(new GridBagLayout());
		// The constraints object is reused, so the insets set for the first text field carry over
		// to every later component.
		GridBagConstraints constraints = new GridBagConstraints();

		// Label du groupe
		JLabel labelLabel = new JLabel(i18n.tr("Group's label"));
		constraints.gridx = 0;
		constraints.gridy = 0;
		panel.add(labelLabel, constraints);

		// Libellé du groupe
		final JTextField groupLabel = new JTextField(groupeVO.getLibelle(), 20);
		constraints.gridx = 1;
		constraints.gridy = 0;
		constraints.insets = new Insets(5, 5, 0, 0);
		panel.add(groupLabel, constraints);

		// Label de l'identifiant interne
		JLabel labelNoRefInt = new JLabel(
				i18n.tr("Group's id"));
		constraints.gridx = 0;
		constraints.gridy = 1;
		panel.add(labelNoRefInt, constraints);

		// Numéro fonctionnel du groupe
		final JTextField groupNoRefInt = new JTextField(creation ? "" : String.valueOf(groupeVO.getNoRefInt()), 20);
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.insets = new Insets(5, 5, 0, 0);
		panel.add(groupNoRefInt, constraints);

		// Bouton de modification des informations du groupe
		JButton btnModifier = new JButton(
				i18n.tr("Modify"));
		if (creation) {
			btnModifier.setText(i18n.tr("Create"));
		}
		// Modify stores the action, the label and the reference number as strings, then signals
		// the change.
		btnModifier.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent pE) {
				// On défini l'action à appliquer sur la page
				baseVue.setAction("editGroupe");
				// On positionne les informations saisies par l'utilisateur
				getSession().setAttribute("request.param.groupe.libelle",
						groupLabel.getText());
				getSession().setAttribute("request.param.groupe.norefint",
						groupNoRefInt.getText());

				// On indique le changement et on redessine la vue
				baseVue.getSynchro().set();
			}
		});

		// Rows 2 and 3 stay empty, and both buttons sit on row 4.
		constraints.gridx = 0;
		constraints.gridy = 4;
		panel.add(btnModifier, constraints);

		// Bouton d'annulation
		JButton btnCancel = new JButton(
				i18n.tr("Cancel"));
		btnCancel.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent pE) {
				// Cancel only switches back to the group list.
				baseVue.setAction("listerGroupes");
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
	 * @return the groupeBC
	 */
	public final IGroupeBC getGroupeBC() {
		return groupeBC;
	}

	/**
	 * @param pGroupeBC
	 *            the groupeBC to set
	 */
	public final void setGroupeBC(IGroupeBC pGroupeBC) {
		groupeBC = pGroupeBC;
	}
}
