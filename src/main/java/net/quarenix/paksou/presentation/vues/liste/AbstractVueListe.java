package net.quarenix.paksou.presentation.vues.liste;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import net.quarenix.paksou.presentation.core.AbstractVue;
import net.quarenix.paksou.presentation.panel.BoutonCellEditor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Abstraction des vues de liste des donnees
 */
public abstract class AbstractVueListe extends AbstractVue
{
    /* LOGGER - logger de classe */
    private static final Log LOGGER = LogFactory.getLog(AbstractVueListe.class);
    /** panneau de la fenetre */
    protected JPanel contentPane = new JPanel(new BorderLayout());
    /** tableau des donnees */
    protected final JTable jTable = new JTable();
    /** init done */
    protected boolean init = false;

    /**
     * Initialisation de la fenetre
     * @param pTitre titre du panneau
     */
    protected void initPanel(String pTitre)
    {
        // The panel is built once; later calls keep it and only reload the rows.
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("initialisation de la fenetre");
        }

        // Widgets, columns and listeners are created only on the first call, so a later change to
        // the title or the listeners has no effect after that.
        if (!init)
        {
            contentPane.add(BorderLayout.NORTH, new JLabel(i18n.tr(pTitre)));

            contentPane.add(BorderLayout.CENTER, new JScrollPane(jTable));

            // The model must be a DefaultTableModel before initTableModel runs, because every
            // subclass and the code below cast it to that type.
            jTable.setModel(new DefaultTableModel());

            // selection par ligne
            jTable.setRowSelectionAllowed(true);

            ((DefaultTableModel) jTable.getModel()).isCellEditable(0, 0);

            // Subclass columns go in first so that Edit and Delete are always the last two
            // columns. For example, four data columns put Edit at index 4 and Delete at index 5.
            initTableModel();

            // colonne d'edition
            ((DefaultTableModel) jTable.getModel()).addColumn(i18n.tr("Edit"));
            int idxEdit = ((DefaultTableModel) jTable.getModel()).getColumnCount() - 1;

            // colonne de suppression
            ((DefaultTableModel) jTable.getModel()).addColumn(i18n.tr("Delete"));
            int idxDelete = ((DefaultTableModel) jTable.getModel()).getColumnCount() - 1;

            // editeur de cellules
            BoutonCellEditor btnEditor = new BoutonCellEditor(i18n.tr("Edit"), getEditListener());
            // The same BoutonCellEditor both draws the button and handles the click in its column.
            jTable.getColumnModel().getColumn(idxEdit).setCellRenderer(btnEditor);
            jTable.getColumnModel().getColumn(idxEdit).setCellEditor(btnEditor);

            // editeur suppression
            BoutonCellEditor btnDelete = new BoutonCellEditor(i18n.tr("Delete"), getDeleteListener());
            jTable.getColumnModel().getColumn(idxDelete).setCellRenderer(btnDelete);
            jTable.getColumnModel().getColumn(idxDelete).setCellEditor(btnDelete);

            // bouton de creation
            JButton btnCreer = new JButton();
            btnCreer.setText(i18n.tr("Create"));
            btnCreer.addActionListener(getCreateListener());
            contentPane.add(BorderLayout.SOUTH, btnCreer);

            // Set only after the whole build, so initTableModel still sees false during the first
            // pass.
            init = true;
        }

        // suppression des precedentes valeurs
        int nbRow = jTable.getModel().getRowCount();
        // The count is read once and row 0 is removed each time, because every removal shifts the
        // remaining rows up and shrinks the count.
        for (int i = 0; i < nbRow; i++)
        {
            ((DefaultTableModel) jTable.getModel()).removeRow(0);
        }
    }

    /**
     * @return le listener du bouton creer
     */
    protected abstract ActionListener getCreateListener();

    /**
     * creation des colonnes du model de la table
     */
    protected abstract void initTableModel();

    /**
     * @return le listener du bouton d'edition
     */
    protected abstract ActionListener getEditListener();

    /**
     * @return le listener du bouton de suppression
     */
    protected abstract ActionListener getDeleteListener();
}
