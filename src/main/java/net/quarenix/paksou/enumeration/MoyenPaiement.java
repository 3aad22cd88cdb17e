package net.quarenix.paksou.enumeration;

import java.util.ArrayList;
import java.util.List;

/**
 * Les moyens de paiements possibles
 */
public enum MoyenPaiement  {
	/** L'opération est réalisée par chèque */
	CHEQUE("CHQ","Cheque"),
	/** L'opération est réalisée par carte */
	CARTE("PAYMENT","carte"),
	/** L'opération est réalisée via un virement permanent interne */
	DIRECTDEP("DIRECTDEP","Virement permanent interne"),
	/** L'opération correspond à des frais bancaires */
	AUTRE("OTHER","frais bancaires"),
	/** L'opération est réalisée via un virement interne */
	XFER("XFER","virement interne");

	/** Identifiant du moyen de paiement */
	protected String identifiant;

	/** code de tradution du moyen de paiement */
	protected String codeLabel;

	/**
	 * Constructeur
	 * @param identifiant identifiant du moyen de paiement
	 * @param codeLabel code du label associé au moyen de paiement
	 */
	private MoyenPaiement (String identifiant, String codeLabel){
		this.identifiant = identifiant;
		this.codeLabel = codeLabel;
	}

	/**
	 * Retour un MoyenPaiement en fonction de son identifiant
	 * @param pIdentifiant : indentifiant du moyen de paiement
	 * @return : un MoyenPaiement
	 */
	public static  MoyenPaiement getMoyenPaiementById(final String pIdentifiant){

		// The match on identifiant is exact and case-sensitive, so "CHQ" gives CHEQUE. Null or any
		// other value, such as "chq", gives null.
		for(int i=0; i< MoyenPaiement.values().length; i++){
			if(null!=pIdentifiant && pIdentifiant.equals(MoyenPaiement.values()[i].identifiant)){
				return MoyenPaiement.values()[i];
			}
		}
		return null;
	}

	/**
	 * Retour un MoyenPaiement en fonction de son code label
	 * @param pCodeLabel code label du moyen de paiement
	 * @return : un MoyenPaiement
	 */
	public static  MoyenPaiement getMoyenPaiementByCodeLabel(final String pCodeLabel){

		// The code labels differ in case. "carte" matches CARTE while "Carte" returns null, and
		// "Cheque" matches CHEQUE while "cheque" returns null.
		for(int i=0; i< MoyenPaiement.values().length; i++){
			if(null!=pCodeLabel && pCodeLabel.equals(MoyenPaiement.values()[i].codeLabel)){
				return MoyenPaiement.values()[i];
			}
		}
		return null;
	}

	/**
	 * Retourne la liste des MoyenPaiement du système
	 * @return : liste des MoyenPaiement
	 */
	public static List<MoyenPaiement> getListeMoyenPaiement(){
		// This order (CARTE, CHEQUE, DIRECTDEP, XFER, AUTRE) differs from declaration order, so it
		// matches neither values() nor ordinal(). A constant added to the enum appears here only
		// if it is added explicitly.
		List<MoyenPaiement> listeMoyens = new ArrayList<>();

		listeMoyens.add(CARTE);
		listeMoyens.add(CHEQUE);
		listeMoyens.add(DIRECTDEP);
		listeMoyens.add(XFER);
		listeMoyens.add(AUTRE);

		return listeMoyens;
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
