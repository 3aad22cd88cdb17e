package net.quarenix.paksou.businessComponent;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import net.quarenix.paksou.valueObject.CategorieVO;
import net.quarenix.paksou.valueObject.CompteVO;
import net.quarenix.paksou.valueObject.GroupeVO;
import net.quarenix.paksou.valueObject.OperationVO;

/**
 * interface pour le composant sur les operations.
 * 
 */
public interface IOperationBC {
	/**
	 * permet de creer une operation.
	 * 
	 * @param pOperation
	 *            l'operation a creer.
	 */
	void creerOperation(OperationVO pOperation);

	/**
	 * permet de mettre a jour l'operation en parametre.
	 * 
	 * @param pOperation
	 *            l'operation a mettre a jour
	 */
	void mettreAJourOperation(OperationVO pOperation);

	/**
	 * permet de rechercher des operations pour une periode donnee.
	 * 
	 * @param pDateDebut
	 *            la date de debut de la periode
	 * @param pDateFin
	 *            la date de fin de la periode
	 * @param pCompte
	 * 			  le compte a utiliser
	 * @return map contenant en cle une categorie avec la somme correspondante
	 */
	Map<GroupeVO, Map<CategorieVO, Float>> rechercherListeOperationsParCategories(
			Calendar pDateDebut, Calendar pDateFin, CompteVO pCompte);

	/**
	 * permet de calculer la somme des montant d'une liste d'operations.
	 * @param pOperations 
	 * 			la liste d'operations sur lesquelles le calcul doit etre effectue
	 * @return somme
	 */
	Float calculSommeMontant(List<OperationVO> pOperations);

    /**
     * permet de supprimer l'opertion via son identifiant
     * @param pId l'identifiant de l'operation
     */
    void deleteByName(Integer pId);

	/**
	 * permet de recuperer la liste de toutes les operations.
	 * @return la liste (pouvant etre vide)
	 */
	List<OperationVO> recupererListeOperations();

	/**
	 * @param pId identifiant de l'operation
	 * @return l'operation, ou null si elle n'existe pas
	 */
	OperationVO findById(Integer pId);

}
