package net.quarenix.paksou.businessComponent.impl;

import java.util.List;

import net.quarenix.paksou.businessComponent.IBudgetBC;
import net.quarenix.paksou.businessObject.IBudgetBO;
import net.quarenix.paksou.valueObject.BudgetVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * implementation du composant sur les budgets, deleguant a l'objet metier.
 */
public class BudgetBC implements IBudgetBC {
    /**
     * la gestion des logs.
     */
    private static final Log LOG = LogFactory.getLog(BudgetBC.class);
    /**
     * la reference vers l'objet metier a utiliser.
     */
    private IBudgetBO budgetBO;

    /**
     * permet de recuperer la reference vers l'objet fonctionnel.
     * 
     * @return l'objet demande
     */
    public final IBudgetBO getBudgetBO() {
        return budgetBO;
    }

    /**
     * permet d'affecter une valeur a la reference vers l'objet metier.
     * 
     * @param pBudgetBO
     *            l'objet a affecter
     */
    public final void setBudgetBO(IBudgetBO pBudgetBO) {
        // All delegating methods dereference budgetBO, so it must be injected before any call.
        this.budgetBO = pBudgetBO;
    }

    /**
     * {@inheritDoc}
     */
    public void attachClean(BudgetVO pInstance) {
        budgetBO.attachClean(pInstance);

    }

    /**
     * {@inheritDoc}
     */
    public void attachDirty(BudgetVO pInstance) {
        budgetBO.attachDirty(pInstance);
    }

    /**
     * {@inheritDoc}
     */
    public void delete(BudgetVO pPersistentInstance) {
        budgetBO.delete(pPersistentInstance);
    }
    
    /**
     * permet de supprimer le budget correspondant a l'identifiant.
     * 
     * @param pNumber l'identifiant du budget a supprimer
     */
    public void deleteByNumber(String pNumber) {
    	// This method is not part of IBudgetBC. It does the same as deleteByLabel, using the
    	// number as the budget identifier for findById.
    	budgetBO.delete(budgetBO.findById(pNumber));
    }

    /**
     * {@inheritDoc}
     */
    public List<BudgetVO> findByExample(BudgetVO pInstance) {
        return budgetBO.findByExample(pInstance);
    }

    /**
     * {@inheritDoc}
     */
    public BudgetVO findById(String pNumero) {
        return budgetBO.findById(pNumero);
    }

    /**
     * {@inheritDoc}
     */
    public BudgetVO merge(BudgetVO pDetachedInstance) {
        return budgetBO.merge(pDetachedInstance);
    }

    /**
     * {@inheritDoc}
     */
    public void persist(BudgetVO pTransientInstance) {
        // This is pure delegation; no check or logging happens at this layer.
        budgetBO.persist(pTransientInstance);
    }
    
	/**
	 * permet de recuperer la liste des budgets enregistres en base.
	 */
    public List<BudgetVO> retrieveList() {
        return budgetBO.retrieveList();
    }

	/**
	 * {@inheritDoc}
	 */
	public void deleteByLabel(String pIdentifier) {
		// The label is the budget identifier. It is looked up with findById, and the result goes
		// to delete without a check.
		budgetBO.delete(budgetBO.findById(pIdentifier));
		
	}
}
