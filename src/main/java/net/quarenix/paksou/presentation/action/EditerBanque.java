/*
 * Builds or loads a bank from the form values held in the session, copies the form fields onto it,
 * and then saves it. A missing or unusable identifier turns an edit into a creation. The result is
 * a view name: the bank list on success, or the error view with a single message.
 */
package net.quarenix.paksou.presentation.action;

import net.quarenix.paksou.businessComponent.IBanqueBC;
import net.quarenix.paksou.presentation.core.AbstractBaseAction;
import net.quarenix.paksou.spring.ContextFactory;
import net.quarenix.paksou.valueObject.BanqueVO;

public class EditerBanque extends AbstractBaseAction {
	private IBanqueBC	banqueBC;

	public EditerBanque() {
		super();
	}

	@Override
	public String execute() {
		// An absent parameter reads as false, because the session turns null into the text "null"
		// and Boolean.valueOf("null") is false.
		boolean creation = getSession().getBooleanAttribute("request.param.creation");
		BanqueVO banqueVO = null;
		if (creation) {
			banqueVO = new BanqueVO();
		} else {
			try {
				// Never null: an absent parameter arrives as the text "null", and means a new bank.
				String idBanque = getSession().getStringAttribute("request.param.idBanque");
				if (idBanque != null && idBanque.length() > 0 && !idBanque.equals("null")) {
					// This lookup uses a bean taken from the context and held in a local variable;
					// the save below uses the injected field instead.
					IBanqueBC banqueBC = (IBanqueBC) ContextFactory.getContext().getBean("banqueBC");
					// The idBanque text is matched as a bank name, not as a numeric key.
					banqueVO = banqueBC.findByName(idBanque);
				} else {
					creation = true;
				}
			} catch (NumberFormatException e) {
				creation = true;
			}
		}
		// Creation d'une nouvelle banque si aucune n'a ete identifiee
		if (creation && banqueVO == null) {
			banqueVO = new BanqueVO();
		}
		try {
			// Form fields overwrite the loaded or new bank; absent fields are stored as null.
			banqueVO.setNom((String) getSession().getAttribute("request.param.banque.name"));
			banqueVO.setAdresse((String) getSession().getAttribute("request.param.banque.address"));
			banqueVO.setContact((String) getSession().getAttribute("request.param.banque.contact"));
			banqueVO.setTelContact((String) getSession().getAttribute("request.param.banque.telContact"));

			// Creation, whether set by the flag or forced by a missing identifier, persists the
			// bank; otherwise the loaded bank is updated.
			if (creation) {
				banqueBC.persist(banqueVO);
			} else {
				banqueBC.update(banqueVO);
			}
			return "vueListeBanques";
		} catch (Exception e) {
			// If the lookup left the bank null, setNom throws and lands here too, so every failure
			// replaces earlier errors with this one message.
			getSession().getErreurs().clear();
			getSession().getErreurs().add("La demande de consultation n'a pu aboutir");
			return "vueErreurs";
		}
	}

	public final IBanqueBC getBanqueBC() {
		return banqueBC;
	}

	public final void setBanqueBC(IBanqueBC pBanqueBC) {
		banqueBC = pBanqueBC;
	}

}
