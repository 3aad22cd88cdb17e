package net.quarenix.paksou.businessComponent;

import net.quarenix.paksou.valueObject.MotCleVO;

/**
 * interface des composants sur les mots cles des operations.
 */
public interface IMotCleBC {
	/**
	 * permet isoler les mots importants pour un libelle.
	 * @param pLibelle le libelle a isoler
	 * @return le mot important trouve
	 */
	String identifierMotCle(String pLibelle);

	/**
	 * permet d'ajouter le mot cle a la categorie.
	 * @param pMotCle le mot cle a ajouter
	 * @param pCategorie la cateogrie associee au mot cle
	 * @return le mot associe a la sauvegarde.
	 */
	MotCleVO ajouterMotCle(String pMotCle, String pCategorie);

	/**
	 * supprime le mot cle de la categorie dans laquelle il est contenu.
	 * 
	 * @param pLibelle
	 *            le libelle du mot cle a supprimer
	 */
	void supprimerParLibelle(String pLibelle);

	/**
	 * permet de recuperer le mot cle sur lequel se base le passage en parametre.
	 * @param pLibelle
	 *            le libelle contient le mot cle
	 * @return le mot cle trouve ou null si ce n'est pas le cas
	 */
	MotCleVO recupererMotCle(String pLibelle);

	/**
	 * Enregistre les modifications d'un mot cle.
	 * 
	 * @param pMotCle le mot cle
	 */
	void update(MotCleVO pMotCle);
}
