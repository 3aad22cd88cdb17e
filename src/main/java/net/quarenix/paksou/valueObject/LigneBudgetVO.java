package net.quarenix.paksou.valueObject;

import java.io.Serializable;

/**
 * Classe de données correspondant à une ligne d'un budget, pour une catégorie
 */
public class LigneBudgetVO implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -8436391592873530722L;

	/**
	 * Identifiant interne de la ligne
	 */
	private Integer noRefInt;
	/**
	 * Le budget de la ligne
	 */
	private BudgetVO budget;
	/**
	 * La catégorie de la ligne
	 */
	private CategorieVO categorie;

	public Integer getNoRefInt() {
		return this.noRefInt;
	}
	public void setNoRefInt(final Integer pNoRefInt) {
		this.noRefInt = pNoRefInt;
	}
	public BudgetVO getBudget() {
		return this.budget;
	}
	public void setBudget(final BudgetVO pBudget) {
		this.budget = pBudget;
	}
	public CategorieVO getCategorie() {
		return this.categorie;
	}
	public void setCategorie(final CategorieVO pCategorie) {
		this.categorie = pCategorie;
	}
}
