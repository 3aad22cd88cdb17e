package net.quarenix.paksou.presentation.core;

/** Une action à exécuter du controleur vers le modèle. 
 * Cela peut être listage d'une liste, une insertion, etc ... 
 * 
 *
 */
public interface IAction {

    /**
     * Runs the business action; the meaning of the returned string is left to implementations.
     */
    String execute();
}
