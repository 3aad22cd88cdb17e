/*
 * Shows a form to create or modify a bank, with name, address, contact and contact phone. The
 * session attribute request.param.idBanque chooses the mode: a usable value loads the bank through
 * banqueBC, otherwise an empty BanqueVO is used. The chosen mode is written back as
 * request.param.creation. The Modify or Create button copies the four fields into
 * request.param.banque.* attributes, sets the action editerBanque and signals the base view's
 * synchro. Cancel sets listerBanques and signals without sending anything.
 */
package net.quarenix.paksou.presentation.vues.detail;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import net.quarenix.paksou.businessComponent.IBanqueBC;
import net.quarenix.paksou.presentation.core.AbstractVue;
import net.quarenix.paksou.valueObject.BanqueVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Vue de detail (creation ou modification) d'une banque.
 */
public class VueDetailBanque extends AbstractVue {

    /** Commons logger */
    private final static Log LOGGER = LogFactory.getLog(VueDetailBanque.class);


    /**
     * Created once per instance; each call to affiche empties it and builds the form again.
     */
    protected JPanel contentPane = new JPanel(new BorderLayout());
    /**
     * Needed whenever an id is present in the session, because affiche looks the bank up through
     * it.
     */
    private IBanqueBC banqueBC;


    /** {@inheritDoc} */
    public Component affiche() {
    if (LOGGER.isDebugEnabled())
    	LOGGER.debug("debut methode 'affiche()'");
    boolean creation = false;
    BanqueVO banqueVO = null;
    try{
    	String idBanque = getSession().getStringAttribute("request.param.idBanque");
	    // Only a non-empty value other than the text "null" counts as an id; null, "" and "null"
	    // all lead to creation mode.
	    if (idBanque != null && idBanque.length() > 0 && !idBanque.equals("null")){
	    	// The stored value is passed to findByName, so it is looked up as a bank name.
	    	banqueVO = banqueBC.findByName(idBanque);
	    	getSession().setAttribute("request.param.creation", false);
	    }else{
	    	creation = true;
	        getSession().setAttribute("request.param.creation", true); 
	    }
    }catch(NumberFormatException nfe){
    	creation = true;
        getSession().setAttribute("request.param.creation", true);
    }
    if (creation){
        banqueVO = new BanqueVO();         
    }
    
    
    contentPane.removeAll();
    contentPane.add(BorderLayout.NORTH, new JLabel(i18n.tr("Details of Bank")));
    JPanel panel = new JPanel(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();

    JLabel labelName = new JLabel(i18n.tr("Bank's name"));
    constraints.gridx = 0;
    constraints.gridy = 0;
    panel.add(labelName,constraints);
    final JTextField bankName = new JTextField(banqueVO.getNom(), 20);
    constraints.gridx = 1;
    constraints.gridy = 0;
    // The constraints object is reused, so these insets stay for every later add: only the first
    // label has zero insets, and every other component gets 5 pixels at top and left.
    constraints.insets = new Insets(5,5,0,0);
    panel.add(bankName,constraints);
    
    JLabel labelAddress = new JLabel(i18n.tr("Bank's address"));
    constraints.gridx = 0;
    constraints.gridy = 1;
    panel.add(labelAddress,constraints);
    final JTextField bankAddress = new JTextField(banqueVO.getAdresse(), 20);
    constraints.gridx = 1;
    constraints.gridy = 1;
    constraints.insets = new Insets(5,5,0,0);
    panel.add(bankAddress,constraints);

    JLabel labelContact = new JLabel(i18n.tr("Bank's contact"));
    constraints.gridx = 0;
    constraints.gridy = 2;
    panel.add(labelContact,constraints);
    final JTextField bankContact = new JTextField(banqueVO.getContact(), 20);
    constraints.gridx = 1;
    constraints.gridy = 2;
    constraints.insets = new Insets(5,5,0,0);
    panel.add(bankContact,constraints);
    
    JLabel labelContactTel = new JLabel(i18n.tr("Bank's contact tel"));
    constraints.gridx = 0;
    constraints.gridy = 3;
    panel.add(labelContactTel,constraints);
    final JTextField bankContactTel = new JTextField(banqueVO.getTelContact(),20);
    constraints.gridx = 1;
    constraints.gridy = 3;
    constraints.insets = new Insets(5,5,0,0);
    panel.add(bankContactTel,constraints);
    

   
    JButton btnModifier = new JButton(i18n.tr("Modify"));
    if (creation){
        // Only the caption changes; both modes send the same editerBanque action.
        btnModifier.setText(i18n.tr("Create"));
    }
    btnModifier.addActionListener(new ActionListener(){
                public void actionPerformed( final ActionEvent pE) {
                baseVue.setAction("editerBanque");
                // The texts are stored as typed, empty fields included; no check is made here.
                getSession().setAttribute("request.param.banque.name",bankName.getText());
                getSession().setAttribute("request.param.banque.address",bankAddress.getText());
                getSession().setAttribute("request.param.banque.contact",bankContact.getText());
                getSession().setAttribute("request.param.banque.telContact",bankContactTel.getText());
                // Signalled last, once the action and all four attributes are in the session.
                baseVue.getSynchro().set();
                }
            });
    constraints.gridx = 0;
    constraints.gridy = 4;
    panel.add(btnModifier,constraints);
     
    JButton btnCancel = new JButton(i18n.tr("Cancel"));
    btnCancel.addActionListener(new ActionListener(){
                public void actionPerformed( final ActionEvent pE) {
                // Cancel leaves the form's edits out of the session.
                baseVue.setAction("listerBanques");
                baseVue.getSynchro().set();
                }
            });
    constraints.gridx = 1;
    constraints.gridy = 4;
    panel.add(btnCancel,constraints);
           
    contentPane.add(BorderLayout.CENTER, panel);

	// The same panel instance is returned on every call, filled with the new form.
	return contentPane;

    }


	/**
     * Accesseur en lecture de l'attribut 'banqueBC'.
     * 
     * @return Valeur de l'attribut 'banqueBC'.
     */
    public final IBanqueBC getBanqueBC() {
        return banqueBC;
    }

    /**
     * Accesseur en ecriture de l'attribut 'banqueBC'.
     * 
     * @param pBanqueBC Nouvelle valeur de l'attribut 'banqueBC'.
     */
    public final void setBanqueBC(
            final IBanqueBC pBanqueBC) {
        banqueBC = pBanqueBC;
    }








}
