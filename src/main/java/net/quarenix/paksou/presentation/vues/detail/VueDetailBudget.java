/*
 * Shows a form to create or modify a budget: label, account name, begin date and end date. When
 * the session attribute request.param.idBudget is non-empty, the budget is loaded through budgetBC
 * and request.param.creation is set to false; otherwise it is set to true. The screen itself is in
 * creation mode whenever no budget was loaded. The Modify or Create button stores the four texts
 * under request.param.budget.* attributes, sets the action editBudget and signals the base view's
 * synchro, while Cancel returns to listerBudgets.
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import net.quarenix.paksou.businessComponent.IBudgetBC;
import net.quarenix.paksou.presentation.core.AbstractVue;
import net.quarenix.paksou.util.UtilChaine;
import net.quarenix.paksou.valueObject.BudgetVO;
import net.quarenix.paksou.valueObject.CompteVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Vue de detail d'un budget.
 */
public class VueDetailBudget extends AbstractVue {
    /** Commons logger */
    private final static Log LOGGER = LogFactory.getLog(VueDetailBudget.class);

    protected JPanel contentPane = new JPanel(new BorderLayout());
    /**
     * Needed before affiche whenever an id is present, since the budget is loaded through it.
     */
    private IBudgetBC budgetBC;
    
    public Component affiche() {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("debut methode 'affiche()'");

        // Stays null unless a lookup returns a budget; the creation mode below is read from this
        // value.
        BudgetVO budgetVO = null;
        try {
            String idBudget = getSession().getStringAttribute("request.param.idBudget");
            // Any non-empty value is looked up by id, the text "null" included.
            if (idBudget != null && idBudget.length() > 0) {
                budgetVO = budgetBC.findById(idBudget);
                getSession().setAttribute("request.param.creation", Boolean.FALSE);
            } else {
                getSession().setAttribute("request.param.creation", Boolean.TRUE);
            }
        } catch (NumberFormatException nfe) {
            // A NumberFormatException from the reading or the lookup leaves budgetVO null, so the
            // screen opens in creation mode as well.
            getSession().setAttribute("request.param.creation", true);
        }

        // In creation mode the form starts from a new BudgetVO, and its label and account can be
        // typed.
        boolean creation = budgetVO == null;
        if (creation) {
            budgetVO = new BudgetVO();
            // An empty account is attached so that reading the account label for the second field
            // has an object to read from.
            budgetVO.setCompte(new CompteVO());
        }

        contentPane.removeAll();
        contentPane.add(BorderLayout.NORTH, new JLabel(i18n.tr("Details of Budget")));
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();

        JLabel labelLabel = new JLabel(i18n.tr("Budget's label"));
        constraints.gridx = 0;
        constraints.gridy = 0;
        panel.add(labelLabel, constraints);
        final JTextField budgetLabel = new JTextField(budgetVO.getLibelle(), 20);
        // The label and account name are read-only, except in creation mode. All four values are
        // sent on Modify.
        budgetLabel.setEditable(creation);
        constraints.gridx = 1;
        constraints.gridy = 0;
        // The reused constraints keep these insets for every later add, so only the first label
        // sits with zero insets.
        constraints.insets = new Insets(5, 5, 0, 0);
        panel.add(budgetLabel, constraints);

        JLabel labelName = new JLabel(i18n.tr("Budget's account name"));
        constraints.gridx = 0;
        constraints.gridy = 1;
        panel.add(labelName, constraints);
        // In modify mode this shows the label of the account held by the loaded budget.
        final JTextField budgetAccountName = new JTextField(budgetVO.getCompte().getLibelle(), 20);
        budgetAccountName.setEditable(creation);
        constraints.gridx = 1;
        constraints.gridy = 1;
        constraints.insets = new Insets(5, 5, 0, 0);
        panel.add(budgetAccountName, constraints);

        JLabel labelBeginDate = new JLabel(i18n.tr("Budget's begin date"));
        constraints.gridx = 0;
        constraints.gridy = 2;
        panel.add(labelBeginDate, constraints);
        // Dates are shown as text produced by UtilChaine.date2String, and the edited text is sent
        // back unparsed.
        final JTextField budgetBeginDate = new JTextField(UtilChaine.date2String(budgetVO.getDateDebut()), 10);
        constraints.gridx = 1;
        constraints.gridy = 2;
        constraints.insets = new Insets(5, 5, 0, 0);
        panel.add(budgetBeginDate, constraints);

        JLabel labelEndDate = new JLabel(i18n.tr("Budget's end date"));
        constraints.gridx = 0;
        constraints.gridy = 3;
        panel.add(labelEndDate, constraints);
        final JTextField budgetEndDate = new JTextField(UtilChaine.date2String(budgetVO.getDateFin()), 10);
        constraints.gridx = 1;
        constraints.gridy = 3;
        constraints.insets = new Insets(5, 5, 0, 0);
        panel.add(budgetEndDate, constraints);

        JButton btnModifier = new JButton(i18n.tr("Modify"));
        if (creation) {
            // The caption is the only difference; both modes send the editBudget action.
            btnModifier.setText(i18n.tr("Create"));
        }

        btnModifier.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent pE) {
                baseVue.setAction("editBudget");
                getSession().setAttribute("request.param.budget.label", budgetLabel.getText());
                getSession().setAttribute("request.param.budget.account.name",budgetAccountName.getText());
                getSession().setAttribute("request.param.budget.begin.date", budgetBeginDate.getText());
                getSession().setAttribute("request.param.budget.end.date", budgetEndDate.getText());
                // Signalled only after the action and the four attributes are stored.
                baseVue.getSynchro().set();
            }
        });
        constraints.gridx = 0;
        constraints.gridy = 4;
        panel.add(btnModifier, constraints);

        JButton btnCancel = new JButton(i18n.tr("Cancel"));
        btnCancel.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent pE) {
                // Cancel puts nothing from the form into the session.
                baseVue.setAction("listerBudgets");
                baseVue.getSynchro().set();
            }
        });
        constraints.gridx = 1;
        constraints.gridy = 4;
        panel.add(btnCancel, constraints);

        contentPane.add(BorderLayout.CENTER, panel);

        // The same panel instance is returned each time, refilled with the new form.
        return contentPane;

    }

    /**
     * Accesseur en lecture de l'attribut 'budgetBC'.
     * 
     * @return Valeur de l'attribut 'budgetBC'.
     */
    public final IBudgetBC getBudgetBC() {
        return budgetBC;
    }

    /**
     * Accesseur en ecriture de l'attribut 'budgetBC'.
     * 
     * @param pBudgetBC Nouvelle valeur de l'attribut 'budgetBC'.
     */
    public final void setBudgetBC(
            final IBudgetBC pBudgetBC) {
        // Must be set before affiche loads an existing budget.
        budgetBC = pBudgetBC;
    }
}
