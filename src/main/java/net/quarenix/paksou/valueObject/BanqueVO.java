package net.quarenix.paksou.valueObject;

import java.io.Serializable;

/**
 * Classe de données correspondant à une banque
 */
public class BanqueVO implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -2946110873415871093L;

	/**
	 * Identifiant interne de la banque, le nom pouvant changer
	 */
	private Integer noRefInt;
	/**
	 * Le nom de la banque
	 */
	private String nom;
	/**
	 * L'adresse de la banque
	 */
	private String adresse;
	/**
	 * Le contact à la banque
	 */
	private String contact;
	/**
	 * Le téléphone du contact
	 */
	private String telContact;

	public Integer getNoRefInt() {
		return this.noRefInt;
	}
	public void setNoRefInt(final Integer pNoRefInt) {
		this.noRefInt = pNoRefInt;
	}
	public String getNom() {
		return this.nom;
	}
	public void setNom(final String pNom) {
		this.nom = pNom;
	}
	public String getAdresse() {
		return this.adresse;
	}
	public void setAdresse(final String pAdresse) {
		this.adresse = pAdresse;
	}
	public String getContact() {
		return this.contact;
	}
	public void setContact(final String pContact) {
		this.contact = pContact;
	}
	public String getTelContact() {
		return this.telContact;
	}
	public void setTelContact(final String pTelContact) {
		this.telContact = pTelContact;
	}
}
