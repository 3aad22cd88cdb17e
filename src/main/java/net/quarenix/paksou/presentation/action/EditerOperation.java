/*
 * Builds a fresh OperationVO from the session text in both cases, with nothing loaded first. It
 * passes the category, account, state, direction and payment as labels or a number rather than
 * objects, then calls creerOperation or mettreAJourOperation. View names come from
 * ConstantesValeurs.
 */
package net.quarenix.paksou.presentation.action;

import net.quarenix.paksou.businessComponent.IOperationBC;
import net.quarenix.paksou.constantes.ConstantesValeurs;
import net.quarenix.paksou.presentation.core.AbstractBaseAction;
import net.quarenix.paksou.util.UtilChaine;
import net.quarenix.paksou.valueObject.OperationVO;

/**
 * Creates or updates an operation from the form fields held in the session. An update attaches
 * the category typed, creating it and learning a keyword when it is new.
 */
public class EditerOperation extends AbstractBaseAction {
	private IOperationBC	operationBC;

	public EditerOperation() {
		super();
	}

	@Override
	public String execute() {
		boolean creation = getSession().getBooleanAttribute(ConstantesValeurs.PARAM_CREATION);
		try {
			OperationVO operationVO = new OperationVO();
			// An absent id reads as "null" and Integer.valueOf throws on it. Every call, creation
			// included, therefore needs a numeric id or it ends in the error view.
			operationVO.setIdentifiant(Integer.valueOf(getSession().getStringAttribute("request.param.operation.id")));
			operationVO.setDate(UtilChaine.string2Date(getSession().getStringAttribute("request.param.operation.date")));
			operationVO.setLibelle(getSession().getStringAttribute("request.param.operation.label"));
			// Float.valueOf("12.5") gives 12.5, while a comma decimal such as "12,5" throws and
			// routes to the error view.
			operationVO.setMontant(Float.valueOf(getSession().getStringAttribute("request.param.operation.amount")));
			operationVO.setMemo(getSession().getStringAttribute("request.param.operation.memo"));
			// An absent text field is stored as the text "null", not as null.
			operationVO.setLibCategorie(getSession().getStringAttribute("request.param.operation.category"));
			operationVO.setNumCompte(getSession().getStringAttribute("request.param.operation.account"));
			operationVO.setLibEtatOperation(getSession().getStringAttribute("request.param.operation.state"));
			operationVO.setLibSensOperation(getSession().getStringAttribute("request.param.operation.direction"));
			operationVO.setLibMoyenPaiement(getSession().getStringAttribute("request.param.operation.payment"));
			if (creation) {
				operationBC.creerOperation(operationVO);
			} else {
				operationBC.mettreAJourOperation(operationVO);
			}
			return ConstantesValeurs.VUE_LISTE_OPERATIONS;
		} catch (Exception e) {
			// Any parse or business failure clears earlier errors and leaves only this message.
			getSession().getErreurs().clear();
			getSession().getErreurs().add("L'operation n'a pu etre enregistree");
			return ConstantesValeurs.VUE_ERREURS;
		}
	}

	public final IOperationBC getOperationBC() {
		return operationBC;
	}

	public final void setOperationBC(IOperationBC pOperationBC) {
		operationBC = pOperationBC;
	}

}
