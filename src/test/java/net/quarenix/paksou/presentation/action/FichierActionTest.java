/*
 * Runs the file action with a path in the session: target/test-classes/releve.ofx twice, then a
 * broken temporary file. The first import must create the account with its bank, set its last
 * import date from the statement and add three operations; the second import adds none. A file
 * with an end tag and no transaction sends the action to the error view, with the reason in the
 * session.
 */
package net.quarenix.paksou.presentation.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;

import net.quarenix.paksou.businessComponent.IOperationBC;
import net.quarenix.paksou.businessObject.ICompteBO;
import net.quarenix.paksou.presentation.Session;
import net.quarenix.paksou.presentation.core.IAction;
import net.quarenix.paksou.spring.ContextFactory;
import net.quarenix.paksou.valueObject.CompteVO;
import net.quarenix.paksou.valueObject.OperationVO;

import org.junit.Test;
import org.springframework.context.ApplicationContext;

/** File > Import ... through FichierAction as the action map joins it. */
public class FichierActionTest {
	private final ApplicationContext ctx = ContextFactory.getContext();
	private final Session session = (Session) ctx.getBean("session");
	private final IAction action = (IAction) ctx.getBean("actionFichier");

	/**
	 * Counts the operations of one account among all those the business component lists, so
	 * operations of other accounts stored by other tests are left out.
	 */
	private int nbOperations(String pCompte) {
		int nb = 0;
		for (OperationVO operation : ((IOperationBC) ctx.getBean("operationBC")).recupererListeOperations()) {
			if (pCompte.equals(operation.getNumCompte())) {
				nb++;
			}
		}
		return nb;
	}

	@Test
	public void importeUnReleveUneSeuleFois() throws Exception {
		session.setAttribute("request.param.fichier", new File("target/test-classes/releve.ofx").getAbsolutePath());
		assertEquals("vueListeOperations", action.execute());

		CompteVO compte = ((ICompteBO) ctx.getBean("compteBO")).findById("00011122233");
		// Both the bank's name and its contact come from the statement.
		assertEquals("30004", compte.getBanque().getNom());
		assertEquals("00123", compte.getBanque().getContact());
		// The last import date is the statement's server date and time, to the minute.
		assertEquals("20/03/2026 12:00", new SimpleDateFormat("dd/MM/yyyy HH:mm").format(compte.getDateDernierImport()));
		assertEquals(3, nbOperations("00011122233"));
		OperationVO edf = ((IOperationBC) ctx.getBean("operationBC")).findById(5001);
		assertEquals("PRLV EDF 67890", edf.getLibelle());
		// The amount is read as a float: -45.5.
		assertEquals(-45.5f, edf.getMontant(), 0.001f);
		// the posting time after the eight digits of the date is dropped
		assertEquals("05/03/2026", new SimpleDateFormat("dd/MM/yyyy").format(edf.getDate()));

		// the same statement again adds nothing
		assertEquals("vueListeOperations", action.execute());
		assertEquals(3, nbOperations("00011122233"));
	}

	@Test
	public void unFichierCasseMontreLErreur() throws Exception {
		// A temporary file holding only the OFX start and a transaction end tag.
		File casse = File.createTempFile("casse", ".ofx");
		Files.write(casse.toPath(), "<OFX>\n</STMTTRN>\n".getBytes());
		session.setAttribute("request.param.fichier", casse.getAbsolutePath());
		assertEquals("vueErreurs", action.execute());
		// The error list is the assertion's message, so a failure shows what error was left.
		assertTrue(session.getErreurs().toString(), session.getErreurs().get(0).contains("pas d'operation a charger"));
	}
}
