package net.quarenix.paksou.businessComponent.impl;

import java.util.List;

import net.quarenix.paksou.businessComponent.IBanqueBC;
import net.quarenix.paksou.businessObject.IBanqueBO;
import net.quarenix.paksou.valueObject.BanqueVO;

/**
 * implementation du composant sur les banques, deleguant a l'objet metier.
 * 
 * 
 */
public class BanqueBC implements IBanqueBC {
	/**
	 * la reference vers l'objet metier a utiliser.
	 */
	IBanqueBO banqueBO;

	/**
	 * {@inheritDoc}
	 */
	public void persist(BanqueVO transientInstance) {
		banqueBO.persist(transientInstance);
	}

	/**
	 * {@inheritDoc}
	 */
	public void update(BanqueVO instance) {
	    banqueBO.update(instance);
	}

	/**
	 * {@inheritDoc}
	 */
	public void delete(BanqueVO persistentInstance) {
		banqueBO.delete(persistentInstance);
	}

	/**
	 * {@inheritDoc}
	 */
	public void deleteByName(String name) {
		// The name is the lookup key. The loaded bank, or whatever findByName returns for an
		// unknown name, is passed straight to delete.
		BanqueVO banque = banqueBO.findByName(name);
		banqueBO.delete(banque);
	}

	/**
	 * {@inheritDoc}
	 */
	public BanqueVO merge(BanqueVO detachedInstance) {
		return banqueBO.merge(detachedInstance);
	}

	/**
	 * {@inheritDoc}
	 */
	public List<BanqueVO> findByExample(BanqueVO instance) {
		return banqueBO.findByExample(instance);
	}

	/**
	 * {@inheritDoc}
	 */
	public BanqueVO findByName(String nom) {
		return banqueBO.findByName(nom);
	}


	/**
	 * 
	 * {@inheritDoc}
	 */
	public List<BanqueVO> retrieveList() {
		return banqueBO.retrieveList();
	}

	/**
	 * permet de recuperer la reference vers l'objet fonctionnel.
	 * 
	 * @return l'objet demande
	 */
	public final IBanqueBO getBanqueBO() {
		return banqueBO;
	}

	/**
	 * permet d'affecter une valeur a la reference vers l'objet metier.
	 * 
	 * @param pBanqueBO
	 *            l'objet a affecter
	 */
	public final void setBanqueBO(IBanqueBO pBanqueBO) {
		// Every method dereferences banqueBO, so this must be called before the component is used.
		this.banqueBO = pBanqueBO;
	}

}
