/*
 * Runs bank reads and writes through the current Hibernate session. Each public method opens a
 * transaction, makes one session call or query, and commits; on a RuntimeException it rolls back,
 * logs the error and rethrows the original exception. Searches go through createcritere, which
 * turns the filled fields of a sample BanqueVO into case-insensitive prefix filters, and
 * findByName narrows that search to at most one bank. Apart from its logger the class keeps no
 * state, so calls share only the session that getCurrentSession returns.
 */
package net.quarenix.paksou.businessObject.impl;

import java.util.List;

import net.quarenix.paksou.businessObject.IBanqueBO;
import net.quarenix.paksou.hibernate.HibernateUtil;
import net.quarenix.paksou.valueObject.BanqueVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Conjunction;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;

public class BanqueBO implements IBanqueBO {

	private static final Log log = LogFactory.getLog(BanqueBO.class);

	public void persist(BanqueVO transientInstance) {
		log.debug("persisting BanqueVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// persist makes the new instance managed, but the INSERT may wait until commit, so
			// constraint errors surface from commit() and still reach the rollback below.
			session.persist(transientInstance);
			session.getTransaction().commit();
			log.debug("persist successful");
		} catch (RuntimeException re) {
			// Rollback comes before logging and rethrowing so that the failed transaction is not
			// left open for the next call that reuses the current session.
			session.getTransaction().rollback();
			log.error("persist failed", re);
			throw re;
		}
	}

	public void update(BanqueVO instance) {
		log.debug("update BanqueVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// update re-attaches a detached bank and writes all of its fields at commit; it fails
			// if the session already holds another instance with the same identifier.
			session.update(instance);
			session.getTransaction().commit();
			log.debug("update successful");
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("update failed", re);
			throw re;
		}
	}

	public void attachClean(BanqueVO instance) {
		log.debug("attaching clean BanqueVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// LockMode.NONE re-associates the unchanged detached instance with the session without
			// a database lock or version check, so nothing is written at commit.
			session.lock(instance, LockMode.NONE);
			session.getTransaction().commit();
			log.debug("attach successful");
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("attach failed", re);
			throw re;
		}
	}

	public void delete(BanqueVO persistentInstance) {
		log.debug("deleting BanqueVO instance");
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

	public BanqueVO merge(BanqueVO detachedInstance) {
		log.debug("merging BanqueVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// merge copies the detached state onto a persistent copy and returns that copy; the
			// argument itself stays detached, so callers must keep the returned object.
			BanqueVO result = (BanqueVO) session.merge(detachedInstance);
			session.getTransaction().commit();
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("merge failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List<BanqueVO> findByExample(BanqueVO instance) {
		log.debug("finding BanqueVO instance by example");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			Criteria criteria = session
					.createCriteria("net.quarenix.paksou.valueObject.BanqueVO");
			// The filled fields of the sample are ANDed together; if every field is null the
			// conjunction is empty and the query returns every bank.
			criteria.add(createcritere(instance));
			List<BanqueVO> results = criteria.list();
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

	@SuppressWarnings("unchecked")
	public BanqueVO findByName(String nom) {
		// Reuses the example search with only the name set on a fresh BanqueVO, so the name
		// matches as a case-insensitive prefix: searching "abc" finds both "ABC" and "Abcd".
		BanqueVO critBanque = new BanqueVO();
		critBanque.setNom(nom);

		log.debug("finding BanqueVO instance by Name");
		List<BanqueVO> results = null;
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			Criteria criteria = session
					.createCriteria("net.quarenix.paksou.valueObject.BanqueVO");
			criteria.add(createcritere(critBanque));
			results = criteria.list();
			session.getTransaction().commit();
			log.debug("find by example successful, result size: "
					+ results.size());
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("find by example failed", re);
			throw re;
		}
		// No match gives null, and more than one match, as with "abc" against "ABC" and "Abcd",
		// throws a RuntimeException instead of picking one. results is non-null here because a
		// failed query has already rethrown above.
		if (results.size() < 1) {
			return null;
		} else if (results.size() > 1) {
			throw new RuntimeException("trop de banque pour le meme nom");
		}
		return results.iterator().next();
	}

	// Case-insensitive prefix match on every filled field of the bank
	private Criterion createcritere(BanqueVO banque) {
		// Each value gets "%" appended, so any "%" or "_" inside the value also acts as a LIKE
		// wildcard; a null field adds no restriction.
		Conjunction crit = Restrictions.conjunction();
		if (banque.getNom() != null) {
			crit.add(Restrictions.ilike("nom", banque.getNom() + "%"));
		}
		if (banque.getAdresse() != null) {
			crit.add(Restrictions.ilike("adresse", banque.getAdresse() + "%"));
		}
		if (banque.getContact() != null) {
			crit.add(Restrictions.ilike("contact", banque.getContact() + "%"));
		}
		if (banque.getTelContact() != null) {
			crit.add(Restrictions.ilike("telContact", banque.getTelContact()
					+ "%"));
		}
		return crit;
	}

	public List<BanqueVO> retrieveList() {
		log.debug("finding BanqueVO instance list");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// The HQL has no order by, so rows come back in whatever order the database uses, and
			// the raw list is returned as List<BanqueVO> without a check.
			Query query = session.createQuery("from BanqueVO");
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
}
