package net.quarenix.paksou.valueObject;

import java.io.Serializable;

/**
 * Classe de données correspondant à un mot clé, identifié par son libellé, qui désigne une
 * catégorie dans le libellé d'une opération
 */
public class MotCleVO implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -1283404566925385790L;

	/**
	 * Le libellé du mot clé
	 */
	private String libelle;
	/**
	 * Indique si le mot clé a été créé automatiquement et n'est pas encore validé
	 */
	private Boolean creationAuto;
	/**
	 * La catégorie désignée par le mot clé
	 */
	private CategorieVO categorie;

	/**
	 * Renvoie le libellé du mot clé
	 */
	public String toString() {
		return this.libelle;
	}

	public String getLibelle() {
		return this.libelle;
	}
	public void setLibelle(final String pLibelle) {
		this.libelle = pLibelle;
	}
	public Boolean getCreationAuto() {
		return this.creationAuto;
	}
	public void setCreationAuto(final Boolean pCreationAuto) {
		this.creationAuto = pCreationAuto;
	}
	public CategorieVO getCategorie() {
		return this.categorie;
	}
	public void setCategorie(final CategorieVO pCategorie) {
		this.categorie = pCategorie;
	}
}
