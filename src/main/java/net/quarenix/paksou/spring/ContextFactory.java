package net.quarenix.paksou.spring;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Contexte Spring unique de l'application, lu depuis applicationContext.xml.
 */
public final class ContextFactory {

	private static ApplicationContext context;

	private ContextFactory() {
	}

	/**
	 * @return le contexte, cree au premier appel
	 */
	public static synchronized ApplicationContext getContext() {
		if (context == null) {
			context = new ClassPathXmlApplicationContext("applicationContext.xml");
		}
		return context;
	}
}
