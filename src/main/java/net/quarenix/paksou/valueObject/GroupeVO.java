package net.quarenix.paksou.valueObject;

import java.io.Serializable;

/**
 * Classe de données correspondant à un groupe de catégories, identifié par son libellé
 */
public class GroupeVO implements Serializable, Comparable<GroupeVO> {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -5275440386343815402L;

	/**
	 * Le libellé du groupe
	 */
	private String libelle;
	/**
	 * Le numéro fonctionnel du groupe
	 */
	private Integer noRefInt;

	public GroupeVO() {
	}

	public GroupeVO(final String pLibelle) {
		this.libelle = pLibelle;
	}

	/**
	 * Les groupes sont classés par libellé
	 */
	public int compareTo(final GroupeVO pGroupe) {
		return this.libelle.compareTo(pGroupe.getLibelle());
	}

	public String getLibelle() {
		return this.libelle;
	}
	public void setLibelle(final String pLibelle) {
		this.libelle = pLibelle;
	}
	public Integer getNoRefInt() {
		return this.noRefInt;
	}
	public void setNoRefInt(final Integer pNoRefInt) {
		this.noRefInt = pNoRefInt;
	}
}
