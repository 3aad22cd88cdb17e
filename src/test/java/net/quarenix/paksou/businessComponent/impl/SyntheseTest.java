/*
 * Checks the synthesis of a period's operations and the rounded sum of amounts. The first test
 * stores two accounts, a group, a category in that group and one without, then six operations with
 * ids counted up from 9100. rechercherListeOperationsParCategories, asked for one account over one
 * period, returns amounts summed per group and then per category. The two other tests call
 * calculSommeMontant on a new OperationBC.
 */
package net.quarenix.paksou.businessComponent.impl;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import net.quarenix.paksou.businessComponent.IOperationBC;
import net.quarenix.paksou.businessObject.ICategorieBO;
import net.quarenix.paksou.businessObject.ICompteBO;
import net.quarenix.paksou.businessObject.IGroupeBO;
import net.quarenix.paksou.businessObject.IOperationBO;
import net.quarenix.paksou.spring.ContextFactory;
import net.quarenix.paksou.valueObject.CategorieVO;
import net.quarenix.paksou.valueObject.CompteVO;
import net.quarenix.paksou.valueObject.GroupeVO;
import net.quarenix.paksou.valueObject.OperationVO;
import net.quarenix.paksou.valueObject.SyntheseVO;

import org.junit.Test;
import org.springframework.context.ApplicationContext;

/** The synthesis sums a period's operations per group and category. */
public class SyntheseTest {
	private final ApplicationContext ctx = ContextFactory.getContext();
	private final IOperationBO operationBO = (IOperationBO) ctx.getBean("operationBO");
	/**
	 * The next operation id, raised by one for each stored operation so that no two share an id.
	 */
	private int id = 9100;

	private void operation(String pDate, float pMontant, CategorieVO pCategorie, CompteVO pCompte) throws Exception {
		OperationVO operation = new OperationVO();
		operation.setIdentifiant(id++);
		// Dates are parsed as day/month/year, the layout the synthesis form fields use.
		operation.setDate(new java.text.SimpleDateFormat("dd/MM/yyyy").parse(pDate));
		operation.setLibelle("SYNTHESE");
		operation.setMontant(pMontant);
		operation.setCategorie(pCategorie);
		operation.setCompte(pCompte);
		operationBO.persist(operation);
	}

	@Test
	public void sommeParGroupeEtCategorieSurLaPeriode() throws Exception {
		CompteVO compte = new CompteVO("S-1");
		CompteVO autre = new CompteVO("S-2");
		((ICompteBO) ctx.getBean("compteBO")).persist(compte);
		((ICompteBO) ctx.getBean("compteBO")).persist(autre);
		GroupeVO maison = new GroupeVO("Synthese Maison");
		((IGroupeBO) ctx.getBean("groupeBO")).persist(maison);
		CategorieVO energie = new CategorieVO("Synthese Energie");
		energie.setGroupe(maison);
		CategorieVO libre = new CategorieVO("Synthese Libre");
		((ICategorieBO) ctx.getBean("categorieBO")).persist(energie);
		((ICategorieBO) ctx.getBean("categorieBO")).persist(libre);

		// Only the first four count: the fifth falls after the period end and the sixth is on the
		// other account. Expected sums: energie -10.10 + -5.25 = -15.35, libre -7, and the
		// uncategorised credit 100.
		operation("05/02/2026", -10.10f, energie, compte);
		operation("20/02/2026", -5.25f, energie, compte);
		operation("10/02/2026", -7f, libre, compte);
		operation("11/02/2026", 100f, null, compte);
		operation("15/03/2026", -99f, energie, compte);
		operation("06/02/2026", -99f, energie, autre);

		// the dates as the synthesis form reads them
		SyntheseVO synthese = new SyntheseVO();
		// The bounds are set as text through the formatted setters and read back as dates, as the
		// form does.
		synthese.setDateDebutFormatee("01/02/2026");
		synthese.setDateFinFormatee("28/02/2026");
		Map<GroupeVO, Map<CategorieVO, Float>> map = ((IOperationBC) ctx.getBean("operationBC"))
				.rechercherListeOperationsParCategories(synthese.getDateDebut(), synthese.getDateFin(), compte);

		assertEquals(-15.35f, map.get(maison).get(energie), 0.001f);
		// A category with no group is summed under a group labelled Divers, and an operation with
		// no category under a category labelled " - ". Both lookups use new instances, so the
		// returned maps must match keys by label.
		Map<CategorieVO, Float> divers = map.get(new GroupeVO("Divers"));
		assertEquals(-7f, divers.get(libre), 0.001f);
		assertEquals(100f, divers.get(new CategorieVO(" - ")), 0.001f);
	}

	private static OperationVO montant(float pMontant) {
		OperationVO operation = new OperationVO();
		operation.setMontant(pMontant);
		return operation;
	}

	@Test
	public void sommeArrondieAuCentime() {
		OperationBC operationBC = new OperationBC();
		// 10.126 rounds to 10.13; 1.111 + 2.222 = 3.333 rounds to 3.33; an empty list sums to 0. A
		// delta of 0 demands the exact rounded float.
		assertEquals(10.13f, operationBC.calculSommeMontant(Arrays.asList(montant(10.126f))), 0f);
		assertEquals(3.33f, operationBC.calculSommeMontant(Arrays.asList(montant(1.111f), montant(2.222f))), 0f);
		assertEquals(0f, operationBC.calculSommeMontant(new ArrayList<OperationVO>()), 0f);
	}

	@Test(expected = NullPointerException.class)
	public void montantAbsent() {
		// An operation without an amount makes the sum throw NullPointerException rather than
		// count as zero.
		new OperationBC().calculSommeMontant(Arrays.asList(new OperationVO()));
	}
}
