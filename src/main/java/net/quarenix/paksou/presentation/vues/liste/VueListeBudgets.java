package net.quarenix.paksou.presentation.vues.liste;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import net.quarenix.paksou.businessComponent.IBudgetBC;
import net.quarenix.paksou.valueObject.BudgetVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * List of budgets. It has Label, Begin date and End date columns, followed by the Edit and Delete
 * buttons.
 */
public class VueListeBudgets extends AbstractVueListe
{
    /* LOGGER - logger de classe */
    private static final Log LOGGER = LogFactory.getLog(VueListeBudgets.class);
    
    /* interface du composant metier budget */
    private IBudgetBC budgetBC;
    
    /**
     * @return {@link AbstractVue#affiche()}
     */
    @Override
    public Component affiche()
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("debut methode 'affiche()'");
        }
        
        // init du panneau
        initPanel("List of budgets");
        
        // recuperation de la liste des budgets
        List<BudgetVO> lstBudgets = budgetBC.retrieveList();
        // A null list leaves the table empty, because initPanel has already cleared the previous
        // rows. budgetBC must be set before affiche is called.
        if (lstBudgets != null)
        {
            Iterator<BudgetVO> itBudget = lstBudgets.iterator();
            while (itBudget.hasNext())
            {
                // Dates are stored as returned, in the column order of initTableModel.
                // DefaultTableModel pads this three-value row with null for Edit and Delete.
                BudgetVO budget = itBudget.next();
                ((DefaultTableModel) jTable.getModel()).addRow(new Object[]
                        { budget.getLibelle(), budget.getDateDebut(),
                        budget.getDateFin() });
            }
        }
        return contentPane;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initTableModel()
    {
        // colonnes propres au model

        ((DefaultTableModel) jTable.getModel()).addColumn(i18n
                .tr("Label"));
        ((DefaultTableModel) jTable.getModel()).addColumn(i18n
                .tr("Begin date"));
        ((DefaultTableModel) jTable.getModel()).addColumn(i18n
                .tr("End date"));
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected ActionListener getEditListener()
    {
        return new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent pE)
            {
                // getSelectedRow returns -1 when nothing is selected. The column 0 value, the
                // label, is what goes under the idBudget key.
                int selectedRow = jTable.getSelectedRow();
                getSession().setAttribute(
                        "request.param.idBudget",
                        String.valueOf(jTable.getModel()
                                .getValueAt(selectedRow, 0)));
                // The action is set before the synchro, so it is in place when the signal is seen.
                baseVue.setAction("detaillerBudget");
                baseVue.getSynchro().set();
            }
        };
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ActionListener getCreateListener()
    {
        return new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent pE)
            {
                // This uses the same action as edit, with an empty idBudget, which opens an empty form.
                getSession().setAttribute("request.param.idBudget", "");
                baseVue.setAction("detaillerBudget");
                baseVue.getSynchro().set();
            }
        };
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected ActionListener getDeleteListener()
    {
        return new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent pE)
            {
                // The row index is read before the dialog opens. Its label in column 0 identifies
                // the budget to delete.
                int selectedRow = jTable.getSelectedRow();

                /* demande de confirmation */
                int confirm = JOptionPane.showConfirmDialog(baseVue, i18n
                        .tr("Do you want to delete this budget ?"), "Paksou",
                        JOptionPane.YES_NO_OPTION);

                // Choosing No or closing the dialog deletes nothing. The row removed is the one
                // whose button cell is being edited.
                if (confirm == JOptionPane.YES_OPTION)
                {
                    // appel BC
                    budgetBC.deleteByLabel(String.valueOf(jTable.getModel()
                            .getValueAt(selectedRow, 0)));

                    // retrait de la ligne
                    ((DefaultTableModel) jTable.getModel()).removeRow(jTable
                            .getEditingRow());
                }
            }
        };
    }

    /**
     * @return budgetBC
     */
    public final IBudgetBC getBudgetBC()
    {
        return budgetBC;
    }

    /**
     * @param pBudgetBC la valeur de budgetBC pour le setter
     */
    public final void setBudgetBC(IBudgetBC pBudgetBC)
    {
        this.budgetBC = pBudgetBC;
    }
}
