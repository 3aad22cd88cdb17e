package net.quarenix.paksou.enumeration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Etat possible d'une opération
 *
 */
public enum EtatOperation implements Serializable{
	/** L'opération est prévue et non réalisée */
	PREVISION("P","Prevision"),
	/** L'opération est réalisée ou réalisable */
	EFFECTIF("E","Effectif");

	/** Identifiant de l'état */
	public String identifiant;

	/** code de l'état */
	public String codeLabel;

	/**
	 * Constructeur
	 * @param identifiant identifiant de l'état
	 * @param codeLabel code du label associé à l'état
	 */
	private EtatOperation (String identifiant, String codeLabel){
		// The two lookups below match on these values. Enum serialization writes only the
		// constant's name, so these fields never travel with it.
		this.identifiant = identifiant;
		this.codeLabel = codeLabel;
	}

	/**
	 * Retour une EtatOperation en fonction de son identifiant
	 * @param pIdentifiant : indentifiant dans la table de jointure de l'état d'une opération
	 * @return : une EtatOperation
	 */
	public static  EtatOperation getEtatOperationById(final String pIdentifiant){

		// This returns the constant whose identifiant equals the argument exactly. For example,
		// "P" gives PREVISION but "p" gives null. Null or an unknown id also returns null, so
		// callers must check the result.
		for(int i=0; i< EtatOperation.values().length; i++){
			if(null!=pIdentifiant && pIdentifiant.equals(EtatOperation.values()[i].identifiant)){
				return EtatOperation.values()[i];
			}
		}
		return null;
	}

	/**
	 * Retour une EtatOperation en fonction de son code label
	 * @param codeLabel code de label de l'état d'une opération
	 * @return : un EtatOperation
	 */
	public static EtatOperation getEtatOperationByCodeLabel(final String codeLabel){

		for(int i=0; i< EtatOperation.values().length; i++){
			if(null!=codeLabel && codeLabel.equals(EtatOperation.values()[i].codeLabel)){
				return EtatOperation.values()[i];
			}
		}
		return null;
	}

	/**
	 * Retourne la liste des EtatOperation
	 * @return : liste des EtatOperation
	 */
	public static List<EtatOperation> getListeEtatOperation(){
		// A new list is built on each call, so callers may modify it. A constant added to the enum
		// must also be added here to be listed.
		List<EtatOperation> listeEtats = new ArrayList<EtatOperation>();
		listeEtats.add(PREVISION);
		listeEtats.add(EFFECTIF);
		return listeEtats;
	}

	/**
	 * @return the codeLabel
	 */
	public String getCodeLabel() {
		return codeLabel;
	}

	/**
	 * @param codeLabel the codeLabel to set
	 */
	public void setCodeLabel(String codeLabel) {
		// The constant is shared across the whole JVM, so calling this changes what
		// getEtatOperationByCodeLabel matches for every caller.
		this.codeLabel = codeLabel;
	}

	/**
	 * @return the identifiant
	 */
	public String getIdentifiant() {
		return identifiant;
	}

	/**
	 * @param identifiant the identifiant to set
	 */
	public void setIdentifiant(String identifiant) {
		this.identifiant = identifiant;
	}
}
