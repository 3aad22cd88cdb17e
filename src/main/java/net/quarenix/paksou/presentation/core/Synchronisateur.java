package net.quarenix.paksou.presentation.core;

/**
 * Similaire à un gate (porte). Un thread se met en attente à l'aide de
 * {@link #waitOne()}. Pour le débloquer, réutiliser l'instance de
 * {@link Synchronisateur} via {@link #set()}.
 * Avant d'attendre ou en fin d'attente utiliser {@link #reset()}. {@link #isOuverte()} pour tester l'état actuel.
 */
public class Synchronisateur {


    /** Indique si la synchronisation est ouverte ou fermée. */
    private boolean ouverte;

    /** 
     * Retourne true si le synchronisateur permet de passer, false sinon.
     * @return the ouverte
     */
    public final boolean isOuverte() {
        return ouverte;
    }

    /**
     * Défini la valeur actuelle du synchronisateur.
     * @param pOuverte the ouverte to set
     */
    public final void setOuverte(boolean pOuverte) {
        this.ouverte = pOuverte;
    }

    /** Positionne le synchronisateur à false. */
    public synchronized void reset() {
        setOuverte(false);

    }

    /** Positionne le synchronisateur à true. */
    public synchronized void set() {
        // Opening a gate that is already open does nothing. notifyAll() wakes every waiting
        // thread.
        if (!isOuverte()) {
            setOuverte(true);
            notifyAll();
        }

    }

    /**
     * Exécute un wait bloquant si synchronisateur fermé.
     * Attends jusqu'à ce que le synchronisateur positionne ouverte à true.
     */
    public synchronized void waitOne() {
        // The gate stays open after a wait ends. Until reset() is called, every later waitOne()
        // returns at once. The gate is checked again after each wake-up.
        while (!isOuverte()) {
            try {
                wait();
            } catch (InterruptedException ex) {
                // An interrupt comes out as an unchecked RuntimeException that carries only the
                // interrupt's text.
                throw new RuntimeException(ex.toString());
            }
        }
    }

}
