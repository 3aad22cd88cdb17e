/*
 * Declares persistence operations for BudgetVO: store, attach dirty or clean, delete, merge, look
 * up by a string id, search by example and list them all.
 */
package net.quarenix.paksou.businessObject;

import java.util.List;

import net.quarenix.paksou.valueObject.BudgetVO;

public interface IBudgetBO {
	public abstract void persist(BudgetVO transientInstance);

	public abstract void attachDirty(BudgetVO instance);

	public abstract void attachClean(BudgetVO instance);

	public abstract void delete(BudgetVO persistentInstance);

	public abstract BudgetVO merge(BudgetVO detachedInstance);

	public abstract BudgetVO findById(String id);

	public abstract List<BudgetVO> findByExample(BudgetVO instance);
	
	public abstract List<BudgetVO> retrieveList();
}
