package net.quarenix.paksou.valueObject;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Objet conteneur de la synthèse correspondant à un intervalle de dates.
 */
public class SyntheseVO implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 6066646076413364330L;
    /**
     * Date de début de la synthèse
     */
    private Calendar dateDebut;
    /**
     * Date de fin de la synthèse
     */
    private Calendar dateFin;
    /**
     * Compte concerné par la synthèse
     */
    private CompteVO compte;
    /**
     * Map contenant le résultat de la synthèse du compte et de l'intervalle de temps en question.
     */
    private Map<String, Map<GroupeVO, Map<CategorieVO, Float>>> map;
    
	/**
	 * Getter.
	 */
	public final Calendar getDateDebut () {
		return this.dateDebut;
	}
	
	/**
	 * Setter.
	 */
	public final void setDateDebut (final Calendar pDateDebut) {
		this.dateDebut = pDateDebut;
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
		String date = "";
		if (this.dateDebut != null) {
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			date = sdf.format(dateDebut.getTime());
		}
		return date;
	}
	
	/**
	 * Méthode pour initialiser la date de début formatée
	 * @param pDateDebutFormatee La date au format de la nouvelle date de début
	 * 
	 */
	public final void setDateDebutFormatee(final String pDateDebutFormatee) {
		// Unlike OperationVO, the Calendar is created even for null or empty input, so calling
		// this with "" on a fresh object sets the start date to the current time.
		if (this.dateDebut == null) {
			this.dateDebut = Calendar.getInstance();
		}

		if (pDateDebutFormatee != null
			&& pDateDebutFormatee.length() > 0) {
			
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			// Staying null on a parse failure keeps the previous date. Only a Calendar created
			// just above ends up holding the current time.
			Date date = null;
			try {
				date = sdf.parse(pDateDebutFormatee);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if (date != null) {
				// The Calendar is changed in place. One passed to setDateDebut is stored by
				// reference, so the caller's instance changes too.
				this.dateDebut.setTime(date);
			}
		}
	}
	
	/**
	 * Getter.
	 */
	public final Calendar getDateFin () {
		return this.dateFin;
	}
	
	/**
	 * Setter.
	 */
	public final void setDateFin (final Calendar pDateFin) {
		this.dateFin = pDateFin;
	}
	
	/**
	 * Méthode pour récupérer la date de fin au format "dd/MM/yyyy"
	 * @return
	 * 	<p>
	 * 		<ul>
	 * 			<li>Chaine vide si la date est nulle</li>
	 * 			<li>Date au format "dd/MM/yyyy" autrement</li>
	 * 		</ul>
	 * 	</p>
	 */
	public final String getDateFinFormatee() {
		String date = "";
		if (this.dateFin != null) {
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			date = sdf.format(dateFin.getTime());
		}
		return date;
	}
	
	/**
	 * Méthode pour initialiser la date de fin correspondant à la synthèse
	 * @param pDateFin La date au format "dd/MM/yyyy" de la date de fin
	 * 
	 */
	public final void setDateFinFormatee(final String pDateFin) {
		// Same rules as setDateDebutFormatee: the Calendar is created even for empty input, and a
		// failed parse keeps the previous value.
		if (this.dateFin == null) {
			this.dateFin = Calendar.getInstance();
		}

		if (pDateFin != null
			&& pDateFin.length() > 0) {
			
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			Date date = null;
			try {
				date = sdf.parse(pDateFin);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if (date != null) {
				this.dateFin.setTime(date);
			}
		}
	}

	/**
	 * Getter.
	 */
	public final Map<String, Map<GroupeVO, Map<CategorieVO, Float>>> getMap () {
		// Returns the stored map itself, so changes made by the caller alter this synthesis.
		return this.map;
	}
	
	/**
	 * Setter.
	 */
	public final void setMap (final Map<String, Map<GroupeVO, Map<CategorieVO, Float>>> pSynthese) {
		this.map = pSynthese;
	}
	
	/**
	 * Getter.
	 * @return Le compte concerné par la synthèse
	 */
	public final CompteVO getCompte() {
		return compte;
	}
	
	/**
	 * Setter.
	 * @param pCompte Le compte associé à la synthèse
	 */
	public final void setCompte(CompteVO pCompte) {
		this.compte = pCompte;
	}
	
	/**
	 * Getter.
	 * @return Le numéro de compte auquel la synthèse est liée. Chaine vide s'il n'y a aucun
	 * compte lié.
	 */
	public final String getNumeroCompte() {
		// Returns an empty string rather than null when no account is linked, matching the
		// formatted date getters.
		String numero = "";
		if (this.compte != null) {
			numero = this.compte.getNumero();
		}
		
		return numero;
	}
	
	/**
	 * Setter.
	 * @param pNumero Le numéro de compte concerné par la syntèse
	 */
	public final void setNumeroCompte(String pNumero) {
		// A missing account is created empty. An existing one, possibly shared through setCompte,
		// has its number changed in place.
		if (this.compte == null) {
			this.compte = new CompteVO();
		}
		
		this.compte.setNumero(pNumero);
	}
	
}
