/*
 * Loads a keyword by the id in the session's request parameters, overwrites its label and
 * auto-creation flag from the form, and saves it through the business component. Success returns
 * the category list view, and any exception returns the error view.
 */
package net.quarenix.paksou.presentation.action;

import net.quarenix.paksou.businessComponent.IMotCleBC;
import net.quarenix.paksou.presentation.core.AbstractBaseAction;
import net.quarenix.paksou.valueObject.MotCleVO;

/**
 * Saves a keyword's form: its label and whether it was created automatically. Only keywords whose
 * flag is false categorise imported operations.
 */
public class EditerMotCle extends AbstractBaseAction {
	/**
	 * Must be injected through setMotCleBC before execute, or the resulting exception ends in the
	 * generic error.
	 */
	private IMotCleBC	motCleBC;

	public EditerMotCle() {
		super();
	}

	@Override
	public String execute() {
		try {
			MotCleVO motCleVO = motCleBC.recupererMotCle(getSession().getStringAttribute("request.param.idMotCle"));
			motCleVO.setLibelle(getSession().getStringAttribute("request.param.keyword.label"));
			motCleVO.setCreationAuto(getSession().getBooleanAttribute("request.param.keyword.auto.creation"));
			motCleBC.update(motCleVO);
			return "vueListeCategories";
		} catch (Exception e) {
			// Clearing first means the error view shows only this message, not errors left by
			// earlier actions.
			getSession().getErreurs().clear();
			getSession().getErreurs().add("Le mot cle n'a pu etre enregistre");
			return "vueErreurs";
		}
	}

	public final IMotCleBC getMotCleBC() {
		return motCleBC;
	}

	public final void setMotCleBC(IMotCleBC pMotCleBC) {
		motCleBC = pMotCleBC;
	}

}
