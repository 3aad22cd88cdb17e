/*
 * Exposes group operations as a business component by passing each call straight to the injected
 * IGroupeBO and returning its results unchanged. The three delete-by methods first fetch the group
 * through findById with the given string, then delete whatever that returned. As a result, number,
 * label and name are all resolved as the same id key. groupeBO must be set through setGroupeBO
 * before any method is called.
 */
package net.quarenix.paksou.businessComponent.impl;

import java.util.List;

import net.quarenix.paksou.businessComponent.IGroupeBC;
import net.quarenix.paksou.businessObject.IGroupeBO;
import net.quarenix.paksou.valueObject.GroupeVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GroupeBC implements IGroupeBC
{
    private static final Log LOG = LogFactory.getLog(GroupeBC.class);

    /**
     * The only collaborator; every method below reads it without checking for null.
     */
    private IGroupeBO  groupeBO;

    // {{{ Getters

    /**
     * Accesseur sur l'attribut {@link #groupeBO}.
     *
     * @return IGroupeBO groupeBO
     */
    public final IGroupeBO getGroupeBO()
    {
        return this.groupeBO;
    }

    // }}}

    // {{{ Setters

    /**
     * Setter de l'attribut {@link #groupeBO}.
     *
     * @param pGroupeBO le groupeBO à définir
     */
    public final void setGroupeBO(final IGroupeBO pGroupeBO)
    {
        this.groupeBO = pGroupeBO;
    }

    // }}}

    /** {@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IGroupeBC#attachClean(net.quarenix.paksou.valueObject.GroupeVO)
     */
    public void attachClean(final GroupeVO pInstance)
    {
        this.groupeBO.attachClean(pInstance);
    }

    /** {@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IGroupeBC#attachDirty(net.quarenix.paksou.valueObject.GroupeVO)
     */
    public void attachDirty(final GroupeVO pInstance)
    {
        this.groupeBO.attachDirty(pInstance);
    }

    /** {@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IGroupeBC#delete(net.quarenix.paksou.valueObject.GroupeVO)
     */
    public void delete(final GroupeVO pPersistentInstance)
    {
        this.groupeBO.delete(pPersistentInstance);
    }

    /** {@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IGroupeBC#deleteByNumber(java.lang.String)
     */
    public void deleteByNumber(final String pNumber)
    {
        // Looks up by id, then deletes whatever findById returned; deleteByLabel and deleteByName
        // do exactly the same with their argument.
        this.groupeBO.delete(this.groupeBO.findById(pNumber));
    }

    /** {@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IGroupeBC#findByExample(net.quarenix.paksou.valueObject.GroupeVO)
     */
    public List<GroupeVO> findByExample(final GroupeVO pInstance)
    {
        return this.groupeBO.findByExample(pInstance);
    }

    /** {@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IGroupeBC#findById(java.lang.String)
     */
    public GroupeVO findById(final String pNumero)
    {
        return this.groupeBO.findById(pNumero);
    }

    /** {@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IGroupeBC#merge(net.quarenix.paksou.valueObject.GroupeVO)
     */
    public GroupeVO merge(final GroupeVO pDetachedInstance)
    {
        return this.groupeBO.merge(pDetachedInstance);
    }

    /** {@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IGroupeBC#persist(net.quarenix.paksou.valueObject.GroupeVO)
     */
    public void persist(final GroupeVO pTransientInstance)
    {
        this.groupeBO.persist(pTransientInstance);
    }

    /** {@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IGroupeBC#retrieveList()
     */
    public List<GroupeVO> retrieveList()
    {
        return this.groupeBO.retrieveList();
    }

    /** {@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IGroupeBC#deleteByLabel(java.lang.String)
     */
    public void deleteByLabel(final String pLabel)
    {
        // Uses findById, not a search by label, so the label given must equal the group's id key.
        this.groupeBO.delete(this.groupeBO.findById(pLabel));
    }

    /** {@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IGroupeBC#update(net.quarenix.paksou.valueObject.GroupeVO)
     */
    public void update(final GroupeVO pInstance) {
        this.groupeBO.update(pInstance);

    }

    /** {@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IGroupeBC#deleteByName(java.lang.String)
     */
    public void deleteByName(final String pName)
    {
        // Same lookup as deleteByLabel: the name is passed as the id.
        this.groupeBO.delete(this.groupeBO.findById(pName));
    }
}
