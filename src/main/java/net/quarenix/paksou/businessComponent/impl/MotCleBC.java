package net.quarenix.paksou.businessComponent.impl;

import java.util.regex.Pattern;

import net.quarenix.paksou.businessComponent.IMotCleBC;
import net.quarenix.paksou.businessObject.ICategorieBO;
import net.quarenix.paksou.businessObject.IMotCleBO;
import net.quarenix.paksou.constantes.ConstantesValeurs;
import net.quarenix.paksou.valueObject.CategorieVO;
import net.quarenix.paksou.valueObject.MotCleVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Derives the keyword that represents an operation label, and keeps keywords linked to categories.
 */
public class MotCleBC implements IMotCleBC
{
    /** Logger. */
    private static final Log LOG = LogFactory.getLog(MotCleBC.class);

    private IMotCleBO motCleBO;
    private ICategorieBO categorieBO;

    /** {@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IMotCleBC#identifierMotCle(java.lang.String)
     */
    public String identifierMotCle(final String pLibelle)
    {
        String result = null;
        // A null label throws here. Splitting on a single space turns runs of spaces into empty
        // words.
        String libelle = pLibelle.toUpperCase().trim();
        String[] mots = libelle.split(" ");

        // The prefix is tested on the whole label, not on the first word. The keyword is the first
        // non-empty word among indexes 1 to 9. For example, {P, "", "ABC"} gives "ABC". A label
        // with no word after the prefix gives no keyword.
        if (libelle.startsWith(ConstantesValeurs.ABRV_PRELEVEMENT))
        {
            int idx = 1;
            while (idx < 10 && idx < mots.length)
            {
                if (mots[idx] != null && mots[idx].length() >= 1)
                {
                    break;
                }
                idx++;
            }
            if (idx < mots.length)
            {
                result = mots[idx];
            }
            if (LOG.isDebugEnabled())
            {
                LOG.debug("le mot cle (" + result + ") a ete selectionne.");
            }
        }
        else if (ConstantesValeurs.ABRV_CARTE.equals(mots[0]))
        {
            // Drops the first word and keeps the text before the first " xx/yy/zz" group, where
            // each x, y and z is any character. "NAME ab/cd/ef" gives "NAME". If no such group
            // exists, the result stays null, as for a label with no space.
            libelle = libelle.substring(libelle.indexOf(" ") + 1).trim();
            if (libelle.matches(".* ../../.."))
            {
                Pattern modele = Pattern.compile(" ../../..");
                String[] tab =  modele.split(libelle);
                result = tab[0];
            }
        }
        else if (ConstantesValeurs.ABRV_RETRAIT.equals(mots[0]))
        {
            // All withdrawals share a single keyword.
            result =  ConstantesValeurs.ABRV_RETRAIT;
        }
        else
        {
            // Any other label is its own keyword, upper-cased and trimmed.
            result = libelle;
        }
        return result;
    }


    /** {@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IMotCleBC#ajouterMotCle(java.lang.String, java.lang.String)
     */
    public MotCleVO ajouterMotCle(final String pLibelle, final String pCategorie)
    {
        // identification du mot cle de l'operation
        MotCleVO motCleVO = this.motCleBO.findById(pLibelle);
        // An existing keyword is returned unchanged, and pCategorie is ignored. A new keyword is
        // marked as created automatically, and it is persisted only if its category exists.
        if (motCleVO == null)
        {
            // si le mot cle n'existe pas, il est cree.
            if (LOG.isDebugEnabled())
            {
                LOG.debug("le mot cle n'existait pas, il est donc cree.");
            }

            motCleVO = new MotCleVO();
            motCleVO.setLibelle(pLibelle);
            motCleVO.setCreationAuto(Boolean.TRUE);
            CategorieVO categ = this.categorieBO.findById(pCategorie);
            if (categ == null)
            {
                LOG.error("la categorie associee n'existe pas");
                throw new RuntimeException("la categorie associee n'existe pas");
            }
            motCleVO.setCategorie(categ);
            this.motCleBO.persist(motCleVO);
        }
        return motCleVO;
    }


    // {{{ Getters

    /**
     * Accesseur sur l'attribut {@link #motCleBO}.
     *
     * @return IMotCleBO motCleBO
     */
    public final IMotCleBO getMotCleBO()
    {
        return this.motCleBO;
    }

    // }}}

    // {{{ Setters

    /**
     * Setter de l'attribut {@link #motCleBO}.
     *
     * @param pMotCleBO le motCleBO à définir
     */
    public final void setMotCleBO(final IMotCleBO pMotCleBO)
    {
        this.motCleBO = pMotCleBO;
    }

    // }}}

    // {{{ Getters

    /**
     * Accesseur sur l'attribut {@link #categorieBO}.
     *
     * @return ICategorieBO categorieBO
     */
    public final ICategorieBO getCategorieBO()
    {
        return this.categorieBO;
    }

    // }}}

    // {{{ Setters

    /**
     * Setter de l'attribut {@link #categorieBO}.
     *
     * @param pCategorieBO le categorieBO à définir
     */
    public final void setCategorieBO(final ICategorieBO pCategorieBO)
    {
        this.categorieBO = pCategorieBO;
    }

    // }}}

    /** {@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IMotCleBC#supprimerParLibelle(java.lang.String)
     */
    public void supprimerParLibelle(String pLibelle)
    {
        // The lookup result is passed to delete without a check.
        MotCleVO motCle = this.motCleBO.findById(pLibelle);
        this.motCleBO.delete(motCle);
    }

    /**{@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IMotCleBC#recupererMotCle(java.lang.String)
     */
    public MotCleVO recupererMotCle(final String pIdMotCle)
    {
        return this.motCleBO.findById(pIdMotCle);
    }

    /** {@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IMotCleBC#update(net.quarenix.paksou.valueObject.MotCleVO)
     */
    public void update(final MotCleVO pMotCle)
    {
        this.motCleBO.update(pMotCle);
    }
}
