/*
 * Data access for budgets through Hibernate. Each public method takes the current session from the
 * factory HibernateUtil builds on first use and wraps one Hibernate call in a transaction. The
 * writes differ in that call: persist for new budgets, saveOrUpdate for new or detached ones, lock
 * to reattach, merge to copy state, delete to remove. The reads look up by label, match an example
 * or list all. Only the logger is kept as a field, so each call works through the session
 * Hibernate binds.
 */
package net.quarenix.paksou.businessObject.impl;

import java.util.List;

import net.quarenix.paksou.businessObject.IBudgetBO;
import net.quarenix.paksou.hibernate.HibernateUtil;
import net.quarenix.paksou.valueObject.BudgetVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Example;

/**
 * Each method begins a transaction on the current session and commits it. Runtime failures are
 * rolled back and rethrown unchanged.
 */
public class BudgetBO implements IBudgetBO {

	private static final Log log = LogFactory.getLog(BudgetBO.class);

	public void persist(BudgetVO transientInstance) {
		log.debug("persisting BudgetVO instance");
		// getCurrentSession returns the session Hibernate binds to the current context, not one
		// opened for this call alone.
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// persist only schedules the insert; the row is written when commit flushes, so an
			// insert error such as a label already in use can surface from commit and reach the
			// catch.
			session.persist(transientInstance);
			session.getTransaction().commit();
			log.debug("persist successful");
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("persist failed", re);
			throw re;
		}
	}

	public void attachDirty(BudgetVO instance) {
		log.debug("attaching dirty BudgetVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// saveOrUpdate inserts a transient budget and updates a detached one, so this accepts
			// both new and existing budgets.
			session.saveOrUpdate(instance);
			session.getTransaction().commit();
			log.debug("attach successful");
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(BudgetVO instance) {
		log.debug("attaching clean BudgetVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// Reattaches without checking the version or locking the row.
			session.lock(instance, LockMode.NONE);
			session.getTransaction().commit();
			log.debug("attach successful");
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("attach failed", re);
			throw re;
		}
	}

	public void delete(BudgetVO persistentInstance) {
		log.debug("deleting BudgetVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// The instance's label must identify an existing budget; the DELETE is sent when
			// commit flushes.
			session.delete(persistentInstance);
			session.getTransaction().commit();
			log.debug("delete successful");
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("delete failed", re);
			throw re;
		}
	}

	public BudgetVO merge(BudgetVO detachedInstance) {
		log.debug("merging BudgetVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// merge copies the argument's state onto the session's budget with the same label,
			// loading or creating it, and returns that one; the argument stays detached, so
			// callers must keep the returned object.
			BudgetVO result = (BudgetVO) session.merge(detachedInstance);
			session.getTransaction().commit();
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("merge failed", re);
			throw re;
		}
	}

	public BudgetVO findById(String libelle) {
		log.debug("getting BudgetVO instance with id: " + libelle);
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// The budget label is the identifier; get returns null when no budget has it.
			BudgetVO instance = (BudgetVO) session.get(
					"net.quarenix.paksou.valueObject.BudgetVO", libelle);
			// Committing before the result is checked makes a missing budget a normal null return
			// rather than an exception.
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

	/**
	 * Criteria results are untyped, hence the unchecked cast; Example also skips associations and
	 * null properties, so a compte on the example narrows nothing, and an example with only
	 * dateDebut set matches every budget starting on that exact date.
	 */
	@SuppressWarnings("unchecked")
	public List<BudgetVO> findByExample(BudgetVO instance) {
		log.debug("finding BudgetVO instance by example");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// Example ignores the identifier, so an instance with only the libelle filled in
			// matches every budget. Other non-null properties are compared by equality.
			List<BudgetVO> results = (List<BudgetVO>) session
					.createCriteria(
							"net.quarenix.paksou.valueObject.BudgetVO")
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

	public List<BudgetVO> retrieveList() {
		log.debug("finding BudgetVO instance list");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// Unordered; callers needing a stable order must sort.
			Query query = session.createQuery("from BudgetVO");
			// query.list() is untyped; the raw list goes back as List<BudgetVO> with no
			// per-element check, which holds because the HQL selects only BudgetVO.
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
