/*
 * Builds the Swing form that shows, edits or creates an operation, and refills the same content
 * panel each time affiche is called. It looks up the operation from the identifier held in the
 * session and records in the session whether the form is in creation mode. It then lays out one
 * label-and-field row per property through ajouterLigne, which shares a single GridBagConstraints
 * with affiche, so rows stack in the order of the calls. The Modify or Create button copies every
 * field and combo selection into request.param.operation.* session attributes and signals the base
 * view with the edit action. Cancel signals the list action instead.
 */
package net.quarenix.paksou.presentation.vues.detail;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import net.quarenix.paksou.businessComponent.IOperationBC;
import net.quarenix.paksou.constantes.ConstantesValeurs;
import net.quarenix.paksou.enumeration.EtatOperation;
import net.quarenix.paksou.enumeration.MoyenPaiement;
import net.quarenix.paksou.enumeration.SensOperation;
import net.quarenix.paksou.presentation.core.AbstractVue;
import net.quarenix.paksou.util.UtilChaine;
import net.quarenix.paksou.valueObject.OperationVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/***
 * Vue de détail d'une opération.
 *
 */
public class VueDetailOperation extends AbstractVue {

	/** Logger */
	private static final Log LOGGER = LogFactory
			.getLog(VueDetailOperation.class);

	/** Panel principal de la vue */
	protected JPanel contentPane = new JPanel(new BorderLayout());

	/** BC pour la gestion des opérations */
	private IOperationBC operationBC;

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

		// Recupérer l'opération sélectionnée ; un identifiant vide ouvre un formulaire de création
		OperationVO operationVO = null;
		// A missing identifier, or an id that findById cannot resolve to an operation, leaves
		// operationVO null, which is the only test for creation mode below.
		Integer idOperation = getSession().getIntAttribute(ConstantesValeurs.ID_OPERATION);
		if (idOperation != null) {
			operationVO = operationBC.findById(idOperation);
		}
		boolean creation = operationVO == null;
		// Stored before the form is built, so the edit action can tell an update from a creation
		// even when no operation was found.
		getSession().setAttribute(ConstantesValeurs.PARAM_CREATION, creation);
		if (creation) {
			operationVO = new OperationVO();
		}

		// Titre
		contentPane.removeAll();
		contentPane.add(BorderLayout.NORTH, new JLabel(
				i18n.tr("Details of Operation")));

		// Panel de l'opération
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		// Set once here and reused by every cell, including the buttons, because ajouterLigne
		// changes only gridx and gridy.
		constraints.insets = new Insets(5, 5, 0, 0);

		// In creation mode the id field is left blank rather than showing the empty VO's
		// identifier, and it stays editable. For an existing operation it is shown read-only.
		final JTextField operationId = new JTextField(creation ? "" : String.valueOf(operationVO.getIdentifiant()), 20);
		// L'identifiant d'une opération existante ne change pas
		operationId.setEditable(creation);
		ajouterLigne(panel, constraints, i18n.tr("Operation's id"), operationId);
		final JTextField operationDate = new JTextField(UtilChaine.date2String(operationVO.getDate()), 20);
		ajouterLigne(panel, constraints, i18n.tr("Operation's date"), operationDate);
		final JTextField operationLabel = new JTextField(operationVO.getLibelle(), 20);
		ajouterLigne(panel, constraints, i18n.tr("Operation's label"), operationLabel);
		// Blank in creation mode for the same reason as the id: String.valueOf on the new VO's
		// amount would otherwise prefill a value the user never entered.
		final JTextField operationAmount = new JTextField(creation ? "" : String.valueOf(operationVO.getMontant()), 20);
		ajouterLigne(panel, constraints, i18n.tr("Operation's amount"), operationAmount);
		final JTextField operationMemo = new JTextField(operationVO.getMemo(), 20);
		ajouterLigne(panel, constraints, i18n.tr("Operation's memo"), operationMemo);
		final JTextField operationCategory = new JTextField(operationVO.getLibCategorie(), 20);
		ajouterLigne(panel, constraints, i18n.tr("Operation's category label"), operationCategory);
		final JTextField operationAccount = new JTextField(operationVO.getNumCompte(), 20);
		ajouterLigne(panel, constraints, i18n.tr("Operation's account number"), operationAccount);

		// Les listes de choix : état, sens et moyen de paiement
		final JComboBox operationState = new JComboBox();
		// Items are the code labels of the enumeration, so the selection later sent to the session
		// is a label string, not an enum constant.
		for (EtatOperation etat : EtatOperation.getListeEtatOperation()) {
			operationState.addItem(etat.getCodeLabel());
		}
		// The first label added is selected automatically. A non-null label that is absent from
		// the list leaves that first item selected, because a non-editable JComboBox ignores
		// unknown items.
		operationState.setSelectedItem(operationVO.getLibEtatOperation());
		ajouterLigne(panel, constraints, i18n.tr("Operation's state"), operationState);
		final JComboBox operationDirection = new JComboBox();
		for (SensOperation sens : SensOperation.getListeSensOperation()) {
			operationDirection.addItem(sens.getCodeLabel());
		}
		operationDirection.setSelectedItem(operationVO.getLibSensOperation());
		ajouterLigne(panel, constraints, i18n.tr("Operation's direction"), operationDirection);
		final JComboBox operationPayment = new JComboBox();
		for (MoyenPaiement moyen : MoyenPaiement.getListeMoyenPaiement()) {
			operationPayment.addItem(moyen.getCodeLabel());
		}
		operationPayment.setSelectedItem(operationVO.getLibMoyenPaiement());
		ajouterLigne(panel, constraints, i18n.tr("Operation's payment means"), operationPayment);

		// Bouton de modification des informations de l'opération
		JButton btnModifier = new JButton(i18n.tr("Modify"));
		if (creation) {
			btnModifier.setText(i18n.tr("Create"));
		}
		btnModifier.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent pE) {
				// On défini l'action à appliquer sur la page
				baseVue.setAction(ConstantesValeurs.ACTION_EDITER_OPERATION);
				// On positionne les informations saisies par l'utilisateur
				getSession().setAttribute("request.param.operation.id", operationId.getText());
				getSession().setAttribute("request.param.operation.date", operationDate.getText());
				getSession().setAttribute("request.param.operation.label", operationLabel.getText());
				getSession().setAttribute("request.param.operation.amount", operationAmount.getText());
				getSession().setAttribute("request.param.operation.memo", operationMemo.getText());
				getSession().setAttribute("request.param.operation.category", operationCategory.getText());
				getSession().setAttribute("request.param.operation.account", operationAccount.getText());
				// getSelectedItem returns the label chosen in the combo, typed as Object.
				getSession().setAttribute("request.param.operation.state", operationState.getSelectedItem());
				getSession().setAttribute("request.param.operation.direction", operationDirection.getSelectedItem());
				getSession().setAttribute("request.param.operation.payment", operationPayment.getSelectedItem());
				// On indique le changement et on redessine la vue
				baseVue.getSynchro().set();
			}
		});
		// The constraints now hold the last row written by ajouterLigne. After ten rows, at gridy
		// 0 through 9, the increment puts the buttons on row 10.
		constraints.gridx = 0;
		constraints.gridy++;
		panel.add(btnModifier, constraints);

		// Bouton d'annulation
		JButton btnCancel = new JButton(i18n.tr("Cancel"));
		btnCancel.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent pE) {
				baseVue.setAction(ConstantesValeurs.ACTION_LISTER_OPERATIONS);
				baseVue.getSynchro().set();
			}
		});
		// gridy is not touched, so Cancel sits on the same row as Modify, in the second column.
		constraints.gridx = 1;
		panel.add(btnCancel, constraints);

		// Ajout du panel central
		contentPane.add(BorderLayout.CENTER, panel);

		// The panel kept in the field is returned each time, emptied at the start and rebuilt, so
		// callers always get the same component.
		return contentPane;
	}

	/**
	 * Ajoute un libellé et son champ sur la ligne suivante du panel.
	 */
	private void ajouterLigne(JPanel pPanel, GridBagConstraints pConstraints, String pLibelle,
			Component pChamp) {
		// gridy is incremented before adding. The first call therefore moves it from RELATIVE
		// (-1), the GridBagConstraints default, to row 0. Each later call moves it down one row,
		// for example to row 3 for the fourth field.
		pConstraints.gridy++;
		pConstraints.gridx = 0;
		pPanel.add(new JLabel(pLibelle), pConstraints);
		pConstraints.gridx = 1;
		pPanel.add(pChamp, pConstraints);
	}

	/**
	 * @return the operationBC
	 */
	public final IOperationBC getOperationBC() {
		return operationBC;
	}

	/**
	 * @param pOperationBC
	 *            the operationBC to set
	 */
	public final void setOperationBC(IOperationBC pOperationBC) {
		operationBC = pOperationBC;
	}
}
