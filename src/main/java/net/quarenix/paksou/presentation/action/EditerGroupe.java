package net.quarenix.paksou.presentation.action;

import net.quarenix.paksou.businessComponent.IGroupeBC;
import net.quarenix.paksou.presentation.core.AbstractBaseAction;

/**
 * execute always answers the intro state, whatever the session holds.
 */
public class EditerGroupe extends AbstractBaseAction {
	private IGroupeBC	groupeBC;

	public EditerGroupe() {
		super();
	}

	@Override
	public String execute() {
		return "intro";
	}

	public final IGroupeBC getGroupeBC() {
		return groupeBC;
	}

	public final void setGroupeBC(IGroupeBC pBanqueBC) {
		groupeBC = pBanqueBC;
	}

}
