package net.quarenix.paksou.presentation.vues.liste;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import net.quarenix.paksou.businessComponent.IGroupeBC;
import net.quarenix.paksou.valueObject.GroupeVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Vue de la liste des groupes
 */
public class VueListeGroupes extends AbstractVueListe
{
    /* LOGGER - logger de classe */
    private static final Log LOGGER = LogFactory.getLog(VueListeGroupes.class);
    
    /* interface du composant metier groupe */
    private IGroupeBC groupeBC;
    
    /**
     * @return {@link AbstractVue#affiche()}
     */
    @Override
    public Component affiche()
    {
        // setGroupeBC must have been called before this method runs.
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("debut methode 'affiche()'");
        }
        
        // init du panneau
        initPanel("List of groups");

        // recuperation de la liste des groupes
        List<GroupeVO> lstGroupes = groupeBC.retrieveList();
        // A null list leaves the table empty, since initPanel has already removed the previous
        // rows.
        if (lstGroupes != null)
        {
            Iterator<GroupeVO> itGroupe = lstGroupes.iterator();
            while (itGroupe.hasNext())
            {
                // This is a single value for the Label column. DefaultTableModel pads the Edit and
                // Delete cells with null.
                GroupeVO groupe = itGroupe.next();
                ((DefaultTableModel) jTable.getModel()).addRow(new Object[]
                       { groupe.getLibelle() });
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
        // colonnes propres a la liste de groupes
        ((DefaultTableModel) jTable.getModel()).addColumn(i18n
                .tr("Label"));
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
                // label, is stored under the idGroupe key.
                int selectedRow = jTable.getSelectedRow();
                getSession().setAttribute(
                        "request.param.idGroupe",
                        String.valueOf(jTable.getModel()
                                .getValueAt(selectedRow, 0)));
                // The action is set before the synchro, so it is in place when the signal is seen.
                baseVue.setAction("detaillerGroupe");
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
                // This uses the same action as edit, with an empty idGroupe, which opens an empty form.
                getSession().setAttribute("request.param.idGroupe", "");
                baseVue.setAction("detaillerGroupe");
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
                // The row index is read before the dialog opens. Its label in column 0 is the name
                // passed to deleteByName.
                int selectedRow = jTable.getSelectedRow();

                /* demande de confirmation */
                int confirm = JOptionPane.showConfirmDialog(baseVue, i18n
                        .tr("Do you want to delete this group ?"), "Paksou",
                        JOptionPane.YES_NO_OPTION);

                // Any other answer keeps the group. The row removed is the one whose button cell is
                // being edited.
                if (confirm == JOptionPane.YES_OPTION)
                {
                    // appel BC
                    groupeBC.deleteByName(String.valueOf(jTable.getModel()
                            .getValueAt(selectedRow, 0)));

                    // retrait de la ligne
                    ((DefaultTableModel) jTable.getModel()).removeRow(jTable
                            .getEditingRow());
                }
            }
        };
    }

    /**
     * @return groupeBC
     */
    public final IGroupeBC getGroupeBC()
    {
        return groupeBC;
    }

    /**
     * @param pGroupeBC la valeur de groupeBC pour le setter
     */
    public final void setGroupeBC(IGroupeBC pGroupeBC)
    {
        this.groupeBC = pGroupeBC;
    }
}
