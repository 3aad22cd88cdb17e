/*
 * Declares persistence operations for OperationVO: store, update, re-attach, delete, merge, find
 * by Integer id or by example, load a list through chargerListeOperations, and list them all.
 */
package net.quarenix.paksou.businessObject;

import java.util.List;

import net.quarenix.paksou.valueObject.CategorieVO;
import net.quarenix.paksou.valueObject.CompteVO;
import net.quarenix.paksou.valueObject.OperationVO;

public interface IOperationBO {
	public abstract void persist(OperationVO transientInstance);

	public abstract void update(OperationVO instance);
	
	public abstract void attachClean(OperationVO instance);

	public abstract void delete(OperationVO persistentInstance);

	public abstract OperationVO merge(OperationVO detachedInstance);

	public abstract OperationVO findById(java.lang.Integer id);

	/**
	 * Filters by category, by an account and by a date range passed as two strings rather than
	 * date objects, so the caller and the implementation must agree on the string format.
	 */
	public abstract List<OperationVO> findByCategorieAndDate(
			CategorieVO categorie, String dateDebut, String dateFin, CompteVO compte);

	public abstract List<OperationVO> findByExample(OperationVO instance);
	
	public abstract void chargerListeOperations(List<OperationVO> liste);
	
	public abstract List<OperationVO> retrieveList();
}
