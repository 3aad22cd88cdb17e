package net.quarenix.paksou.presentation.core;

import java.awt.Component;

import net.quarenix.paksou.presentation.Session;

import org.xnap.commons.i18n.I18n;
import org.xnap.commons.i18n.I18nFactory;

/**
 * Base for views; the controller reads getAction after each wait to choose the next action.
 */
public abstract class AbstractVue implements IVue {
	private String		nom;
	private String		action;
	private Session		session;
	protected BaseVueJFrame	baseVue;
	/**
	 * Messages are resolved for the concrete subclass, since getClass() returns the runtime type.
	 */
	protected final I18n	i18n	= I18nFactory.getI18n(getClass());

	public AbstractVue() {
	}

	/**
	 * Affichage de la vue. Constitue la methode principale de la base vue
	 * 
	 * @return L'affichage de la vue
	 */
	public abstract Component affiche();

	/** {@inheritDoc} */
	public String getAction() {
		// Nothing in this class assigns action, so this returns null unless overridden.
		return action;
	}

	/** {@inheritDoc} */
	public String getNom() {
		return nom;
	}

	/** {@inheritDoc} */
	public void setNom(String pNom) {
		nom = pNom;
	}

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

	/**
	 * @return the baseVue
	 */
	public final BaseVueJFrame getBaseVue() {
		return baseVue;
	}

	/**
	 * @param pBaseVue
	 *            the baseVue to set
	 */
	public final void setBaseVue(BaseVueJFrame pBaseVue) {
		baseVue = pBaseVue;
	}

}
