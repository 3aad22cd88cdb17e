/*
 * Provides one JButton that serves as both the renderer and the editor of a table column, so every
 * cell in that column is drawn and edited with this same instance. A click passes the event to the
 * listener given at construction and then calls fireEditingStopped(). The isPushed flag goes up
 * when the table asks for the editor component. It comes down in getCellEditorValue() or
 * stopCellEditing().
 */
package net.quarenix.paksou.presentation.panel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * The BoutonCellEditor class provides a renderer and an editor that looks like a
 * JButton, to be used for a column of a table.
 */
public class BoutonCellEditor extends JButton implements TableCellEditor, TableCellRenderer {

    private static final long serialVersionUID = -4320452826904569515L;

    /** label du bouton. */
    private String label;

    /** Le bouton a été cliqué .*/
    private boolean isPushed;


    /**
     * Bouton affiché dans une cellule de tableau.
     * @param pLabel le label du bouton.
     * @param pListener le listener appelé lors du clic.
     */
    public BoutonCellEditor(String pLabel, final ActionListener pListener) {
        // The button text is taken from the label only here; setLabel() later changes the field
        // but not the text shown.
        label = pLabel;
        setText(label);



        addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent pE) {
                // The caller's listener runs first, while the cell is still being edited; editing
                // ends only afterwards.
                pListener.actionPerformed(pE);
                fireEditingStopped();
            }
        });
        setOpaque(true);

    }

    @Override
    public void addCellEditorListener(CellEditorListener pL) {
    }

    @Override
    public void cancelCellEditing() {
    }

    @Override
    public Object getCellEditorValue() {
        // A message is shown only after getTableCellEditorComponent() has raised the flag. The
        // flag is then cleared, so a second call shows nothing. The value returned is the button
        // itself.
        if (isPushed) {
            JOptionPane.showMessageDialog(this, label + ": Ouch!");
        }
        isPushed = false;
        return this;
    }

    @Override
    public Component getTableCellEditorComponent(JTable pTable, Object pValue, boolean isSelected, int pRow, int pColumn) {
        // When the cell is not selected, the editor uses the table's own background, while the
        // renderer uses the button background.
        if (isSelected) {
            setForeground(pTable.getSelectionForeground());
            setBackground(pTable.getSelectionBackground());
        } else {
            setForeground(pTable.getForeground());
            setBackground(pTable.getBackground());
        }
        isPushed = true;
        return this;
    }

    @Override
    public Component getTableCellRendererComponent(JTable pTable, Object pValue, boolean pIsSelected, boolean pHasFocus, int pRow, int pColumn) {
        if (pIsSelected) {
            setForeground(pTable.getSelectionForeground());
            setBackground(pTable.getSelectionBackground());
        } else {
            setForeground(pTable.getForeground());
            // Button.background from the UIManager keeps unselected cells looking like a plain
            // button rather than a table cell.
            setBackground(UIManager.getColor("Button.background"));
        }
        return this;
    }

    /**
     * Any event, including a single click, starts editing.
     */
    @Override
    public boolean isCellEditable(EventObject pAnEvent) {
        return true;
    }

    @Override
    public void removeCellEditorListener(CellEditorListener pL) {
    }

    @Override
    public boolean shouldSelectCell(EventObject pAnEvent) {
        return true;
    }

    @Override
    public boolean stopCellEditing() {
        isPushed = false;
        fireEditingStopped();
        return true;
    }

    protected void fireEditingStopped() {
        Object[] listeners = listenerList.getListenerList();
        // The listener list stores each class and its listener as a pair, so the loop steps back
        // by 2 from the end and reads the listener at i + 1. The ChangeEvent is created on first
        // use and then reused.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == CellEditorListener.class) {
                if (changeEvent == null) {
                    changeEvent = new ChangeEvent(this);
                }
                ((CellEditorListener) listeners[i + 1]).editingStopped(changeEvent);
            }
        }
    }

    /**
     * @return the label
     */
    @Override
    public final String getLabel() {
        return label;
    }

    /**
     * @param pLabel the label to set
     */
    @Override
    public final void setLabel(String pLabel) {
        // Only the field changes; the button text set in the constructor stays the same.
        this.label = pLabel;
    }

    /**
     * @return the isPushed
     */
    public final boolean isPushed() {
        return isPushed;
    }

    /**
     * @param pIsPushed the isPushed to set
     */
    public final void setPushed(boolean pIsPushed) {
        this.isPushed = pIsPushed;
    }

}
