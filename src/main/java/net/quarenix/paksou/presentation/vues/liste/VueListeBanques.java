package net.quarenix.paksou.presentation.vues.liste;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import net.quarenix.paksou.businessComponent.IBanqueBC;
import net.quarenix.paksou.valueObject.BanqueVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * List of banks. It has Name, Address, Contact and Phone contact columns, followed by the Edit and
 * Delete buttons from AbstractVueListe.
 */
public class VueListeBanques extends AbstractVueListe
{
    /* LOGGER - logger de classe */
    private static final Log LOGGER = LogFactory.getLog(VueListeBanques.class);
    
    /* interface du composant metier banque */
    private IBanqueBC banqueBC;
    
    /**
     * @return {@link AbstractVue#affiche()}
     */
    @Override
    public Component affiche()
    {
        // setBanqueBC must have been called before this method runs.
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("debut methode 'affiche()'");
        }
        
        // init du panneau
        initPanel("List of Banks");
        
        // recuperation de la liste des banques
        List<BanqueVO> lstBanques = banqueBC.retrieveList();
        // A null list leaves the table empty, since initPanel has already removed the rows from
        // the previous display.
        if (lstBanques != null)
        {
            Iterator<BanqueVO> itBank = lstBanques.iterator();
            while (itBank.hasNext())
            {
                // Values follow the column order of initTableModel. The row has four values, and
                // DefaultTableModel pads it with null for the Edit and Delete cells.
                BanqueVO banqueVO = itBank.next();
                ((DefaultTableModel) jTable.getModel()).addRow(new Object[]
                        { banqueVO.getNom(), banqueVO.getAdresse(),
                        banqueVO.getContact(), banqueVO.getTelContact() });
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
        if (!init)
        {
            ((DefaultTableModel) jTable.getModel()).setColumnCount(0);
            // colonnes propres a la liste de banque
            ((DefaultTableModel) jTable.getModel()).addColumn(i18n.tr("Name"));
            ((DefaultTableModel) jTable.getModel()).addColumn(i18n.tr(
                    "Address"));
            ((DefaultTableModel) jTable.getModel()).addColumn(i18n.tr(
                    "Contact"));
            ((DefaultTableModel) jTable.getModel()).addColumn(i18n.tr(
                    "Phone contact"));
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
                // This needs a selected row, because getSelectedRow returns -1 when there is none.
                // The column 0 value, the bank name, is what gets stored under the idBanque key.
                int selectedRow = jTable.getSelectedRow();
                getSession().setAttribute("request.param.idBanque", String
                        .valueOf(jTable.getModel().getValueAt(selectedRow, 0)));
                // The action is recorded before the synchro is set, so it is in place when the
                // signal is seen.
                baseVue.setAction("detaillerBanque");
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
                // This uses the same action as edit, with an empty idBanque, which opens an empty form.
                getSession().setAttribute("request.param.idBanque", "");
                baseVue.setAction("detaillerBanque");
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
                // The row index is read before the dialog opens. Its column 0 value, the name,
                // identifies the bank to delete.
                int selectedRow = jTable.getSelectedRow();

                /* demande de confirmation */
                int confirm = JOptionPane.showConfirmDialog(baseVue, i18n.tr(
                        "Do you want to delete this bank ?"), "Paksou",
                        JOptionPane.YES_NO_OPTION);

                // Choosing No or closing the dialog deletes nothing. The table row removed is the
                // one whose button cell is being edited.
                if (confirm == JOptionPane.YES_OPTION)
                {
                    // appel BC
                    banqueBC.deleteByName(String.valueOf(jTable.getModel()
                            .getValueAt(selectedRow, 0)));

                    // retrait de la ligne
                    ((DefaultTableModel) jTable.getModel()).removeRow(jTable
                            .getEditingRow());
                }
            }
        };
    }

    /**
     * @return banqueBC
     */
    public final IBanqueBC getBanqueBC()
    {
        return banqueBC;
    }

    /**
     * @param pBanqueBC la valeur de banqueBC pour le setter
     */
    public final void setBanqueBC(IBanqueBC pBanqueBC)
    {
        banqueBC = pBanqueBC;
    }
}
