/*
 * Checks Session's typed getters on a new Session, for a missing key and for values stored as text
 * or as a Boolean.
 */
package net.quarenix.paksou.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Session's typed getters. */
public class SessionTest {

	@Test
	public void gettersTypes() {
		Session session = new Session();
		// A missing key reads as the text "null", as null for an integer and as false for a
		// boolean.
		assertEquals("null", session.getStringAttribute("absent"));
		assertNull(session.getIntAttribute("absent"));
		assertFalse(session.getBooleanAttribute("absent"));

		session.setAttribute("nombre", "12");
		assertEquals(Integer.valueOf(12), session.getIntAttribute("nombre"));
		session.setAttribute("nombre", "douze");
		// Text that is not a number gives null rather than an exception.
		assertNull(session.getIntAttribute("nombre"));

		// The upper-case text TRUE is read as true.
		session.setAttribute("drapeau", "TRUE");
		assertTrue(session.getBooleanAttribute("drapeau"));
		session.setAttribute("drapeau", Boolean.FALSE);
		assertFalse(session.getBooleanAttribute("drapeau"));
	}
}
