package net.quarenix.paksou.presentation.core;

/**
 * Controller entry point; it has the same run() signature as Runnable without extending it.
 */
public interface IControleur {

    /** Lance le contrôleur. */
    void run();

}
