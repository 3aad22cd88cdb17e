/*
 * Builds a screen that totals an account's operations by group and category over a period. The
 * account list comes from compteBC while the form is built, so that component must be set before
 * affiche; operationBC is only used when Show is clicked. On each click the chosen account number
 * and the two typed dates go into a SyntheseVO. Its derived dates and account feed the search, and
 * the returned nested map is flattened into the table.
 */
package net.quarenix.paksou.presentation.vues;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import net.quarenix.paksou.businessComponent.ICompteBC;
import net.quarenix.paksou.businessComponent.IOperationBC;
import net.quarenix.paksou.presentation.core.AbstractVue;
import net.quarenix.paksou.valueObject.CategorieVO;
import net.quarenix.paksou.valueObject.CompteVO;
import net.quarenix.paksou.valueObject.GroupeVO;
import net.quarenix.paksou.valueObject.SyntheseVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Synthese des operations d'un compte sur une periode : la somme par groupe et par categorie.
 */
public class VueSyntheseOperations extends AbstractVue {


    private final static Log LOGGER = LogFactory.getLog(VueSyntheseOperations.class);

    private IOperationBC operationBC;
    private ICompteBC compteBC;

    /** Retourne le panneau a afficher */
    public Component affiche()
    {

        if (LOGGER.isDebugEnabled())
            LOGGER.debug("debut methode 'affiche()'");

        // Formulaire : le compte, le debut et la fin de la periode (dd/MM/yyyy)
        JPanel formulaire = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // Holds account numbers as plain items, in the order retrieveList returns them, not the
        // CompteVO objects.
        final JComboBox compte = new JComboBox();
        for (CompteVO compteVO : compteBC.retrieveList()) {
            compte.addItem(compteVO.getNumero());
        }
        final JTextField dateDebut = new JTextField(10);
        final JTextField dateFin = new JTextField(10);
        JButton btnAfficher = new JButton(i18n.tr("Show"));
        formulaire.add(new JLabel(i18n.tr("Account")));
        formulaire.add(compte);
        formulaire.add(new JLabel(i18n.tr("Begin date")));
        formulaire.add(dateDebut);
        formulaire.add(new JLabel(i18n.tr("End date")));
        formulaire.add(dateFin);
        formulaire.add(btnAfficher);

        // Resultat : une ligne par groupe et categorie
        final DefaultTableModel model = new DefaultTableModel();
        model.addColumn(i18n.tr("Group"));
        model.addColumn(i18n.tr("Category"));
        model.addColumn(i18n.tr("Amount"));

        btnAfficher.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent pE) {
                SyntheseVO synthese = new SyntheseVO();
                // With an empty account list the selected item is null, and String.valueOf turns
                // it into the text "null".
                synthese.setNumeroCompte(String.valueOf(compte.getSelectedItem()));
                synthese.setDateDebutFormatee(dateDebut.getText());
                synthese.setDateFinFormatee(dateFin.getText());
                // The result maps each group to its categories and the amount for each.
                Map<GroupeVO, Map<CategorieVO, Float>> mapSynthese = operationBC.rechercherListeOperationsParCategories(
                        synthese.getDateDebut(), synthese.getDateFin(), synthese.getCompte());
                // Clearing first means a second click replaces the previous results instead of
                // adding to them.
                model.setRowCount(0);
                // One row per group and category pair: a group with two categories and another
                // with one give three rows, in the maps' iteration order.
                for (Map.Entry<GroupeVO, Map<CategorieVO, Float>> groupe : mapSynthese.entrySet()) {
                    for (Map.Entry<CategorieVO, Float> categorie : groupe.getValue().entrySet()) {
                        model.addRow(new Object[] { groupe.getKey().getLibelle(),
                                categorie.getKey().getLibelle(), categorie.getValue() });
                    }
                }
            }
        });

        JPanel contentPane = new JPanel(new BorderLayout());
        JPanel haut = new JPanel(new BorderLayout());
        haut.add(BorderLayout.NORTH, new JLabel(i18n.tr("Synthesis of operations")));
        haut.add(BorderLayout.CENTER, formulaire);
        contentPane.add(BorderLayout.NORTH, haut);
        contentPane.add(BorderLayout.CENTER, new JScrollPane(new JTable(model)));
        return contentPane;
    }

    public final IOperationBC getOperationBC() {
        return operationBC;
    }

    /**
     * Read only inside the click listener, so it can be set after affiche as long as it is set
     * before the first click.
     */
    public final void setOperationBC(IOperationBC pOperationBC) {
        operationBC = pOperationBC;
    }

    public final ICompteBC getCompteBC() {
        return compteBC;
    }

    public final void setCompteBC(ICompteBC pCompteBC) {
        compteBC = pCompteBC;
    }
}
