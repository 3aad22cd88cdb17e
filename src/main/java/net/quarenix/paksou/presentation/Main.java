/*
 * Starts the application by taking the bean named controleur from the Spring context and running
 * its view loop. If the lookup or the loop throws, the cause is logged and the process exits with
 * status 1. The final info line is logged only after run returns.
 */
package net.quarenix.paksou.presentation;

import net.quarenix.paksou.presentation.core.BaseControleur;
import net.quarenix.paksou.spring.ContextFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Main {
	private static final Log	LOGGER	= LogFactory.getLog(Main.class);

	public static void main(String[] args) throws Exception {
		LOGGER.info("Application en cours d'initialisation. Patientez...");
		try {
			BaseControleur controleur = (BaseControleur) ContextFactory.getContext().getBean("controleur");
			controleur.run();
		} catch (Exception ex) {
			abort("Erreur lors de l'initialisation du controleur", ex, 1);
		}

		LOGGER.info("Application lancee...");
	}

	/**
	 * Logging comes first because System.exit does not return, so nothing placed after it would
	 * run.
	 */
	private static void abort(String message, Exception ex, int exitCode) throws Exception {
		LOGGER.error(message, ex);
		System.exit(exitCode);
	}
}
