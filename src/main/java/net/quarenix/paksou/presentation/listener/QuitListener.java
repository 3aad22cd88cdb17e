package net.quarenix.paksou.presentation.listener;

/** Lance des traitements lors de la sortie de l'application. */
public interface QuitListener {

    /** Fonction exécutée lors de la sortie de l'application. */
    void quit();

}
