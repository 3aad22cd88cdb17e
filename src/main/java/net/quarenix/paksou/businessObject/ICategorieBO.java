/*
 * Declares persistence operations for CategorieVO: store, update, re-attach, delete, merge, find
 * by string id or by example, and list either all categories or those of one GroupeVO. CategorieBO
 * implements it, sorting both lists by libelle and treating a null group as having no group.
 */
package net.quarenix.paksou.businessObject;

import java.util.List;

import net.quarenix.paksou.valueObject.CategorieVO;
import net.quarenix.paksou.valueObject.GroupeVO;

public interface ICategorieBO {
	public abstract void persist(CategorieVO transientInstance);

	public abstract void update(CategorieVO instance);

	public abstract void attachClean(CategorieVO instance);

	public abstract void delete(CategorieVO persistentInstance);

	public abstract CategorieVO merge(CategorieVO detachedInstance);

	public abstract CategorieVO findById(String id);

	public abstract List<CategorieVO> findByExample(CategorieVO instance);
	
	public abstract List<CategorieVO> retrieveList();
	
	public abstract List<CategorieVO> retrieveListByGroup(GroupeVO pGroupe);
}
