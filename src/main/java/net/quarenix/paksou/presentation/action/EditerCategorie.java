package net.quarenix.paksou.presentation.action;

import net.quarenix.paksou.businessComponent.ICategorieBC;
import net.quarenix.paksou.presentation.core.AbstractBaseAction;

/**
 * execute always answers the intro state, whatever the session holds.
 */
public class EditerCategorie extends AbstractBaseAction {
	private ICategorieBC	categorieBC;

	public EditerCategorie() {
		super();
	}

	@Override
	public String execute() {
		return "intro";
	}

	public final ICategorieBC getCategorieBC() {
		return categorieBC;
	}

	public final void setCategorieBC(ICategorieBC pBanqueBC) {
		categorieBC = pBanqueBC;
	}

}
