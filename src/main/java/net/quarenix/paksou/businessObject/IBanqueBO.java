/*
 * Declares the bank operations: store, update, re-attach, delete and merge a BanqueVO, search by
 * example or by name, and list every bank. BanqueBO implements each one in its own Hibernate
 * transaction.
 */
package net.quarenix.paksou.businessObject;

import java.util.List;

import net.quarenix.paksou.valueObject.BanqueVO;

public interface IBanqueBO {
	 public abstract void persist(BanqueVO transientInstance) ;

	public abstract void update(BanqueVO instance);
	
	public abstract void attachClean(BanqueVO instance);

	public abstract void delete(BanqueVO persistentInstance) ;

	public abstract BanqueVO merge(BanqueVO detachedInstance);

	public abstract List<BanqueVO> findByExample(BanqueVO instance);
	
	public abstract BanqueVO findByName(String instance);
	
	public abstract List<BanqueVO> retrieveList();
}
