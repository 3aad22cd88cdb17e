/*
 * Reads the budget form from the session. It either builds a budget for a typed account or loads
 * an existing one, then writes both dates and saves. The account component is used only when
 * creating. Every exception ends in the error view with one message.
 */
package net.quarenix.paksou.presentation.action;

import net.quarenix.paksou.businessComponent.IBudgetBC;
import net.quarenix.paksou.businessComponent.ICompteBC;
import net.quarenix.paksou.presentation.core.AbstractBaseAction;
import net.quarenix.paksou.util.UtilChaine;
import net.quarenix.paksou.valueObject.BudgetVO;
import net.quarenix.paksou.valueObject.CompteVO;

/**
 * Creates a budget for the account typed by its label, or updates the dates of a budget.
 */
public class EditerBudget extends AbstractBaseAction {
	private IBudgetBC	budgetBC;
	private ICompteBC	compteBC;

	public EditerBudget() {
		super();
	}

	@Override
	public String execute() {
		// An absent flag reads as false, since the text "null" parses to false.
		boolean creation = getSession().getBooleanAttribute("request.param.creation");
		try {
			BudgetVO budgetVO;
			if (creation) {
				budgetVO = new BudgetVO(getSession().getStringAttribute("request.param.budget.label"));
				// The account is the first one whose label is the one typed; none fails.
				CompteVO critere = new CompteVO();
				critere.setLibelle(getSession().getStringAttribute("request.param.budget.account.name"));
				budgetVO.setCompte(compteBC.findByExample(critere).get(0));
			} else {
				// An update loads the budget by the idBudget text; label and account stay as
				// stored.
				budgetVO = budgetBC.findById(getSession().getStringAttribute("request.param.idBudget"));
			}
			// Both dates are overwritten in creation and update alike, so a form must always send
			// them.
			budgetVO.setDateDebut(UtilChaine.string2Date(getSession().getStringAttribute("request.param.budget.begin.date")));
			budgetVO.setDateFin(UtilChaine.string2Date(getSession().getStringAttribute("request.param.budget.end.date")));
			if (creation) {
				budgetBC.persist(budgetVO);
			} else {
				// An update goes through attachDirty, while a creation goes through persist.
				budgetBC.attachDirty(budgetVO);
			}
			return "vueListeBudgets";
		} catch (Exception e) {
			getSession().getErreurs().clear();
			getSession().getErreurs().add("Le budget n'a pu etre enregistre");
			return "vueErreurs";
		}
	}

	public final IBudgetBC getBudgetBC() {
		return budgetBC;
	}

	public final void setBudgetBC(IBudgetBC pBudgetBC) {
		budgetBC = pBudgetBC;
	}

	public final ICompteBC getCompteBC() {
		return compteBC;
	}

	public final void setCompteBC(ICompteBC pCompteBC) {
		compteBC = pCompteBC;
	}

}
