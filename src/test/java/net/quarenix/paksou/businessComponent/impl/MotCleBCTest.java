/*
 * Checks how a keyword is drawn from an operation label and how stored keywords give operations a
 * category. The first test calls identifierMotCle on a new MotCleBC, without the context. The
 * second persists categories and keywords through the context beans, loads the operations into the
 * operation business object, runs associerCategorie on them and reads each result back by id. The
 * labels carry a test-specific prefix because the context's store is shared with the other tests.
 */
package net.quarenix.paksou.businessComponent.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import net.quarenix.paksou.businessComponent.ICategorieBC;
import net.quarenix.paksou.businessObject.ICategorieBO;
import net.quarenix.paksou.businessObject.IMotCleBO;
import net.quarenix.paksou.businessObject.IOperationBO;
import net.quarenix.paksou.spring.ContextFactory;
import net.quarenix.paksou.valueObject.CategorieVO;
import net.quarenix.paksou.valueObject.MotCleVO;
import net.quarenix.paksou.valueObject.OperationVO;

import org.junit.Test;
import org.springframework.context.ApplicationContext;

/** The keyword rules: the keyword learned from a label, and the labels a keyword categorises. */
public class MotCleBCTest {
	private final ApplicationContext ctx = ContextFactory.getContext();

	@Test
	public void motCleTireDuLibelle() {
		MotCleBC motCleBC = new MotCleBC();
		// A direct-debit label gives the word after the abbreviation in upper case, with the
		// double space and the trailing number dropped; a card label gives the words between the
		// card prefix and a date, and null when no date follows.
		assertEquals("EDF", motCleBC.identifierMotCle("prlv  edf 12345"));
		assertEquals("CINEMA REX", motCleBC.identifierMotCle("CB CINEMA REX 09/03/26"));
		assertNull(motCleBC.identifierMotCle("CB CINEMA SANS DATE"));
		assertEquals("RETRAIT", motCleBC.identifierMotCle("RETRAIT DAB PARIS 12"));
		assertEquals("LOYER MARS", motCleBC.identifierMotCle(" loyer mars "));
		// nothing follows the direct debit abbreviation
		assertNull(motCleBC.identifierMotCle("PRLV"));
	}

	/**
	 * Stores a keyword for a category; pCreationAuto true marks it as not yet validated, and the
	 * test below expects such a keyword to categorise nothing.
	 */
	private void motCle(String pLibelle, boolean pCreationAuto, CategorieVO pCategorie) {
		MotCleVO motCle = new MotCleVO();
		motCle.setLibelle(pLibelle);
		motCle.setCreationAuto(pCreationAuto);
		motCle.setCategorie(pCategorie);
		((IMotCleBO) ctx.getBean("motCleBO")).persist(motCle);
	}

	/**
	 * Builds an operation with only an id, a label and a non-null amount.
	 */
	private OperationVO operation(int pId, String pLibelle) {
		OperationVO operation = new OperationVO();
		operation.setIdentifiant(pId);
		operation.setLibelle(pLibelle);
		operation.setMontant(1f);
		return operation;
	}

	@Test
	public void categoriesTrouveesParLesMotsClesValides() {
		CategorieVO virement = new CategorieVO("Regle Virement");
		CategorieVO gaz = new CategorieVO("Regle Gaz");
		CategorieVO loyer = new CategorieVO("Regle Loyer");
		CategorieVO etoile = new CategorieVO("Regle Etoile");
		// The categories are stored before the keywords that point at them.
		for (CategorieVO categorie : Arrays.asList(virement, gaz, loyer, etoile)) {
			((ICategorieBO) ctx.getBean("categorieBO")).persist(categorie);
		}
		motCle("VIR", false, virement);
		motCle("GAZ", false, gaz);
		motCle("REGLELOYER", true, loyer);
		motCle("*ETOILE", false, etoile);

		// This operation already has a category, so associerCategorie must keep it even though its
		// label contains GAZ.
		OperationVO deja = operation(9201, "PRLV GAZ 1");
		deja.setCategorie(loyer);
		// VIREMENT RECU matches VIR by prefix, PRLV GAZ 12 holds GAZ as a whole word, PRLV GAZETTE
		// holds it only inside a word, gaz differs in case, and PRLV *ETOILE 3 checks that the
		// star is matched as a plain character. The operations are loaded before categorising so
		// findById can read them back.
		List<OperationVO> operations = Arrays.asList(operation(9202, "VIREMENT RECU"), operation(9203, "PRLV GAZ 12"),
				operation(9204, "PRLV GAZETTE"), operation(9205, "REGLELOYER"), deja, operation(9206, "gaz"),
				operation(9207, "PRLV *ETOILE 3"));
		((IOperationBO) ctx.getBean("operationBO")).chargerListeOperations(operations);
		((ICategorieBC) ctx.getBean("categorieBC")).associerCategorie(operations);

		IOperationBO operationBO = (IOperationBO) ctx.getBean("operationBO");
		// transfers: the prefix is enough
		assertEquals("Regle Virement", operationBO.findById(9202).getLibCategorie());
		// otherwise a whole word, in the same case
		assertEquals("Regle Gaz", operationBO.findById(9203).getLibCategorie());
		// TRUE records that the category was set from a keyword rather than typed.
		assertEquals(Boolean.TRUE, operationBO.findById(9203).getAttribCategAuto());
		assertNull(operationBO.findById(9204).getCategorie());
		assertNull(operationBO.findById(9206).getCategorie());
		// a keyword's characters are taken as they are
		assertEquals("Regle Etoile", operationBO.findById(9207).getLibCategorie());
		// a keyword still flagged automatic categorises nothing, a category already set stays
		assertNull(operationBO.findById(9205).getCategorie());
		assertEquals("Regle Loyer", operationBO.findById(9201).getLibCategorie());
	}
}
