/*
 * Runs the operation edit action with a form filled in the session, then follows the keyword the
 * action learns into an OFX import. Creating operation 7001 without a category leaves it
 * uncategorised. Modifying it with a new category name stores that category and a keyword drawn
 * from the label, flagged automatic. Once the keyword's own form validates it, importing
 * target/test-classes/releve.ofx gives operation 5001 that category; a second test checks that an
 * empty id shows one error.
 */
package net.quarenix.paksou.presentation.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import net.quarenix.paksou.businessComponent.ICompteBC;
import net.quarenix.paksou.businessComponent.IFichierBC;
import net.quarenix.paksou.businessComponent.IMotCleBC;
import net.quarenix.paksou.businessComponent.IOperationBC;
import net.quarenix.paksou.enumeration.SensOperation;
import net.quarenix.paksou.presentation.Session;
import net.quarenix.paksou.presentation.core.IAction;
import net.quarenix.paksou.spring.ContextFactory;
import net.quarenix.paksou.valueObject.CompteVO;
import net.quarenix.paksou.valueObject.MotCleVO;
import net.quarenix.paksou.valueObject.OperationVO;

import org.junit.Test;
import org.springframework.context.ApplicationContext;

/**
 * The operation form, and the keyword learning it drives: a new category typed in it learns a
 * keyword, which categorises imported operations once its form sets the automatic flag to false.
 */
public class EditerOperationTest {
	private final ApplicationContext ctx = ContextFactory.getContext();
	private final Session session = (Session) ctx.getBean("session");
	private final IAction action = (IAction) ctx.getBean("actionEditerOperation");
	private final IOperationBC operationBC = (IOperationBC) ctx.getBean("operationBC");

	/**
	 * Fills every field of the operation form as text; only the creation flag, id, label and
	 * category change between calls. State, direction and payment are typed as the form's labels,
	 * the amount as -45.5.
	 */
	private void formulaire(boolean pCreation, String pId, String pLibelle, String pCategorie) {
		session.setAttribute("request.param.creation", pCreation);
		session.setAttribute("request.param.operation.id", pId);
		session.setAttribute("request.param.operation.date", "16/03/2026");
		session.setAttribute("request.param.operation.label", pLibelle);
		session.setAttribute("request.param.operation.amount", "-45.5");
		session.setAttribute("request.param.operation.memo", "");
		session.setAttribute("request.param.operation.category", pCategorie);
		session.setAttribute("request.param.operation.account", "O-1");
		session.setAttribute("request.param.operation.state", "Effectif");
		session.setAttribute("request.param.operation.direction", "debit");
		session.setAttribute("request.param.operation.payment", "carte");
	}

	@Test
	public void operationCreeeModifieeEtMotCleAppris() throws Exception {
		((ICompteBC) ctx.getBean("compteBC")).persist(new CompteVO("O-1"));
		// Account O-1 must exist because the form names it.
		formulaire(true, "7001", "PRLV EDF 12345", "");
		assertEquals("vueListeOperations", action.execute());
		OperationVO operation = operationBC.findById(7001);
		assertEquals("O-1", operation.getNumCompte());
		assertEquals(SensOperation.DEBIT, operation.getSensOperation());
		assertNull(operation.getCategorie());

		// The category name is new: the action creates it and learns from the direct-debit label
		// the keyword read back below.
		formulaire(false, "7001", "PRLV EDF 12345", "Op Electricite");
		assertEquals("vueListeOperations", action.execute());
		assertEquals("Op Electricite", operationBC.findById(7001).getLibCategorie());
		MotCleVO edf = ((IMotCleBC) ctx.getBean("motCleBC")).recupererMotCle("EDF");
		assertEquals("Op Electricite", edf.getCategorie().getLibelle());
		// The learned keyword stays flagged automatic until its form validates it.
		assertTrue(edf.getCreationAuto());

		// the keyword's form validates it; the next import is categorised by it
		session.setAttribute("request.param.idMotCle", "EDF");
		session.setAttribute("request.param.keyword.label", "EDF");
		session.setAttribute("request.param.keyword.auto.creation", "false");
		assertEquals("vueListeCategories", ((IAction) ctx.getBean("actionEditerMotCle")).execute());
		((IFichierBC) ctx.getBean("fichierBC")).importFichier(new File("target/test-classes/releve.ofx").getAbsolutePath());
		// Operation 5001 has a direct-debit label with the same keyword, so it is categorised, and
		// TRUE records that the category came from a keyword; 5002 matches no keyword.
		assertEquals("Op Electricite", operationBC.findById(5001).getLibCategorie());
		assertEquals(Boolean.TRUE, operationBC.findById(5001).getAttribCategAuto());
		assertNull(operationBC.findById(5002).getCategorie());

		operationBC.deleteByName(7001);
		assertNull(operationBC.findById(7001));
	}

	@Test
	public void formulaireIncompletMontreUneErreur() {
		// An empty id makes the action fail, with the error view and one error in the session.
		formulaire(true, "", "SANS IDENTIFIANT", "");
		assertEquals("vueErreurs", action.execute());
		assertEquals(1, session.getErreurs().size());
	}
}
