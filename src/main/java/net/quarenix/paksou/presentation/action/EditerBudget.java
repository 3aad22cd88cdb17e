package net.quarenix.paksou.presentation.action;

import net.quarenix.paksou.businessComponent.IBudgetBC;
import net.quarenix.paksou.presentation.core.AbstractBaseAction;

/**
 * execute always answers the intro state, whatever the session holds.
 */
public class EditerBudget extends AbstractBaseAction {
	private IBudgetBC	budgetBC;

	public EditerBudget() {
		super();
	}

	@Override
	public String execute() {
		return "intro";
	}

	public final IBudgetBC getBudgetBC() {
		return budgetBC;
	}

	public final void setBudgetBC(IBudgetBC pBanqueBC) {
		budgetBC = pBanqueBC;
	}

}
