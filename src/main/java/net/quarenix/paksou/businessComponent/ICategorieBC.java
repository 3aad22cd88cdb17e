package net.quarenix.paksou.businessComponent;

import java.util.List;

import net.quarenix.paksou.valueObject.CategorieVO;
import net.quarenix.paksou.valueObject.GroupeVO;
import net.quarenix.paksou.valueObject.OperationVO;

/**
 * interface permettant de manipuler des objets de type categorie
 * 
 */
public interface ICategorieBC {
	
	/**
	 * permet d'associer les categories aux operation passees en parametre.
	 * @param lstOperation la liste d'operations
	 */
	void associerCategorie(List<OperationVO> lstOperation);

	/**
	 * permet d'associer une categorie a une operation
	 * @param opeVO l'operation sur laquelle la categorie va etre associee
	 * @param pCategorie l'identifiant de la categorie a associer
	 */
	void ajouterCategorie(OperationVO opeVO, String pCategorie);

	/**
	 * permet de recuperer une categorie basee sur l'identifiant.
	 * 
	 * @param pLibelle l'identifiant de la categorie 
	 * @return la categorie voulue
	 */
	CategorieVO rechercherCategorieParId(String pLibelle);
	
	/**
	 * permet de recuperer la liste des categories.
	 * @return la liste des categories (pouvant etre vide)
	 */
	List<CategorieVO> recupererListeCategorie();

	/**
	 * permet de recuperer la liste des cat√©gories d'un groupe.
	 * @param pGroupe le groupe
	 * @return la liste des categories correspondant au groupe (pouvant etre vide)
	 */
	List<CategorieVO> recupererListeCategorieParGroupe(GroupeVO pGroupe);

    /**
     * permet de supprimer la categorie via son identifiant
     * @param pName l'identifiant de la categorie a supprimer
     */
    void deleteByName(String pName);

    /**
     * Enregistre une categorie, nouvelle ou deja connue.
     * 
     * @param pCategorie la categorie
     * @return la categorie enregistree
     */
    CategorieVO merge(CategorieVO pCategorie);
}
