package net.quarenix.paksou.businessObject.impl;

import java.sql.Date;
import java.util.Iterator;
import java.util.List;

import net.quarenix.paksou.businessObject.IOperationBO;
import net.quarenix.paksou.hibernate.HibernateUtil;
import net.quarenix.paksou.valueObject.CategorieVO;
import net.quarenix.paksou.valueObject.CompteVO;
import net.quarenix.paksou.valueObject.OperationVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Restrictions;

/**
 * Home object for domain model class Operation.
 * 
 */
public class OperationBO implements IOperationBO {

	/**
	 * Hibernate data access for OperationVO. Each method uses the current session in its own
	 * transaction, rolling back, logging and rethrowing on a RuntimeException.
	 */
	private static final Log log = LogFactory.getLog(OperationBO.class);

	/* (non-Javadoc)
	 * @see net.quarenix.paksou.businessObject.IOperationBO#persist(net.quarenix.paksou.valueObject.OperationVO)
	 */
	public void persist(OperationVO transientInstance) {
		log.debug("persisting OperationVO instance");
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
	 * @see net.quarenix.paksou.businessObject.IOperationBO#update(net.quarenix.paksou.valueObject.OperationVO)
	 */
	public void update(OperationVO instance) {
        log.debug("update OperationVO instance");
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
	 * @see net.quarenix.paksou.businessObject.IOperationBO#attachClean(net.quarenix.paksou.valueObject.OperationVO)
	 */
	public void attachClean(OperationVO instance) {
        log.debug("attaching clean OperationVO instance");
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        try {
        	session.beginTransaction();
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
	 * @see net.quarenix.paksou.businessObject.IOperationBO#delete(net.quarenix.paksou.valueObject.OperationVO)
	 */
	public void delete(OperationVO persistentInstance) {
		log.debug("deleting OperationVO instance");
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
	 * @see net.quarenix.paksou.businessObject.IOperationBO#merge(net.quarenix.paksou.valueObject.OperationVO)
	 */
	public OperationVO merge(OperationVO detachedInstance) {
		log.debug("merging OperationVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			OperationVO result = (OperationVO) session
					.merge(detachedInstance);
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
	 * @see net.quarenix.paksou.businessObject.IOperationBO#findById(java.lang.Integer)
	 */
	public OperationVO findById(Integer id) {
        log.debug("getting OperationVO instance with id: " + id);
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        try {
        	session.beginTransaction();
            OperationVO instance = (OperationVO) session.get("net.quarenix.paksou.valueObject.OperationVO", id);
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
	 * @see net.quarenix.paksou.businessObject.IOperationBO#findByCategorieAndDate(net.quarenix.paksou.valueObject.CategorieVO, java.lang.String, java.lang.String, net.quarenix.paksou.valueObject.CompteVO)
	 */
	@SuppressWarnings("unchecked")
	public List<OperationVO> findByCategorieAndDate(CategorieVO pCategorie, String pDateDebut, String pDateFin, CompteVO pCompteVO){
        log.debug("getting OperationVO instance with categorie: " + pCategorie);
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        try {
        	session.beginTransaction();
            // The categorie clause comes first because every later clause starts with AND.
            StringBuffer requete = new StringBuffer("FROM OperationVO WHERE ");
            if(pCategorie != null){
            	requete.append("categorie=:categorie ");
            }
            else{
            	// A null category selects only uncategorised operations, not all of them.
            	requete.append("categorie IS NULL ");
            }
            requete.append("AND date>'");
            // Date.valueOf needs yyyy-[m]m-[d]d and throws IllegalArgumentException otherwise,
            // inside the try, so the transaction is rolled back. Both bounds are strict. For
            // example, 2010-01-01 to 2010-01-31 returns operations from Jan 2 to Jan 30.
            requete.append(Date.valueOf(pDateDebut));
            requete.append("' AND date<'");
            requete.append(Date.valueOf(pDateFin));
            requete.append("' AND compte=:compte");
            requete.append(" order by date asc");
            Query query = session.createQuery(requete.toString());
            // The categorie parameter is bound only when its clause was added to the query text.
            if(pCategorie != null){
            	query.setString("categorie", pCategorie.getLibelle());
            }
            // pCompteVO must not be null. Its numero is matched against compte.
            query.setString("compte", pCompteVO.getNumero());
            List<OperationVO> lstOperations = query.list();
            session.getTransaction().commit();
            if(lstOperations == null || lstOperations.size()==0){
                log.debug("get successful, no instance found");
            } 
            else {
                log.debug("get successful, instance found");
            }
            return lstOperations;
        } 
        catch (RuntimeException re) {
            session.getTransaction().rollback();
            log.error("get failed", re);
            throw re;
        }
    }
	
	/* (non-Javadoc)
	 * @see net.quarenix.paksou.businessObject.IOperationBO#findByExample(net.quarenix.paksou.valueObject.OperationVO)
	 */
    public List<OperationVO> findByExample(OperationVO instance) {
        // A null example returns every operation instead of failing.
        if(instance==null){
        	return retrieveList();
        }
		
        log.debug("finding OperationVO instance by example");
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        try {
        	session.beginTransaction();
        	Criteria critere = session.createCriteria("net.quarenix.paksou.valueObject.OperationVO");
        	// ignoreCase makes string property comparisons case-insensitive. Example skips
        	// associations, so compte and categorie are added as explicit restrictions below.
        	critere = critere.add(Example.create(instance).ignoreCase());
        	//critere compte uniquement si le numero de compte est renseigne
        	if(instance.getCompte()!=null && instance.getCompte().getNumero()!=null && instance.getCompte().getNumero().length()>0){
        		critere = critere.add(Restrictions.eq("compte",instance.getCompte()));
        	}
        	// Likewise, a blank category libelle does not restrict the category.
        	if(instance.getCategorie()!=null && instance.getCategorie().getLibelle()!=null && instance.getCategorie().getLibelle().length()>0){
        		critere = critere.add(Restrictions.eq("categorie", instance.getCategorie()));
        	}
        	
        	
            List<OperationVO> results = (List<OperationVO>)critere.list();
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
	 * Charge les nouvelles operations, elles son juste ajoutes a ceux deja importes.
	 * @param lstOperations
	 */
	public void chargerListeOperations(List<OperationVO> lstOperations){
		// New operations are added to those already imported. Duplicates are detected by
		// identifiant, so re-importing the same operations inserts only unseen ones and never
		// updates stored ones. Each insert commits separately.
		Iterator<OperationVO> iterOperation = lstOperations.iterator();
		OperationVO ope;
		while (iterOperation.hasNext()) {
			ope = iterOperation.next();
			//si l'operation n'est pas trouvee (pas de doublons) on l'ajoute
			if(findById(ope.getIdentifiant())==null){
				this.persist(ope);
			}
		}
	}
	
	/**
	 * Retrieve the complete list of operations
	 * @return the list of operations
	 */
    @SuppressWarnings("unchecked")
	public List<OperationVO> retrieveList(){
        log.debug("finding OperationVO instance by example");
        Session session = HibernateUtil.getSessionFactory().getCurrentSession();
        try {
            session.beginTransaction();
            // Unordered, unlike findByCategorieAndDate, which sorts by date.
            Query query = session.createQuery("from OperationVO");
            List<OperationVO> liste = query.list();
            session.getTransaction().commit();
    		return liste;
        } catch (RuntimeException re) {
            session.getTransaction().rollback();
            log.error("retrieveList failed", re);
            throw re;
        }
    }

}
