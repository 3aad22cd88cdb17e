package net.quarenix.paksou.presentation.core;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.JPanel;

import net.quarenix.paksou.presentation.listener.QuitListener;

/**
 * Screen loop: runs an action, shows the view mapped to its state, waits for the user, then moves
 * on to the next action.
 */
public class BaseControleur implements IControleur, ActionListener {
	private Map<String, InfosAction>	actions;
	private String						firstActionName;
	private String						lastActionName;
	private Synchronisateur				synchro;

	private BaseVueJFrame				baseVue;

	public BaseControleur() {
		super();
	}

	/**
	 * Execute les actions
	 */
	public void run() {
		// The frame is set up and started on every call, including calls from actionPerformed.
		baseVue.init();
		baseVue.run();

		InfosAction configAction = null;
		String actionName = null;
		String etat = null;
		IVue vue = null;
		actionName = firstActionName;

		// Stops on a null or empty name or on lastActionName; that last action is never run.
		while (actionName != null && !(actionName.equals("")) && !(actionName.equals(lastActionName))) {
			// Recuperation de l'action dans la map
			configAction = actions.get(actionName);
			if (configAction == null) {
				throw new RuntimeException("L'action [" + actionName + "] n'a pas ete configuree correctement");
			}
			// On execute l'action si elle doit etre executee
			if (configAction.getAction() != null) {
				// The returned state must be a key in this action's state map, or the loop throws.
				etat = configAction.getAction().execute();
				// Recuperation de la vue correspondant à l'etat retourne elle
				// ne doit pas etre nulle non plus
				vue = configAction.getEtats().get(etat);
				if (vue == null) {
					throw new RuntimeException("L'etat [" + etat + "] de l'action [" + actionName
							+ "] n'a pas ete configure correctement");
				}

				// Sinon on affiche la vue en cours
			} else {
				// Actions with no code behind them show their fixed view and report an empty
				// state.
				etat = "";
				vue = configAction.getVue();
			}

			// On remet a zero le synchroniseur pour ne pas avoir ete signale
			// par une action anterieure
			synchro.reset();
			// Vérification si le contenu actuellement affiche implemente l'ecouteur QuitListener
			Component panelVue = vue.affiche();
			// Read before replacement, so it is the outgoing content that gets notified.
			Component c = baseVue.getManagerFrame().getContent();
			if (c != null && c instanceof QuitListener) {
				QuitListener q = (QuitListener) c;
				// on le previent de sa sortie
				q.quit();
				// et on le supprime de l'ecouteur
				baseVue.removeQuitListener(q);
			}
			// Injection du contenu de la vue
			baseVue.getManagerFrame().setContent(new JPanel());
			// An empty panel is laid out between the two views, so the old content is detached
			// before the new one is shown.
			baseVue.validate();
			baseVue.getManagerFrame().setContent(panelVue);
			baseVue.validate();

			// Attente d'une action
			synchro.waitOne();

			// On recupere le nom de l'action suivante
			// D'abord dans la baseVue de l'interface
			actionName = baseVue.getAction();
			// On recupere le nom de l'action dans la vue elle-meme si la baseVue ne nous a pas ammene un nom
			if (actionName == null || actionName.length() <= 0) {
				actionName = vue.getAction();
			}
		}
	}

	public void setActions(Map<String, InfosAction> actions) {
		this.actions = actions;
	}

	public void setFirstActionName(String firstActionName) {
		this.firstActionName = firstActionName;
	}

	public void setLastActionName(String lastActionName) {
		this.lastActionName = lastActionName;
	}

	/** {@inheritDoc} */
	public void actionPerformed(ActionEvent pE) {
		// On appelle la methode run() du controleur pour parcourir a nouveau les vues
		run();
	}

	/**
	 * @return the actions
	 */
	public Map<String, InfosAction> getActions() {
		return actions;
	}

	/**
	 * @return the firstActionName
	 */
	public String getFirstActionName() {
		return firstActionName;
	}

	/**
	 * @return the lastActionName
	 */
	public String getLastActionName() {
		return lastActionName;
	}

	/**
	 * @return the baseVue
	 */
	public final BaseVueJFrame getBaseVue() {
		return baseVue;
	}

	/**
	 * @param pBaseVue the baseVue to set
	 */
	public final void setBaseVue(BaseVueJFrame pBaseVue) {
		baseVue = pBaseVue;
	}

	/**
	 * @return the synchro
	 */
	public final Synchronisateur getSynchro() {
		return synchro;
	}

	/**
	 * @param pSynchro the synchro to set
	 */
	public final void setSynchro(Synchronisateur pSynchro) {
		synchro = pSynchro;
	}

}
