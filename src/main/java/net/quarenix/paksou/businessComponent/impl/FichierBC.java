/*
 * Imports bank operations from a file and stores them: each importFichier method picks a reader by
 * file-name suffix, fills a list of OperationVO, then passes that list to
 * operationBO.chargerListeOperations and afterwards to categorieBC.associerCategorie. Only the OFX
 * path produces operations. traitementFichierOFX reads line by line and keeps a stack of open
 * tags; as it goes, it looks up or creates the bank and account through recupereBanque and
 * recupereCompte and saves them via banqueBO and compteBO. XLS, MHT and CSV inputs are opened,
 * logged or skipped but add nothing, so their list stays empty. The four collaborators are set
 * only through setters and must be injected before any import.
 */
package net.quarenix.paksou.businessComponent.impl;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

import jxl.Workbook;
import jxl.read.biff.BiffException;

import net.quarenix.paksou.businessComponent.ICategorieBC;
import net.quarenix.paksou.businessComponent.IFichierBC;
import net.quarenix.paksou.businessObject.IBanqueBO;
import net.quarenix.paksou.businessObject.ICompteBO;
import net.quarenix.paksou.businessObject.IOperationBO;
import net.quarenix.paksou.constantes.ConstantesValeurs;
import net.quarenix.paksou.enumeration.EtatOperation;
import net.quarenix.paksou.enumeration.MoyenPaiement;
import net.quarenix.paksou.enumeration.SensOperation;
import net.quarenix.paksou.valueObject.BanqueVO;
import net.quarenix.paksou.valueObject.CompteVO;
import net.quarenix.paksou.valueObject.OperationVO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FichierBC implements IFichierBC
{
    /** log. */
    Log log = LogFactory.getLog(FichierBC.class);
    /**
     * Parses the DATE_IMPORT value, a 14-digit year-to-second stamp, when the ACCTID line is
     * reached; both formatters are fields shared by every call on this instance.
     */
    private final SimpleDateFormat sdfImport = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Parses the first eight characters of a DTPOSTED value as year, month and day.
     */
    private final SimpleDateFormat sdfOperation = new SimpleDateFormat("yyyyMMdd");

    /**
     * Receives the finished operation list in both importFichier methods; nothing here checks any
     * of the four collaborators for null.
     */
    private IOperationBO operationBO;
    /**
     * Used while OFX lines are read to look up, create and update the account named by ACCTID.
     */
    private ICompteBO    compteBO;
    private IBanqueBO    banqueBO;

    /**
     * Called last, with the same list that chargerListeOperations received.
     */
    private ICategorieBC categorieBC;

    /**{@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IFichierBC#importFichier(java.lang.String, java.io.InputStream)
     */
    public void importFichier(final String fileName, final InputStream input) throws Exception
    {
        // Both stay null in this method: traitementFichierOFX reassigns its own parameters, so a
        // bank or account found in the file never comes back here.
        CompteVO compteVO = null;
        BanqueVO banqueVO = null;
        List<OperationVO> lstOperations = new LinkedList<OperationVO>();

        log.debug("lecture du fichier " + fileName );
        // Only the case-sensitive suffix ".ofx" is read; any other name leaves the list empty, and
        // that empty list still goes to chargerListeOperations and associerCategorie. The stream
        // is not closed here, so closing it stays with the caller.
        if (fileName.endsWith(".ofx"))
        {
            BufferedInputStream buffer = new BufferedInputStream(input);
            traitementFichierOFX(buffer, lstOperations, compteVO, banqueVO);
            log.debug("fin du chargement du fichier ofx" );
        }
        log.debug("fin du chargement du fichier" );
        // Loading comes before categorisation, so associerCategorie sees the operations only after
        // chargerListeOperations has handled them.
        operationBO.chargerListeOperations(lstOperations);
        log.info("liste des operations:" + lstOperations);
        categorieBC.associerCategorie(lstOperations);
    }
    
    /**{@inheritDoc}
     * @see net.quarenix.paksou.businessComponent.IFichierBC#importFichier(java.lang.String)
     */
    public void importFichier(final String fileName) throws Exception
    {

        CompteVO compteVO = null;
        BanqueVO banqueVO = null;
        List<OperationVO> lstOperations = new LinkedList<OperationVO>();
        File file = new File(fileName);
        // A missing path gives "fichier introuvable"; an existing directory or an unreadable file
        // gives its own IOException before anything is read.
        if (file != null && file.exists())
        {
            if (!file.isFile())
            {
                throw new IOException("le nom passe en parametre ne correspond pas a un fichier.");
            }
            if (!file.canRead())
            {
                throw new IOException("le fichier ne peut pas etre lu.");
            }
        }
        else
        {
            throw new IOException("fichier introuvable");
        }
        log.debug("lecture du fichier " + file );

        // The suffix is tested on the absolute path and is case-sensitive, so a name ending in
        // ".OFX" matches no branch and loads an empty list.
        if (file.getAbsolutePath().endsWith(".xls"))
        {
            log.debug("traitement du fichier XLS");
            // If the workbook cannot be opened, the BiffException is logged and rethrown, so
            // nothing is loaded. An opened workbook is closed at once.
            try
            {
                Workbook.getWorkbook(file).close();
            }
            catch (BiffException e)
            {
                log.error(e.getLocalizedMessage(), e);
                throw e;
            }
        }
        else if (file.getAbsolutePath().endsWith(".mht"))
        {
            // Reads and logs the lines but adds no operation, so the list stays empty.
            traitementFichierMHT(file, lstOperations, compteVO, banqueVO);
            log.debug("traitement du fichier MHT");
        }
        else if (file.getAbsolutePath().endsWith(".csv"))
        {
            // Nothing is read for CSV; the empty list is still loaded and categorised.
            log.debug("traitement du fichier CSV");
        }
        else if (file.getAbsolutePath().endsWith(".ofx"))
        {
            BufferedInputStream input = new BufferedInputStream(new FileInputStream(file));
            try
            {
                traitementFichierOFX(input, lstOperations, compteVO, banqueVO);
            }
            finally
            {
                // Closing in finally releases the file even when parsing throws; the exception
                // then skips loading and categorisation.
                input.close();
            }
            log.debug("fin du chargement du fichier ofx" );
        }
        log.debug("fin du chargement du fichier" );
        operationBO.chargerListeOperations(lstOperations);
        log.info("liste des operations:" + lstOperations);
        categorieBC.associerCategorie(lstOperations);
    }

    /**
     * Permet le traitement du fichier MHT.
     * @param file
     * @param lstOperations
     * @param compte
     * @param banque
     */
    private void traitementFichierMHT(File file, List<OperationVO> lstOperations,
                                      CompteVO compte, BanqueVO banque) throws Exception
    {
        log.debug("traitement du fichier MHT");
        FileReader fr = new FileReader(file);
        BufferedReader br = new BufferedReader(fr);
        try
        {
            String stLu;
            stLu = br.readLine();
            // Becomes true at the first line starting with "<body" and never goes back, so that
            // line and every later one are logged.
            boolean isHtml = false;
            while(stLu != null)
            {
                if (stLu != null)
                {
                    if (stLu.startsWith("<body"))
                    {
                        isHtml = true;
                    }
                    if (isHtml)
                    {
                        log.debug("traitement de la ligne : " + stLu );
                    }
                    stLu = br.readLine();
                }
            }
        }
        finally
        {
            br.close();
        }
    }

    /**
     * Permet le traitement du fichier OFX.
     * @param input fichier OFX.
     * @param lstOperations liste d'operations recuperees pour etre sauvegardees par la suite.
     * @param compte
     * @param banque
     * @throws Exception si le fichier ne peut pas etre traite
     */
    private void traitementFichierOFX(final BufferedInputStream input,
                                      List<OperationVO> lstOperations,
                                      CompteVO compte, BanqueVO banque) throws Exception
    {
        log.debug("traitement du fichier OFX");

        // Bytes are decoded with the platform default charset. Each line is one unit: a closing
        // tag, an opening tag alone, or a tag followed by its value on the same line.
        BufferedReader buffer = new BufferedReader(new InputStreamReader(input));
        String ligne = buffer.readLine();
        // Stack of tags opened and not yet closed; value lines are never pushed. baliseOuverte
        // follows its top, and field lines are routed by it.
        List<String> lstBalise = new LinkedList<String>();
        String baliseOuverte = "";
        String dateDernierImport = "";
        String value;
        // Current transaction, created at each STMTTRN opening and added to lstOperations at the
        // matching closing.
        OperationVO ope = null;

        while(ligne != null)
        {
            log.debug("traitement de la ligne : " + ligne );
            if (ligne.startsWith("<"))
            {
                // Text between the first "<" and the first ">"; for a closing line it keeps the
                // leading "/", so "</X>" gives "/X". A line that starts with "<" but has no ">"
                // makes substring throw.
                String balise = ligne.substring(ligne.indexOf("<") + 1, ligne.indexOf(">"));
                if (ligne.startsWith("</")) 
                {
                     // cloture de balise
                    if (lstBalise.size() > 1)
                    {
                        // After a closing line the parent becomes current: with stack [A, B],
                        // closing B sets baliseOuverte to A. With one tag left, baliseOuverte
                        // keeps the closed name; with an empty stack, remove(-1) throws
                        // IndexOutOfBoundsException.
                        baliseOuverte = lstBalise.get(lstBalise.size() - 2);
                    }
                    lstBalise.remove(lstBalise.size() - 1);
                    if (balise.equals(ConstantesValeurs.FIN_STMTTRN))
                    {
                        // operation
                        if (ope == null)
                        {
                            log.error("pas d'operation a charger");
                            throw new Exception("pas d'operation a charger");
                        }
                        // The same ope object stays current until the next STMTTRN opening
                        // replaces it.
                        ope.setEtatOperation(EtatOperation.EFFECTIF);
                        lstOperations.add(ope);
                    }
                }
                else if (ligne.endsWith(">"))
                {
                    // ouverture de balise
                    lstBalise.add(balise);
                    baliseOuverte = balise;
                    if (balise.equals(ConstantesValeurs.STMTTRN)) 
                    {
                        // ouverture d'operation
                        ope = new OperationVO();
                        // Links the account found by an earlier ACCTID line; before any ACCTID
                        // this is the null passed in by importFichier.
                        ope.setCompte(compte);
                    }
                }
                else
                {
                    // Everything after the first ">" is the value, untrimmed: "<TRNAMT>-12.50"
                    // gives "-12.50".
                    value = ligne.substring(ligne.indexOf(">") + 1);
                    
                    // DATE_IMPORT has to precede ACCTID; if no DATE_IMPORT line came first, the
                    // parse at ACCTID fails with ParseException.
                    if (balise.equals(ConstantesValeurs.DATE_IMPORT))
                    {
                        dateDernierImport = value;
                    }
                    else if (balise.equals(ConstantesValeurs.ACCTID))
                    {
                        // recherche du compte en base
                        compte = recupereCompte(value, banque);
                        // ACCTID is matched before the enclosing tag is checked, so it counts
                        // wherever it appears. The account is looked up or created with the bank
                        // found so far, then its last-import stamp is saved.
                        try
                        {
                            compte.setDateDernierImport(sdfImport.parse(dateDernierImport));
                            this.compteBO.update(compte);
                        }
                        catch (ParseException e)
                        {
                            log.error(e.getLocalizedMessage(), e);
                            throw e;
                        }
                    }
                    else if (baliseOuverte.equals(ConstantesValeurs.BANKACCTFROM))
                    {
                        // BANKID has to come before BRANCHID and ACCTID: BRANCHID writes to the
                        // bank set here, and a new account takes whatever bank is current when
                        // ACCTID is read.
                        if (balise.equals(ConstantesValeurs.BANKID))
                        {
                            // recherche de la banque en base
                            banque = recupereBanque(value);
                        }
                        else if (balise.equals(ConstantesValeurs.BRANCHID))
                        {
                            // remplissage des coordonees bancaires
                            banque.setContact(value);
                            // The BRANCHID value is stored as the bank's contact and saved
                            // immediately.
                            this.banqueBO.update(banque);
                        }
                    }
                    else if (baliseOuverte.equals(ConstantesValeurs.STMTTRN))
                    {
                        // Every field line inside a transaction requires an account with a number,
                        // set by an earlier ACCTID line.
                        if (compte.getNumero() == null)
                        {
                            log.error("le compte associe n'existe pas");
                            throw new Exception("le compte associe n'existe pas");
                        }
                        if (balise.equals(ConstantesValeurs.TRNTYPE))
                        {
                            ope.setMoyenPaiement(MoyenPaiement.getMoyenPaiementById(value));
                        }
                        else if (balise.equals(ConstantesValeurs.DTPOSTED))
                        {
                            // Reads only the leading eight digits; the time that usually follows
                            // them is dropped.
                            ope.setDate(sdfOperation.parse(value.substring(0, Math.min(8, value.length()))));
                        }
                        else if (balise.equals(ConstantesValeurs.TRNAMT))
                        {
                            // Float.valueOf keeps the sign in the amount, and the direction is
                            // read from the same text: "-12.50" gives -12.5 and DEBIT, while
                            // "12.50" gives 12.5 and CREDIT.
                            ope.setMontant(Float.valueOf(value));
                            if (value.startsWith("-"))
                            {
                                ope.setSensOperation(SensOperation.DEBIT);
                            }
                            else
                            {
                                ope.setSensOperation(SensOperation.CREDIT);
                            }
                        }
                        else if (balise.equals(ConstantesValeurs.FITID))
                        {
                            // FITID must be a decimal integer within int range; any other value
                            // throws NumberFormatException and stops the import.
                            ope.setIdentifiant(Integer.valueOf(value));
                        }
                        else if (balise.equals(ConstantesValeurs.NAME))
                        {
                            ope.setLibelle(value);
                        }
                        else if (balise.equals(ConstantesValeurs.MEMO))
                        {
                            ope.setMemo(value);
                        }
                        
                    }
                }
            }
            ligne = buffer.readLine();
        }
    }

    /**
     * Permet de recuperer une banque par son nom. Si la banque n'existe pas
     * elle la cree en base avec uniquement son nom renseigne.
     * @param numero nom de la banque.
     * @return l'objet banque associe.
     */
    private BanqueVO recupereBanque(String numero)
    {
        // The BANKID value serves as the bank name for both the lookup and the creation.
        BanqueVO banque = this.banqueBO.findByName(numero);
        if (banque == null)
        {
            banque = new BanqueVO();
            banque.setNom(numero);
            // A new bank is persisted with only its name set; a later BRANCHID line fills its
            // contact.
            this.banqueBO.persist(banque);
        }
        return banque;
    }

    /**
     * Permet de recuperer un compte par son numero. Si le compte 
     * n'existe pas il le cree en base avec son numero et sa banque.
     * @param numero numero du compte.
     * @param banque banque du compte.
     * @return l'objet compte associe.
     */
    private CompteVO recupereCompte(String numero, BanqueVO banque)
    {
        // The ACCTID value is the lookup key. A new account is persisted with that number and the
        // bank passed in, which is null if no BANKID line was read before.
        CompteVO compte = this.compteBO.findById(numero);
        if (compte == null)
        {
            compte = new CompteVO();
            compte.setNumero(numero);
            compte.setBanque(banque);
            this.compteBO.persist(compte);
        }
        return compte;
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
    
    // {{{ Getters
    
    /**
     * Accesseur sur l'attribut {@link #banqueBO}.
     *
     * @return IBanqueBO banqueBO
     */
    public final IBanqueBO getBanqueBO()
    {
        return this.banqueBO;
    }
    
    // }}}
    
    // {{{ Setters
    
    /**
     * Setter de l'attribut {@link #banqueBO}.
     *
     * @param pBanqueBO le banqueBO à définir
     */
    public final void setBanqueBO(final IBanqueBO pBanqueBO)
    {
        this.banqueBO = pBanqueBO;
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

}
