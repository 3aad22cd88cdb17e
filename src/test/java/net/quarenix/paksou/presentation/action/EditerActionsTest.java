/*
 * Drives each edit action bean through the session as a form would. The helper puts the entity id
 * and the creation flag in the session, each test puts the typed fields under their request.param
 * keys, and execute returns the name of the next view. Results are read back through the business
 * components, which also delete what the tests created. The session bean keeps its attributes from
 * one step to the next, so each modify step retypes only the field it changes and the rest still
 * holds what the creation typed.
 */
package net.quarenix.paksou.presentation.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import net.quarenix.paksou.businessComponent.IBanqueBC;
import net.quarenix.paksou.businessComponent.IBudgetBC;
import net.quarenix.paksou.businessComponent.ICategorieBC;
import net.quarenix.paksou.businessComponent.ICompteBC;
import net.quarenix.paksou.businessComponent.IGroupeBC;
import net.quarenix.paksou.businessComponent.IMotCleBC;
import net.quarenix.paksou.businessObject.IMotCleBO;
import net.quarenix.paksou.presentation.Session;
import net.quarenix.paksou.presentation.core.IAction;
import net.quarenix.paksou.spring.ContextFactory;
import net.quarenix.paksou.util.UtilChaine;
import net.quarenix.paksou.valueObject.BanqueVO;
import net.quarenix.paksou.valueObject.CompteVO;
import net.quarenix.paksou.valueObject.MotCleVO;

import org.junit.Test;
import org.springframework.context.ApplicationContext;

/**
 * The forms' Create and Modify go through the actions as the action map
 * joins them, the session carrying what the form typed; Delete goes through the business
 * components.
 */
public class EditerActionsTest {
	private final ApplicationContext ctx = ContextFactory.getContext();
	private final Session session = (Session) ctx.getBean("session");

	/**
	 * Looks the action up by bean name and returns the view name it chose.
	 */
	private String execute(String pAction) {
		return ((IAction) ctx.getBean(pAction)).execute();
	}

	/** What a detail view leaves in the session: the id, empty for a creation. */
	private void formulaire(String pIdKey, String pId) {
		// An empty id marks a creation; any other id names the entity to modify.
		session.setAttribute(pIdKey, pId);
		session.setAttribute("request.param.creation", pId.length() == 0);
	}

	private CompteVO compte(String pNumero, String pLibelle) {
		CompteVO compte = new CompteVO(pNumero);
		compte.setLibelle(pLibelle);
		((ICompteBC) ctx.getBean("compteBC")).persist(compte);
		return compte;
	}

	@Test
	public void banqueCreeeModifieeSupprimee() {
		IBanqueBC banqueBC = (IBanqueBC) ctx.getBean("banqueBC");
		// Creation: the bank's name and contact are typed, then the list view follows.
		formulaire("request.param.idBanque", "");
		session.setAttribute("request.param.banque.name", "Action Banque");
		session.setAttribute("request.param.banque.contact", "Mme Roux");
		assertEquals("vueListeBanques", execute("actionEditerBanque"));

		// The bank's id is its name; only the contact is retyped, the name stays in the session
		// from the creation.
		formulaire("request.param.idBanque", "Action Banque");
		session.setAttribute("request.param.banque.contact", "M. Blanc");
		assertEquals("vueListeBanques", execute("actionEditerBanque"));
		BanqueVO banque = banqueBC.findByName("Action Banque");
		assertEquals("M. Blanc", banque.getContact());

		banqueBC.deleteByName("Action Banque");
		assertNull(banqueBC.findByName("Action Banque"));
	}

	@Test
	public void compteCreeAvecSaBanquePuisModifie() {
		// The bank is stored first; the account form names it, and the action links the stored
		// bank to the new account.
		BanqueVO banque = new BanqueVO();
		banque.setNom("Action Compte Banque");
		((IBanqueBC) ctx.getBean("banqueBC")).persist(banque);
		ICompteBC compteBC = (ICompteBC) ctx.getBean("compteBC");

		formulaire("request.param.idCompte", "");
		session.setAttribute("request.param.account.number", "A-1");
		session.setAttribute("request.param.account.label", "Courant");
		session.setAttribute("request.param.account.bank.name", "Action Compte Banque");
		// An empty last import date is accepted on creation.
		session.setAttribute("request.param.account.lastimportdate", "");
		assertEquals("vueListeComptes", execute("actionEditerCompte"));
		assertEquals("Action Compte Banque", compteBC.findById("A-1").getBanque().getNom());

		// The account's id is its number; only the label is retyped.
		formulaire("request.param.idCompte", "A-1");
		session.setAttribute("request.param.account.label", "Joint");
		assertEquals("vueListeComptes", execute("actionEditerCompte"));
		assertEquals("Joint", compteBC.findById("A-1").getLibelle());
	}

	@Test
	public void groupeCreePuisModifie() {
		formulaire("request.param.idGroupe", "");
		session.setAttribute("request.param.groupe.libelle", "Action Groupe");
		// The internal number is typed as text and stored as an Integer, read back as 10 after the
		// modify.
		session.setAttribute("request.param.groupe.norefint", "1");
		assertEquals("vueListeGroupes", execute("actionEditerGroupe"));

		formulaire("request.param.idGroupe", "Action Groupe");
		session.setAttribute("request.param.groupe.norefint", "10");
		assertEquals("vueListeGroupes", execute("actionEditerGroupe"));
		assertEquals(Integer.valueOf(10), ((IGroupeBC) ctx.getBean("groupeBC")).findById("Action Groupe").getNoRefInt());
	}

	@Test
	public void categorieCreeeDansSonGroupeOuErreurPourUnGroupeInconnu() {
		// The group is created first, since the category form names it.
		formulaire("request.param.idGroupe", "");
		session.setAttribute("request.param.groupe.libelle", "Action Maison");
		execute("actionEditerGroupe");
		ICategorieBC categorieBC = (ICategorieBC) ctx.getBean("categorieBC");

		formulaire("request.param.idCategorie", "");
		session.setAttribute("request.param.categorie.label", "Action Energie");
		session.setAttribute("request.param.categorie.group.label", "Action Maison");
		assertEquals("vueListeCategories", execute("actionEditerCategorie"));
		assertEquals("Action Maison", categorieBC.rechercherCategorieParId("Action Energie").getLibGroupecategorie());

		formulaire("request.param.idCategorie", "Action Energie");
		// An empty group label on modify leaves the category with no group.
		session.setAttribute("request.param.categorie.group.label", "");
		assertEquals("vueListeCategories", execute("actionEditerCategorie"));
		assertNull(categorieBC.rechercherCategorieParId("Action Energie").getGroupe());

		// the failed action leaves its error for the errors view
		formulaire("request.param.idCategorie", "");
		// Groupe Inconnu matches no stored group, so the creation fails.
		session.setAttribute("request.param.categorie.label", "Action Inconnue");
		session.setAttribute("request.param.categorie.group.label", "Groupe Inconnu");
		assertEquals("vueErreurs", execute("actionEditerCategorie"));
		assertEquals(1, session.getErreurs().size());

		categorieBC.deleteByName("Action Energie");
		assertNull(categorieBC.rechercherCategorieParId("Action Energie"));
	}

	@Test
	public void budgetCreePourLeCompteTapePuisSesDatesModifiees() throws Exception {
		// The account is stored with number B-1; the budget form names it by its label, not its
		// number, and the action finds it from that label.
		compte("B-1", "Compte Budget");
		IBudgetBC budgetBC = (IBudgetBC) ctx.getBean("budgetBC");
		formulaire("request.param.idBudget", "");
		session.setAttribute("request.param.budget.label", "Action Budget");
		session.setAttribute("request.param.budget.account.name", "Compte Budget");
		// Dates are typed as day/month/year; the modify below changes only the end date, and
		// date2String reads it back in the same layout.
		session.setAttribute("request.param.budget.begin.date", "01/01/2026");
		session.setAttribute("request.param.budget.end.date", "31/12/2026");
		assertEquals("vueListeBudgets", execute("actionEditerBudget"));
		assertEquals("B-1", budgetBC.findById("Action Budget").getCompte().getNumero());

		formulaire("request.param.idBudget", "Action Budget");
		session.setAttribute("request.param.budget.end.date", "30/06/2026");
		assertEquals("vueListeBudgets", execute("actionEditerBudget"));
		assertEquals("30/06/2026", UtilChaine.date2String(budgetBC.findById("Action Budget").getDateFin()));

		// No stored account has this label, so the action sends the error view.
		formulaire("request.param.idBudget", "");
		session.setAttribute("request.param.budget.label", "Budget Sans Compte");
		session.setAttribute("request.param.budget.account.name", "Compte Inconnu");
		assertEquals("vueErreurs", execute("actionEditerBudget"));

		budgetBC.deleteByLabel("Action Budget");
		assertNull(budgetBC.findById("Action Budget"));
	}

	@Test
	public void motCleValideParSonFormulaire() {
		// The category label is set before formulaire, which only touches the id and creation
		// keys.
		session.setAttribute("request.param.categorie.label", "Action Cle");
		formulaire("request.param.idCategorie", "");
		session.setAttribute("request.param.categorie.group.label", "");
		execute("actionEditerCategorie");
		IMotCleBC motCleBC = (IMotCleBC) ctx.getBean("motCleBC");
		// The keyword is stored for the category; the form below then sets its automatic flag to
		// false.
		motCleBC.ajouterMotCle("ACTIONCLE", "Action Cle");

		session.setAttribute("request.param.idMotCle", "ACTIONCLE");
		session.setAttribute("request.param.keyword.label", "ACTIONCLE");
		session.setAttribute("request.param.keyword.auto.creation", "false");
		// The keyword form ends on the categories list view.
		assertEquals("vueListeCategories", execute("actionEditerMotCle"));
		assertFalse(motCleBC.recupererMotCle("ACTIONCLE").getCreationAuto());
		boolean valide = false;
		// Searches the valid list for the keyword, which must be there once its automatic flag is
		// false.
		for (MotCleVO motCle : ((IMotCleBO) ctx.getBean("motCleBO")).retrieveValidList()) {
			valide |= motCle.getLibelle().equals("ACTIONCLE");
		}
		assertEquals(true, valide);

		motCleBC.supprimerParLibelle("ACTIONCLE");
		assertNull(motCleBC.recupererMotCle("ACTIONCLE"));
	}
}
