/*
 * Wraps each CompteVO operation in its own transaction on the current Hibernate session: begin,
 * one session call or query, commit, and on a RuntimeException roll back, log and rethrow. Writes
 * come in four forms: persist for new objects, saveOrUpdate when the caller cannot tell new from
 * existing, update for detached objects, and merge for a copy-based save. Reads go by the numero
 * string used as id, by Example on a sample object, or as a full unordered list.
 */
package net.quarenix.paksou.businessObject.impl;

import java.util.List;

import net.quarenix.paksou.businessObject.ICompteBO;
import net.quarenix.paksou.hibernate.HibernateUtil;
import net.quarenix.paksou.valueObject.CompteVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Example;

public class CompteBO implements ICompteBO {

	private static final Log log = LogFactory.getLog(CompteBO.class);

	public void persist(CompteVO transientInstance) {
		log.debug("persisting CompteVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// The INSERT may wait until commit, so constraint errors appear there and reach the
			// rollback.
			session.persist(transientInstance);
			session.getTransaction().commit();
			log.debug("persist successful");
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("persist failed", re);
			throw re;
		}
	}

	public void attachDirty(CompteVO instance) {
		log.debug("attaching dirty CompteVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// saveOrUpdate inserts when the instance looks unsaved, judged by its id or version,
			// and otherwise re-attaches it for an UPDATE at commit.
			session.saveOrUpdate(instance);
			session.getTransaction().commit();
			log.debug("attach successful");
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(CompteVO instance) {
		log.debug("attaching clean CompteVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// LockMode.NONE re-associates the detached instance without a lock or version check,
			// and no write follows.
			session.lock(instance, LockMode.NONE);
			session.getTransaction().commit();
			log.debug("attach successful");
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("attach failed", re);
			throw re;
		}
	}

	public void delete(CompteVO persistentInstance) {
		log.debug("deleting CompteVO instance");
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

	public CompteVO merge(CompteVO detachedInstance) {
		log.debug("merging CompteVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// Callers should use the returned persistent copy, because the argument stays
			// detached.
			CompteVO result = (CompteVO) session.merge(detachedInstance);
			session.getTransaction().commit();
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("merge failed", re);
			throw re;
		}
	}

	public CompteVO findById(String numero) {
		log.debug("getting CompteVO instance with id: " + numero);
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// Returns null rather than throwing when no row matches this numero.
			CompteVO instance = (CompteVO) session.get(
					"net.quarenix.paksou.valueObject.CompteVO", numero);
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
	public List<CompteVO> findByExample(CompteVO instance) {
		log.debug("finding CompteVO instance by example");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// Example matches the sample's non-null simple properties by equality and ignores its
			// id and associations, so a sample with only nulls returns all rows.
			List<CompteVO> results = (List<CompteVO>) session
					.createCriteria(
							"net.quarenix.paksou.valueObject.CompteVO")
					.add(Example.create(instance)).list();
			session.getTransaction().commit();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;

		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List<CompteVO> retrieveList() {
		log.debug("finding CompteVO instance list");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// The query has no order by, so row order follows the database, and the raw list is
			// returned unchecked as List<CompteVO>.
			Query query = session.createQuery("from CompteVO");
			@SuppressWarnings("rawtypes")
			List liste = query.list();
			session.getTransaction().commit();
			return liste;
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("retrieveList failed", re);
			throw re;
		}
	}

	public void update(CompteVO instance) {
		log.debug("update CompteVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// update re-attaches the detached instance and writes all of its columns at commit; it
			// fails if the session already holds another object with the same id.
			session.update(instance);
			session.getTransaction().commit();
			log.debug("update successful");
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("update failed", re);
			throw re;
		}
	}
}
