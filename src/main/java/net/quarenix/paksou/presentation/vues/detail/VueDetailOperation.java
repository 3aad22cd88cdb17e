package net.quarenix.paksou.presentation.vues.detail;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

import net.quarenix.paksou.businessComponent.IOperationBC;
import net.quarenix.paksou.presentation.core.AbstractVue;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/***
 * Vue de détail d'une opération.
 *
 */
public class VueDetailOperation extends AbstractVue {

	/** Logger */
	private static final Log LOGGER = LogFactory
			.getLog(VueDetailOperation.class);

	/** Panel principal de la vue */
	protected JPanel contentPane = new JPanel(new BorderLayout());

	/** BC pour la gestion des opérations */
	private IOperationBC operationBC;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * net.quarenix.paksou.presentation.core.AbstractVue#affiche()
	 */
	@Override
	public Component affiche() {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("debut methode 'affiche()'");
		}

		// The content pane is returned as created, since this view adds no components to it.
		return contentPane;
	}

	/**
	 * @return the operationBC
	 */
	public final IOperationBC getOperationBC() {
		return operationBC;
	}

	/**
	 * @param pOperationBC
	 *            the operationBC to set
	 */
	public final void setOperationBC(IOperationBC pOperationBC) {
		operationBC = pOperationBC;
	}
}
