package net.quarenix.paksou.presentation.vues.liste;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import net.quarenix.paksou.businessComponent.ICompteBC;
import net.quarenix.paksou.valueObject.CompteVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * List of accounts. It has Number, Label, Bank name and Last import date columns, followed by the
 * Edit and Delete buttons.
 */
public class VueListeComptes extends AbstractVueListe
{
    /* LOGGER - logger de classe */
    private static final Log LOGGER = LogFactory.getLog(VueListeComptes.class);
    
    /* interface du composant metier compte */
    private ICompteBC compteBC;
    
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
        initPanel("List of Accounts");
        
        // recuperation de la liste des comptes
        List<CompteVO> lstComptes = compteBC.retrieveList();
        // A null list leaves the table empty, because initPanel has already removed the previous
        // rows. compteBC must be set before affiche is called.
        if (lstComptes != null)
        {
            Iterator<CompteVO> itCompte = lstComptes.iterator();
            while (itCompte.hasNext())
            {
                // Every account needs a bank, because getBanque() is dereferenced to get its name.
                // The four values follow the initTableModel columns, and Edit and Delete are
                // padded with null.
                CompteVO compte = itCompte.next();
                ((DefaultTableModel) jTable.getModel()).addRow(new Object[]
                        { compte.getNumero(), compte.getLibelle(),
                        compte.getBanque().getNom(), compte.getDateDernierImport()});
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
        // When called from initPanel this is still false, because init is set only after the
        // columns are built.
        if (!init)
        {
            // colonnes propres a la liste de comptes
            ((DefaultTableModel) jTable.getModel()).addColumn(i18n.tr("Number"));
            ((DefaultTableModel) jTable.getModel()).addColumn(i18n.tr("Label"));
            ((DefaultTableModel) jTable.getModel()).addColumn(i18n.tr(
                    "Bank name"));
            ((DefaultTableModel) jTable.getModel()).addColumn(i18n.tr(
                    "Last import date"));
        }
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
                // account number, is stored under the idCompte key.
                int selectedRow = jTable.getSelectedRow();
                getSession().setAttribute("request.param.idCompte", String
                        .valueOf(jTable.getModel().getValueAt(selectedRow, 0)));
                // The action is set before the synchro, so it is in place when the signal is seen.
                baseVue.setAction("detaillerCompte");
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
                // This uses the same action as edit, with an empty idCompte, which opens an empty form.
                getSession().setAttribute("request.param.idCompte", "");
                baseVue.setAction("detaillerCompte");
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
                // The row index is read before the dialog opens. Its number in column 0 is what is
                // passed to deleteByNumber.
                int selectedRow = jTable.getSelectedRow();

                /* demande de confirmation */
                int confirm = JOptionPane.showConfirmDialog(baseVue, i18n.tr(
                        "Do you want to delete this account ?"), "Paksou",
                        JOptionPane.YES_NO_OPTION);

                // Choosing No or closing the dialog deletes nothing. The row removed is the one
                // whose button cell is being edited.
                if (confirm == JOptionPane.YES_OPTION)
                {
                    // appel BC
                    compteBC.deleteByNumber(String.valueOf(jTable.getModel()
                            .getValueAt(selectedRow, 0)));

                    // retrait de la ligne
                    ((DefaultTableModel) jTable.getModel()).removeRow(jTable
                            .getEditingRow());
                }
            }
        };
    }

    /**
     * @return compteBC
     */
    public final ICompteBC getCompteBC()
    {
        return compteBC;
    }

    /**
     * @param pCompteBC la valeur de compteBC pour le setter
     */
    public final void setCompteBC(ICompteBC pCompteBC)
    {
        this.compteBC = pCompteBC;
    }
}
