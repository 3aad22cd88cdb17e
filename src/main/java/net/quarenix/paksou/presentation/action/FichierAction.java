package net.quarenix.paksou.presentation.action;

import net.quarenix.paksou.presentation.core.AbstractBaseAction;

public final class FichierAction extends AbstractBaseAction {

	public FichierAction() {
		super();
	}

	@Override
	public String execute() {
		// BaseControleur.run looks up a view for this null state and throws if none is mapped.
		return null;
	}
}
