package net.quarenix.paksou.businessComponent;

import java.util.List;

import net.quarenix.paksou.valueObject.GroupeVO;

/**
 * interface pour le composant sur les groupes.
 * 
 */
public interface IGroupeBC {
	
	/**
	 * permet de persister le groupe passe en parametre
	 * @param pTransientInstance le groupe a enregistrer
	 */
	void persist(GroupeVO pTransientInstance);

	/**
	 * permet de signaler que le groupe a besoin d'etre traite (suivi)
	 * @param pInstance le groupe a reattacher
	 */
	void attachDirty(GroupeVO pInstance);

	/**
	 * permet de signaler que le groupe n'a pas besoin d'etre traite (suivi)
	 * @param pInstance le groupe
	 */
	void attachClean(GroupeVO pInstance);

	/**
	 * permet de supprimer le groupe en parametre
	 * @param pPersistentInstance le groupe a supprimer
	 */
	void delete(GroupeVO pPersistentInstance);

	/**
	 * permet de reattacher au groupe ses composants
	 * @param pDetachedInstance le groupe a reattacher
	 * @return le groupe totalement reattache
	 */
	GroupeVO merge(GroupeVO pDetachedInstance);
	
	/**
	 * permet de mettre a jour l'objet ne parametre en base
	 * @param pInstance l'objet a mettre a jour
	 */
	void update(GroupeVO pInstance);

	/**
	 * permet de rechercher le groupe via l'identifiant
	 * @param pId l'identifiant du groupe a retrouver
	 * @return le groupe correspondant a l'identifiant passe en parametre
	 */
	GroupeVO findById(String pId);

	/**
	 * permet de rechercher un groupe via un exemple (les elements non vide
	 * servant de critere de recherche)
	 * @param pInstance le groupe comme critere de recherche
	 * @return la liste de groupe correspondant aux criteres
	 */
	List<GroupeVO> findByExample(GroupeVO pInstance);

	/**
	 * permet de recuperer l'ensemble des groupes enregistres en base.
	 * @return la liste (pouvant etre vide)
	 */
	List<GroupeVO> retrieveList();

	/**permet de supprimer le groupe base sur l'identifiant
	 * @param pName l'identifiant du groupe a supprimer
	 */
	void deleteByName(String pName);

}
