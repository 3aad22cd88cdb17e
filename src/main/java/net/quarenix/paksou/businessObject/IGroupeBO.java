/*
 * Declares persistence operations for GroupeVO: store, attach dirty or clean, update, delete,
 * merge, find by the string passed as libelle or by example, and list every group.
 */
package net.quarenix.paksou.businessObject;

import java.util.List;

import net.quarenix.paksou.valueObject.GroupeVO;

public interface IGroupeBO {
	public abstract void persist(GroupeVO transientInstance);

	public abstract void attachDirty(GroupeVO instance);

	public abstract void attachClean(GroupeVO instance);

	public abstract void delete(GroupeVO persistentInstance);

	public abstract GroupeVO merge(GroupeVO detachedInstance);

	public abstract void update(GroupeVO instance);

	public abstract GroupeVO findById(String libelle);

	public abstract List<GroupeVO> findByExample(GroupeVO instance);
	
	public abstract List<GroupeVO> retrieveList();
}
