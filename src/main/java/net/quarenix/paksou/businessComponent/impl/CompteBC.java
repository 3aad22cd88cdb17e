package net.quarenix.paksou.businessComponent.impl;

import java.util.List;

import net.quarenix.paksou.businessComponent.ICompteBC;
import net.quarenix.paksou.businessObject.ICompteBO;
import net.quarenix.paksou.valueObject.CompteVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * implementation du composant sur les comptes.
 * 
 */
public class CompteBC implements ICompteBC {
    /**
     * la gestion des logs.
     */
    private static final Log LOG = LogFactory.getLog(CompteBC.class);
    /**
     * la reference vers l'objet fonctionnel a utiliser.
     */
    private ICompteBO compteBO;

    /**
     * permet de recuperer la reference vers l'objet fonctionnel.
     * 
     * @return l'objet demande
     */
    public final ICompteBO getCompteBO() {
        return compteBO;
    }

    /**
     * permet d'affecter une valeur a la reference vers l'objet metier.
     * 
     * @param pCompteBO
     *            l'objet a affecter
     */
    public final void setCompteBO(ICompteBO pCompteBO) {
        // Every method dereferences compteBO, so it must be injected before use.
        this.compteBO = pCompteBO;
    }

    /**
     * {@inheritDoc}
     */
    public void attachClean(CompteVO pInstance) {
        // attachClean and attachDirty pass the instance through unchanged to compteBO.
        compteBO.attachClean(pInstance);

    }

    /**
     * {@inheritDoc}
     */
    public void attachDirty(CompteVO pInstance) {
        compteBO.attachDirty(pInstance);
    }

    /**
     * {@inheritDoc}
     */
    public void delete(CompteVO pPersistentInstance) {
        compteBO.delete(pPersistentInstance);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteByNumber(String pNumber) {
		// The number is the account identifier. The account is loaded with findById and the result
		// goes to delete without a check.
		compteBO.delete(compteBO.findById(pNumber));
	}

    /**
     * {@inheritDoc}
     */
    public List<CompteVO> findByExample(CompteVO pInstance) {
        return compteBO.findByExample(pInstance);
    }

    /**
     * {@inheritDoc}
     */
    public CompteVO findById(String pNumero) {
        return compteBO.findById(pNumero);
    }

    /**
     * {@inheritDoc}
     */
    public CompteVO merge(CompteVO pDetachedInstance) {
        return compteBO.merge(pDetachedInstance);
    }

    /**
     * {@inheritDoc}
     */
    public void persist(CompteVO pTransientInstance) {
        compteBO.persist(pTransientInstance);
    }

    /**
	 * permet de recuperer la liste des comptes enregistres en base.
	 */
    public List<CompteVO> retrieveList() {
        return compteBO.retrieveList();
    }

	/**
	 * {@inheritDoc}
	 */
	public void modifierCompte(CompteVO pCompteVO) {
		// modifierCompte is the only update path this component exposes; it delegates to
		// compteBO.update.
		compteBO.update(pCompteVO);
		
	}
}
