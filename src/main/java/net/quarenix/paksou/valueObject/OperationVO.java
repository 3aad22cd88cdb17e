package net.quarenix.paksou.valueObject;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.quarenix.paksou.enumeration.EtatOperation;
import net.quarenix.paksou.enumeration.MoyenPaiement;
import net.quarenix.paksou.enumeration.SensOperation;

/**
 * Classe de données correspondant à une opération effectuée sur un compte bancaire
 */
public class OperationVO implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 4205829621507083445L;
	
	/*
	 * Attributs.
	 */
	/**
	 * La catégorie associée à l'opération
	 */
	private CategorieVO categorie;
	/**
	 * Le compte sur lequel l'opération a été effectué
	 */
	private CompteVO compte;
	/**
	 * La date de l'opération
	 */
	private Date date;
	/**
	 * L'état de l'opération
	 */
	private EtatOperation etatOperation;
	/**
	 * Le libellé de l'opération
	 */
	private String libelle;
	/**
	 * Le montant de l'opération
	 */
	private Float montant;
	/**
	 * Le moyen de paiement associé à l'opération
	 */
	private MoyenPaiement moyenPaiement;
	/**
	 * L'identifiant de l'opération
	 */
	private Integer identifiant;
	/**
	 * Le sens de l'opération
	 */
	private SensOperation sensOperation;
	/**
	 * Un mémo permettant de laisser des remarques sur l'opération
	 */
	private String memo;
	
	/**
	 * Indique si la catégorie associée à l'opération a été attribuée automatiquement,
	 * ou manuellement par l'utilisateur.
	 */
	private Boolean attribCategAuto;
	
	/**
	 * Date de début formatée
	 */
	private Calendar dateDebutFormatee;
	/**
	 * Date de fin formatée
	 */
	private Calendar dateFinFormatee;

	/*
	 * Méthodes.
	 */
	
	/**
	 * Renvoie une représentation textuelle de l'objet
	 */
	public String toString () {
		final StringBuffer	str;		// Le buffer contenant la chaine à renvoyer
		
		// Initialisation du buffer.
		str = new StringBuffer();
		// Plain fields are appended without a null check and print as "null"; nested and enum
		// fields are left out entirely when null.
		str.append("identifiant:" + this.identifiant + "\n");
		str.append("date:" + this.date + "\n");
		str.append("libelle:" + this.libelle + "\n");
		if (this.categorie != null) {
			str.append("categorie:" + this.categorie.getLibelle() + "\n");
		}
		if (this.compte != null) {
			str.append("compte:" + this.compte.getNumero() + "\n");
		}
		if (this.etatOperation != null) {
			str.append("etatOperation:" + this.etatOperation.identifiant + "\n");
		}
		str.append("montant:" + this.montant + "\n");
		if (this.moyenPaiement != null) {
			str.append("moyenPaiement:" + this.moyenPaiement.getCodeLabel() + "\n");
		}
		if (this.sensOperation != null) {
			str.append("sensOperation:" + this.sensOperation.getCodeLabel() + "\n");
		}
		str.append("memo:" + this.memo + "\n");
		
		return str.toString();
	}
	
	/*
	 * Getter/Setter.
	 */
	/**
	 * Getter.
	 */
	public String getMemo() {
		return this.memo;
	}
	/**
	 * Setter.
	 */
	public void setMemo (final String memo) {
		this.memo = memo;
	}
	
	/*
	 * Getter/Setter.
	 */
	/**
	 * Getter.
	 */
	public CategorieVO getCategorie () {
		return this.categorie;
	}
	public CompteVO getCompte() {
		return this.compte;
	}
	/**
	 * Getter.
	 */
	public Date getDate () {
		return this.date;
	}
	/**
	 * Getter.
	 */
	public EtatOperation getEtatOperation () {
		return this.etatOperation;
	}
	public String getLibEtatOperation () {
		// Returns null when no state is set, so an unset state cannot be mistaken for a label.
		if (this.etatOperation != null) {
			return this.etatOperation.codeLabel;
		} else {
			return null;
		}
	}
	/**
	 * Getter.
	 */
	public String getLibelle () {
		return this.libelle;
	}
	/**
	 * Getter.
	 */
	public Float getMontant () {
		return this.montant;
	}
	/**
	 * Getter.
	 */
	public MoyenPaiement getMoyenPaiement () {
		return this.moyenPaiement;
	}
	public String getLibMoyenPaiement() {
		if (this.moyenPaiement != null) {
			return this.moyenPaiement.getCodeLabel();
		} else {
			return null;
		}
	}
	/**
	 * Getter.
	 */
	public Integer getIdentifiant () {
		return this.identifiant;
	}

	public SensOperation getSensOperation () {
		return this.sensOperation;
	}
	
	public String getLibSensOperation() {
		if (this.sensOperation != null) {
			return this.sensOperation.getCodeLabel();
		} else {
			return null;
		}
	}
	/**
	 * Setter.
	 */
	public void setCategorie (final CategorieVO categorie) {
		this.categorie = categorie;
	}
	
	public String getLibCategorie() {
		if (this.categorie != null) {
			return this.categorie.getLibelle();
		} else {
			return null;
		}
	}
	
	/**
	 * This builds a fresh CategorieVO from the label alone, dropping whatever the previous
	 * category held. Even a null label yields a non-null category.
	 */
	public void setLibCategorie(final String pLibelle) {
		this.categorie = new CategorieVO(pLibelle);
	}
	
	/**
	 * Setter.
	 */
	public void setCompte (final CompteVO pCompte) {
		this.compte = pCompte;
	}
	/**
	 * Setter.
	 */
	public void setNumCompte (final String pNumero) {
		// As with setLibCategorie, the previous CompteVO is replaced rather than updated, so any
		// other account data it carried is lost.
		this.compte = new CompteVO(pNumero);
	}
	
	public String getNumCompte() {
		if (this.compte != null) {
			return this.compte.getNumero();
		} else {
			return null;
		}
	}
	
	/**
	 * Setter.
	 */
	public void setDate (final Date date) {
		this.date = date;
	}
	/**
	 * Setter.
	 */
	public void setEtatOperation (final EtatOperation etatOperation) {
		this.etatOperation = etatOperation;
	}
	/**
	 * Setter.
	 */
	public void setLibEtatOperation (final String etatOperation) {
		this.etatOperation = EtatOperation.getEtatOperationByCodeLabel(etatOperation);
	}
	/**
	 * Setter.
	 */
	public void setLibelle (final String libelle) {
		this.libelle = libelle;
	}
	/**
	 * Setter.
	 */
	public void setMontant (final Float montant) {
		this.montant = montant;
	}
	/**
	 * Setter.
	 */
	public void setMoyenPaiement (final MoyenPaiement moyenPaiement) {
		this.moyenPaiement = moyenPaiement;
	}
	/**
	 * Setter.
	 */
	public void setLibMoyenPaiement (final String pMoyenPaiement) {
		this.moyenPaiement = MoyenPaiement.getMoyenPaiementByCodeLabel(pMoyenPaiement);
	}
	/**
	 * Setter.
	 */
	public void setIdentifiant (final Integer pIdentifiant) {
		this.identifiant = pIdentifiant;
	}
	
	public void setSensOperation (final SensOperation sensOperation) {
		this.sensOperation = sensOperation;
	}
	
	public void setLibSensOperation(final String pSensOperation) {
		this.sensOperation = SensOperation.getSensOperationByCodeLabel(pSensOperation);
	}
	/**
	 * Getter.
	 * 
	 * @return True si la catégorie associée à l'opération a été attribuée automatiquement, false si elle a été
	 * saisie manuellement par l'utilisateur
	 */
	public Boolean getAttribCategAuto() {
		return attribCategAuto;
	}
	/**
	 * Setter.
	 * 
	 * @param pAttribCategAuto
	 * 	<ul>
	 * 		<li>True si la catégorie associée à l'opération a été attribuée automatiquement,</li>
	 * 		<li>False si elle a été saisie manuellement par l'utilisateur</li>
	 * </ul> 
	 */
	public void setAttribCategAuto(Boolean pAttribCategAuto) {
		this.attribCategAuto = pAttribCategAuto;
	}
	
	/**
	 * Méthode pour récupérer la date de début au format "dd/MM/yyyy"
	 * @return
	 * 	<p>
	 * 		<ul>
	 * 			<li>Chaine vide si la date est nulle</li>
	 * 			<li>Date au format "dd/MM/yyyy" autrement</li>
	 * 		</ul>
	 * 	</p>
	 */
	public final String getDateDebutFormatee() {
		if (this.dateDebutFormatee != null) {
			// A new SimpleDateFormat is built on each call because that class is not thread-safe.
			// The pattern gives a two-digit day and month and a four-digit year; for example, day
			// 5 of month 3 starts with "05/03/".
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			return sdf.format(dateDebutFormatee.getTime());
		} else {
			return "";
		}
	}
	
	/**
	 * Méthode pour initialiser la date de début formatée
	 * @param pDateDebutFormatee La date au format de la nouvelle date de début
	 * 
	 */
	public final void setDateDebutFormatee(final String pDateDebutFormatee) {
		// Null or empty input leaves the current value untouched, so this setter can never clear
		// the start date.
		if (pDateDebutFormatee != null
			&& pDateDebutFormatee.length() > 0) {
			
			// Parsing is lenient by default, so a day or month out of range rolls over into the
			// following month or year instead of failing, and any text after a valid date is
			// ignored.
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			try {
				Date date = sdf.parse(pDateDebutFormatee);
				// The Calendar is created only once the text has parsed.
				if (this.dateDebutFormatee == null) {
					this.dateDebutFormatee = Calendar.getInstance();
				}
				this.dateDebutFormatee.setTime(date);
			} catch (ParseException e) {
				// A parse failure is only printed. The caller gets no signal, and the field keeps
				// its previous value, null if it had none.
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Méthode pour récupérer la date de fin formatée
	 * @return La date de fin au format "dd/MM/yyyy"
	 */
	public final String getDateFinFormatee() {
		if (this.dateFinFormatee != null) {
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			return sdf.format(dateFinFormatee.getTime());
		} else {
			return "";
		}
	}
	
	/**
	 * Méthode pour mettre à jour la date de fin formatée
	 * @param pDateFinFormatee La date de fin au format "dd/MM/yyyy"
	 */
	public final void setDateFinFormatee(final String pDateFinFormatee) {
		// Same rules as setDateDebutFormatee: empty input is ignored, the Calendar is created
		// once the text has parsed, and parsing is lenient.
		if (pDateFinFormatee != null
			&& pDateFinFormatee.length() > 0) {
			
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			try {
				Date date = sdf.parse(pDateFinFormatee);
				if (this.dateFinFormatee == null) {
					this.dateFinFormatee = Calendar.getInstance();
				}
				this.dateFinFormatee.setTime(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
	}
	
}
