package net.quarenix.paksou.presentation.vues.liste;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import net.quarenix.paksou.businessComponent.ICategorieBC;
import net.quarenix.paksou.valueObject.CategorieVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Vue de la liste des categories
 */
public class VueListeCategories extends AbstractVueListe
{
    /* LOGGER - logger de classe */
    private static final Log LOGGER = LogFactory.getLog(VueListeCategories.class);
    
    /* interface du composant metier categorie */
    private ICategorieBC categorieBC;

    /**
     * @return {@link AbstractVue#affiche()}
     */
    @Override
    public Component affiche()
    {
        // setCategorieBC must have been called before this method runs.
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("debut methode 'affiche()'");
        }

        // init du panneau
        initPanel("List of categories");

        // recuperation de la liste des categories
        List<CategorieVO> lstCategories = categorieBC.recupererListeCategorie();
        // A null list leaves the table empty, since initPanel has already removed the previous
        // rows.
        if (lstCategories != null)
        {
            Iterator<CategorieVO> itCategorie = lstCategories.iterator();
            while (itCategorie.hasNext())
            {
                // Four values in initTableModel order: label, group label, keyword count, and the
                // keyword list as text. String.valueOf turns a null list into "null".
                // DefaultTableModel pads Edit and Delete with null.
                CategorieVO categ = itCategorie.next();
                ((DefaultTableModel) jTable.getModel()).addRow(new Object[]
                       { categ.getLibelle(), categ.getLibGroupecategorie(),
                        categ.getNbMotsCles(), String
                            .valueOf(categ.getLstMotsCles()) });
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
                .tr("Group"));
        ((DefaultTableModel) jTable.getModel()).addColumn(i18n
                .tr("Number of keywords"));
        ((DefaultTableModel) jTable.getModel()).addColumn(i18n
                .trn("Keyword", "Keywords", 2));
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
                // label, is what is stored under the idCategorie key.
                int selectedRow = jTable.getSelectedRow();
                getSession().setAttribute(
                        "request.param.idCategorie",
                        String.valueOf(jTable.getModel()
                                .getValueAt(selectedRow, 0)));
                // The action is set before the synchro, so it is in place when the signal is seen.
                baseVue.setAction("detaillerCategorie");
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
                // This uses the same action as edit, with an empty idCategorie, which opens an empty form.
                getSession().setAttribute("request.param.idCategorie", "");
                baseVue.setAction("detaillerCategorie");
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
                        .tr("Do you want to delete this category ?"), "Paksou",
                        JOptionPane.YES_NO_OPTION);

                // Any other answer leaves the category and the row in place. The row removed is
                // the one whose button cell is being edited.
                if (confirm == JOptionPane.YES_OPTION)
                {
                    // appel BC
                   categorieBC.deleteByName(String.valueOf(jTable.getModel()
                            .getValueAt(selectedRow, 0)));

                    // retrait de la ligne
                    ((DefaultTableModel) jTable.getModel()).removeRow(jTable
                            .getEditingRow());
                }
            }
        };
    }
    
    /**
     * @return categorieBC
     */
    public final ICategorieBC getCategorieBC()
    {
        return categorieBC;
    }

    /**
     * @param pCategorieBC la valeur de categorieBC pour le setter
     */
    public final void setCategorieBC(ICategorieBC pCategorieBC)
    {
        this.categorieBC = pCategorieBC;
    }
}
