/*
 * Saves rows through business components or business objects from the shared Spring context,
 * displays each list view, then reads back the table row whose first cell equals the saved key and
 * compares its cells with a fixed list. Rows are found by key, not by index, so other rows in the
 * table do not affect a test. The helper ligne drops the last two columns, so each expected list
 * holds only the data cells.
 */
package net.quarenix.paksou.presentation.vues.liste;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.table.TableModel;

import net.quarenix.paksou.businessComponent.IBanqueBC;
import net.quarenix.paksou.businessComponent.IBudgetBC;
import net.quarenix.paksou.businessComponent.ICategorieBC;
import net.quarenix.paksou.businessComponent.ICompteBC;
import net.quarenix.paksou.businessComponent.IGroupeBC;
import net.quarenix.paksou.businessObject.ICategorieBO;
import net.quarenix.paksou.businessObject.IMotCleBO;
import net.quarenix.paksou.spring.ContextFactory;
import net.quarenix.paksou.valueObject.BanqueVO;
import net.quarenix.paksou.valueObject.BudgetVO;
import net.quarenix.paksou.valueObject.CategorieVO;
import net.quarenix.paksou.valueObject.CompteVO;
import net.quarenix.paksou.valueObject.GroupeVO;
import net.quarenix.paksou.valueObject.MotCleVO;

import org.junit.Test;
import org.springframework.context.ApplicationContext;

/** Each list shows the rows saved through the business components. */
public class ListesTest {
	private final ApplicationContext ctx = ContextFactory.getContext();

	/** The row whose first cell is pCle, without the Edit and Delete cells. */
	static List<Object> ligne(AbstractVueListe pVue, Object pCle) {
		// Reads jTable directly from the view, so affiche must have run before this call.
		TableModel model = pVue.jTable.getModel();
		for (int i = 0; i < model.getRowCount(); i++) {
			// pCle must be non-null; if several rows share the key, the first one wins.
			if (pCle.equals(model.getValueAt(i, 0))) {
				List<Object> ligne = new ArrayList<Object>();
				// With six columns, for example, j runs 0 to 3 and four cells are returned, which
				// matches the four-element list expected for banks.
				for (int j = 0; j < model.getColumnCount() - 2; j++) {
					ligne.add(model.getValueAt(i, j));
				}
				return ligne;
			}
		}
		// A missing row returns null, so the caller's assertEquals fails by comparing its list
		// against null.
		return null;
	}

	/**
	 * Every bank saved here gets the address "2 rue Basse", which the bank test expects in the
	 * second cell.
	 */
	private BanqueVO banque(String pNom) {
		BanqueVO banque = new BanqueVO();
		banque.setNom(pNom);
		banque.setAdresse("2 rue Basse");
		((IBanqueBC) ctx.getBean("banqueBC")).persist(banque);
		return banque;
	}

	/**
	 * The bank must already be saved; the tests nest banque(...) inside the call to guarantee that
	 * order.
	 */
	private CompteVO compte(String pNumero, BanqueVO pBanque) {
		CompteVO compte = new CompteVO(pNumero);
		compte.setLibelle("Courant");
		compte.setBanque(pBanque);
		((ICompteBC) ctx.getBean("compteBC")).persist(compte);
		return compte;
	}

	@Test
	public void banques() {
		banque("Liste Banque");
		VueListeBanques vue = new VueListeBanques();
		vue.setBanqueBC((IBanqueBC) ctx.getBean("banqueBC"));
		vue.affiche();
		// For a bank with only a name and an address set, the third and fourth data cells are
		// expected to be null.
		assertEquals(Arrays.asList("Liste Banque", "2 rue Basse", null, null), ligne(vue, "Liste Banque"));
	}

	@Test
	public void comptes() {
		compte("L-100", banque("Liste Compte Banque"));
		VueListeComptes vue = new VueListeComptes();
		vue.setCompteBC((ICompteBC) ctx.getBean("compteBC"));
		vue.affiche();
		// The third cell shows the name of the account's bank, not the bank object.
		assertEquals(Arrays.asList("L-100", "Courant", "Liste Compte Banque", null), ligne(vue, "L-100"));
	}

	@Test
	public void groupes() {
		GroupeVO groupe = new GroupeVO("Liste Groupe");
		((IGroupeBC) ctx.getBean("groupeBC")).persist(groupe);
		VueListeGroupes vue = new VueListeGroupes();
		vue.setGroupeBC((IGroupeBC) ctx.getBean("groupeBC"));
		vue.affiche();
		assertEquals(Arrays.asList("Liste Groupe"), ligne(vue, "Liste Groupe"));
	}

	@Test
	public void categoriesAvecLeursMotsCles() {
		GroupeVO groupe = new GroupeVO("Liste Maison");
		((IGroupeBC) ctx.getBean("groupeBC")).persist(groupe);
		CategorieVO categorie = new CategorieVO("Liste Energie");
		categorie.setGroupe(groupe);
		((ICategorieBO) ctx.getBean("categorieBO")).persist(categorie);
		MotCleVO motCle = new MotCleVO();
		motCle.setLibelle("LISTEGAZ");
		motCle.setCreationAuto(Boolean.FALSE);
		motCle.setCategorie(categorie);
		((IMotCleBO) ctx.getBean("motCleBO")).persist(motCle);

		VueListeCategories vue = new VueListeCategories();
		vue.setCategorieBC((ICategorieBC) ctx.getBean("categorieBC"));
		vue.affiche();
		// Expected cells: category name, group name, the integer 1, and the keyword label inside
		// square brackets.
		assertEquals(Arrays.asList("Liste Energie", "Liste Maison", 1, "[LISTEGAZ]"), ligne(vue, "Liste Energie"));
	}

	@Test
	public void budgets() throws Exception {
		BudgetVO budget = new BudgetVO("Liste Budget");
		budget.setCompte(compte("L-200", banque("Liste Budget Banque")));
		((IBudgetBC) ctx.getBean("budgetBC")).persist(budget);
		VueListeBudgets vue = new VueListeBudgets();
		vue.setBudgetBC((IBudgetBC) ctx.getBean("budgetBC"));
		vue.affiche();
		// A budget with only a name and an account set is expected to show null in its two cells
		// after the name.
		assertEquals(Arrays.asList("Liste Budget", null, null), ligne(vue, "Liste Budget"));
	}
}
