package net.quarenix.paksou.hibernate;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Fabrique unique des sessions Hibernate, construite depuis hibernate.cfg.xml. La propriete
 * systeme paksou.db.url remplace l'adresse de la base configuree.
 */
public final class HibernateUtil {

	/** Propriete systeme donnant l'adresse JDBC de la base */
	public static final String PROPRIETE_URL = "paksou.db.url";

	private static SessionFactory sessionFactory;

	private HibernateUtil() {
	}

	/**
	 * @return la fabrique de sessions, creee au premier appel
	 */
	public static synchronized SessionFactory getSessionFactory() {
		if (sessionFactory == null) {
			Configuration configuration = new Configuration().configure();
			String url = System.getProperty(PROPRIETE_URL);
			if (url != null) {
				configuration.setProperty("hibernate.connection.url", url);
			}
			sessionFactory = configuration.buildSessionFactory();
		}
		return sessionFactory;
	}
}
