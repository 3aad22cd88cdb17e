package net.quarenix.paksou.presentation.vues.detail;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import net.quarenix.paksou.businessComponent.ICategorieBC;
import net.quarenix.paksou.businessComponent.IMotCleBC;
import net.quarenix.paksou.presentation.core.AbstractVue;
import net.quarenix.paksou.presentation.panel.BoutonCellEditor;
import net.quarenix.paksou.valueObject.CategorieVO;
import net.quarenix.paksou.valueObject.MotCleVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Vue de détail d'une catégorie.
 *
 */
public class VueDetailCategorie extends AbstractVue {

	/** Logger */
	private static final Log LOGGER = LogFactory
			.getLog(VueDetailCategorie.class);

	/** Panel principal de la vue */
	protected JPanel contentPane = new JPanel(new BorderLayout());

	/** BC pour la gestion des catégories */
	private ICategorieBC categorieBC;

	/** BC pour la gestion des mots clés */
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

		// Recupérer la catégorie sélectionnée
		CategorieVO categorieVO = null;

		// The id comes from the session as a string. A missing or empty id, or a
		// NumberFormatException raised while reading it or looking it up, puts the view in
		// creation mode by setting the creation flag in the session.
		try {
			String idCategorie = getSession().getStringAttribute(
					"request.param.idCategorie");

			if (idCategorie != null && idCategorie.length() > 0) {
				// Récupérer la catégorie
				categorieVO = categorieBC.rechercherCategorieParId(idCategorie);
				getSession().setAttribute("request.param.creation",
						Boolean.FALSE);
				// The loaded category is published in the session under its own key, separate from
				// the id key it was found by.
				getSession().setAttribute("request.param.categorie",
						categorieVO);
			} else {
				// Mode création d'une catégorie
				getSession().setAttribute("request.param.creation",
						Boolean.TRUE);
			}

		} catch (NumberFormatException e) {
			// Mode création d'une nouvelle catégorie
			getSession().setAttribute("request.param.creation",
					Boolean.TRUE);
		}

		// Mode création : une catégorie vide
		boolean creation = categorieVO == null;
		if (creation) {
			categorieVO = new CategorieVO();
		}

		// Titre
		contentPane.removeAll();
		contentPane.add(BorderLayout.NORTH, new JLabel(
				i18n.tr("Details of Categorie")));

		// Panel de la catégorie
		JPanel panel = new JPanel(new GridBagLayout());
		// One constraints object is reused for every cell. Fields that are not reset carry over,
		// so once the first text field sets the 5-pixel top and left inset, every later component
		// gets it too.
		GridBagConstraints constraints = new GridBagConstraints();

		// Label du libellé de la catégorie
		JLabel labelLabel = new JLabel(i18n.tr("Categorie's label"));
		constraints.gridx = 0;
		constraints.gridy = 0;
		panel.add(labelLabel, constraints);

		// Libellé de la catégorie
		final JTextField categorieLabel = new JTextField(
				categorieVO.getLibelle(), 20);
		constraints.gridx = 1;
		constraints.gridy = 0;
		constraints.insets = new Insets(5, 5, 0, 0);
		panel.add(categorieLabel, constraints);

		// Label du groupe de catégorie
		JLabel labelGroupName = new JLabel(
				i18n.tr("Categorie's group label"));
		constraints.gridx = 0;
		constraints.gridy = 1;
		panel.add(labelGroupName, constraints);

		// Libellé du groupe de catégories
		final JTextField categorieGroupLabel = new JTextField(
				categorieVO.getLibGroupecategorie(), 20);
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.insets = new Insets(5, 5, 0, 0);
		panel.add(categorieGroupLabel, constraints);

		// Label des mots clés
		JLabel labelKeywords = new JLabel(
				i18n.tr("Categorie's keywords"));
		constraints.gridx = 0;
		constraints.gridy = 3;
		// Row 3 holds the keywords. Row 2 is used by the Modify button in column 0, and Cancel
		// sits on row 4 in column 1.
		panel.add(labelKeywords, constraints);

		// Table des mots clés
		final JTable tableKeyWords = new JTable();
		((DefaultTableModel) tableKeyWords.getModel())
				.addColumn(i18n.tr("label"));
		((DefaultTableModel) tableKeyWords.getModel())
				.addColumn(i18n.tr("auto creation"));
		((DefaultTableModel) tableKeyWords.getModel())
				.addColumn(i18n.tr("Edit"));
		// Each index is read right after its column is added. With the four columns here, Edit is
		// 2 and Delete is 3.
		int idxEdit = ((DefaultTableModel) tableKeyWords.getModel()).getColumnCount() - 1;
		((DefaultTableModel) tableKeyWords.getModel())
				.addColumn(i18n.tr("Delete"));
		int idxDelete = ((DefaultTableModel) tableKeyWords.getModel()).getColumnCount() - 1;

		// Bouton d'édition
		BoutonCellEditor btnEditor = new BoutonCellEditor(i18n.tr("Edit"),
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent pE) {
						int selectedRow = tableKeyWords.getSelectedRow();

						// Column 0 holds the keyword label, and that label is what gets stored as
						// request.param.idMotCle for the keyword detail view.
						getSession().setAttribute("request.param.idMotCle",
								String.valueOf(tableKeyWords.getModel().getValueAt(selectedRow, 0)));
						// The action is set before the synchro is signalled, so the new action is
						// in place when the change is notified.
						baseVue.setAction("detaillerMotCle");
						baseVue.getSynchro().set();
					}
				});
		// The same BoutonCellEditor is both renderer and editor, so the cell is drawn as a button
		// and a click in it runs the listener.
		tableKeyWords.getColumnModel().getColumn(idxEdit).setCellRenderer(btnEditor);
		tableKeyWords.getColumnModel().getColumn(idxEdit).setCellEditor(btnEditor);

		// Bouton de suppression
		BoutonCellEditor btnDelete = new BoutonCellEditor(i18n.tr("Delete"),
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent pE) {
						int selectedRow = tableKeyWords.getSelectedRow();

						int confirm = JOptionPane.showConfirmDialog(baseVue,
								i18n.tr("Do you want to delete this keyword ?"),
								"Paksou", JOptionPane.YES_NO_OPTION);
						if (confirm == JOptionPane.YES_OPTION) {

							// The keyword is deleted by label through the business component
							// first. The row is then taken out of the model by the editing row,
							// which is the button cell that was clicked.
							motCleBC.supprimerParLibelle(
									String.valueOf(tableKeyWords.getModel().getValueAt(selectedRow, 0)));
							((DefaultTableModel) tableKeyWords.getModel()).removeRow(tableKeyWords.getEditingRow());
						}
					}
				});
		tableKeyWords.getColumnModel().getColumn(idxDelete).setCellRenderer(btnDelete);
		tableKeyWords.getColumnModel().getColumn(idxDelete).setCellEditor(btnDelete);

		// Mettre à jour les mots clés
		Iterator<MotCleVO> iterMotCle = categorieVO.getLstMotsCles().iterator();
		MotCleVO motCleVO;
		// Each keyword adds only its label and auto-creation flag. DefaultTableModel pads the Edit
		// and Delete cells with null, and the button renderers draw them.
		while (iterMotCle.hasNext()) {
			motCleVO = iterMotCle.next();

			((DefaultTableModel) tableKeyWords.getModel())
					.addRow(new String[] { motCleVO.getLibelle(), String.valueOf(motCleVO.getCreationAuto()) });
		}

		constraints.gridx = 1;
		constraints.gridy = 3;
		constraints.insets = new Insets(5, 5, 0, 0);
		panel.add(tableKeyWords, constraints);

		// Bouton de modification des informations de la catégorie
		JButton btnModifier = new JButton(
				i18n.tr("Modify"));
		if (creation) {
			btnModifier.setText(i18n.tr("Create"));
		}
		// Modify writes the action and the typed texts to the session, then signals the change.
		// The category found by id stays under request.param.categorie.
		btnModifier.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent pE) {
				// On défini l'action à appliquer sur la page
				baseVue.setAction("editCategorie");
				// On positionne les informations saisies par l'utilisateur
				getSession().setAttribute(
						"request.param.categorie.label",
						categorieLabel.getText());
				getSession().setAttribute(
						"request.param.categorie.group.label",
						categorieGroupLabel.getText());
				// On indique le changement et on redessine la vue
				baseVue.getSynchro().set();
			}
		});

		constraints.gridx = 0;
		constraints.gridy = 2;
		panel.add(btnModifier, constraints);

		// Bouton d'annulation
		JButton btnCancel = new JButton(
				i18n.tr("Cancel"));
		btnCancel.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent pE) {
				// Cancel only switches back to the category list, and nothing typed is written to
				// the session.
				baseVue.setAction("listerCategories");
				baseVue.getSynchro().set();
			}
		});
		constraints.gridx = 1;
		constraints.gridy = 4;
		panel.add(btnCancel, constraints);

		// Ajout du panel central
		contentPane.add(BorderLayout.CENTER, panel);

		// contentPane is a field kept across calls; it is emptied above before the new title and
		// panel are added.
		return contentPane;
	}

	/**
	 * @return the categorieBC
	 */
	public final ICategorieBC getCategorieBC() {
		return categorieBC;
	}

	/**
	 * @param pCategorieBC
	 *            the categorieBC to set
	 */
	public final void setCategorieBC(ICategorieBC pCategorieBC) {
		categorieBC = pCategorieBC;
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
