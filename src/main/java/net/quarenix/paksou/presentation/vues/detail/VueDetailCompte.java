package net.quarenix.paksou.presentation.vues.detail;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import net.quarenix.paksou.businessComponent.IBanqueBC;
import net.quarenix.paksou.businessComponent.ICompteBC;
import net.quarenix.paksou.presentation.core.AbstractVue;
import net.quarenix.paksou.util.UtilChaine;
import net.quarenix.paksou.valueObject.BanqueVO;
import net.quarenix.paksou.valueObject.CompteVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/***
 * Vue de détail d'un compte.
 *
 */
public class VueDetailCompte extends AbstractVue {

	/** Logger */
	private static final Log LOGGER = LogFactory
			.getLog(VueDetailCompte.class);

	/** Panel principal de la vue */
	protected JPanel contentPane = new JPanel(new BorderLayout());

	/** BC pour la gestion des comptes */
	private ICompteBC compteBC;

	/** BC pour la gestion des banque */
	private IBanqueBC banqueBC;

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

		// Recupérer le compte sélectionné
		CompteVO compteVO = null;

		// The id comes from the session. A missing or empty id, or a NumberFormatException,
		// switches the view to creation mode.
		try {
			String idCompte = getSession().getStringAttribute(
					"request.param.idCompte");

			if (idCompte != null && idCompte.length() > 0) {
				// Récupérer le compte
				compteVO = compteBC.findById(idCompte);
				getSession().setAttribute("request.param.creation",
						Boolean.FALSE);
				getSession().setAttribute("request.param.account",
						compteVO);
			} else {
				// Mode création d'un compte
				getSession().setAttribute("request.param.creation",
						Boolean.TRUE);
			}

		} catch (NumberFormatException e) {
			// Mode création d'un nouveau compte
			getSession().setAttribute("request.param.creation",
					Boolean.TRUE);
		}

		// Mode création : un compte vide
		boolean creation = compteVO == null;
		if (creation) {
			compteVO = new CompteVO();
		}

		// Titre
		contentPane.removeAll();
		contentPane.add(BorderLayout.NORTH, new JLabel(
				i18n.tr("Details of Account")));

		// Panel du compte
		JPanel panel = new JPanel(new GridBagLayout());
		// One constraints object is shared by every cell, so the 5-pixel insets set for the first
		// text field also apply to the later labels.
		GridBagConstraints constraints = new GridBagConstraints();

		// Label du numéro de compte
		JLabel labelNumber = new JLabel(
				i18n.tr("Account's number"));
		constraints.gridx = 0;
		constraints.gridy = 0;
		panel.add(labelNumber, constraints);

		// Numéro du compte
		final JTextField accountNumber = new JTextField(compteVO.getNumero(), 20);
		constraints.gridx = 1;
		constraints.gridy = 0;
		constraints.insets = new Insets(5, 5, 0, 0);
		panel.add(accountNumber, constraints);

		// Label du nom du compte
		JLabel labelName = new JLabel(i18n.tr("Account's label"));
		constraints.gridx = 0;
		constraints.gridy = 1;
		panel.add(labelName, constraints);

		// Nom du compte
		final JTextField accountLabel = new JTextField(compteVO.getLibelle(), 20);
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.insets = new Insets(5, 5, 0, 0);
		panel.add(accountLabel, constraints);

		// Label du nom de la banque associée
		JLabel labelBankName = new JLabel(
				i18n.tr("Account's bank name"));
		constraints.gridx = 0;
		constraints.gridy = 2;
		panel.add(labelBankName, constraints);

		// Nom de la banque
		final JTextField idBank = new JTextField();
		// This hidden field holds the name of the bank chosen in the combo box, and Modify reads
		// the bank from it. It is never added to the panel.
		idBank.setVisible(false);
		final JComboBox accountBank = new JComboBox();
		// The listener is attached before any item is added. Adding the first item to the empty
		// combo selects it, and setSelectedItem also fires, so after the loop idBank holds the
		// selected bank's name.
		accountBank.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				idBank.setText(String.valueOf(accountBank.getSelectedItem()));
			}
		});
		List<BanqueVO> lstBanques = banqueBC.retrieveList();
		Iterator<BanqueVO> iterBank = lstBanques.iterator();
		BanqueVO banqueVO;
		while(iterBank.hasNext()) {
			banqueVO = iterBank.next();

			accountBank.addItem(banqueVO.getNom());
			// Banks are matched by name. If several banks share the account's bank name, the last
			// one added ends up selected.
			if(compteVO.getBanque() != null && compteVO.getBanque().getNom().equals(banqueVO.getNom())) {
				accountBank.setSelectedItem(banqueVO.getNom());
			}
		}
		constraints.gridx = 1;
		constraints.gridy = 2;
		constraints.insets = new Insets(5, 5, 0, 0);
		panel.add(accountBank, constraints);

		// Label de la date du dernier import
		JLabel labelLastImportDate = new JLabel(
				i18n.tr("Account's last import date"));
		constraints.gridx = 0;
		constraints.gridy = 3;
		panel.add(labelLastImportDate, constraints);

		// Date du dernier import
		String date = "";
		// With no last import date the field stays empty.
		if(compteVO.getDateDernierImport() != null) {
			date = UtilChaine.date2String(compteVO.getDateDernierImport());
		}
		final JTextField accountLastImportDate = new JTextField(date, 20);
		// The field is read-only, but Modify still sends its text back.
		accountLastImportDate.setEditable(false);
		constraints.gridx = 1;
		constraints.gridy = 3;
		constraints.insets = new Insets(5, 5, 0, 0);
		panel.add(accountLastImportDate, constraints);

		// Bouton de modification des informations du compte
		JButton btnModifier = new JButton(
				i18n.tr("Modify"));
		if (creation) {
			btnModifier.setText(i18n.tr("Create"));
		}
		// All four values go to the session as plain strings, and the bank is sent by name, not by
		// id.
		btnModifier.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent pE) {
				// On défini l'action à appliquer sur la page
				baseVue.setAction("editerCompte");
				// On positionne les informations saisies par l'utilisateur
				getSession().setAttribute("request.param.account.number",
						accountNumber.getText());
				getSession().setAttribute("request.param.account.label",
						accountLabel.getText());
				getSession().setAttribute("request.param.account.bank.name",
						idBank.getText());
				getSession().setAttribute("request.param.account.lastimportdate",
						accountLastImportDate.getText());

				// On indique le changement et on redessine la vue
				baseVue.getSynchro().set();
			}
		});

		// Modify and Cancel share row 4, in columns 0 and 1.
		constraints.gridx = 0;
		constraints.gridy = 4;
		panel.add(btnModifier, constraints);

		// Bouton d'annulation
		JButton btnCancel = new JButton(
				i18n.tr("Cancel"));
		btnCancel.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent pE) {
				// Cancel returns to the account list without writing the typed values.
				baseVue.setAction("listerComptes");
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
	 * @return the compteBC
	 */
	public final ICompteBC getCompteBC() {
		return compteBC;
	}

	/**
	 * @param pCompteBC
	 *            the compteBC to set
	 */
	public final void setCompteBC(ICompteBC pCompteBC) {
		compteBC = pCompteBC;
	}

	/**
	 * @return the banqueBC
	 */
	public final IBanqueBC getBanqueBC() {
		return banqueBC;
	}

	/**
	 * @param pBanqueBC the banqueBC to set
	 */
	public final void setBanqueBC(IBanqueBC pBanqueBC) {
		banqueBC = pBanqueBC;
	}
}
