/*
 * Stores and queries categories through the current Hibernate session. Each public method wraps
 * one operation in its own transaction, which commits on success; on a RuntimeException it rolls
 * back, logs and rethrows. Lookups go by string id, by a sample object through Hibernate's
 * Example, or by HQL that lists all categories or those of one group, both sorted by libelle
 * ascending. The class keeps no state besides its logger.
 */
package net.quarenix.paksou.businessObject.impl;

import java.util.List;

import net.quarenix.paksou.businessObject.ICategorieBO;
import net.quarenix.paksou.hibernate.HibernateUtil;
import net.quarenix.paksou.valueObject.CategorieVO;
import net.quarenix.paksou.valueObject.GroupeVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Example;

public class CategorieBO implements ICategorieBO {

	private static final Log log = LogFactory.getLog(CategorieBO.class);

	public void persist(CategorieVO transientInstance) {
		log.debug("persisting CategorieVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// The INSERT may wait until commit, so constraint failures surface there and still
			// trigger the rollback.
			session.persist(transientInstance);
			session.getTransaction().commit();
			log.debug("persist successful");
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("persist failed", re);
			throw re;
		}
	}

	public void update(CategorieVO instance) {
		log.debug("update CategorieVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// update re-attaches a detached category and writes it at commit; it fails if the
			// session already holds another instance with the same id.
			session.update(instance);
			session.getTransaction().commit();
			log.debug("update successful");
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("update failed", re);
			throw re;
		}
	}

	public void attachClean(CategorieVO instance) {
		log.debug("attaching clean CategorieVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// LockMode.NONE re-associates the detached instance without a database lock or version
			// check and writes nothing.
			session.lock(instance, LockMode.NONE);
			session.getTransaction().commit();
			log.debug("attach successful");
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("attach failed", re);
			throw re;
		}
	}

	public void delete(CategorieVO persistentInstance) {
		log.debug("deleting CategorieVO instance");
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

	public CategorieVO merge(CategorieVO detachedInstance) {
		log.debug("merging CategorieVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// The returned object is the persistent copy that carries the merged state; the
			// argument stays detached.
			CategorieVO result = (CategorieVO) session.merge(detachedInstance);
			session.getTransaction().commit();
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("merge failed", re);
			throw re;
		}
	}

	public CategorieVO findById(String id) {
		log.debug("getting CategorieVO instance with id: " + id);
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// session.get returns null when no row has this id instead of throwing, so callers
			// must test the result.
			CategorieVO instance = (CategorieVO) session.get(
					"net.quarenix.paksou.valueObject.CategorieVO", id);
			session.getTransaction().commit();
			if (instance == null) {
				log.debug("get successful, no instance found");
			} else {
				log.debug("get successful, instance found");
			}
			return instance;
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List<CategorieVO> findByExample(CategorieVO instance) {
		log.debug("finding CategorieVO instance by example");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// Example compares only the sample's non-null simple properties, by equality, and
			// ignores its identifier and associations. A sample with only libelle set therefore
			// finds categories with exactly that libelle, and an all-null sample returns every
			// category.
			List<CategorieVO> results = (List<CategorieVO>) session
					.createCriteria(
							"net.quarenix.paksou.valueObject.CategorieVO")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			session.getTransaction().commit();
			return results;
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List<CategorieVO> retrieveList() {
		log.debug("finding CategorieVO instance by example");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// Sorting by libelle ascending happens in the query itself, so callers get
			// alphabetical order without sorting it themselves.
			Query query = session
					.createQuery("from net.quarenix.paksou.valueObject.CategorieVO order by libelle asc");
			List<CategorieVO> liste = query.list();
			session.getTransaction().commit();
			return liste;
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("retrieveList failed", re);
			throw re;
		}
	}

	public List<CategorieVO> retrieveListByGroup(GroupeVO pGroupe) {
		log.debug("finding CategorieVO instance by Group");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			StringBuffer requete = new StringBuffer(
					"FROM net.quarenix.paksou.valueObject.CategorieVO ");

			// A null group selects the categories with no group, giving "FROM ...CategorieVO
			// WHERE groupe is null order by libelle asc "; otherwise the :groupe parameter goes
			// into the query.
			if (pGroupe != null) {
				requete.append(" WHERE groupe=:groupe");
			} else {
				requete.append(" WHERE groupe is null");
			}
			requete.append(" order by libelle asc ");
			Query query = session
					.createQuery(requete.toString());
			// The parameter is bound under the same test because it exists only in the non-null
			// query, and Hibernate rejects binding a name the query lacks. The group's libelle is
			// bound as a string and compared with the groupe property.
			if (pGroupe != null) {
				query.setString("groupe", pGroupe.getLibelle());
			}
			List<CategorieVO> liste = query.list();
		
			session.getTransaction().commit();
			return liste;
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("retrieveListByGroup failed", re);
			throw re;
		}
	}
}
