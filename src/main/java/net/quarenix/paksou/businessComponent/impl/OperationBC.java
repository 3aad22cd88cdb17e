package net.quarenix.paksou.businessComponent.impl;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.quarenix.paksou.businessComponent.ICategorieBC;
import net.quarenix.paksou.businessComponent.IOperationBC;
import net.quarenix.paksou.businessObject.ICompteBO;
import net.quarenix.paksou.businessObject.IGroupeBO;
import net.quarenix.paksou.businessObject.IOperationBO;
import net.quarenix.paksou.spring.ContextFactory;
import net.quarenix.paksou.valueObject.CategorieVO;
import net.quarenix.paksou.valueObject.CompteVO;
import net.quarenix.paksou.valueObject.GroupeVO;
import net.quarenix.paksou.valueObject.OperationVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Creates and updates operations, and sums their amounts per group and category over a date range.
 */
public class OperationBC implements IOperationBC
{
    private final static Log LOGGER = LogFactory.getLog(OperationBC.class);
    private ICategorieBC categorieBC;
    private ICompteBO    compteBO;
    private IOperationBO operationBO;

    /** {@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IOperationBC#creerOperation(net.quarenix.paksou.valueObject.OperationVO)
     */
    public void creerOperation(final OperationVO pOperationVO)
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("creerOperation('" + pOperationVO + "')");
        }
        // A null or empty category label, or a null or empty account number, clears that link
        // before persisting.
        if (pOperationVO.getLibCategorie() == null
                || pOperationVO.getLibCategorie().length() <= 0)
        {
            pOperationVO.setCategorie(null);
        }
        if (pOperationVO.getNumCompte() == null
                || pOperationVO.getNumCompte().length() <= 0)
        {
            pOperationVO.setCompte(null);
        }
        this.operationBO.persist(pOperationVO);
    }

    /**{@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IOperationBC#mettreAJourOperation(net.quarenix.paksou.valueObject.OperationVO)
     */
    public void mettreAJourOperation(final OperationVO pOperationVO)
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("mettreAJourOperation('" + pOperationVO + "')");
        }
        // rattachement du compte au VO
        if (pOperationVO.getNumCompte() != null
                && pOperationVO.getNumCompte().length() > 0)
        {
            CompteVO compte = this.compteBO.findById(pOperationVO.getNumCompte());
            pOperationVO.setCompte(compte);
        } else {
            pOperationVO.setCompte(null);
        }

        // rattachement de la categorie au VO.
        if (pOperationVO.getLibCategorie() != null
                && pOperationVO.getLibCategorie().length() > 0)
        {
            this.categorieBC.ajouterCategorie(pOperationVO, pOperationVO.getLibCategorie());
        }
        else
        {
            pOperationVO.setCategorie(null);
        }


        // mise a jour de l'operation
        this.operationBO.update(pOperationVO);
    }
    
    /** {@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IOperationBC#rechercherListeOperationsParCategories(java.util.Calendar, java.util.Calendar, net.quarenix.paksou.valueObject.CompteVO)
     */
    public Map<GroupeVO, Map<CategorieVO, Float>> rechercherListeOperationsParCategories(
        Calendar pDateDebut, Calendar pDateFin, CompteVO pCompteVO)
    {
        // groupeBO is looked up in the Spring context, not injected, so a bean named "groupeBO"
        // must exist there.
        IGroupeBO groupeBO = (IGroupeBO) ContextFactory.getContext().getBean("groupeBO");
        List<GroupeVO> lstGroupe =  groupeBO.retrieveList();
        // Keys are ordered and matched by compareTo. A group comparing equal to the "Divers" entry
        // added below would be overwritten by it.
        Map<GroupeVO, Map<CategorieVO, Float>> mapSynthese = new TreeMap<GroupeVO, Map<CategorieVO, Float>>();

        Iterator<GroupeVO> iterGroupe = lstGroupe.iterator();

        // synthese des groupes
        while (iterGroupe.hasNext())
        {
            GroupeVO groupe = iterGroupe.next();
            List<CategorieVO> lstCateg = this.categorieBC.recupererListeCategorieParGroupe(groupe);
            mapSynthese.put(groupe, initCateg(lstCateg, pDateDebut, pDateFin, pCompteVO));
        }
        
        // les categories sans groupe
        List<CategorieVO> lstCateg = this.categorieBC.recupererListeCategorieParGroupe(null);
        // Categories with no group and operations with no category are merged under "Divers".
        // putAll replaces any category that compares equal to " - ".
        Map<CategorieVO, Float> mapDivers = initCateg(lstCateg, pDateDebut, pDateFin, pCompteVO);
        // les operations sans categorie
        Map<CategorieVO, Float> mapVide = initCateg(null, pDateDebut, pDateFin, pCompteVO);
        mapDivers.putAll(mapVide);
        // ajout de la synthese "divers"
        mapSynthese.put(new GroupeVO("Divers"), mapDivers);
        
        return mapSynthese;
    }

    private Map<CategorieVO, Float> initCateg(List<CategorieVO> pLstCateg,
            Calendar pDateDebut, Calendar pDateFin, CompteVO pCompteVO)
    {
        Map<CategorieVO, Float> mapGroupe = new TreeMap<CategorieVO, Float>();
        // Bounds go to findByCategorieAndDate as "yyyy-MM-dd" strings, the form java.sql.Date.valueOf
        // reads. Only the day of each Calendar is used.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        List<OperationVO> lstOperations;
        if (pLstCateg != null)
        {
            Iterator<CategorieVO> iterCateg = pLstCateg.iterator();
            // synthese des categories
            while (iterCateg.hasNext())
            {
                CategorieVO categorie = iterCateg.next();
                // Runs one query per category.
                lstOperations =  this.operationBO.findByCategorieAndDate(categorie, sdf.format(pDateDebut.getTime()), sdf.format(pDateFin.getTime()), pCompteVO);
                mapGroupe.put(categorie, calculSommeMontant(lstOperations));
            }
        }
        else
        {
            lstOperations =  this.operationBO.findByCategorieAndDate(null, sdf.format(pDateDebut.getTime()), sdf.format(pDateFin.getTime()), pCompteVO);
            // Operations with no category are summed under a single " - " key.
            mapGroupe.put(new CategorieVO(" - "), calculSommeMontant(lstOperations));
        }
        return mapGroupe;
    }

    /**
     * Permet de calculer le montant total de la liste d'operations bancaires
     * passees en parametre.
     * @param pLstOperations liste d'operations.
     * @return montant de la liste d'operations.
     */
    public Float calculSommeMontant(final List<OperationVO> pLstOperations)
    {
        // calcul du montant du groupe
        Iterator<OperationVO> iterOpe = pLstOperations.iterator();
        // An empty list sums to 0.0. A null amount makes the unboxing throw.
        Float montant = new Float(0.0);
        while (iterOpe.hasNext())
        {
            OperationVO operation = iterOpe.next();
            montant = montant + operation.getMontant();
            
        }
        // Rounds to cents: 10.126 becomes 1012.6, then 1013, then 10.13. Wrapping in Float before
        // dividing keeps the division in floating point, because int division would drop the
        // cents.
        return (new Float(Math.round(montant * 100))) / 100;
    }

    // {{{ Getters
    
    /**
     * Accesseur sur l'attribut {@link #operationBO}.
     *
     * @return IOperationBO operationBO
     */
    public final IOperationBO getOperationBO()
    {
        return this.operationBO;
    }
    
    // }}}
    
    // {{{ Setters
    
    /**
     * Setter de l'attribut {@link #operationBO}.
     *
     * @param pOperationBO le operationBO à définir
     */
    public final void setOperationBO(final IOperationBO pOperationBO)
    {
        this.operationBO = pOperationBO;
    }
    
    // }}}
    
    // {{{ Getters
    
    /**
     * Accesseur sur l'attribut {@link #categorieBC}.
     *
     * @return ICategorieBC categorieBC
     */
    public final ICategorieBC getCategorieBC()
    {
        return this.categorieBC;
    }
    
    // }}}
    
    // {{{ Getters
    
    /**
     * Accesseur sur l'attribut {@link #compteBO}.
     *
     * @return ICompteBO compteBO
     */
    public final ICompteBO getCompteBO()
    {
        return this.compteBO;
    }
    
    // }}}
    
    // {{{ Setters
    
    /**
     * Setter de l'attribut {@link #compteBO}.
     *
     * @param pCompteBO le compteBO à définir
     */
    public final void setCompteBO(final ICompteBO pCompteBO)
    {
        this.compteBO = pCompteBO;
    }
    
    // }}}
    
    // {{{ Setters
    
    /**
     * Setter de l'attribut {@link #categorieBC}.
     *
     * @param pCategorieBC le categorieBC à définir
     */
    public final void setCategorieBC(final ICategorieBC pCategorieBC)
    {
        this.categorieBC = pCategorieBC;
    }
    
    // }}}

    /**{@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IOperationBC#deleteByName(java.lang.Integer)
     */
    public void deleteByName(final Integer pId)
    {
        // Looks up by the numeric id and deletes whatever is found, without a check.
        this.operationBO.delete((this.operationBO.findById(pId)));
    }

    /**{@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IOperationBC#recupererListeOperations()
     */
    public List<OperationVO> recupererListeOperations()
    {
        return this.operationBO.retrieveList();
    }

    /**{@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IOperationBC#findById(java.lang.Integer)
     */
    public OperationVO findById(final Integer pId)
    {
        return this.operationBO.findById(pId);
    }

}
