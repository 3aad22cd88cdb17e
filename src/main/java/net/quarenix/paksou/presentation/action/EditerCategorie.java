/*
 * Uses the creation flag to choose between a new category and one loaded by idCategorie. It copies
 * the label and group label onto that category and saves it with a single merge for both cases.
 * Any failure routes to the error view.
 */
package net.quarenix.paksou.presentation.action;

import net.quarenix.paksou.businessComponent.ICategorieBC;
import net.quarenix.paksou.presentation.core.AbstractBaseAction;
import net.quarenix.paksou.valueObject.CategorieVO;

/**
 * Creates or updates a category from the form fields held in the session.
 */
public class EditerCategorie extends AbstractBaseAction {
	private ICategorieBC	categorieBC;

	public EditerCategorie() {
		super();
	}

	@Override
	public String execute() {
		// An absent flag reads as false, which means the category is loaded instead of created.
		boolean creation = getSession().getBooleanAttribute("request.param.creation");
		try {
			CategorieVO categorieVO;
			if (creation) {
				categorieVO = new CategorieVO();
			} else {
				categorieVO = categorieBC.rechercherCategorieParId(getSession().getStringAttribute(
						"request.param.idCategorie"));
			}
			categorieVO.setLibelle(getSession().getStringAttribute("request.param.categorie.label"));
			categorieVO.setLibGroupecategorie(getSession().getStringAttribute("request.param.categorie.group.label"));
			// One merge call covers both the new and the loaded category, so no branch is needed
			// here.
			categorieBC.merge(categorieVO);
			return "vueListeCategories";
		} catch (Exception e) {
			getSession().getErreurs().clear();
			getSession().getErreurs().add("La categorie n'a pu etre enregistree");
			return "vueErreurs";
		}
	}

	public final ICategorieBC getCategorieBC() {
		return categorieBC;
	}

	public final void setCategorieBC(ICategorieBC pCategorieBC) {
		categorieBC = pCategorieBC;
	}

}
