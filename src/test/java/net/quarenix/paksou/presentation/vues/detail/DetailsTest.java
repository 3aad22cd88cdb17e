/*
 * Saves one bank, account, group, category, budget and operation through business components from
 * the shared Spring context, then shows each detail view twice through a single session: first
 * with an empty id, then with the saved item's key. The helper checks that the session's
 * "request.param.creation" flag reads TRUE after the first display and FALSE after the second, and
 * that the second panel holds two components. Seeding comes first because the second display of
 * each view looks up an item that must already exist.
 */
package net.quarenix.paksou.presentation.vues.detail;

import static org.junit.Assert.assertEquals;

import javax.swing.JPanel;

import net.quarenix.paksou.businessComponent.IBanqueBC;
import net.quarenix.paksou.businessComponent.IBudgetBC;
import net.quarenix.paksou.businessComponent.ICategorieBC;
import net.quarenix.paksou.businessComponent.ICompteBC;
import net.quarenix.paksou.businessComponent.IGroupeBC;
import net.quarenix.paksou.businessComponent.IMotCleBC;
import net.quarenix.paksou.businessComponent.IOperationBC;
import net.quarenix.paksou.presentation.Session;
import net.quarenix.paksou.presentation.core.AbstractVue;
import net.quarenix.paksou.spring.ContextFactory;
import net.quarenix.paksou.valueObject.BanqueVO;
import net.quarenix.paksou.valueObject.BudgetVO;
import net.quarenix.paksou.valueObject.CategorieVO;
import net.quarenix.paksou.valueObject.CompteVO;
import net.quarenix.paksou.valueObject.GroupeVO;
import net.quarenix.paksou.valueObject.OperationVO;

import org.junit.Test;
import org.springframework.context.ApplicationContext;

/**
 * The detail forms: an empty id opens an empty form in creation mode, an id opens the item in
 * modification mode, and each display rebuilds the form instead of stacking a new one.
 */
public class DetailsTest {
	private final ApplicationContext ctx = ContextFactory.getContext();
	/**
	 * Shared by every view in the test; each view writes its own id key, and keys set for earlier
	 * views stay in the session.
	 */
	private final Session session = new Session();

	/**
	 * The assertion message is pIdKey, so a failure names the view under test; the component count
	 * is checked only after the second display.
	 */
	private void creationPuisModification(AbstractVue pVue, String pIdKey, String pId) {
		pVue.setSession(session);
		session.setAttribute(pIdKey, "");
		pVue.affiche();
		assertEquals(pIdKey, Boolean.TRUE, session.getBooleanAttribute("request.param.creation"));
		// The same view object is shown again, so the count of 2 also covers a view that has
		// already built its form once.
		session.setAttribute(pIdKey, pId);
		JPanel panneau = (JPanel) pVue.affiche();
		assertEquals(pIdKey, Boolean.FALSE, session.getBooleanAttribute("request.param.creation"));
		assertEquals(2, panneau.getComponentCount());
	}

	@Test
	public void formulairesDeCreationEtDeModification() {
		BanqueVO banque = new BanqueVO();
		banque.setNom("Detail Banque");
		((IBanqueBC) ctx.getBean("banqueBC")).persist(banque);
		CompteVO compte = new CompteVO("D-1");
		compte.setBanque(banque);
		((ICompteBC) ctx.getBean("compteBC")).persist(compte);
		((IGroupeBC) ctx.getBean("groupeBC")).persist(new GroupeVO("Detail Groupe"));
		((ICategorieBC) ctx.getBean("categorieBC")).merge(new CategorieVO("Detail Categorie"));
		// The budget is attached to the account saved just above.
		BudgetVO budget = new BudgetVO("Detail Budget");
		budget.setCompte(compte);
		((IBudgetBC) ctx.getBean("budgetBC")).persist(budget);
		OperationVO operation = new OperationVO();
		operation.setIdentifiant(8001);
		operation.setMontant(1f);
		((IOperationBC) ctx.getBean("operationBC")).creerOperation(operation);

		VueDetailBanque vueBanque = new VueDetailBanque();
		vueBanque.setBanqueBC((IBanqueBC) ctx.getBean("banqueBC"));
		// Each key passed is the value used when saving: the bank name, account number "D-1",
		// group name, category name, budget name or operation number.
		creationPuisModification(vueBanque, "request.param.idBanque", "Detail Banque");
		VueDetailCompte vueCompte = new VueDetailCompte();
		vueCompte.setCompteBC((ICompteBC) ctx.getBean("compteBC"));
		// The account view gets the bank component as well as its own, and the category view below
		// also gets the keyword component.
		vueCompte.setBanqueBC((IBanqueBC) ctx.getBean("banqueBC"));
		creationPuisModification(vueCompte, "request.param.idCompte", "D-1");
		VueDetailGroupe vueGroupe = new VueDetailGroupe();
		vueGroupe.setGroupeBC((IGroupeBC) ctx.getBean("groupeBC"));
		creationPuisModification(vueGroupe, "request.param.idGroupe", "Detail Groupe");
		VueDetailCategorie vueCategorie = new VueDetailCategorie();
		vueCategorie.setCategorieBC((ICategorieBC) ctx.getBean("categorieBC"));
		vueCategorie.setMotCleBC((IMotCleBC) ctx.getBean("motCleBC"));
		creationPuisModification(vueCategorie, "request.param.idCategorie", "Detail Categorie");
		VueDetailBudget vueBudget = new VueDetailBudget();
		vueBudget.setBudgetBC((IBudgetBC) ctx.getBean("budgetBC"));
		creationPuisModification(vueBudget, "request.param.idBudget", "Detail Budget");
		VueDetailOperation vueOperation = new VueDetailOperation();
		vueOperation.setOperationBC((IOperationBC) ctx.getBean("operationBC"));
		creationPuisModification(vueOperation, "request.param.idOperation", "8001");
		// the keyword form with no keyword shows an empty form
		VueDetailMotCle vueMotCle = new VueDetailMotCle();
		// The keyword view gets no business component and is shown only with an empty id; its
		// creation flag is not checked.
		vueMotCle.setSession(session);
		session.setAttribute("request.param.idMotCle", "");
		assertEquals(2, ((JPanel) vueMotCle.affiche()).getComponentCount());
	}
}
