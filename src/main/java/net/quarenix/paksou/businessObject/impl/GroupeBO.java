/*
 * Data access for groups through Hibernate, with one transaction per public method on the session
 * HibernateUtil's shared factory binds. Writes pick a Hibernate call by the state of the instance:
 * persist for a new group, saveOrUpdate for new or detached, lock to reattach unchanged, merge to
 * copy state onto the session's copy, update for an existing group, delete to remove. Reads fetch
 * one group by label, those matching an example, or all groups sorted by label. Only the logger is
 * kept as a field.
 */
package net.quarenix.paksou.businessObject.impl;

import java.util.List;

import net.quarenix.paksou.businessObject.IGroupeBO;
import net.quarenix.paksou.hibernate.HibernateUtil;
import net.quarenix.paksou.valueObject.GroupeVO;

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
public class GroupeBO implements IGroupeBO {

	private static final Log log = LogFactory.getLog(GroupeBO.class);

	public void persist(GroupeVO transientInstance) {
		log.debug("persisting GroupeVO instance");
		// The session comes from the single factory HibernateUtil creates on first use, so every
		// method here works on the same configuration.
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// The insert is only scheduled here; it reaches the database when commit flushes, so
			// its failures can come from commit.
			session.persist(transientInstance);
			session.getTransaction().commit();
			log.debug("persist successful");
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("persist failed", re);
			throw re;
		}
	}

	public void attachDirty(GroupeVO instance) {
		log.debug("attaching dirty GroupeVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// saveOrUpdate inserts a transient group and updates a detached one, so this accepts
			// both new and existing groups.
			session.saveOrUpdate(instance);
			session.getTransaction().commit();
			log.debug("attach successful");
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(GroupeVO instance) {
		log.debug("attaching clean GroupeVO instance");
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

	public void delete(GroupeVO persistentInstance) {
		log.debug("deleting GroupeVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// The group's label must name a stored group; the DELETE is issued at commit.
			session.delete(persistentInstance);
			session.getTransaction().commit();
			log.debug("delete successful");
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("delete failed", re);
			throw re;
		}
	}

	public GroupeVO merge(GroupeVO detachedInstance) {
		log.debug("merging GroupeVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// Only the returned group is attached to the session; the argument is left detached,
			// so callers should continue with the result.
			GroupeVO result = (GroupeVO) session.merge(detachedInstance);
			session.getTransaction().commit();
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			session.getTransaction().rollback();
			log.error("merge failed", re);
			throw re;
		}
	}

	public GroupeVO findById(String libelle) {
		log.debug("getting GroupeVO instance with id: " + libelle);
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// The group label is the identifier; get returns null when no group has it.
			GroupeVO instance = (GroupeVO) session.get(
					"net.quarenix.paksou.valueObject.GroupeVO", libelle);
			// The transaction ends before the result is inspected, and an unknown label simply
			// yields null.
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
	 * The cast is unchecked because Criteria.list() is untyped; with null properties skipped, an
	 * example with every property but the label null matches all groups.
	 */
	@SuppressWarnings("unchecked")
	public List<GroupeVO> findByExample(GroupeVO instance) {
		log.debug("finding GroupeVO instance by example");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// Example ignores the identifier, so an instance with only the libelle filled in
			// matches every group. Other non-null properties are compared by equality.
			List<GroupeVO> results = (List<GroupeVO>) session
					.createCriteria(
							"net.quarenix.paksou.valueObject.GroupeVO")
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

	public List<GroupeVO> retrieveList() {
		log.debug("finding GroupeVO instance list");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// Ordered by label, as the categories are.
			Query query = session.createQuery("from GroupeVO order by libelle asc");
			// The raw list from query.list() is returned as List<GroupeVO> without checking each
			// element, relying on the HQL selecting only GroupeVO.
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

	public void update(GroupeVO instance) {
		log.debug("update GroupeVO instance");
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		try {
			session.beginTransaction();
			// update reattaches the detached group and schedules an UPDATE by its label; unlike
			// attachDirty it never inserts, so the group must already exist, and another instance
			// with the same label already in the session makes Hibernate throw
			// NonUniqueObjectException.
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
