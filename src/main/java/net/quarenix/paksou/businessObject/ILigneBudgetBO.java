/*
 * Declares persistence operations for LigneBudgetVO: store, update, re-attach, delete and merge a
 * line. It also finds a line by its Integer id or by the pair of a budget code and a line code,
 * searches by example, and loads a whole list through chargerListeLigneBudgets.
 */
package net.quarenix.paksou.businessObject;

import java.util.List;

import net.quarenix.paksou.valueObject.LigneBudgetVO;

public interface ILigneBudgetBO {

	public abstract void persist(LigneBudgetVO transientInstance);

	public abstract void update(LigneBudgetVO instance);

	public abstract void attachClean(LigneBudgetVO instance);

	public abstract void delete(LigneBudgetVO persistentInstance);

	public abstract LigneBudgetVO merge(LigneBudgetVO detachedInstance);

	public abstract LigneBudgetVO findById(java.lang.Integer id);

	public abstract LigneBudgetVO findByFunctionnalId(String codeBudget,
			String codeLigneBudget);

	public abstract List<LigneBudgetVO> findByExample(LigneBudgetVO instance);
	
	public abstract void chargerListeLigneBudgets(List<LigneBudgetVO> liste);
}
