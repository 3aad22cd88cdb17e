/*
 * Checks BanqueBO's lookup by name and LigneBudgetBO's loading and lookups, through the beans of
 * the context returned by ContextFactory. Banks are persisted by the helper. Budget lines are
 * built in memory, loaded into the business object, then found by internal id or by budget and
 * category labels.
 */
package net.quarenix.paksou.businessObject.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;

import net.quarenix.paksou.businessObject.IBanqueBO;
import net.quarenix.paksou.businessObject.IBudgetBO;
import net.quarenix.paksou.businessObject.ICategorieBO;
import net.quarenix.paksou.businessObject.ILigneBudgetBO;
import net.quarenix.paksou.spring.ContextFactory;
import net.quarenix.paksou.valueObject.BanqueVO;
import net.quarenix.paksou.valueObject.BudgetVO;
import net.quarenix.paksou.valueObject.CategorieVO;
import net.quarenix.paksou.valueObject.LigneBudgetVO;

import org.junit.Test;
import org.springframework.context.ApplicationContext;

/** BanqueBO's lookup by name and LigneBudgetBO's lookups. */
public class BusinessObjectsTest {
	private final ApplicationContext ctx = ContextFactory.getContext();
	private final IBanqueBO banqueBO = (IBanqueBO) ctx.getBean("banqueBO");

	private void banque(String pNom) {
		BanqueVO banque = new BanqueVO();
		banque.setNom(pNom);
		banqueBO.persist(banque);
	}

	@Test
	public void banqueTrouveeParLeDebutDeSonNom() {
		banque("Prefixe Unique");
		// The name is matched from its start and whatever the case: "prefixe" finds "Prefixe
		// Unique".
		assertEquals("Prefixe Unique", banqueBO.findByName("prefixe").getNom());
		assertNull(banqueBO.findByName("Aucune Banque"));
	}

	/**
	 * Two banks whose names start with "Double" make the lookup ambiguous, and it throws a
	 * RuntimeException.
	 */
	@Test(expected = RuntimeException.class)
	public void tropDeBanquesPourLeMemeNom() {
		banque("Double A");
		banque("Double B");
		banqueBO.findByName("Double");
	}

	private LigneBudgetVO ligne(int pId, BudgetVO pBudget, CategorieVO pCategorie) {
		LigneBudgetVO ligne = new LigneBudgetVO();
		ligne.setNoRefInt(pId);
		ligne.setBudget(pBudget);
		ligne.setCategorie(pCategorie);
		return ligne;
	}

	@Test
	public void lignesDeBudget() {
		BudgetVO budget = new BudgetVO("Ligne Budget");
		((IBudgetBO) ctx.getBean("budgetBO")).persist(budget);
		CategorieVO courses = new CategorieVO("Ligne Courses");
		CategorieVO sorties = new CategorieVO("Ligne Sorties");
		((ICategorieBO) ctx.getBean("categorieBO")).persist(courses);
		((ICategorieBO) ctx.getBean("categorieBO")).persist(sorties);
		ILigneBudgetBO ligneBudgetBO = (ILigneBudgetBO) ctx.getBean("ligneBudgetBO");

		ligneBudgetBO.chargerListeLigneBudgets(Arrays.asList(ligne(1, budget, courses), ligne(2, budget, sorties)));
		// a line already loaded is kept as it is
		ligneBudgetBO.chargerListeLigneBudgets(Arrays.asList(ligne(1, budget, sorties)));
		assertEquals("Ligne Courses", ligneBudgetBO.findById(1).getCategorie().getLibelle());

		assertEquals(Integer.valueOf(2), ligneBudgetBO.findByFunctionnalId("Ligne Budget", "Ligne Sorties").getNoRefInt());
		assertNull(ligneBudgetBO.findByFunctionnalId("Ligne Budget", "Ligne Inconnue"));
		try {
			// like: a pattern matching both lines is too many
			ligneBudgetBO.findByFunctionnalId("Ligne Budget", "Ligne%");
			fail();
		} catch (RuntimeException e) {
			// The lookup throws this exact message when more than one line matches.
			assertEquals("trop de banque pour le meme nom", e.getMessage());
		}
	}
}
