package net.quarenix.paksou.valueObject;

import java.io.Serializable;
import java.util.Date;

/**
 * Classe de données correspondant à un budget d'un compte, identifié par son libellé
 */
public class BudgetVO implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 2291760307462245839L;

	/**
	 * Le libellé du budget
	 */
	private String libelle;
	/**
	 * Le compte du budget
	 */
	private CompteVO compte;
	/**
	 * La date de début du budget
	 */
	private Date dateDebut;
	/**
	 * La date de fin du budget
	 */
	private Date dateFin;

	public BudgetVO() {
	}

	public BudgetVO(final String pLibelle) {
		this.libelle = pLibelle;
	}

	public String getLibelle() {
		return this.libelle;
	}
	public void setLibelle(final String pLibelle) {
		this.libelle = pLibelle;
	}
	public CompteVO getCompte() {
		return this.compte;
	}
	public void setCompte(final CompteVO pCompte) {
		this.compte = pCompte;
	}
	public Date getDateDebut() {
		return this.dateDebut;
	}
	public void setDateDebut(final Date pDateDebut) {
		this.dateDebut = pDateDebut;
	}
	public Date getDateFin() {
		return this.dateFin;
	}
	public void setDateFin(final Date pDateFin) {
		this.dateFin = pDateFin;
	}
}
