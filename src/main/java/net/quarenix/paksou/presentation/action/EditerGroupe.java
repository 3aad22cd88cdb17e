/*
 * Uses the creation flag to choose between a new group and one loaded by idGroupe. It sets the
 * label and reference number, then persists or updates through the injected component. Any failure
 * swaps in a single error message and the error view.
 */
package net.quarenix.paksou.presentation.action;

import net.quarenix.paksou.businessComponent.IGroupeBC;
import net.quarenix.paksou.presentation.core.AbstractBaseAction;
import net.quarenix.paksou.valueObject.GroupeVO;

/**
 * Creates or updates a group from the form fields held in the session.
 */
public class EditerGroupe extends AbstractBaseAction {
	private IGroupeBC	groupeBC;

	public EditerGroupe() {
		super();
	}

	@Override
	public String execute() {
		// An absent flag reads as false, since the text "null" parses to false.
		boolean creation = getSession().getBooleanAttribute("request.param.creation");
		try {
			GroupeVO groupeVO;
			if (creation) {
				groupeVO = new GroupeVO();
			} else {
				groupeVO = groupeBC.findById(getSession().getStringAttribute("request.param.idGroupe"));
			}
			groupeVO.setLibelle(getSession().getStringAttribute("request.param.groupe.libelle"));
			// A number that does not parse leaves the group without one.
			groupeVO.setNoRefInt(getSession().getIntAttribute("request.param.groupe.norefint"));
			if (creation) {
				groupeBC.persist(groupeVO);
			} else {
				groupeBC.update(groupeVO);
			}
			return "vueListeGroupes";
		} catch (Exception e) {
			getSession().getErreurs().clear();
			getSession().getErreurs().add("Le groupe n'a pu etre enregistre");
			return "vueErreurs";
		}
	}

	public final IGroupeBC getGroupeBC() {
		return groupeBC;
	}

	public final void setGroupeBC(IGroupeBC pGroupeBC) {
		groupeBC = pGroupeBC;
	}

}
