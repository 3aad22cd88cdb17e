/*
 * Declares persistence operations for CompteVO, looked up by a numero string: store,
 * save-or-update, re-attach, update, delete, merge, find by numero or by example, and list all.
 * CompteBO implements each one in its own transaction.
 */
package net.quarenix.paksou.businessObject;

import java.util.List;

import net.quarenix.paksou.valueObject.CompteVO;

public interface ICompteBO {
	public abstract void persist(CompteVO transientInstance);

	public abstract void attachDirty(CompteVO instance);

	public abstract void attachClean(CompteVO instance);

	public abstract void delete(CompteVO persistentInstance);

	public abstract void update(CompteVO instance);

	public abstract CompteVO merge(CompteVO detachedInstance);

	public abstract CompteVO findById(String numero);

	public abstract List<CompteVO> findByExample(CompteVO instance);
	
	public abstract List<CompteVO> retrieveList();

}
