package net.quarenix.paksou.businessComponent;

import java.util.List;

import net.quarenix.paksou.valueObject.CompteVO;

/**
 * interface pour le composant sur les comptes.
 * 
 */
public interface ICompteBC {
	
	/**
	 * permet de supprimer un compte a partir de son numero.
	 * @param pNumber le numero de compte a supprimer
	 */
	void deleteByNumber(String pNumber);
	
	/**
	 * permet de sauvegarder en base le compte passe en parametre
	 * @param pTransientInstance le compte a persister
	 */
	void persist(CompteVO pTransientInstance);

	/**
	 * attache le compte a la session (va etre suivi en cas de modification)
	 * @param pInstance le compte a suivre.
	 */
	void attachDirty(CompteVO pInstance);

	/**
	 * specifie qu'il n'y a pas de decorelation avec la base a traiter
	 * @param pInstance le compte a qui ne pas suivre
	 */
	void attachClean(CompteVO pInstance);

	/**
	 * supprime le compte passe en parametre de la base.
	 * @param pPersistentInstance le compte a supprimer
	 */
	void delete(CompteVO pPersistentInstance);

	/**
	 * permet de reattacher un compte prealablement detache
	 * @param pDetachedInstance le compte a reattacher
	 * @return le compte reattache
	 */
	CompteVO merge(CompteVO pDetachedInstance);

	/**
	 * permet de rechercher un compte via son identifiant.
	 * @param pNumero l'identifiant du compte
	 * @return le compte voulu
	 */
	CompteVO findById(String pNumero);

	/**
	 * permet de rechercher des comptes via a partir d'un exemple
	 * @param pInstance le compte a rechercher
	 * @return la liste des comptes voulus
	 */
	List<CompteVO> findByExample(CompteVO pInstance);

	/**
	 * permet de recuperer la liste complete des comptes
	 * @return la liste des comptes
	 */
	List<CompteVO> retrieveList();

	/**
	 * permet de mettre a jour le compte passe en parametre
	 * @param pCompteVO le compte a mettre a jour
	 */
    void modifierCompte(CompteVO pCompteVO);
}
