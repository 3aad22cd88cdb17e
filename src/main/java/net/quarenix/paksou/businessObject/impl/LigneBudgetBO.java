package net.quarenix.paksou.businessObject.impl;

import java.util.Iterator;
import java.util.List;

import net.quarenix.paksou.businessObject.ILigneBudgetBO;
import net.quarenix.paksou.hibernate.HibernateUtil;
import net.quarenix.paksou.valueObject.LigneBudgetVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Example;

/**
 * Hibernate data access for LigneBudgetVO. Each method opens a transaction on the current session
 * and commits it. On any RuntimeException it rolls back, logs the error and rethrows the same
 * exception, so callers see the original failure.
 */
public class LigneBudgetBO implements ILigneBudgetBO{

	private static final Log log = LogFactory.getLog(LigneBudgetBO.class);


	/* (non-Javadoc)
	 * @see net.quarenix.paksou.businessObject.ILigneBudgetBO#persist(net.quarenix.paksou.valueObject.LigneBudgetVO)
	 */
	public void persist(LigneBudgetVO ligne) {
        log.debug("persisting LigneBudgetVO instance");
        Session session = HibernateUtil.getSessionFactory()
		.getCurrentSession();
        try {
        	session.beginTransaction();
        	session.persist(ligne);
        	session.getTransaction().commit();
            log.debug("persist successful");
        } 
        catch (RuntimeException re) {
            session.getTransaction().rollback();
            log.error("persist failed", re);
            throw re;
        }
    }

	/* (non-Javadoc)
	 * @see net.quarenix.paksou.businessObject.ILigneBudgetBO#update(net.quarenix.paksou.valueObject.LigneBudgetVO)
	 */
	public void update(LigneBudgetVO ligne) {
        log.debug("update LigneBudgetVO instance");
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        try {
        	session.beginTransaction();
        	session.update(ligne);
        	session.getTransaction().commit();
            log.debug("update successful");
        } 
        catch (RuntimeException re) {
            session.getTransaction().rollback();
            log.error("update failed", re);
            throw re;
        }
    }

	/* (non-Javadoc)
	 * @see net.quarenix.paksou.businessObject.ILigneBudgetBO#attachClean(net.quarenix.paksou.valueObject.LigneBudgetVO)
	 */
	public void attachClean(LigneBudgetVO ligne) {
        log.debug("attaching clean LigneBudgetVO instance");
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        try {
        	session.beginTransaction();
        	// LockMode.NONE reattaches an unmodified detached line to the session without a
        	// version check or a database write.
        	session.lock(ligne, LockMode.NONE);
        	session.getTransaction().commit();
            log.debug("attach successful");
        } 
        catch (RuntimeException re) {
            session.getTransaction().rollback();
            log.error("attach failed", re);
            throw re;
        }
    }
	
	/* (non-Javadoc)
	 * @see net.quarenix.paksou.businessObject.ILigneBudgetBO#delete(net.quarenix.paksou.valueObject.LigneBudgetVO)
	 */
	public void delete(LigneBudgetVO ligne) {
        log.debug("deleting LigneBudgetVO instance");
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        try {
        	session.beginTransaction();
        	session.delete(ligne);
        	session.getTransaction().commit();
            log.debug("delete successful");
        } catch (RuntimeException re) {
            session.getTransaction().rollback();
            log.error("delete failed", re);
            throw re;
        }
    }
	
	/* (non-Javadoc)
	 * @see net.quarenix.paksou.businessObject.ILigneBudgetBO#merge(net.quarenix.paksou.valueObject.LigneBudgetVO)
	 */
	public LigneBudgetVO merge(LigneBudgetVO ligne) {
        log.debug("merging LigneBudgetVO instance");
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        try {
        	session.beginTransaction();
            // The managed copy is returned. The argument itself stays detached, so callers must
            // keep using the result.
            LigneBudgetVO result = (LigneBudgetVO) session.merge(ligne);
            session.getTransaction().commit();
            log.debug("merge successful");
            return result;
        } 
        catch (RuntimeException re) {
            session.getTransaction().rollback();
            log.error("merge failed", re);
            throw re;
        }
    }
	
	
	/* (non-Javadoc)
	 * @see net.quarenix.paksou.businessObject.ILigneBudgetBO#findById(java.lang.Integer)
	 */
	public LigneBudgetVO findById(Integer pNoRefInt) {
        log.debug("getting LigneBudgetVO instance with id: " + pNoRefInt);
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        try {
        	session.beginTransaction();
            // get returns null rather than throwing when no row has this id.
            // chargerListeLigneBudgets relies on that null to mean "not stored yet".
            LigneBudgetVO instance = (LigneBudgetVO) session.get("net.quarenix.paksou.valueObject.LigneBudgetVO", pNoRefInt);
            session.getTransaction().commit();
            if (instance == null) {
                log.debug("get successful, no instance found");
            } 
            else {
                log.debug("get successful, instance found");
            }
            return instance;
        } 
        catch (RuntimeException re) {
            session.getTransaction().rollback();
            log.error("get failed", re);
            throw re;
        }
    }
    
	
	/* (non-Javadoc)
	 * @see net.quarenix.paksou.businessObject.ILigneBudgetBO#findByFunctionnalId(java.lang.String, java.lang.String)
	 */
	public LigneBudgetVO findByFunctionnalId(String pBudget, String pCategorie) {
        //recherche de la ligne budget par son budget et sa categorie
		log.debug("finding LigneBudgetVO instance by example");
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        List<LigneBudgetVO> results = null;
        try {
        	session.beginTransaction();
            // The parameters are bound, not concatenated, but "like" still treats % and _ in
            // pBudget or pCategorie as wildcards. Such a value can match several lines.
            Query query = session.createQuery("FROM LigneBudgetVO WHERE budget like :budget AND categorie like :categorie");
            query.setString("budget", pBudget);
            query.setString("categorie", pCategorie);
            results = query.list();
            session.getTransaction().commit();
            log.debug("find by example successful, result size: " + results.size());
        } 
        catch (RuntimeException re) {
            session.getTransaction().rollback();
            log.error("find by example failed", re);
            throw re;
        }
        // results is non-null here because any failure above was rethrown. Zero matches gives
        // null. More than one match throws, so callers get at most one line per budget and
        // categorie pair.
        if(results.size()<1){
        	return null;
        }
        if(results.size()>1){
        	throw new RuntimeException("trop de banque pour le meme nom");
        }
        return results.iterator().next();
	}
	
    /* (non-Javadoc)
     * @see net.quarenix.paksou.businessObject.ILigneBudgetBO#findByExample(net.quarenix.paksou.valueObject.LigneBudgetVO)
     */
	public List<LigneBudgetVO> findByExample(LigneBudgetVO ligne) {
        log.debug("finding LigneBudgetVO instance by example");
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        try {
        	session.beginTransaction();
            	// Example leaves out null properties, the identifier and associations. Only the
            	// simple fields set on the argument filter the results.
            	List<LigneBudgetVO> results = session.createCriteria("net.quarenix.paksou.valueObject.LigneBudgetVO")
                .add(Example.create(ligne)).list();
            session.getTransaction().commit();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } 
        catch (RuntimeException re) {
            session.getTransaction().rollback();
            log.error("find by example failed", re);
            throw re;
        }
    }

		
	/**
	 * Imports the given lines, keyed on noRefInt. A line whose id already exists is left as stored
	 * and is not updated. Each lookup and insert runs in its own transaction, so a failure part
	 * way keeps the lines inserted before it.
	 */
	public void chargerListeLigneBudgets(List<LigneBudgetVO> lstLigneBudgets){
		Iterator<LigneBudgetVO> iterLigneBudget = lstLigneBudgets.iterator();
		LigneBudgetVO ligne;
		while (iterLigneBudget.hasNext()) {
			ligne = iterLigneBudget.next();
			//si la ligne budget n'est pas trouve on la cree
			if(this.findById(ligne.getNoRefInt())==null){
				this.persist(ligne);
			}
			
		}
	}

}
