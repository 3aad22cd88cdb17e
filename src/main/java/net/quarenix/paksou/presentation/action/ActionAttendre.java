/*
 * Action that blocks the calling thread for five seconds and then returns the state succes; any
 * exception, such as an interrupt, is rethrown as a RuntimeException carrying its text.
 */
package net.quarenix.paksou.presentation.action;

import net.quarenix.paksou.presentation.core.AbstractBaseAction;

public class ActionAttendre extends AbstractBaseAction {

	public ActionAttendre() {
		super();
	}

	@Override
	public String execute() {
		try {
			Thread.sleep(5000);
			return "succes";
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString());
		}
	}
}
