/*
 * Declares persistence operations for MotCleVO: store, update, re-attach, delete, merge, and find
 * by string id or by example. It lists either all entries or only those from retrieveValidList,
 * and marks one entry through validerMotCle.
 */
package net.quarenix.paksou.businessObject;

import java.util.List;

import net.quarenix.paksou.valueObject.MotCleVO;

public interface IMotCleBO {

	public abstract void persist(MotCleVO transientInstance);

	public abstract void update(MotCleVO instance);

	public abstract void attachClean(MotCleVO instance);

	public abstract void delete(MotCleVO persistentInstance);

	public abstract MotCleVO merge(MotCleVO detachedInstance);

	public abstract MotCleVO findById(java.lang.String id);

	public abstract List<MotCleVO> findByExample(MotCleVO instance);
	
	public abstract List<MotCleVO> retrieveList();
	
	public abstract List<MotCleVO> retrieveValidList();
	
	public abstract void validerMotCle(MotCleVO motCle);
	
}
