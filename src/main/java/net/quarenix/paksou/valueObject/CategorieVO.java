package net.quarenix.paksou.valueObject;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Classe de données correspondant à une catégorie d'opérations, identifiée par son libellé
 */
public class CategorieVO implements Serializable, Comparable<CategorieVO> {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 3409738563020465146L;

	/**
	 * Le libellé de la catégorie
	 */
	private String libelle;
	/**
	 * Le groupe de la catégorie
	 */
	private GroupeVO groupe;
	/**
	 * Les mots clés qui désignent la catégorie
	 */
	private Set<MotCleVO> lstMotsCles = new LinkedHashSet<MotCleVO>();

	public CategorieVO() {
	}

	public CategorieVO(final String pLibelle) {
		this.libelle = pLibelle;
	}

	/**
	 * Les catégories sont classées par libellé
	 */
	public int compareTo(final CategorieVO pCategorie) {
		return this.libelle.compareTo(pCategorie.getLibelle());
	}

	public String getLibelle() {
		return this.libelle;
	}
	public void setLibelle(final String pLibelle) {
		this.libelle = pLibelle;
	}
	public GroupeVO getGroupe() {
		return this.groupe;
	}
	public void setGroupe(final GroupeVO pGroupe) {
		this.groupe = pGroupe;
	}
	public String getLibGroupecategorie() {
		if (this.groupe != null) {
			return this.groupe.getLibelle();
		} else {
			return null;
		}
	}
	public void setLibGroupecategorie(final String pLibelle) {
		// Un libellé vide laisse la catégorie sans groupe
		if (pLibelle != null && pLibelle.length() > 0) {
			this.groupe = new GroupeVO(pLibelle);
		} else {
			this.groupe = null;
		}
	}
	public Set<MotCleVO> getLstMotsCles() {
		return this.lstMotsCles;
	}
	public void setLstMotsCles(final Set<MotCleVO> pLstMotsCles) {
		this.lstMotsCles = pLstMotsCles;
	}
	public Integer getNbMotsCles() {
		return this.lstMotsCles.size();
	}
}
