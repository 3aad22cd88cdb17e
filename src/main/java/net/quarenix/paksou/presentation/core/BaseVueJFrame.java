/*
 * Builds the main application window: a header, a left column of navigation buttons, a right-hand
 * manager pane, and a File/Help menu bar. Each navigation button and the Import menu item stores
 * an action name and then opens a shared Synchronisateur gate. A thread blocked in waitOne() on
 * that gate can then wake and read getAction(). Quitting through the Exit button or the window
 * close box asks for confirmation, runs the registered quit listeners in order, disposes the frame
 * and ends the JVM. init() must run before run() shows the window, and setSynchro() must be called
 * before any button is clicked.
 */
package net.quarenix.paksou.presentation.core;

import com.jgoodies.looks.Options;
import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.PlasticXPLookAndFeel;
import com.jgoodies.looks.plastic.theme.DesertBluer;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.metal.MetalLookAndFeel;

import net.quarenix.paksou.hibernate.HibernateUtil;
import net.quarenix.paksou.presentation.Session;
import net.quarenix.paksou.presentation.UIHelper;
import net.quarenix.paksou.presentation.listener.QuitListener;
import net.quarenix.paksou.presentation.panel.HeaderPanel;
import net.quarenix.paksou.presentation.panel.SimpleInternalFrame;

import org.hibernate.Query;
import org.xnap.commons.i18n.I18n;
import org.xnap.commons.i18n.I18nFactory;

public class BaseVueJFrame extends JFrame implements IVue, Runnable {

    private static final long serialVersionUID = -5755919593570170251L;
    private String nom;
    /**
     * Name of the last action asked for by a button or menu item. Each click overwrites it, so
     * only the latest request is kept until a reader calls getAction().
     */
    private String action;
    /**
     * quit() runs these listeners in insertion order. The constructor adds the database shutdown
     * listener first, so it runs before any listener added later through addQuitListener().
     */
    private final ArrayList<QuitListener> quitListeners;
    /**
     * Right-hand pane of the split pane, created in buildContentPane(); it stays null until init()
     * has run.
     */
    private SimpleInternalFrame managerFrame;
    private Session session;
    /**
     * Gate opened by every navigation handler. It is null until setSynchro() is called, so a click
     * before then fails with a NullPointerException at getSynchro().set().
     */
    private Synchronisateur synchro;

    protected final I18n i18n = I18nFactory.getI18n(getClass());

    public BaseVueJFrame() {
        quitListeners = new ArrayList<QuitListener>();
        // Shut the database down when the application quits.
        quitListeners.add(new QuitListener() {

            @Override
            public void quit() {
                // Uses the session bound to the current context and wraps the native SQL statement
                // in a transaction that is committed right after it runs.
                org.hibernate.Session session = HibernateUtil.getSessionFactory().getCurrentSession();
                session.beginTransaction();
                Query query = session.createSQLQuery("SHUTDOWN");
                query.executeUpdate();
                session.getTransaction().commit();
                
            }
        });
    }

    public void init() throws HeadlessException {
        // The look and feel is installed before any component is created, so every component built
        // below gets the Plastic XP theme; building the components first would leave them with the
        // previous UI.
        configureUI();
        // Turns on delivery of window events to this frame's own event processing, in addition to
        // the window listener added below.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        setContentPane(buildContentPane());

        // Build the menu bar.
        initMenu();
        setSize(new Dimension(1024, 840));
        setResizable(false);
        UIHelper.centerOnScreen(this);
        // Closing the window does nothing by itself; the listener below sends it to quit(), so
        // answering No in the dialog keeps the window open.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent evt) {
                quit();
            }
        });

    }

    public Session getSession() {
        return session;
    }

    public void setSession(final Session session) {
        this.session = session;
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public String getNom() {
        return nom;
    }

    /**
     * run() only makes the frame visible, so init() must already have built the content before
     * this task runs.
     */
    @Override
    public void run() {
        setVisible(true);
    }

    public void setAction(String action) {
        this.action = action;
        
    }

    @Override
    public void setNom(String nom) {
        this.nom = nom;
    }

    public void addQuitListener(QuitListener listener) {
        quitListeners.add(listener);

    }

    public void removeQuitListener(QuitListener listener) {
        quitListeners.remove(listener);
    }

    public boolean quit() {

        // Answering No or closing the dialog returns a value other than YES_OPTION. In that case
        // nothing changes and the method returns false.
        int confirm = JOptionPane.showConfirmDialog(this,
                i18n.tr("Do you want to quit Paksou ?"), "Paksou",
                JOptionPane.YES_NO_OPTION);
        if (confirm == JOptionPane.YES_OPTION) {
            for (QuitListener quitListener : quitListeners) {
                quitListener.quit();
            }
            // The listeners run before the list is cleared; then the frame is released and
            // System.exit(0) ends the JVM.
            quitListeners.clear();
            dispose();
            System.exit(0);
            return true;

        } else {
            return false;
        }

    }

    // Build the menu bar.
    private void initMenu() {
        // Build the menu bar.
        JMenuBar menuBar = new JMenuBar();
        JMenu fichier = new JMenu("File");
        fichier.setMnemonic(KeyEvent.VK_F);
        fichier.getAccessibleContext().setAccessibleDescription(i18n.tr("File Menu"));
        menuBar.add(fichier);

        JMenuItem importer = new JMenuItem(i18n.tr("Import ..."));
        importer.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent pE) {
                // The action name is stored before the gate opens, so a thread woken by set()
                // reads "importFichier" and not the previous name.
                setAction("importFichier");
                getSynchro().set();
            }
        });
        fichier.add(importer);

        JMenu aide = new JMenu("Help");
        aide.setMnemonic(KeyEvent.VK_A);
        aide.getAccessibleContext().setAccessibleDescription(i18n.tr("Help Menu"));
        menuBar.add(aide);

        JMenuItem about = new JMenuItem(i18n.tr("About ..."));
        about.setMnemonic(KeyEvent.VK_HELP);
        about.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent pE) {
                JOptionPane.showMessageDialog(BaseVueJFrame.this, new String[] { i18n.tr("Paksou"),
                        i18n.tr("An account managment tool.") }, i18n.tr("Paksou"), JOptionPane.INFORMATION_MESSAGE);
            }
        });
        aide.add(about);
        setJMenuBar(menuBar);

    }

    private void configureUI() {
        // Explicitely specify the default icon size.
        Options.setDefaultIconSize(new Dimension(18, 18));

        // Applications should set this property to true.
        UIManager.put(Options.USE_SYSTEM_FONTS_APP_KEY, Boolean.TRUE);
        Options.setUseNarrowButtons(false);
        Options.setTabIconsEnabled(true);
        UIManager.put(Options.POPUP_DROP_SHADOW_ENABLED_KEY, Boolean.TRUE);

        // Create the Plastic XP look and feel with the DesertBluer theme.
        LookAndFeel selectedLaf = new PlasticXPLookAndFeel();
        // The theme is set on MetalLookAndFeel, which the Plastic looks and feels extend, before
        // setLookAndFeel() below installs it, so the new look and feel starts with DesertBluer.
        MetalLookAndFeel.setCurrentTheme(new DesertBluer());
        PlasticLookAndFeel.setTabStyle("default");
        PlasticLookAndFeel.setHighContrastFocusColorsEnabled(false);

        // Uninstall the UI of a radio button and a check box before
        // switching the look and feel, so that their borders get
        // installed correctly by the new one.
        JRadioButton radio = new JRadioButton();
        radio.getUI().uninstallUI(radio);
        JCheckBox checkBox = new JCheckBox();
        checkBox.getUI().uninstallUI(checkBox);

        // If installation fails, the error is only printed and the window is built with whichever
        // look and feel was active before.
        try {
            UIManager.setLookAndFeel(selectedLaf);
        } catch (Exception e) {
            System.out.println("Can't change L&F: " + e);
        }

    }

    private Container buildContentPane() {
        JPanel headerPanel = new JPanel(new BorderLayout());
        HeaderPanel header = new HeaderPanel(i18n.tr("Paksou"), UIHelper.readImageIcon("placeholder.png"), 0.0f);
        headerPanel.add(BorderLayout.NORTH, header);
        headerPanel.add(BorderLayout.SOUTH, new JSeparator(SwingConstants.HORIZONTAL));
        // Leaves a 6-pixel gap under the separator, above the split pane.
        headerPanel.setBorder(new EmptyBorder(0, 0, 6, 0));

        // trn with a count of 2 picks the plural form, so in English the title reads "Operations".
        SimpleInternalFrame contentFrame = new SimpleInternalFrame(UIHelper.readImageIcon("operations.png"), i18n.trn("Operation",
                "Operations", 2));

        managerFrame = new SimpleInternalFrame(UIHelper.readImageIcon("manager.png"), i18n.tr("Manager"));
        // The false argument creates the split pane without continuous layout;
        // setContinuousLayout(true) below turns it back on.
        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, false, contentFrame, managerFrame);
        // A resize weight of 0.08 gives the left button column 8% of any extra width and the
        // manager pane 92%; for example, 100 extra pixels split into 8 and 92.
        splitPane.setResizeWeight(0.08f);
        splitPane.setContinuousLayout(true);

        JButton banque = UIHelper.createButton(i18n.trn("Bank", "Banks", 2), "item", true);

        banque.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent pE) {
                // The same order holds in every navigation handler: setAction() comes before
                // set(). If the gate is already open, set() does nothing, and only the new name is
                // left for the reader.
                setAction("listerBanques");
                getSynchro().set();
            }
        });

        JButton compte = UIHelper.createButton(i18n.trn("Account", "Accounts", 2), "item", true);
        compte.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent pE) {
                setAction("listerComptes");
                getSynchro().set();

            }
        });

        JButton operation = UIHelper.createButton(i18n.trn("Operation", "Operations", 2), "item", true);
        operation.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent pE) {
                setAction("listerOperations");
                getSynchro().set();
            }
        });

        JButton synthese = UIHelper.createButton(i18n.tr("Synthesis"), "item", true);
        synthese.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent pE) {
                setAction("syntheseOperations");
                getSynchro().set();
            }
        });

        JButton categorie = UIHelper.createButton(i18n.trn("Category", "Categories", 2), "item", true);
        categorie.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent pE) {
                setAction("listerCategories");
                getSynchro().set();
            }
        });

        JButton budget = UIHelper.createButton(i18n.trn("Budget", "Budgets", 2), "item", true);
        budget.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent pE) {
                setAction("listerBudgets");
                getSynchro().set();
            }
        });

        JButton groupe = UIHelper.createButton(i18n.trn("Group", "Groups", 2), "item", true);
        groupe.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent pE) {
                setAction("listerGroupes");
                getSynchro().set();
            }
        });

        JButton motCle = UIHelper.createButton(i18n.trn("Keyword", "Keywords", 2), "item", true);
        motCle.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent pE) {
                setAction("listerMotsCles");
                getSynchro().set();
            }
        });

        JButton quit = UIHelper.createButton(i18n.tr("Exit"), "quit", true);
        quit.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent pE) {
                quit();
            }
        });

        // Buttons appear from top to bottom in the order they are added, with Exit last.
        final Box buttonsBox = Box.createVerticalBox();
        buttonsBox.setOpaque(false);
        buttonsBox.add(banque);
        buttonsBox.add(compte);
        buttonsBox.add(operation);
        buttonsBox.add(synthese);
        buttonsBox.add(categorie);
        buttonsBox.add(budget);
        buttonsBox.add(groupe);
        buttonsBox.add(motCle);
        buttonsBox.add(quit);
        // The scroll pane and its viewport are made non-opaque so that the internal frame's
        // background shows behind the buttons.
        JScrollPane operations = new JScrollPane(buttonsBox);
        operations.setOpaque(false);
        operations.getViewport().setOpaque(false);
        operations.setViewportBorder(null);
        contentFrame.setContent(operations);

        // The manager pane starts with an empty panel; getManagerFrame() exposes the frame so that
        // its content can be replaced from outside this class.
        managerFrame.setContent(new JPanel());

        JPanel pane = new JPanel(new BorderLayout());
        pane.add(BorderLayout.NORTH, headerPanel);
        pane.add(BorderLayout.CENTER, splitPane);
        return pane;

    }

    public final SimpleInternalFrame getManagerFrame() {
        return managerFrame;
    }

    @Override
    public Component affiche() {
        return null;
    }

    public final Synchronisateur getSynchro() {
        return synchro;
    }

    public final void setSynchro(Synchronisateur pSynchro) {
        this.synchro = pSynchro;
    }

 
}
