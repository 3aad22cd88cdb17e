package net.quarenix.paksou.presentation.action;

import net.quarenix.paksou.businessComponent.IFichierBC;
import net.quarenix.paksou.constantes.ConstantesValeurs;
import net.quarenix.paksou.presentation.core.AbstractBaseAction;

/**
 * Imports the file chosen in VueImportFichier, then shows the operations.
 */
public final class FichierAction extends AbstractBaseAction {
	private IFichierBC	fichierBC;

	public FichierAction() {
		super();
	}

	@Override
	public String execute() {
		try {
			fichierBC.importFichier(getSession().getStringAttribute("request.param.fichier"));
			return ConstantesValeurs.VUE_LISTE_OPERATIONS;
		} catch (Exception e) {
			// Any failure replaces earlier errors with the import's error.
			getSession().getErreurs().clear();
			getSession().getErreurs().add("L'import du fichier n'a pu aboutir : " + e);
			return ConstantesValeurs.VUE_ERREURS;
		}
	}

	public IFichierBC getFichierBC() {
		return fichierBC;
	}

	public void setFichierBC(IFichierBC pFichierBC) {
		fichierBC = pFichierBC;
	}
}
