/*
 * Action that only logs a debug line and returns the empty state, so the controller looks up the
 * view mapped to "" for it.
 */
package net.quarenix.paksou.presentation.action;

import net.quarenix.paksou.presentation.core.AbstractBaseAction;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class OperationAction extends AbstractBaseAction {
	private static final Log	LOGGER	= LogFactory.getLog(OperationAction.class);

	public OperationAction() {
	}

	@Override
	public String execute() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("action lister()");
		}
		return "";
	}
}
