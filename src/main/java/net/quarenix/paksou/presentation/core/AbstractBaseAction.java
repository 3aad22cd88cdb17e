package net.quarenix.paksou.presentation.core;

import net.quarenix.paksou.presentation.Session;

/**
 * Base des actions : elles lisent et ecrivent les parametres de la session partagee avec les vues.
 */
public abstract class AbstractBaseAction implements IAction {
	private Session	session;

	/**
	 * @return the session
	 */
	public final Session getSession() {
		return session;
	}

	/**
	 * @param pSession
	 *            the session to set
	 */
	public final void setSession(Session pSession) {
		session = pSession;
	}
}
