/*
 * Edits an account. The creation parameter is not read; creation is chosen only when the idCompte
 * text is empty or raises NumberFormatException. The number, label, import date and bank are then
 * copied from the session, and the account is persisted or updated. Failures route to the error
 * view.
 */
package net.quarenix.paksou.presentation.action;

import net.quarenix.paksou.businessComponent.IBanqueBC;
import net.quarenix.paksou.businessComponent.ICompteBC;
import net.quarenix.paksou.presentation.core.AbstractBaseAction;
import net.quarenix.paksou.util.UtilChaine;
import net.quarenix.paksou.valueObject.BanqueVO;
import net.quarenix.paksou.valueObject.CompteVO;

public class EditerCompte extends AbstractBaseAction {
	private ICompteBC	compteBC;
	private IBanqueBC	banqueBC;

	public EditerCompte() {
		super();
	}

	@Override
	public String execute() {
		boolean creation = false;
		CompteVO compteVO = null;
		try {
			String idCompte = getSession().getStringAttribute("request.param.idCompte");
			// getStringAttribute never returns null, so an absent idCompte arrives as "null" and
			// is looked up like any identifier. Only an empty text means creation.
			if (idCompte != null && idCompte.length() > 0) {
				compteVO = compteBC.findById(idCompte);
			} else {
				creation = true;
			}
		} catch (NumberFormatException e) {
			creation = true;
		}
		if (creation) {
			compteVO = new CompteVO();
		}
		try {
			compteVO.setNumero(getSession().getStringAttribute("request.param.account.number"));
			compteVO.setLibelle(getSession().getStringAttribute("request.param.account.label"));
			String dateImport = getSession().getStringAttribute("request.param.account.lastimportdate");
			// An empty date text clears the last import date instead of being parsed.
			if (dateImport.length() > 0) {
				compteVO.setDateDernierImport(UtilChaine.string2Date(dateImport));
			} else {
				compteVO.setDateDernierImport(null);
			}

			// The bank is found by the typed name and replaces the account's current bank.
			BanqueVO banqueVO = banqueBC
					.findByName(getSession().getStringAttribute("request.param.account.bank.name"));
			compteVO.setBanque(banqueVO);

			if (creation) {
				compteBC.persist(compteVO);
			} else {
				compteBC.modifierCompte(compteVO);
			}
			return "vueListeComptes";
		} catch (Exception e) {
			// Any exception replaces earlier errors with this single message and shows the error
			// view.
			getSession().getErreurs().clear();
			getSession().getErreurs().add("La demande de consultation n'a pu aboutir");
			return "vueErreurs";
		}
	}

	public final ICompteBC getCompteBC() {
		return compteBC;
	}

	public final void setCompteBC(ICompteBC pCompteBC) {
		compteBC = pCompteBC;
	}

	public final IBanqueBC getBanqueBC() {
		return banqueBC;
	}

	public final void setBanqueBC(IBanqueBC pBanqueBC) {
		banqueBC = pBanqueBC;
	}

}
