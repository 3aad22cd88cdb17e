package net.quarenix.paksou.businessObject.impl;

import java.util.List;

import net.quarenix.paksou.businessObject.IMotCleBO;
import net.quarenix.paksou.hibernate.HibernateUtil;
import net.quarenix.paksou.valueObject.MotCleVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.LockMode;
import org.hibernate.Session;
import org.hibernate.criterion.Example;

/**
 * Hibernate data access for MotCleVO, keyed by its libelle string. Each method uses the current
 * session with its own transaction, rolling back, logging and rethrowing on a RuntimeException.
 */
public class MotCleBO implements IMotCleBO {

	private static final Log log = LogFactory.getLog(MotCleBO.class);

	/* (non-Javadoc)
	 * @see net.quarenix.paksou.businessObject.IMotCleBO#persist(net.quarenix.paksou.valueObject.MotCleVO)
	 */
	public void persist(MotCleVO transientInstance) {
		log.debug("persisting MotCleVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			session.persist(transientInstance);
			session.getTransaction().commit();
			log.debug("persist successful");
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("persist failed", re);
			throw re;
		}
	}

	/* (non-Javadoc)
	 * @see net.quarenix.paksou.businessObject.IMotCleBO#update(net.quarenix.paksou.valueObject.MotCleVO)
	 */
	public void update(MotCleVO instance) {
        log.debug("update MotCleVO instance");
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        try {
        	session.beginTransaction();
        	session.update(instance);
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
	 * @see net.quarenix.paksou.businessObject.IMotCleBO#attachClean(net.quarenix.paksou.valueObject.MotCleVO)
	 */
	public void attachClean(MotCleVO instance) {
        log.debug("attaching clean MotCleVO instance");
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        try {
        	session.beginTransaction();
        	// LockMode.NONE only reattaches the detached keyword to the session. Nothing is read
        	// or written.
        	session.lock(instance, LockMode.NONE);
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
	 * @see net.quarenix.paksou.businessObject.IMotCleBO#delete(net.quarenix.paksou.valueObject.MotCleVO)
	 */
	public void delete(MotCleVO persistentInstance) {
		log.debug("deleting MotCleVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			session.delete(persistentInstance);
			session.getTransaction().commit();
			log.debug("delete successful");
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("delete failed", re);
			throw re;
		}
	}

	/* (non-Javadoc)
	 * @see net.quarenix.paksou.businessObject.IMotCleBO#merge(net.quarenix.paksou.valueObject.MotCleVO)
	 */
	public MotCleVO merge(MotCleVO detachedInstance) {
		log.debug("merging MotCleVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// The returned instance is the one attached to the session. The argument stays
			// detached.
			MotCleVO result = (MotCleVO) session.merge(detachedInstance);
			session.getTransaction().commit();
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("merge failed", re);
			throw re;
		}
	}

	/* (non-Javadoc)
	 * @see net.quarenix.paksou.businessObject.IMotCleBO#findById(java.lang.String)
	 */
	public MotCleVO findById(String libelle) {
        log.debug("getting MotCleVO instance with id: " + libelle);
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        try {
        	session.beginTransaction();
            // The key is the libelle itself. The result is null when no keyword has that exact
            // libelle.
            MotCleVO instance = (MotCleVO) session.get("net.quarenix.paksou.valueObject.MotCleVO", libelle);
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
	 * @see net.quarenix.paksou.businessObject.IMotCleBO#findByExample(net.quarenix.paksou.valueObject.MotCleVO)
	 */
	public List<MotCleVO> findByExample(MotCleVO instance) {
        log.debug("finding MotCleVO instance by example");
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        try {
        	session.beginTransaction();
            // Null properties and the identifier are left out of the example. Since libelle is the
            // id, it never filters here.
            List<MotCleVO> results = session.createCriteria("net.quarenix.paksou.valueObject.MotCleVO")
                    .add(Example.create(instance)).list();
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
     * Returns every keyword, whether created automatically or not, with no ordering.
     */
    public List<MotCleVO> retrieveList(){
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			@SuppressWarnings("unchecked")
			List<MotCleVO> liste = session.createQuery("from MotCleVO").list();
			session.getTransaction().commit();
			return liste;
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("retrieveList failed", re);
			throw re;
		}
    }
    
    public List<MotCleVO> retrieveValidList(){
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			@SuppressWarnings("unchecked")
			List<MotCleVO> liste = session.createQuery("from MotCleVO where creationAuto=0").list();
			session.getTransaction().commit();
			return liste; 
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("retrieveValidList failed", re);
			throw re;
		}
    }
    
    /*
     * Valide le mot clé apres creation automatique.
     * Suppression du is creation automatique
     * (non-Javadoc)
     * @see net.quarenix.paksou.businessObject.IMotCleBO#validerMotCle(net.quarenix.paksou.valueObject.MotCleVO)
     */
    public void validerMotCle(MotCleVO motCle){
    	// The flag must be cleared before update so the change is written. The keyword then
    	// appears in retrieveValidList. update expects a keyword that is already stored.
    	motCle.setCreationAuto(Boolean.FALSE);
    	update(motCle);
    }
}
