package net.quarenix.paksou.presentation.action;

import net.quarenix.paksou.businessComponent.IOperationBC;
import net.quarenix.paksou.presentation.core.AbstractBaseAction;

/**
 * execute always answers the intro state, whatever the session holds.
 */
public class EditerOperation extends AbstractBaseAction {
	private IOperationBC	operationBC;

	public EditerOperation() {
		super();
	}

	@Override
	public String execute() {
		return "intro";
	}

	public final IOperationBC getOperationBC() {
		return operationBC;
	}

	public final void setOperationBC(IOperationBC pBanqueBC) {
		operationBC = pBanqueBC;
	}

}
