package net.quarenix.paksou.presentation.core;

import java.util.Map;

/** Données nécessaires à une action métier. */
public class InfosAction {

    /** vue qui déclenchera l'action métier. */
    private IVue vue;

    /** action métier à exécuter. */
    private IAction action;

    /** Map nom_action -> vue.
     * On stocke dans les map les différents états accessible de la vue. */
    private Map<String, IVue> etats;

    /** @return the action */
    public IAction getAction() {
        // Null until setAction is called.
        return action;
    }

    /** @return the etats */
    public Map<String, IVue> getEtats() {
        // Returns the stored map itself, so changes made through it affect this object.
        return etats;
    }

    /** @return the vue */
    public IVue getVue() {
        return vue;
    }

    /**
     * @param pAction
     *            the action to set
     */
    public void setAction(IAction pAction) {
        action = pAction;
    }

    /**
     * @param pEtats
     *            the etats to set
     */
    public void setEtats(Map<String, IVue> pEtats) {
        // Keeps the caller's map reference and does not copy it.
        etats = pEtats;
    }

    /** @param pVue
     *            the vue to set */
    public void setVue(IVue pVue) {
        vue = pVue;
    }

}
