package net.quarenix.paksou.enumeration;

import java.util.ArrayList;
import java.util.List;

/**
 * Le sens possible d'une opération
 *
 */
public enum SensOperation{
	/**  Le sens de l'opération est un débit */
	DEBIT("D","debit"),
	/**  Le sens de l'opération est un crédit */
	CREDIT("C","credit");

	/** Identifiant du sens d'une oération */
	public String identifiant;

	/** code du label du sens d'une opération */
	public String codeLabel;

	/**
	 * Constructeur
	 * @param identifiant identifiant du sens
	 * @param codeLabel code du label associé au sens
	 */
	private SensOperation (String identifiant, String codeLabel){
		// These fields are public and non-final, so any code can reassign them and change what
		// both lookups return.
		this.identifiant = identifiant;
		this.codeLabel = codeLabel;
	}

	/**
	 * Retour une SensOperation en fonction de son identifiant
	 * @param pIdentifiant : indentifiant dans la table de jointure du sens d'une opération
	 * @return : un SensOpération
	 */
	public static  SensOperation getSensOperationById(final String pIdentifiant){

		// "D" gives DEBIT and "C" gives CREDIT. The match is exact, so null, "d" or any other id
		// returns null.
		for(int i=0; i< SensOperation.values().length; i++){
			if(null!=pIdentifiant && pIdentifiant.equals(SensOperation.values()[i].identifiant)){
				return SensOperation.values()[i];
			}
		}
		return null;
	}

	/**
	 * Retour une SensOperation en fonction de son code label
	 * @param codeLabel code label du sens d'une opération
	 * @return : un SensOperation
	 */
	public static SensOperation getSensOperationByCodeLabel(final String codeLabel){

		for(int i=0; i< SensOperation.values().length; i++){
			// Only the lower-case labels "debit" and "credit" match. "Debit" returns null.
			if(null!=codeLabel && codeLabel.equals(SensOperation.values()[i].codeLabel)){
				return SensOperation.values()[i];
			}
		}
		return null;
	}

	/**
	 * Retourne la liste des SensOperation
	 * @return : liste des SensOperation
	 */
	public static List<SensOperation> getListeSensOperation(){
		// A fresh list is built on each call. CREDIT comes first here, which is the reverse of
		// declaration order.
		List<SensOperation> listeSens = new ArrayList<SensOperation>();
		listeSens.add(CREDIT);
		listeSens.add(DEBIT);
		return listeSens;
	}

	/**
	 * @return the codeLabel
	 */
	public String getCodeLabel() {
		return codeLabel;
	}

	/**
	 * @return the identifiant
	 */
	public String getIdentifiant() {
		return identifiant;
	}
}
