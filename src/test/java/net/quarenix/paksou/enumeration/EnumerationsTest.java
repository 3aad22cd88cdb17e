/*
 * Checks the static lookups of EtatOperation, MoyenPaiement and SensOperation by id and by code
 * label. The match is exact, case included, and a null or unknown value gives null.
 */
package net.quarenix.paksou.enumeration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The enums are found by their exact id or code label. */
public class EnumerationsTest {

	@Test
	public void recherches() {
		assertEquals(EtatOperation.PREVISION, EtatOperation.getEtatOperationById("P"));
		assertNull(EtatOperation.getEtatOperationById("p"));
		assertNull(EtatOperation.getEtatOperationById(null));
		assertEquals(EtatOperation.EFFECTIF, EtatOperation.getEtatOperationByCodeLabel("Effectif"));
		assertEquals(MoyenPaiement.CARTE, MoyenPaiement.getMoyenPaiementById("PAYMENT"));
		assertEquals(MoyenPaiement.XFER, MoyenPaiement.getMoyenPaiementByCodeLabel("virement interne"));
		assertNull(MoyenPaiement.getMoyenPaiementById("DEBIT"));
		assertEquals(SensOperation.CREDIT, SensOperation.getSensOperationById("C"));
		// "Debit" with a capital gives null, as the match keeps case.
		assertNull(SensOperation.getSensOperationByCodeLabel("Debit"));
		// The list of directions holds two entries.
		assertEquals(2, SensOperation.getListeSensOperation().size());
	}
}
