package net.quarenix.paksou.businessComponent.impl;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import net.quarenix.paksou.businessComponent.ICategorieBC;
import net.quarenix.paksou.businessComponent.IMotCleBC;
import net.quarenix.paksou.businessObject.ICategorieBO;
import net.quarenix.paksou.businessObject.IMotCleBO;
import net.quarenix.paksou.businessObject.IOperationBO;
import net.quarenix.paksou.constantes.ConstantesValeurs;
import net.quarenix.paksou.valueObject.CategorieVO;
import net.quarenix.paksou.valueObject.GroupeVO;
import net.quarenix.paksou.valueObject.MotCleVO;
import net.quarenix.paksou.valueObject.OperationVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * implementation du composant de manipulation d'objets de type categorie.
 * 
 */
public class CategorieBC implements ICategorieBC {
	/**
	 * la gestion des logs.
	 */
    private static final Log LOG = LogFactory.getLog(CategorieBC.class);
	/**
	 * la reference vers l'objet fonctionnel a utiliser.
	 */
	private ICategorieBO categorieBO;
	/**
	 * la reference vers l'objet fonctionnel a utiliser.
	 */
	private IOperationBO operationBO;
	/**
	 * la reference vers l'objet fonctionnel a utiliser
	 */
	private IMotCleBC motCleBC;
	/**
	 * la reference vers l'objet fonctionnel a utiliser.
	 */
	private IMotCleBO motCleBO;

	/**
	 * {@inheritDoc}
	 */
	public void associerCategorie(List<OperationVO> lstOperation) {
		// Operations that already have a category are skipped, so existing assignments are not
		// overwritten here. A null list throws NullPointerException.
		Iterator<OperationVO> iterOperations = lstOperation.iterator();

		while (iterOperations.hasNext()) {
			OperationVO opeVO = iterOperations.next();
			if (opeVO.getCategorie() == null) {
				chercherCategorie(opeVO);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void ajouterCategorie(OperationVO opeVO, String pCategorie) {
		// A missing category is created and persisted first, so the operation is never linked to
		// an unsaved category.
		CategorieVO categVO = categorieBO.findById(pCategorie);
		if (categVO == null) {
			if (LOG.isDebugEnabled()) {
				LOG.debug("la categorie n'existait pas, elle est donc creee.");
			}
			categVO = new CategorieVO();
			categVO.setLibelle(pCategorie);
			categorieBO.persist(categVO);
		}

		// association la categorie a l'operation.
		opeVO.setCategorie(categVO);
		// The operation is saved before keyword learning, so it keeps its category even when no
		// keyword is found.
		operationBO.update(opeVO);

		// association le mot cle
		String motCle = motCleBC.identifierMotCle(opeVO.getLibelle());
		// A null keyword means nothing is learnt from this label, and the category is not saved
		// again.
		if (motCle != null) {
			if (LOG.isDebugEnabled()) {
				LOG.debug("le mot cle " + motCle
						+ " sera associe a la categorie " + pCategorie + ".");
			}
			// The keyword is added to the category's list and the category is saved, so later
			// automatic matching can find it.
			MotCleVO motCleVO = motCleBC.ajouterMotCle(motCle, pCategorie);
			categVO.getLstMotsCles().add(motCleVO);
			categorieBO.update(categVO);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public CategorieVO rechercherCategorieParId(String pLibelle) {
		return categorieBO.findById(pLibelle);
	}

	/**
	 * permet de chercher la categorie associee au libelle de l'operation.
	 * 
	 * @param opeVO
	 *            l'operation devant etre completee avec la categorie trouvee
	 */
	private void chercherCategorie(OperationVO opeVO) {
		if (LOG.isDebugEnabled()) {
			LOG.debug("recherche d'une categorie possible pour l'operation "
					+ opeVO.getIdentifiant());
		}
		String libelle = opeVO.getLibelle();

		// The keyword list is reloaded for each operation, so n uncategorised operations cost n
		// fetches.
		List<MotCleVO> corresp = motCleBO.retrieveValidList();
		if (LOG.isDebugEnabled()) {
			LOG.debug("recuperation de la liste des mots cles valides : "
					+ corresp);
		}

		Iterator<MotCleVO> iterCorresp = corresp.iterator();
		// The loop does not stop at the first match. Every matching keyword sets the category and
		// saves the operation again, so the last match in list order wins.
		while (iterCorresp.hasNext()) {
			MotCleVO motCle = iterCorresp.next();
			String pattern;
			// The keyword is quoted, so its characters are matched literally.
			String motCleQuote = Pattern.quote(motCle.getLibelle());
			// For this keyword only a prefix match is needed; any text may follow, with or without
			// a space.
			if (motCle.getLibelle().equals(ConstantesValeurs.ABRV_VIREMENT)) {
				pattern = motCleQuote + ".*";
			} else {
				// le mot cle doit apparaitre comme un mot entier du libelle
				pattern = "(.* " + motCleQuote + " .*)|("
						+ motCleQuote + ")|(.* " + motCleQuote
						+ ")|(" + motCleQuote + " .*)";
			}	
			// matches() must cover the whole label, case-sensitively. With keyword "EDF", the
			// labels "EDF", "PRLV EDF" and "A EDF B" match, but "EDFX" does not.
			if (libelle.matches(pattern)) {
				if (LOG.isDebugEnabled()) {
					LOG.debug("le libelle de l'operation (" + libelle
							+ ") contient un mot cle (" + motCle.getLibelle()
							+ ").");
				}
				CategorieVO categVO = motCle.getCategorie();
				if (LOG.isDebugEnabled()) {
					LOG.debug("la categorie " + categVO.getLibelle()
							+ " est associee a l'operation d'identifiant "
							+ opeVO.getIdentifiant());
				}
				opeVO.setCategorie(categVO);
				// This flags that the category came from keyword matching.
				opeVO.setAttribCategAuto(Boolean.TRUE);
				operationBO.update(opeVO);
			}
		}
	}

    /**
	 * {@inheritDoc}
	 */
	public List<CategorieVO> recupererListeCategorie() {
		return categorieBO.retrieveList();
	}

	/**
	 * {@inheritDoc}
	 */
	public List<CategorieVO> recupererListeCategorieParGroupe(GroupeVO pGroupe) {
		return categorieBO.retrieveListByGroup(pGroupe);
	}

	/**
	 * permet de recuperer la reference vers l'objet fonctionnel.
	 * 
	 * @return l'objet demande
	 */
	public final ICategorieBO getCategorieBO() {
		return categorieBO;
	}

	/**
	 * permet d'affecter une valeur a la reference vers l'objet metier.
	 * 
	 * @param pCategorieBO
	 *            l'objet a affecter
	 */
	public final void setCategorieBO(ICategorieBO pCategorieBO) {
		this.categorieBO = pCategorieBO;
	}

	/**
	 * permet de recuperer la reference vers l'objet metier.
	 * 
	 * @return l'objet demande
	 */
	public final IOperationBO getOperationBO() {
		return operationBO;
	}

	/**
	 * permet d'affecter une valeur a la reference vers l'objet metier.
	 * 
	 * @param pOperationBO
	 *            l'objet a affecter
	 */
	public final void setOperationBO(IOperationBO pOperationBO) {
		this.operationBO = pOperationBO;
	}

	/**
	 * permet de recuperer la reference vers l'objet metier.
	 * 
	 * @return l'objet demande
	 */
	public final IMotCleBC getMotCleBC() {
		return motCleBC;
	}

	/**
	 * permet d'affecter une valeur a la reference vers l'objet metier.
	 * 
	 * @param pMotCleBC
	 *            l'objet a affecter
	 */
	public final void setMotCleBC(IMotCleBC pMotCleBC) {
		this.motCleBC = pMotCleBC;
	}

	/**
	 * permet de recuperer la reference vers l'objet metier.
	 * 
	 * @return l'objet demande
	 */
	public final IMotCleBO getMotCleBO() {
		return motCleBO;
	}

	/**
	 * permet d'affecter une valeur a la reference vers l'objet metier.
	 * 
	 * @param pMotCleBO
	 *            l'objet a affecter
	 */
	public final void setMotCleBO(IMotCleBO pMotCleBO) {
		this.motCleBO = pMotCleBO;
	}

    /**
     * {@inheritDoc}
     */
	public void deleteByName(String pName) {
		// The name is used as the category identifier for findById.
		categorieBO.delete(categorieBO.findById(pName));		
	}

    /**
	 * {@inheritDoc}
	 */
	public CategorieVO merge(CategorieVO pCategorie) {
		return categorieBO.merge(pCategorie);
	}
}
