package net.quarenix.paksou.constantes;

import java.util.ResourceBundle;

/**
 * Contient les informations sur les vues, les actions, les parametres
 * dont certaines valeurs sont lues dans le fichier de propriétés constantes
 */
public final class ConstantesValeurs {

	/** Constructeur privé */
	private ConstantesValeurs() {
	};

	/** Vue d'un affichage d'erreurs contenu dans la requete suite à l'appel d'une action */
	public static final String VUE_ERREURS="vueErreurs";

	/** Vue de l'affichage de la liste des Banques */
	public static final String VUE_LISTE_BANQUES="vueListeBanques";

	/** Vue de l'affichage de la liste des Budgets pour un compte donné */
	public static final String VUE_LISTE_BUDGETS="vueListeBudgets";

	/** Vue de l'affichage de la liste des opérations avec filtre */
	public static final String VUE_LISTE_OPERATIONS="vueListeOperations";

	/** Vue de l'affichage de la liste des catégories */
	public static final String VUE_LISTE_CATEGORIES="vueListeCategories";

	/** Vue de l'affichage de la liste des comptes pour un utilisateur donné */
	public static final String VUE_LISTE_COMPTES="vueListeComptes";

	/** Vue de l'affichage de la liste des groupes avec filtre */
	public static final String VUE_LISTE_GROUPES="vueListeGroupes";

	/** Vue vers la page de saisie des opérations */
	public static final String ACTION_SAISIR="saisir";

	/** Action pour lister les banques */
	public static final String ACTION_LISTER_BANQUES="listerBanques";

	/** Action pour lister les budgets pour un compte donné */
	public static final String ACTION_LISTER_BUDGETS="listerBudgets";

	/** Action pour lister les catégories */
	public static final String ACTION_LISTER_CATEGORIES="listerCategories";

	/** Action pour lister les comptes */
	public static final String ACTION_LISTER_COMPTES="listerComptes";

	/** Action pour lister les groupes */
	public static final String ACTION_LISTER_GROUPES="listerGroupes";

	/** Action pour lister les opérations */
	public static final String ACTION_LISTER_OPERATIONS="listerOperations";

	/** Action de consultation */
	public static final String ACTION_CONSULTER="consulter";

	/** Action pour lister les mots clés */
	public static final String ACTION_LISTER_MOT_CLE="listerMotsCles";

	/** Action pour detailler un objet de type banque */
	public static final String ACTION_DETAILLER_BANQUE="detaillerBanque";

	/** Action pour detailler un objet de type budget */
	public static final String ACTION_DETAILLER_BUDGET="detaillerBudget";

	/** Action pour detailler un objet de type compte */
	public static final String ACTION_DETAILLER_COMPTE="detaillerCompte";

	/** Action pour detailler un objet de type groupe */
	public static final String ACTION_DETAILLER_GROUPE="detaillerGroupe";

	/** Action pour detailler un objet de type categorie */
	public static final String ACTION_DETAILLER_CATEGORIE="detaillerCategorie";

	/** Action pour detailler un objet de type operation */
	public static final String ACTION_DETAILLER_OPERATION="detaillerOperation";

	/** Action pour detailler un objet de type motCle */
	public static final String ACTION_DETAILLER_MOT_CLE="detaillerMotCle";

	/** Action pour éditer un objet de type budget */
	public static final String ACTION_EDITER_BUDGET="editBudget";

	/** Action pour éditer un objet de type groupe */
	public static final String ACTION_EDITER_GROUPE="editGroupe";

	/** Action pour éditer un objet de type categorie */
	public static final String ACTION_EDITER_CATEGORIE="editCategorie";

	/** Action pour éditer un objet de type operation */
	public static final String ACTION_EDITER_OPERATION="editOperation";

	/** Action pour éditer un objet de type banque */
	public static final String ACTION_EDITER_BANQUE="editerBanque";

	/** Action pour éditer un objet de type motCle */
	public static final String ACTION_EDITER_MOT_CLE="editerMotCle";

	/** Action pour éditer un objet de type compte */
	public static final String ACTION_EDITER_COMPTE="editerCompte";

	// Les Abréviations

	/** Abréviation - virement */
	public static final String ABRV_VIREMENT=getValeur("abreviation.virement");
	/** Abréviation - prélèvement */
	public static final String ABRV_PRELEVEMENT=getValeur("abreviation.prelevement");
	/** Abréviation - carte bancaire */
	public static final String ABRV_CARTE=getValeur("abreviation.carte");
	/** Abréviation - retrait */
	public static final String ABRV_RETRAIT=getValeur("abreviation.retrait");

	/** Balise ofx - Les Transactions du Compte */
	public static final String STMTTRN=getValeur("balise.ofx.stmttrn");

	/** Balise ofx - Moyen de paiement */
	public static final String TRNTYPE=getValeur("balise.ofx.trntype");
	/** Balise ofx - Date Opération */
	public static final String DTPOSTED=getValeur("balise.ofx.dtposted");
	/** Balise ofx - Montant Opération */
	public static final String TRNAMT=getValeur("balise.ofx.trnamt");
	/** Balise ofx - Numero opération */
	public static final String FITID=getValeur("balise.ofx.fitid");
	/** Balise ofx - Nom de l'opération */
	public static final String NAME=getValeur("balise.ofx.name");
	/** Balise ofx - fin de la transaction */
	public static final String FIN_STMTTRN=getValeur("balise.ofx.fin.stmttrn");
	/** Balise ofx - commentaire de l'opération */
	public static final String MEMO=getValeur("balise.ofx.memo");

	/** Balise ofx - identifiants bancaires */
	public static final String BANKACCTFROM=getValeur("balise.ofx.bankacctfrom");
	/** Balise ofx - identifiants bancaires */
	public static final String BANKID=getValeur("balise.ofx.bankid");
	/** Balise ofx - identifiants bancaires */
	public static final String BRANCHID=getValeur("balise.ofx.branchid");
	/** Balise ofx - identifiants bancaires */
	public static final String ACCTID=getValeur("balise.ofx.acctid");
	/** Balise ofx - date du dernier import en ligne */
	public static final String DATE_IMPORT=getValeur("balise.ofx.dtserver");


	// Les constantes de la requete

	/** paramètre concernant une liste d'opérations */
	public static final String LST_OPERATIONS="request.param.listeOperations";

	/** paramètre concernant une liste de catégories */
	public static final String LST_CATEGORIES="request.param.lstCategories";

	/** paramètre concernant une liste de comptes */
	public static final String LST_COMPTES="request.param.lstComptes";

	/** paramètre concernant une liste de groupes */
	public static final String LST_GROUPES="request.param.lstGroupes";

	/** paramètre concernant l'identifiant d'une opération */
	public static final String ID_OPERATION="request.param.idOperation";

	/** paramètre concernant l'identificiant d'un motCle */
	public static final String ID_MOT_CLE="request.param.idMotCle";

	/** paramètre concernant l'identifiant d'une catégorie */
	public static final String ID_CATEGORIE="request.param.idCategorie";

	/** paramètre concernant le detail d'une operation */
	public static final String PARAM_OPERATION="request.param.operation";

	/** paramètre concernant le detail d'une catégorie */
	public static final String PARAM_CATEGORIE="request.param.categorie";

	/** paramètre de check-box concernant l'identifiant d'une création */
	public static final String PARAM_CREATION="request.param.creation";

	/** paramètre concernant un Map pour la synthèse des opérations */
	public static final String MAP_SYNTHESE="request.param.mapSynthese";

	/** paramètre avec l'identifiant du groupe owner */
	public static final String ID_GROUPE="request.param.idGroupe";

	/** paramètre avec le nom du groupe */
	public static final String PARAM_GROUPE="request.param.groupe";

	/** paramètre concernant une liste des états des opérations pour le détail */
	public static final String LST_ETAT_OPERATION="request.param.lstEtatOperation";

	/** paramètre concernant une liste des sens sens pour le détail */
	public static final String LST_SENS_OPERATION="request.param.lstSensOperation";

	/** paramètre concernant une liste des moyens de paiement pour le détail */
	public static final String LST_MOYEN_PAIEMENT="request.param.lstMoyenPaiement";

	/** paramètre concernant l'identifiant d'une banque */
	public static final String ID_BANQUE="request.param.idBanque";

	/** paramètre concernant le detail d'une banque */
	public static final String PARAM_BANQUE="request.param.banque";
	/** paramètre concernant le detail d'une banque - code */
	public static final String PARAM_BANQUE_NOREFINT="request.param.banque.norefint";
	/** paramètre concernant le detail d'une banque - nom */
	public static final String PARAM_BANQUE_NAME="request.param.banque.name";
	/** paramètre concernant le detail d'une banque - Adresse complete */
	public static final String PARAM_BANQUE_ADRESSE="request.param.banque.address";
	/** paramètre concernant le detail d'une banque - Contact */
	public static final String PARAM_BANQUE_CONTACT="request.param.banque.contact";
	/** paramètre concernant le detail d'une banque - telephone de contact */
	public static final String PARAM_BANQUE_TELCONTACT="request.param.banque.telContact";

	/** paramètre concernant l'identifiant d'un compte */
	public static final String ID_COMPTE="request.param.idCompte";

	/** paramètre concernant l'identifiant d'un budget */
	public static final String ID_BUDGET="request.param.idBudget";

	/** paramètre concernant le detail d'un groupe */
	public static final String PARAM_GROUPE_LIBELLE="request.param.groupe.libelle";
	/** paramètre concernant le detail d'un groupe */
	public static final String PARAM_GROUPE_NOREFINT="request.param.groupe.norefint";

	/** paramètre concernant le detail d'un compte */
	public static final String PARAM_COMPTE="request.param.account";
	/** paramètre de détail de compte - le numero */
	public static final String PARAM_COMPTE_NUMERO="request.param.account.number";
	/** paramètre de détail de compte - le libelle du compte */
	public static final String PARAM_COMPTE_LIBELLE="request.param.account.label";
	/** paramètre de détail de compte - le nom de la banque */
	public static final String PARAM_COMPTE_NOM_BANQUE="request.param.account.bank.name";
	/** paramètre de détail de compte - la date au format ofx du dernier import en ligne */
	public static final String PARAM_COMPTE_DATE_DERNIER_IMPORT="request.param.account.lastimportdate";


	/** paramètre de détail de budget - libelle */
	public static final String PARAM_BUDGET_LABEL="request.param.budget.label";
	/** paramètre de détail de budget - nom du compte */
	public static final String PARAM_BUDGET_ACCOUNT_NAME="request.param.budget.account.name";
	/** paramètre de détail de budget - date de début */
	public static final String PARAM_BUDGET_BEGIN_DATE="request.param.budget.begin.date";
	/** paramètre de détail de budget - date de fin */
	public static final String PARAM_BUDGET_END_DATE="request.param.budget.end.date";

	/** paramètre de détail d'une catégorie - libelle */
	public static final String PARAM_CATEGORIE_LIBELLE="request.param.categorie.label";

	/** paramètre de détail d'une catégorie - libelle du groupe */
	public static final String PARAM_CATEGORIE_GROUPE_LIBELLE="request.param.categorie.group.label";

	/** paramètre de détail d'un motCle - libelle */
	public static final String PARAM_MOT_CLE_LIBELLE="request.param.keyword.label";

	/** paramètre de détail d'un motCle - création automatique */
	public static final String PARAM_MOT_CLE_CREATION_AUTO="request.param.keyword.auto.creation";


	/**
	 * Retourne la valeur associées au fichier propriété pour la clé
	 * @param pCle : La clé du fichier de propriété dont on recherche la valeur
	 * @return : la valeur correspondant à la clé
	 */
	private static String getValeur(final String pCle) {
		// Each lookup calls getBundle again, but the library caches loaded bundles, so only the
		// first call reads the file. The base name resolves to a constantes properties file under
		// net/quarenix/paksou on the classpath. The variant is chosen for the JVM's default
		// locale, with the base file as fallback. This runs from the static field initializers, in
		// textual order, while the class is being initialized. If the file can't be found,
		// getBundle throws MissingResourceException and class initialization aborts. The first
		// access then fails with ExceptionInInitializerError, and every later access fails with
		// NoClassDefFoundError. Literal constants such as VUE_ERREURS or ID_OPERATION are
		// compile-time constants inlined into callers, so they stay usable. Only the fields filled
		// from the file become unreachable.
		ResourceBundle bundle = ResourceBundle.getBundle("net/quarenix/paksou/constantes");
		// Every key used above must exist in the file. A missing key throws
		// MissingResourceException and breaks class initialization the same way. The values are
		// read once and kept in final fields, so editing the file while the application runs has
		// no effect until the class is loaded again. Trailing spaces after a value in the file
		// become part of the constant, and then a tag no longer matches the text it is compared
		// with.
		return bundle.getString(pCle);
	}
}
