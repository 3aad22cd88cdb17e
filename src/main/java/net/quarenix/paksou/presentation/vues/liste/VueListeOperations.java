/*
 * Shows every operation in a table and turns the list buttons into actions. affiche fills the
 * table from the operation business component, one row per operation with its id in column 0,
 * following the column order initTableModel declares. Edit and create store an operation id in the
 * shared session, set the detail action on baseVue and signal its synchro object. Delete asks for
 * confirmation, removes the operation through the business component, then drops a table row. The
 * table, panel, session and translator come from the inherited list view.
 */
package net.quarenix.paksou.presentation.vues.liste;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import net.quarenix.paksou.businessComponent.IOperationBC;
import net.quarenix.paksou.constantes.ConstantesValeurs;
import net.quarenix.paksou.valueObject.OperationVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Vue de la liste des operations
 */
public class VueListeOperations extends AbstractVueListe
{
    /* LOGGER - logger de classe */
    private static final Log LOGGER = LogFactory.getLog(VueListeOperations.class);
    
    /* interface du composant metier operation */
    private IOperationBC operationBC;
    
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
        initPanel("List of operations");

        // recuperation de la liste des operations
        List<OperationVO> lstOperations = operationBC.recupererListeOperations();
        // A null list leaves the table with no rows added instead of failing.
        if (lstOperations != null)
        {
            Iterator<OperationVO> itOperation = lstOperations.iterator();
            while (itOperation.hasNext())
            {
                // The row values follow the six columns of initTableModel, in order id, date,
                // label, amount, category, account; changing one order without the other puts
                // values under the wrong headers.
                OperationVO operation = itOperation.next();
                ((DefaultTableModel) jTable.getModel()).addRow(new Object[]
                       { operation.getIdentifiant(), operation.getDate(), operation.getLibelle(),
                        operation.getMontant(), operation.getLibCategorie(), operation.getNumCompte() });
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
        ((DefaultTableModel) jTable.getModel()).setColumnCount(0);
        // colonnes propres a la liste d'operations
        ((DefaultTableModel) jTable.getModel()).addColumn(i18n.tr("Id"));
        ((DefaultTableModel) jTable.getModel()).addColumn(i18n.tr("Date"));
        ((DefaultTableModel) jTable.getModel()).addColumn(i18n.tr("Label"));
        ((DefaultTableModel) jTable.getModel()).addColumn(i18n.tr("Amount"));
        ((DefaultTableModel) jTable.getModel()).addColumn(i18n.tr("Category"));
        ((DefaultTableModel) jTable.getModel()).addColumn(i18n.tr("Account"));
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
                // The column 0 value, the operation id, is stored under the idOperation key.
                int selectedRow = jTable.getSelectedRow();
                // A selected row is expected, since getSelectedRow gives -1 with none;
                // String.valueOf turns the id into text, so an id of 42 is stored as "42".
                getSession().setAttribute(ConstantesValeurs.ID_OPERATION,
                        String.valueOf(jTable.getModel().getValueAt(selectedRow, 0)));
                // The id and action are set first and synchro signalled last, the same order the
                // create listener keeps.
                baseVue.setAction(ConstantesValeurs.ACTION_DETAILLER_OPERATION);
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
                // The same action as edit, with an empty idOperation, which opens an empty form.
                getSession().setAttribute(ConstantesValeurs.ID_OPERATION, "");
                baseVue.setAction(ConstantesValeurs.ACTION_DETAILLER_OPERATION);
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
                // The row is read before the dialog opens; its column 0 value is later cast to
                // Integer for deleteByName, so the id column must hold Integer objects.
                int selectedRow = jTable.getSelectedRow();

                /* demande de confirmation */
                int confirm = JOptionPane.showConfirmDialog(baseVue, i18n
                        .tr("Do you want to delete this operation ?"), "Paksou",
                        JOptionPane.YES_NO_OPTION);

                // Only a Yes answer deletes; No or closing the dialog leaves both the stored
                // operation and the table unchanged.
                if (confirm == JOptionPane.YES_OPTION)
                {
                    // appel BC
                    operationBC.deleteByName((Integer) jTable.getModel().getValueAt(selectedRow, 0));

                    // retrait de la ligne
                    ((DefaultTableModel) jTable.getModel()).removeRow(jTable
                            .getEditingRow());
                }
            }
        };
    }
    
    /**
     * @return operationBC
     */
    public final IOperationBC getOperationBC()
    {
        return operationBC;
    }

    /**
     * @param pOperationBC la valeur de operationBC pour le setter
     */
    public final void setOperationBC(IOperationBC pOperationBC)
    {
        // affiche and the delete listener both call through operationBC, so it must be set before
        // either runs.
        this.operationBC = pOperationBC;
    }
}
