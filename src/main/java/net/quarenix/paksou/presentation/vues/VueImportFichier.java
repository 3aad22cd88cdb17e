package net.quarenix.paksou.presentation.vues;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

import net.quarenix.paksou.presentation.core.AbstractVue;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Choix du releve a importer : le fichier choisi passe par la session a l'action d'import.
 */
public class VueImportFichier extends AbstractVue {


    private final static Log LOGGER = LogFactory.getLog(VueImportFichier.class);

    /** Retourne le panneau a afficher */
    public Component affiche()
    {

    // The isDebugEnabled guard skips the debug call entirely when debug logging is off.
    if (LOGGER.isDebugEnabled())
    	LOGGER.debug("debut methode 'affiche()'");
        final JFileChooser chooser = new JFileChooser();
        chooser.setApproveButtonText(i18n.tr("Import"));
        chooser.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent pE) {
                // Le fichier choisi est importe ; l'annulation revient a l'accueil.
                if (JFileChooser.APPROVE_SELECTION.equals(pE.getActionCommand())) {
                    getSession().setAttribute("request.param.fichier",
                            chooser.getSelectedFile().getAbsolutePath());
                    baseVue.setAction("chargerFichier");
                } else {
                    baseVue.setAction("intro");
                }
                baseVue.getSynchro().set();
            }
        });
        return chooser;
    }
}
