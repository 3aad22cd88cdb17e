package net.quarenix.paksou.businessComponent;

import java.util.List;

import net.quarenix.paksou.valueObject.BudgetVO;

/**
 * interface pour le composant sur les budgets.
 * 
 */
public interface IBudgetBC {
    /**
     * permet de persister le budget
     * @param pTransientInstance l'objet a stocker
     */
	void persist(BudgetVO pTransientInstance);

	/**
	 * permet de reattacher le budget
	 * @param pInstance le budget a reattacher
	 */
	void attachDirty(BudgetVO pInstance);

	/**
	 * permet d'enlever le lien avec la session sur le budget
	 * @param pInstance le budget a detacher
	 */
	void attachClean(BudgetVO pInstance);

	/**
	 * permet de supprimer le budget de la base
	 * @param pPersistentInstance le budget a supprimer
	 */
	void delete(BudgetVO pPersistentInstance);
	
	/**
	 * permet de supprimer le budget basee sur l'identifiant
	 * @param pIdentifier l'identifiant du budget a supprimer
	 */
	void deleteByLabel(String pIdentifier);

	/**
	 * recréer le lien entre un budget détaché de sa source avec des données persistantes.
	 * @param pDetachedInstance le  budget détaché de la source
	 * @return le budget en données persistantes 
	 */
	BudgetVO merge(BudgetVO pDetachedInstance);

	/**
	 * permet de retrouver un budget basee sur l'identifiant
	 * @param pId l'identifiant du budget
	 * @return le budget correspondant a la recherche
	 */
	BudgetVO findById(String pId);

	/**
	 * permet de rechercher des budget basees sur un exemple de budget
	 * @param pInstance l'exemple de budget
	 * @return la liste de budget satisfaisant aux criteres de l'exemple
	 */
	List<BudgetVO> findByExample(BudgetVO pInstance);
	
	/**
	 * permet de recuperer la liste des budgets enregistres en base.
	 * 
	 * @return la liste pouvant etre vide.
	 */
	List<BudgetVO> retrieveList();
}
