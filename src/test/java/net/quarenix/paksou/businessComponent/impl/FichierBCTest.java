/*
 * Imports small OFX statements built in memory and checks which exception each malformed one
 * raises. It also checks that a file named .txt adds no operation, and that a missing path or a
 * directory raises IOException. The import and the operation list both come from the beans of the
 * context returned by ContextFactory.
 */
package net.quarenix.paksou.businessComponent.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;

import net.quarenix.paksou.businessComponent.IFichierBC;
import net.quarenix.paksou.businessObject.IOperationBO;
import net.quarenix.paksou.spring.ContextFactory;

import org.junit.Test;

/** The OFX parser's error paths. */
public class FichierBCTest {
	private final IFichierBC fichierBC = (IFichierBC) ContextFactory.getContext().getBean("fichierBC");

	/**
	 * Returns the exception the import raises for pContenu under the name pNom; if the import
	 * succeeds the test fails, so the final null never reaches an assertion.
	 */
	private Exception erreur(String pNom, String pContenu) {
		try {
			fichierBC.importFichier(pNom, new ByteArrayInputStream(pContenu.getBytes()));
		} catch (Exception e) {
			return e;
		}
		fail("no error for " + pContenu);
		return null;
	}

	@Test
	public void relevesIncorrects() {
		// A header with server date, bank and account, used as the prefix of the FITID case so
		// that only the transaction id in it is malformed.
		String compte = "<OFX>\n<DTSERVER>20260320120000\n<BANKACCTFROM>\n<BANKID>F-BANQUE\n<ACCTID>F-1\n</BANKACCTFROM>\n";
		// the account's last import date must come before it
		assertEquals(ParseException.class, erreur("a.ofx", "<OFX>\n<ACCTID>F-2\n").getClass());
		// FITID must be an integer
		assertEquals(NumberFormatException.class,
				erreur("b.ofx", compte + "<STMTTRN>\n<FITID>F12\n</STMTTRN>\n").getClass());
		// a tag with no end
		assertEquals(StringIndexOutOfBoundsException.class, erreur("d.ofx", "<OFX\n").getClass());
	}

	@Test
	public void seulsLesFichiersOfxSontLus() throws Exception {
		// The count is taken before the import, so the check does not depend on what other tests
		// stored.
		int avant = ((IOperationBO) ContextFactory.getContext().getBean("operationBO")).retrieveList().size();
		fichierBC.importFichier("releve.txt", new ByteArrayInputStream(
				"<OFX>\n<DTSERVER>20260320120000\n<ACCTID>F-3\n<STMTTRN>\n<FITID>9301\n</STMTTRN>\n".getBytes()));
		assertEquals(avant, ((IOperationBO) ContextFactory.getContext().getBean("operationBO")).retrieveList().size());
	}

	@Test
	public void fichierIntrouvableOuDossier() throws Exception {
		// A path that does not exist and the temporary directory, which exists but is not a file;
		// the path-based import must raise IOException for both.
		for (String nom : new String[] { "introuvable.ofx", System.getProperty("java.io.tmpdir") }) {
			try {
				fichierBC.importFichier(new File(nom).getAbsolutePath());
				fail(nom);
			} catch (IOException e) {
				// attendu
			}
		}
	}
}
