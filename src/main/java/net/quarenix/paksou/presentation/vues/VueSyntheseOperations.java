package net.quarenix.paksou.presentation.vues;

import java.awt.Component;

import net.quarenix.paksou.presentation.core.AbstractVue;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VueSyntheseOperations extends AbstractVue {


    private final static Log LOGGER = LogFactory.getLog(VueSyntheseOperations.class);

    /** Retourne le panneau a afficher */
    public Component affiche()
    {

        // The isDebugEnabled guard skips the debug call entirely when debug logging is off.
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("debut methode 'affiche()'");
    // TODO Developpement du code pour affichage
        return null;

    }


    
}
