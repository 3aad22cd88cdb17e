package net.quarenix.paksou.valueObject;

import java.io.Serializable;
import java.util.Date;

/**
 * Classe de données correspondant à un compte bancaire, identifié par son numéro
 */
public class CompteVO implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 7340162207755196826L;

	/**
	 * Le numéro du compte
	 */
	private String numero;
	/**
	 * Le libellé du compte
	 */
	private String libelle;
	/**
	 * La banque du compte
	 */
	private BanqueVO banque;
	/**
	 * La date du dernier import de relevé
	 */
	private Date dateDernierImport;

	public CompteVO() {
	}

	public CompteVO(final String pNumero) {
		this.numero = pNumero;
	}

	public String getNumero() {
		return this.numero;
	}
	public void setNumero(final String pNumero) {
		this.numero = pNumero;
	}
	public String getLibelle() {
		return this.libelle;
	}
	public void setLibelle(final String pLibelle) {
		this.libelle = pLibelle;
	}
	public BanqueVO getBanque() {
		return this.banque;
	}
	public void setBanque(final BanqueVO pBanque) {
		this.banque = pBanque;
	}
	public Date getDateDernierImport() {
		return this.dateDernierImport;
	}
	public void setDateDernierImport(final Date pDateDernierImport) {
		this.dateDernierImport = pDateDernierImport;
	}
}
