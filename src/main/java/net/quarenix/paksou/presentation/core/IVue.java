package net.quarenix.paksou.presentation.core;

import java.awt.Component;

/**
 * Views expose a name, the last action the user requested, and the component that displays them.
 */
public interface IVue {

    /** Retourne le composant affichant la vue. 
     * 
     * @return Component le composant de la vue.
     */
    Component affiche();

    /** Retourne l'action demandée par la vue. 
     * 
     * @return String - action demandée.
     */
    String getAction();

    /** Retourne le nom de la vue. 
     * 
     * @return String nom
     */
    String getNom();

    /** Positionne le nom de la vue.
     * 
     * @param pNom
     */
    void setNom(String pNom);

}
