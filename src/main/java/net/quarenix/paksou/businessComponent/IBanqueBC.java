package net.quarenix.paksou.businessComponent;

import java.util.List;

import net.quarenix.paksou.valueObject.BanqueVO;

/**
 * interface pour la manipulation des objets de type banque.
 * 
 */
public interface IBanqueBC {
	/**
	 * permet de persister un element.
	 * 
	 * @param transientInstance
	 *            l'element a ajouter.
	 */
	void persist(BanqueVO transientInstance);

	/**
	 * permet de mettre a jour l'element pase en parametre.
	 * 
	 * @param instance
	 *            l'element
	 */
	void update(BanqueVO instance);

	/**
	 * permet de supprimer l'element pese en parametre.
	 * 
	 * @param persistentInstance
	 *            l'element
	 */
	void delete(BanqueVO persistentInstance);

	/**
	 * permet de supprimer un element sur un nom.
	 * 
	 * @param name
	 *            le nom de l'element
	 */
	void deleteByName(String name);

	/**
	 * permet de reatacher une instance.
	 * 
	 * @param detachedInstance
	 *            l'instance qui est detachable
	 * @return l'instance qui a retrouves son lien avec la base.
	 */
	BanqueVO merge(BanqueVO detachedInstance);

	/**
	 * permet de faire une recherche par exemple.
	 * 
	 * @param instance
	 *            l'exemple de banque pour lequel chercher les caracteristiques
	 *            necessaires
	 * @return une liste d'objet de type Banque correspondant aux criteres
	 *         attendus
	 */
	List<BanqueVO> findByExample(BanqueVO instance);
	/**
	 * permet de rechercher une banque via son identifiant.
	 * @param nom l'identifiant de la banque
	 * @return la banque correspondant a l'identifiant
	 */
	BanqueVO findByName(String nom);

	/**
	 * permet de recuperer la liste des banques
	 * @return la liste pouvant etre vide
	 */
	List<BanqueVO> retrieveList();
}
