/*
 * A Swing window for editing source files and passing them to external compilers and runners. The
 * constructor builds the menus, toolbar, editor tab and output panel, then attaches inner listener
 * objects that all work on the frame's shared fields. Open and Save set FileName, FilePath and
 * FilePathOnly, and Compile and Run read them. So a file must be opened or saved before Compile
 * does anything, and Run only starts what Compile left behind: a.exe for C and C++, or a class
 * file for Java. Compile runs gcc, g++ or javac on the file on disk and shows either its error
 * stream or its output stream. Run writes a batch script into a working folder and starts it in a
 * new console, or opens an HTML file through the shell.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.print.PrinterException;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**
 * The inner classes below are non-static, so each one reaches these fields directly; the editor
 * text, colours, font and current file state live here and are shared by every listener.
 */
class EditorFrame extends JFrame {

    /**
     * **************************************************************** Frame
     * Component
     ****************************************************************
     */
    private JMenuBar menuBar;

    private JMenu filemenu;
    private JMenu editmenu;
    private JMenu searchmenu;
    private JMenu helpmenu;
    private JMenu replaceMenu;

    /**
     * Menu items are kept as fields because CopyPasteAction, OpenSaveAction and the others tell
     * which control was clicked by comparing the event source against these references.
     */
    private JMenuItem newI;
    private JMenuItem saveI;
    private JMenuItem saveOnlyI;
    private JMenuItem openI;
    private JMenuItem printI;

    private JMenuItem undoI;
    private JMenuItem redoI;
    private JMenuItem copyI;
    private JMenuItem cutI;
    private JMenuItem pasteI;

    private JMenuItem searchI;
    private JMenuItem replaceI;

    private JMenuItem runI;
    private JMenuItem compileI;

    private JMenuItem aboutI;
    private JMenuItem helpI;
    private JMenuItem helpCI;

    /**
     * Each toolbar button shares a listener object with the matching menu item, and that listener
     * checks the event source against both of them.
     */
    private JButton newButton;
    private JButton openButton;
    private JButton saveButton;

    private JButton compileButton;
    private JButton runButton;
    private JButton undoButton;
    private JButton redoButton;
    private JButton cutButton;
    private JButton copyButton;
    private JButton pasteButton;
    private JButton exitButton;
    private JTabbedPane tab;

    private JLabel outputLabel;
    private JLabel statusLabel;

    private JLabel bold;
    private JLabel italic;
    private JLabel size;
    private JLabel language;
    private JLabel editorBg;
    private JLabel editorFont;

    /**
     * Replace Selected puts whatever is typed here in place of the current editor selection.
     */
    private JTextField replaceText;

    private JTextArea inputArea;
    private JTextArea outputArea;

    /**
     * Current editor font size. FormatListener rewrites it from the Size box and rebuilds the
     * Serif font from it each time.
     */
    private int FontSize = 18;
    /**
     * These hold the editor's current colours. The colour listeners overwrite them, and a name
     * that matches no branch keeps the value already held here.
     */
    private Color DefaultInputBackgroundColor = Color.white;
    private Color DefaultInputForegroundColor = Color.black;

    /**
     * Style and size controls. A change to any of the three fires FormatListener, which rebuilds
     * the font from all three together.
     */
    private JCheckBox Bold;
    private JCheckBox Italic;

    private JComboBox<Integer> Size;
    /**
     * Chooses which toolchain Compile and Run use. OpenSaveAction also selects an entry by index
     * from the file's extension.
     */
    private JComboBox<String> Language;
    private JComboBox<String> EditorBg;
    private JComboBox<String> EditorFont;

    private JColorChooser backgroundColor;

    private JPanel p1;
    private JPanel p2;
    private JPanel p3;
    private JPanel empty;

    /**
     * Total line count of the editor, refreshed on each caret move and shown after the slash in
     * the status title.
     */
    public int line = 0;
    public int position = 0;
    /**
     * Shown at the end of the output panel's title. Open and Save set it to the file name, a "You
     * saved" note or a cancel note, and it appears on the next caret move.
     */
    public String filestatus = "Not Selected";
    /**
     * Name of the file last opened or saved. It is null before the first Open or Save and again
     * after New, and Compile and Run stop with a message while it is null.
     */
    public String FileName;
    /**
     * Full path that Save writes to. It is empty at start and null after New; in both cases the
     * write throws and Save falls back to a file dialog.
     */
    public String FilePath = "";
    /**
     * Folder of the current file. C and C++ builds put a.exe here, createBatch runs it from here,
     * and the Java script changes into it with pushd.
     */
    public String FilePathOnly = "";
    /**
     * Double-quote character placed around file paths when the compile, run and HTML commands are
     * built.
     */
    public char quote = '\"';

    /**
     * etchedC is kept so StatusListener can build a new titled border over it on each caret move;
     * titledC holds the latest such border.
     */
    private Border etchedC;
    private Border titledC;

    private JPopupMenu Pmenu;

    /**
     * Read once, when the frame is created; the sizes derived from it do not follow later screen
     * changes.
     */
    private Dimension ScreenSize = Toolkit.getDefaultToolkit().getScreenSize();

    /**
     * Used as the base for both the editor and output sizes.
     */
    private int screenHeight;
    private int screenWidth;

    /**
     * Builds every component and packs the frame before attaching listeners. The look and feel is
     * switched after pack, and the component tree is then refreshed so it takes effect.
     */
    public EditorFrame() {

        screenHeight = ScreenSize.height;

        screenWidth = ScreenSize.width;

        p1 = new JPanel();
        p2 = new JPanel();
        p3 = new JPanel();
        menuBar = new JMenuBar();
        setJMenuBar(menuBar);
        menuBar.setBorderPainted(true);

        // ***************Options
        // Menu*****************************************
        // *** File Menu
        filemenu = new JMenu("File");
        filemenu.setMnemonic('F');
        menuBar.add(filemenu);
        newI = new JMenuItem("New");
        // The int argument is the item's mnemonic, the underlined letter used while the menu is
        // open; the accelerators set below work without opening the menu.
        saveOnlyI = new JMenuItem("Save", KeyEvent.VK_S);
        saveI = new JMenuItem("Save As", KeyEvent.VK_A);
        openI = new JMenuItem("Open", KeyEvent.VK_O);
        printI = new JMenuItem("Print");

        saveOnlyI.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
        openI.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
        printI.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));
        saveOnlyI.setMnemonic(KeyEvent.VK_S);
        saveI.setMnemonic(KeyEvent.VK_A);
        openI.setMnemonic(KeyEvent.VK_O);
        saveOnlyI.getAccessibleContext().setAccessibleDescription("Click To Save");
        saveI.getAccessibleContext().setAccessibleDescription("Save file in proper Extension");
        openI.getAccessibleContext().setAccessibleDescription("Click To Open");
        filemenu.add(newI);
        filemenu.add(saveOnlyI);
        filemenu.add(saveI);
        filemenu.add(openI);
        filemenu.add(printI);

        // *** Edit Menu
        editmenu = new JMenu("Edit");
        editmenu.setMnemonic('E');
        menuBar.add(editmenu);
        undoI = new JMenuItem("Undo");
        redoI = new JMenuItem("Redo");
        copyI = new JMenuItem("Copy", KeyEvent.VK_C);
        cutI = new JMenuItem("Cut");
        pasteI = new JMenuItem("Paste", KeyEvent.VK_P);
        JMenuItem selectAllI = new JMenuItem("Select All");

        undoI.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
        copyI.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
        cutI.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
        pasteI.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
        selectAllI.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
        editmenu.add(undoI);
        editmenu.add(redoI);
        editmenu.add(copyI);
        editmenu.add(cutI);
        editmenu.add(pasteI);
        editmenu.add(selectAllI);
        // Select All has no field of its own. The selection it makes then feeds Copy, Cut and
        // Replace Selected.
        selectAllI.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent q) {
                inputArea.selectAll();
            }
        });

        // *** Search Menu
        searchmenu = new JMenu("Search");
        searchmenu.setMnemonic('S');
        menuBar.add(searchmenu);
        searchI = new JMenuItem("Search", KeyEvent.VK_S);
        replaceI = new JMenuItem("Replace Selected", KeyEvent.VK_R);
        replaceText = new JTextField();

        searchI.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
        replaceI.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
        searchmenu.add(searchI);
        searchmenu.add(replaceI);
        searchmenu.add(replaceText);
        // Puts the field's text in place of the selection. With nothing selected,
        // JTextComponent.replaceSelection inserts it at the caret instead.
        replaceI.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent k) {

                inputArea.replaceSelection(replaceText.getText());
            }
        });

        // *** Help Menu
        helpmenu = new JMenu("Help");
        helpmenu.setMnemonic('H');
        menuBar.add(helpmenu);
        aboutI = new JMenuItem("About", KeyEvent.VK_A);
        helpI = new JMenuItem("Help", KeyEvent.VK_H);
        helpCI = new JMenuItem("Compiler Help");
        aboutI.setAccelerator(KeyStroke.getKeyStroke("alt A"));
        helpI.setAccelerator(KeyStroke.getKeyStroke("ctrl H"));
        helpmenu.add(aboutI);
        // add returns the new item, so its listener is attached in the same expression. It opens a
        // help page through the Windows shell, and a failure to start the process is silently
        // ignored.
        helpmenu.add(helpCI).addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent y) {

                try {
                    Runtime.getRuntime().exec("explorer C:\\Users\\Public\\Documents\\RsEditor\\help\\help.html");
                } catch (Exception t) {
                }

            }
        });
        helpmenu.add(helpI);

        // *********************** Options Button
        // **************************************
        newButton = new JButton(new ImageIcon("icon/new.png"));
        newButton.setToolTipText("New File");
        saveButton = new JButton(new ImageIcon("icon/save.png"));
        saveButton.setToolTipText("Save As");
        openButton = new JButton(new ImageIcon("icon/open.png"));
        openButton.setToolTipText("Open File");

        copyButton = new JButton(new ImageIcon("icon/copy.png"));
        copyButton.setToolTipText("Copy");
        cutButton = new JButton(new ImageIcon("icon/cut.png"));
        cutButton.setToolTipText("Cut");
        pasteButton = new JButton(new ImageIcon("icon/paste.png"));
        pasteButton.setToolTipText("Paste");
        undoButton = new JButton(new ImageIcon("icon/undo.png"));
        undoButton.setToolTipText("Undo");
        redoButton = new JButton(new ImageIcon("icon/redo.png"));
        redoButton.setToolTipText("Redo");
        compileButton = new JButton("Compile ", new ImageIcon("icon/compile.png"));
        compileButton.setToolTipText("Click ! you Compile | Be sure you Save the recent Edited Document.");
        compileButton.setMnemonic('C');
        runButton = new JButton("Run ", new ImageIcon("icon/run.png"));
        runButton.setToolTipText("Have you compiled ! Click to Run.");
        runButton.setMnemonic('R');

        exitButton = new JButton("Exit", new ImageIcon("icon/exit.png"));
        exitButton.setToolTipText("Exit Program ...");
        exitButton.setMnemonic(KeyEvent.VK_F4);

        // ******************* Editor Controlling Button

        Bold = new JCheckBox();
        bold = new JLabel(" Bold :");

        Italic = new JCheckBox();
        italic = new JLabel(" Italic :");

        size = new JLabel(" Font Size :");
        // The order of these six sizes must match the index checks in FormatListener, which map
        // the selected index to a size on their own instead of reading the item.
        Size = new JComboBox<Integer>();
        Size.addItem(18);
        Size.addItem(20);
        Size.addItem(22);
        Size.addItem(24);
        Size.addItem(26);
        Size.addItem(28);
        Size.setToolTipText("Select Text Size");

        language = new JLabel(" Choose  Language :");
        // Item order matters. OpenSaveAction selects entries by index 1 to 4, while Compile and
        // Run compare against the item text.
        Language = new JComboBox<String>();
        Language.addItem("Text");
        Language.addItem("C");
        Language.addItem("C++");
        Language.addItem("Java");
        Language.addItem("HTML");
        Language.setToolTipText("Select Programming Language");

        editorBg = new JLabel(" BackGround-Color");
        // These names must match the strings BgColorListener compares against. A name added here
        // without a branch there leaves the colour unchanged.
        EditorBg = new JComboBox<String>();
        EditorBg.addItem("WHITE");
        EditorBg.addItem("BLUE");
        EditorBg.addItem("CYAN");
        EditorBg.addItem("GRAY");
        EditorBg.addItem("LIGHT_GRAY");
        EditorBg.addItem("GREEN");
        EditorBg.addItem("PINK");
        EditorBg.addItem("ORANGE");
        EditorBg.addItem("RED");
        EditorBg.addItem("BLACK");
        EditorBg.addItem("YELLOW");
        EditorBg.setToolTipText("Select Editor BackGround Colour");

        editorFont = new JLabel(" Font-Color");
        // Same list as the background box. FgColorListener must have a branch for each name.
        EditorFont = new JComboBox<String>();
        EditorFont.addItem("WHITE");
        EditorFont.addItem("BLUE");
        EditorFont.addItem("CYAN");
        EditorFont.addItem("GRAY");
        EditorFont.addItem("LIGHT_GRAY");
        EditorFont.addItem("GREEN");
        EditorFont.addItem("PINK");
        EditorFont.addItem("ORANGE");
        EditorFont.addItem("RED");
        EditorFont.addItem("BLACK");
        EditorFont.addItem("YELLOW");
        EditorFont.setToolTipText("Select Font Colour");

        JToolBar bar = new JToolBar();
        Border bor = BorderFactory.createRaisedBevelBorder();

        bar.setFloatable(false);
        bar.add(newButton);
        bar.add(saveButton);
        bar.add(openButton);
        bar.add(cutButton);
        bar.add(copyButton);
        bar.add(pasteButton);
        bar.add(undoButton);
        bar.add(redoButton);

        bar.addSeparator();
        bar.add(bold);
        bar.add(Bold);

        bar.addSeparator();
        bar.add(italic);
        bar.add(Italic);

        // Repeated separators only add space. They push the language, size and colour boxes, and
        // later the Exit button, further to the right.
        bar.addSeparator();
        bar.addSeparator();
        bar.addSeparator();
        bar.addSeparator();
        bar.addSeparator();
        bar.addSeparator();

        bar.addSeparator();

        bar.add(Language);
        bar.addSeparator();
        bar.add(Size);

        bar.addSeparator();
        bar.add(EditorBg);
        bar.addSeparator();
        bar.add(EditorFont);

        for (int i = 0; i < 18; i++) {
            bar.addSeparator();
        }

        bar.setBorder(bor);
        bar.add(exitButton);

        // The content pane uses BorderLayout: the toolbar goes north, the tab pane centre and the
        // output panel south.
        add(bar, BorderLayout.NORTH);
        // p1 is first added straight to the frame and then handed to the tab pane. A Swing
        // component has only one parent, so p1 ends up only as the Editor tab, and the tab pane
        // takes the centre slot.
        add(p1);
        empty = new JPanel();
        tab = new JTabbedPane();
        getContentPane().add(tab);
        tab.add("Editor", p1);

        // ************************** Editor Here ****************
        inputArea = new JTextArea();
        // Wrapping is off, so long lines scroll sideways. The word-wrap style set below takes
        // effect only if line wrapping is turned on.
        inputArea.setLineWrap(false);
        JScrollPane spInput = new JScrollPane(inputArea);
        spInput.setViewportView(inputArea);
        // Both sides come from the screen height. On a 1080-pixel-high screen the preferred size
        // is 1300 x 760.
        spInput.setPreferredSize(new Dimension(screenHeight + 220, screenHeight - 320));
        inputArea.setSelectedTextColor(Color.red);

        inputArea.setBackground(DefaultInputBackgroundColor);
        inputArea.setForeground(DefaultInputForegroundColor);

        inputArea.setWrapStyleWord(true);
        inputArea.setFont(new Font("Serif", Font.PLAIN, FontSize));
        inputArea.setDragEnabled(true);
        inputArea.setToolTipText("Write your program here");
        Border etched = BorderFactory.createEtchedBorder();
        Border titled = BorderFactory.createTitledBorder(etched, "Text Programming Editor");

        p1.setBorder(titled);
        p1.add(spInput);
        p1.setAutoscrolls(true);
        p1.setBackground(Color.LIGHT_GRAY);
        p2 = new JPanel();

        outputLabel = new JLabel("<html>"
                + "<h2 style=color:red>Compilation Output:</h2>"
                + "<<br><hr><hr><hr>"
                + "<h3 style=color:blue>Click 'Run' to Execute</h3></html>");
        outputArea = new JTextArea();
        outputArea.setLineWrap(true);
        outputArea.setWrapStyleWord(false);
        // Read-only to the user. Only Compile and Run write here, Compile with setText and Run
        // with append.
        outputArea.setEditable(false);
        outputArea.setBackground(new Color(254, 248, 250));
        outputArea.setToolTipText("Output Window");
        JScrollPane spOutput = new JScrollPane(outputArea);
        // The width is also derived from the screen height. A 1080-pixel-high screen gives 930 x
        // 115.
        spOutput.setPreferredSize(new Dimension(screenHeight - 150, 115));

        // p2 keeps JPanel's default FlowLayout, which ignores the BorderLayout constraint, so the
        // label, output, Compile and Run flow in the order they are added.
        p2.add(outputLabel, BorderLayout.PAGE_END);
        p2.add(spOutput);
        p2.add(compileButton);
        p2.add(runButton);

        etchedC = BorderFactory.createEtchedBorder();
        // StatusListener later replaces this border with one that also carries line, column and
        // file status.
        titledC = BorderFactory.createTitledBorder(etchedC, "<html><i>Output...</i></html>");
        p2.setBorder(titledC);

        p2.setBackground(new Color(222, 228, 220));
        add(p2, BorderLayout.PAGE_END);
        // pack sizes the frame from the preferred sizes set above, including the screen-derived
        // ones.
        pack();
        // One FormatListener serves all three controls and always reads all three, so the order in
        // which they change does not matter.
        FormatListener formatListener = new FormatListener();
        Bold.addActionListener(formatListener);
        Italic.addActionListener(formatListener);
        Size.addActionListener(formatListener);

        BgColorListener bgColorListener = new BgColorListener();
        EditorBg.addActionListener(bgColorListener);

        FgColorListener fgColorListener = new FgColorListener();
        EditorFont.addActionListener(fgColorListener);

        StatusListener statusListener = new StatusListener();
        inputArea.addCaretListener(statusListener);

        // Both of these objects serve several sources and branch on the event source.
        CopyPasteAction copyPasteAction = new CopyPasteAction();
        copyI.addActionListener(copyPasteAction);
        copyButton.addActionListener(copyPasteAction);
        cutI.addActionListener(copyPasteAction);
        cutButton.addActionListener(copyPasteAction);
        pasteI.addActionListener(copyPasteAction);
        pasteButton.addActionListener(copyPasteAction);
        printI.addActionListener(copyPasteAction);
        OpenSaveAction openSaveAction = new OpenSaveAction();
        openI.addActionListener(openSaveAction);
        saveI.addActionListener(openSaveAction);
        saveOnlyI.addActionListener(openSaveAction);
        openButton.addActionListener(openSaveAction);
        saveButton.addActionListener(openSaveAction);
        CompileAction compileAction = new CompileAction();
        compileButton.addActionListener(compileAction);
        // Language changes also reach CompileAction and RunAction, but both act only when their
        // own button is the source.
        Language.addActionListener(compileAction);

        // Working folder for the batch scripts RunAction writes. mkdirs creates it along with any
        // missing parents and does nothing if it already exists.
        File dir = new File("C:\\Users\\Public\\Documents\\RsEditor\\");
        dir.mkdirs();

        RunAction runAction = new RunAction();
        runButton.addActionListener(runAction);
        Language.addActionListener(runAction);

        try {
            // Looks up the Windows look and feel by class name. Where it is not available, the
            // exception's stack trace is printed and the default look stays.
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
            SwingUtilities.updateComponentTreeUI(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SearchAction searchAction = new SearchAction();
        searchI.addActionListener(searchAction);

        // One helpFrame object serves every Help click, and each click builds a new help window.
        helpFrame hf = new helpFrame();
        helpI.addActionListener(hf);

        aboutAction aa = new aboutAction();
        aboutI.addActionListener(aa);

        newAction na = new newAction();
        newI.addActionListener(na);
        newButton.addActionListener(na);

        // Every change to the editor's document is recorded here, whether typed or made by setText
        // during Open and New. Undo and Redo share this one manager.
        UndoManager manager = new UndoManager();
        inputArea.getDocument().addUndoableEditListener(manager);
        Action undoAction = new UndoAction(manager);
        Action redoAction = new RedoAction(manager);

        undoButton.addActionListener(undoAction);
        undoI.addActionListener(undoAction);

        redoButton.addActionListener(redoAction);
        redoI.addActionListener(redoAction);

        ExitAction exitAction = new ExitAction();
        exitButton.addActionListener(exitAction);
    }

    /**
     * Rebuilds the editor font from the Size, Bold and Italic controls each time any of them
     * changes.
     */
    class FormatListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {

            int mode = Font.PLAIN;

            // Index maps to size in steps of two: 0 gives 18 and 5 gives 28, so index 3 gives 24.
            // An index of -1 matches no check and keeps the previous size.
            int i = Size.getSelectedIndex();
            if (i == 0) {
                FontSize = 18;
            }
            if (i == 1) {
                FontSize = 20;
            }
            if (i == 2) {
                FontSize = 22;
            }
            if (i == 3) {
                FontSize = 24;
            }
            if (i == 4) {
                FontSize = 26;
            }
            if (i == 5) {
                FontSize = 28;
            }

            // The style is a sum of the checked styles. With both boxes checked it is BOLD|ITALIC.
            if (Bold.isSelected()) {
                mode = mode + Font.BOLD;
            }
            if (Italic.isSelected()) {
                mode = mode + Font.ITALIC;
            }
            // The family stays Serif; only the style and size vary.
            inputArea.setFont(new Font("Serif", mode, FontSize));

        }

    }

    /**
     * Maps the selected colour name to a Color and applies it as the editor background. A name
     * with no matching branch reuses the last value held.
     */
    class BgColorListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {

            // getItemAt returns null for an index of -1, and null equals none of the names, so the
            // colour stays as it was.
            String bgStr = EditorBg.getItemAt(EditorBg.getSelectedIndex());

            if ("BLACK".equals(bgStr)) {
                DefaultInputBackgroundColor = Color.BLACK;
            }
            if ("BLUE".equals(bgStr)) {
                DefaultInputBackgroundColor = Color.BLUE;
            }
            if ("WHITE".equals(bgStr)) {
                DefaultInputBackgroundColor = Color.white;
            }
            if ("CYAN".equals(bgStr)) {
                DefaultInputBackgroundColor = Color.cyan;
            }
            if ("GRAY".equals(bgStr)) {
                DefaultInputBackgroundColor = Color.GRAY;
            }
            if ("LIGHT_GRAY".equals(bgStr)) {
                DefaultInputBackgroundColor = Color.LIGHT_GRAY;
            }
            if ("PINK".equals(bgStr)) {
                DefaultInputBackgroundColor = Color.PINK;
            }
            if ("GREEN".equals(bgStr)) {
                DefaultInputBackgroundColor = Color.GREEN;
            }
            if ("ORANGE".equals(bgStr)) {
                DefaultInputBackgroundColor = Color.ORANGE;
            }
            if ("RED".equals(bgStr)) {
                DefaultInputBackgroundColor = Color.RED;
            }
            if ("YELLOW".equals(bgStr)) {
                DefaultInputBackgroundColor = Color.YELLOW;
            }

            // Applied even when the value is unchanged, so selecting the same entry again has no
            // visible effect.
            inputArea.setBackground(DefaultInputBackgroundColor);

        }
    }

    /**
     * Maps the selected name to the editor text colour.
     */
    class FgColorListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            // Same mapping as the background listener, but it writes the text colour. Color.white
            // and Color.WHITE are the same colour.
            String fgStr = EditorFont.getItemAt(EditorFont.getSelectedIndex());

            if ("BLACK".equals(fgStr)) {
                DefaultInputForegroundColor = Color.BLACK;
            }
            if ("BLUE".equals(fgStr)) {
                DefaultInputForegroundColor = Color.BLUE;
            }
            if ("WHITE".equals(fgStr)) {
                DefaultInputForegroundColor = Color.white;
            }
            if ("CYAN".equals(fgStr)) {
                DefaultInputForegroundColor = Color.cyan;
            }
            if ("GRAY".equals(fgStr)) {
                DefaultInputForegroundColor = Color.GRAY;
            }
            if ("LIGHT_GRAY".equals(fgStr)) {
                DefaultInputForegroundColor = Color.LIGHT_GRAY;
            }
            if ("PINK".equals(fgStr)) {
                DefaultInputForegroundColor = Color.PINK;
            }
            if ("GREEN".equals(fgStr)) {
                DefaultInputForegroundColor = Color.GREEN;
            }
            if ("ORANGE".equals(fgStr)) {
                DefaultInputForegroundColor = Color.ORANGE;
            }
            if ("RED".equals(fgStr)) {
                DefaultInputForegroundColor = Color.RED;
            }
            if ("YELLOW".equals(fgStr)) {
                DefaultInputForegroundColor = Color.YELLOW;
            }

            inputArea.setForeground(DefaultInputForegroundColor);

        }

    }

    /**
     * On every caret move, works out the caret's line and column in the editor and rewrites the
     * output panel's titled border with them, the total line count and filestatus.
     */
    class StatusListener implements CaretListener {

        @Override
        public void caretUpdate(CaretEvent e) {
            JTextArea editArea = (JTextArea) e.getSource();
            int linenum = 1;
            int columnnum = 1;

            try {

                int caretpos = editArea.getCaretPosition();
                linenum = editArea.getLineOfOffset(caretpos);
                columnnum = caretpos - editArea.getLineStartOffset(linenum);
                linenum += 1;

                line = inputArea.getLineCount();

                // The status text goes into a new border on each move, so a change to filestatus
                // after Open or Save appears only when the caret next moves.
                titledC = BorderFactory.createTitledBorder(etchedC,
                        "<html><i>Output...&nbsp &nbsp &nbsp &nbsp &nbsp &nbsp</i> "
                        + "<b>Line : " + linenum + "/" + line + " &nbsp col : " + columnnum + "</b>"
                        + " &nbsp &nbsp &nbsp &nbsp &nbsp " + filestatus + "</html>");
                p2.setBorder(titledC);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Routes Copy, Cut, Paste and Print from the menu items and buttons to the editor's own
     * clipboard and print methods.
     */
    class CopyPasteAction implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            if (e.getSource() == copyI || e.getSource() == copyButton) {
                // copy and cut do nothing when there is no selection.
                inputArea.copy();
            }
            if (e.getSource() == cutI || e.getSource() == cutButton) {
                inputArea.cut();
            }
            if (e.getSource() == pasteI || e.getSource() == pasteButton) {
                inputArea.paste();
            }

            if (e.getSource() == printI) {
                try {
                    // print() returns false, without throwing, when there is no printer or the
                    // print dialog is cancelled.
                    if (!inputArea.print()) {
                        // The thrown exception goes to the catch below, so a cancelled dialog and
                        // a real print failure show the same message.
                        throw new PrinterException();
                    }
                } catch (Exception o) {
                    JOptionPane.showMessageDialog(inputArea, " Sorry Printing Not Supported");
                }
            }
        }

    }

    /**
     * Handles Save, Open and Save As from the menu items and buttons, and keeps FileName,
     * FilePath, FilePathOnly and filestatus in step with the file last used. Afterwards it picks
     * the Language entry from the file's extension.
     */
    class OpenSaveAction implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            // Save writes to the known path first. When that throws, it falls back to a save
            // dialog that has no Text filter and no preset name, unlike Save As.
            if (ae.getSource() == saveOnlyI) {

                String os = inputArea.getText();
                try {

                    // At start FilePath is empty, so opening the stream throws. After New it is
                    // null, so new File throws NullPointerException instead. Both go to the catch
                    // below and open the dialog.
                    File ss = new File(FilePath);
                    FileOutputStream foos = new FileOutputStream(ss);

                    // getBytes encodes with the platform's default charset.
                    byte[] b = os.getBytes();

                    foos.write(b);

                    foos.close();

                } // Try Block End
                catch (Exception exe) {
                    JFileChooser Schooser = new JFileChooser();
                    FileNameExtensionFilter filter1 = new FileNameExtensionFilter("C", "c");
                    FileNameExtensionFilter filter2 = new FileNameExtensionFilter("C++", "cpp");
                    FileNameExtensionFilter filter3 = new FileNameExtensionFilter("Java", "java");
                    FileNameExtensionFilter filter4 = new FileNameExtensionFilter("WebPage Html", "html");
                    FileNameExtensionFilter filter5 = new FileNameExtensionFilter("Windoes Batch", "bat");

                    Schooser.addChoosableFileFilter(filter1);
                    Schooser.addChoosableFileFilter(filter2);
                    Schooser.addChoosableFileFilter(filter3);
                    Schooser.addChoosableFileFilter(filter4);
                    Schooser.addChoosableFileFilter(filter5);

                    // ******************* Call Dialog **********************

                    int option = Schooser.showSaveDialog(saveI);
                    if (option == JFileChooser.APPROVE_OPTION) {
                        String s = inputArea.getText();

                        try {
                            String direct = Schooser.getSelectedFile().getAbsolutePath();
                            FileOutputStream fos = new FileOutputStream(direct);
                            byte[] b = s.getBytes();
                            fos.write(b);
                            fos.close();

                            filestatus = "You saved "
                                    + (Schooser.getSelectedFile() != null ? Schooser.getSelectedFile().getName()
                                            : "nothing");

                            // The file state is stored only after the write has succeeded; a
                            // failed write leaves the previous name and paths in place.
                            FilePath = Schooser.getSelectedFile().getAbsolutePath();
                            FilePathOnly = Schooser.getSelectedFile().getParent();

                            FileName = Schooser.getSelectedFile().getName();
                            Schooser.setCurrentDirectory(new File(FilePathOnly));

                        } // Try block for saving
                        catch (Exception ex1) {
                            ex1.printStackTrace();
                        } // Catch for saving

                    } // If for option ends

                } // Catch for save button

            } // Save clicked END

            // Open Button Clicked
            if (ae.getSource() == openI || ae.getSource() == openButton) {

                // Open reads the chosen file into the editor and records its name, path and
                // folder. Cancelling changes only filestatus.
                JFileChooser Ochooser = new JFileChooser();
                Ochooser.setMultiSelectionEnabled(false);

                // Filter
                FileNameExtensionFilter filter = new FileNameExtensionFilter("Text Programming files", "txt", "java", "c",
                        "cpp", "html", "bat");
                // setFileFilter makes this filter the selected one; the chooser still offers its
                // accept-all choice by default.
                Ochooser.setFileFilter(filter);
                // ** End of filter ***

                // *** Start To Read File
                int option = Ochooser.showOpenDialog(openI);
                if (option == JFileChooser.APPROVE_OPTION) {
                    // The file state is set before the read, so it names the chosen file even if
                    // the read then fails.
                    FileName = Ochooser.getSelectedFile().getName();
                    FilePath = Ochooser.getSelectedFile().getPath();
                    FilePathOnly = Ochooser.getSelectedFile().getParent();

                    Ochooser.setCurrentDirectory(new File(FilePathOnly));

                    // Start Reading From File Path
                    File Ofile = new File(FilePath);
                    FileInputStream fis = null;

                    try {
                        fis = new FileInputStream(Ofile);
                        char c;
                        int content;
                        // Clears the editor so the file's characters are appended to empty text.
                        inputArea.setText(null);
                        // Reads one byte at a time and turns each into the char with the same
                        // value, 0 to 255. A byte above 127 becomes one Latin-1 character, and a
                        // multi-byte sequence becomes several characters.
                        while ((content = fis.read()) != -1) {
                            c = (char) content;
                            inputArea.append("" + c);
                        }

                    } // try block for Reading ends
                    catch (IOException ex1) {
                        ex1.printStackTrace();
                    } finally {
                        try {
                            if (fis != null) {
                                fis.close();
                            }
                        } catch (IOException ex2) {
                            ex2.printStackTrace();
                        }
                    } // finally

                    // ******************* Read finisg ******
                    filestatus = FileName;

                } // approve if reading

                else {
                    filestatus = "You canceled.";

                }
            } // Open Button clicked END

            // *** Save As Button
            if (ae.getSource() == saveI || ae.getSource() == saveButton) {
                // Save As always opens the dialog, starting in the last file's folder with its
                // name filled in.
                JFileChooser Schooser = new JFileChooser();
                Schooser.setDialogTitle("Save with Proper Extension");
                Schooser.setCurrentDirectory(new File(FilePathOnly));
                // new File throws NullPointerException while FileName is null, that is before any
                // Open or Save and after New; the dialog then opens with no name filled in.
                try {
                    Schooser.setSelectedFile(new File(FileName));
                } catch (Exception as) {
                }
                FileNameExtensionFilter filter6 = new FileNameExtensionFilter("Text", "txt");
                FileNameExtensionFilter filter1 = new FileNameExtensionFilter("C", "c");
                FileNameExtensionFilter filter2 = new FileNameExtensionFilter("C++", "cpp");
                FileNameExtensionFilter filter3 = new FileNameExtensionFilter("Java", "java");
                FileNameExtensionFilter filter4 = new FileNameExtensionFilter("WebPage Html", "html");
                FileNameExtensionFilter filter5 = new FileNameExtensionFilter("Windoes Batch", "bat");

                Schooser.addChoosableFileFilter(filter6);
                Schooser.addChoosableFileFilter(filter1);
                Schooser.addChoosableFileFilter(filter2);
                Schooser.addChoosableFileFilter(filter3);
                Schooser.addChoosableFileFilter(filter4);
                Schooser.addChoosableFileFilter(filter5);
                Schooser.addChoosableFileFilter(Schooser.getAcceptAllFileFilter());

                // ******************* Call Dialog **********************
                int option = Schooser.showSaveDialog(saveI);
                if (option == JFileChooser.APPROVE_OPTION) {
                    String s = inputArea.getText();
                    // As with Save, the file state changes only after the bytes have been written.
                    try {
                        String direct = Schooser.getSelectedFile().getAbsolutePath();
                        FileOutputStream fos = new FileOutputStream(direct);
                        byte[] b = s.getBytes();
                        fos.write(b);
                        fos.close();
                        filestatus = "You saved "
                                + (Schooser.getSelectedFile() != null ? Schooser.getSelectedFile().getName()
                                        : "nothing");

                        FilePath = Schooser.getSelectedFile().getAbsolutePath();
                        FilePathOnly = Schooser.getSelectedFile().getParent();
                        FileName = Schooser.getSelectedFile().getName();
                        Schooser.setCurrentDirectory(new File(FilePathOnly));

                    } // Try block for saving
                    catch (Exception ex1) {
                        ex1.printStackTrace();
                    } // Catch for saving

                } // Option IF

                else {
                    filestatus = "You canceled.";
                }

            } // Save Button clicked END

            // Pick the language from the file extension
            if (FileName != null) {
                if (FileName.toLowerCase().endsWith(".c")) {
                    // The indexes follow the item order of the Language box: 1 is C, 2 is C++, 3
                    // is Java and 4 is HTML.
                    Language.setSelectedIndex(1);
                }
                if (FileName.toLowerCase().endsWith(".cpp")) {
                    Language.setSelectedIndex(2);
                }
                if (FileName.toLowerCase().endsWith(".java")) {
                    Language.setSelectedIndex(3);
                }

                if (FileName.toLowerCase().endsWith(".html")) {
                    Language.setSelectedIndex(4);
                }
            }

        }

    }

    /**
     * On the Compile button, checks that a file name is known, builds the command prefix for the
     * selected language and passes it with the file path to compileLanguage.
     */
    class CompileAction implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {

            // Matched by item text, so renaming an entry in the Language box means changing these
            // checks and the ones in RunAction.
            String language = Language.getItemAt(Language.getSelectedIndex());
            if (e.getSource() == compileButton) {
                // The compiler reads the file on disk, so edits made since the last save are not
                // part of the build.
                if (FileName == null) {
                    JOptionPane.showMessageDialog(inputArea, "Please Save File, & in Proper Extension");
                } else {

                    if ("Text".equals(language)) {
                        outputArea.setText(
                                "_________________________________________________\n"
                                + " * Cannot compile A text File");
                    }

                    if ("C".equals(language)) {
                        // Example: with FilePathOnly dir and FilePath dir\hello.c the command is
                        // gcc -o "dir/a.exe" "dir\hello.c". The executable lands beside the
                        // source, where createBatch later looks for it.
                        compileLanguage("gcc -o " + quote + FilePathOnly + "/a.exe" + quote + " ", FilePath, "*  C Compilation Successfull Now Click RUN !");
                    }

                    if ("C++".equals(language)) {
                        compileLanguage("g++ -o " + quote + FilePathOnly + "/a.exe" + quote + " ", FilePath, "*  C++ Compilation Successfull Now Click RUN !");
                    }

                    if ("Java".equals(language)) {
                        // javac writes the class file next to the source by default, and the Java
                        // run script changes into that folder before running java.
                        compileLanguage("javac ", FilePath, "*  Java Compilation Successfull Now Click RUN !");
                    }
                    if ("HTML".equals(language)) {
                        // HTML has nothing to compile. The file is opened through the Windows
                        // shell, and the message is shown when that produces no error output.
                        compileLanguage("explorer ", FilePath, "*  Running in Browser... ");

                    }

                } // else
            } // Compile Button

        } // method ended

        /**
         * Runs cmd followed by the quoted path. It collects standard output on this thread and
         * standard error on a second one, waits for the process, then shows the errors if any line
         * arrived and otherwise the output followed by message.
         */
        public void compileLanguage(String cmd, String loc, String message) {
            try {
                // The output and the errors start as one space. A length above 1 therefore means
                // at least one line arrived.
                String output = " ";
                // *** Executing CMD Block ****

                Process p = Runtime.getRuntime().exec(cmd + quote + loc + quote);

                // Get output and error messages
                BufferedReader bri = new BufferedReader(new InputStreamReader(p.getInputStream()));

                BufferedReader bre = new BufferedReader(new InputStreamReader(p.getErrorStream()));
                String line;

                // The errors are read on a thread of their own while the output is read here, so
                // that a compiler with much to say on either is not left waiting on a full pipe.
                FutureTask<String> errorReader = new FutureTask<String>(new Callable<String>() {
                    @Override
                    public String call() throws IOException {
                        String line;
                        String errors = " ";
                        // Read Compiler Error
                        while ((line = bre.readLine()) != null) {
                            errors = errors + "\n" + line;
                        }
                        bre.close();
                        return errors;
                    }
                });
                // The reader runs on a plain new thread. get below blocks until that thread has
                // read the error stream to its end.
                new Thread(errorReader).start();

                // Each new line goes after the text so far, on a line of its own.
                while ((line = bri.readLine()) != null) {
                    output = output + "\n" + line;
                }
                bri.close();

                // The choice below depends only on whether any line arrived on standard error; the
                // exit value from waitFor is not read. So any such line, warnings included, takes
                // the error branch.
                String errors = errorReader.get();
                p.waitFor();

                if (FileName == null) {
                    JOptionPane.showMessageDialog(inputArea, "Please Save File, & in Proper Extension");
                } else if (errors.length() > 1) {
                    // Example: a single error line x gives errors equal to a space, a newline and
                    // x, which has length 3. The area then shows a blank line, x, and "error".
                    outputArea.setText(errors + "\n" + "error");
                } else {
                    outputArea.setText(output + "\n" + message);
                }

            } catch (IOException err) {
                // exec throws IOException when the program cannot be started, for example when the
                // compiler is not on the PATH. A failed read of the output stream also ends up
                // here.
                Toolkit.getDefaultToolkit().beep();
                JOptionPane.showMessageDialog(editorFont, "Comiler not installed Or Environment Variable not Exist (see Compiler Help).");
            } catch (Exception er) {
                // Anything else ends up here, such as an interrupted wait or an ExecutionException
                // from get wrapping a read failure in the error thread.
                Toolkit.getDefaultToolkit().beep();
                JOptionPane.showMessageDialog(editorFont, "Please Save File in Proper Extension");
            }

        }

    } // Class End

    /**
     * On the Run button, starts whatever Compile produced. For C and C++ it writes a script that
     * runs a.exe from the source folder; for Java it asks for the main class and writes a script
     * that runs it; for HTML it opens the file.
     */
    class RunAction implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            String language = Language.getItemAt(Language.getSelectedIndex());
            if (e.getSource() == runButton) {
                if (FileName == null) {
                    JOptionPane.showMessageDialog(inputArea, "Please Compile Code first");
                } else {

                    if ("Text".equals(language)) {
                        outputArea.setText(
                                "_________________________________________________\n"
                                + " * Cannot Run A text File");
                    }

                    if ("C".equals(language)) {
                        // C and C++ both run the same a.exe, so whichever of them compiled last is
                        // what runs.
                        createBatch(FilePathOnly, "batchC.bat", "a.exe");
                        try {

                            // cmd /c start opens the script in a new console window and returns
                            // without waiting for it. waitFor therefore ends once that window has
                            // been launched, and the Executed line follows at once.
                            Process pc = Runtime.getRuntime()
                                    .exec("cmd /c start C:\\Users\\Public\\Documents\\RsEditor\\batchC.bat ");
                            outputArea.append("\n\n Running ...");
                            pc.waitFor();

                            outputArea.append("\n  Sucessfully  Executed ...");
                        } catch (Exception eq) {
                            Toolkit.getDefaultToolkit().beep();
                            eq.printStackTrace();
                        }

                    } // C run end

                    if ("C++".equals(language)) {
                        createBatch(FilePathOnly, "batchCpp.bat", "a.exe");
                        try {

                            Process pc = Runtime.getRuntime()
                                    .exec("cmd /c start C:\\Users\\Public\\Documents\\RsEditor\\batchCpp.bat ");
                            outputArea.append("\n\n Running ...");
                            pc.waitFor();

                            outputArea.append("\n  Sucessfully  Executed ...");
                        } catch (Exception eq) {
                            eq.printStackTrace();
                        }

                    }// C++ run end

                    if ("Java".equals(language)) {

                        String s = FileName;
                        // Drops the last five characters, meant to be ".java". "Hello.java" (10
                        // chars) becomes "Hello". A FileName shorter than five characters gives "".
                        int i1 = Math.max(0, s.length() - 5);
                        String s1 = s.substring(0, i1);

                        // ******************* Call Dialog **********************
                        String Jclass = JOptionPane.showInputDialog(EditorFrame.this,
                                "Enter Java ('MAIN') Class Name,or Compiled java Class", s1);

                        if (Jclass != null) {
                            // %n gives the platform line separator, so each batch command sits on
                            // its own line.
                            String format = String.format("%n");

                            // The script titles the console with the file name, clears it and
                            // turns echo off. It then sets the console colours, changes into the
                            // source folder with pushd and runs java with the given class name.
                            // Finally it pauses so the output can be read before exit closes the
                            // window.
                            String BatchFile = "Title Output : " + FileName + format + "cls " + format + "@echo off"
                                    + format + "color 5e" + format + "echo Program Output..." + format + "pushd "
                                    + FilePathOnly + format + "java " + Jclass + format + "pause"
                                    + format + "exit";

                            try {
                                // PrintWriter(String) creates or truncates the file, so each run
                                // overwrites the previous script.
                                PrintWriter f = new PrintWriter(
                                        "C:\\Users\\Public\\Documents\\RsEditor\\batchJava.bat");
                                f.print(BatchFile);

                                f.close();
                            } catch (Exception ue) {
                                ue.printStackTrace();
                            }

                            try {
                                Process pc = Runtime.getRuntime()
                                        .exec("cmd /c start C:\\Users\\Public\\Documents\\RsEditor\\batchJava.bat ");

                                outputArea.append("\n\n Running ...");
                                pc.waitFor();
                                    
                                outputArea.append("\n  Sucessfully  Executed ...");
                            } catch (Exception eq) {
                                eq.printStackTrace();
                            }

                        } // if class name available
                    } // J Execution

                    // *********** Browser View Html .*
                    if ("HTML".equals(language)) {

                        try {
                            // Opens the saved file through the Windows shell, which hands it to
                            // the default handler for its type.
                            Runtime.getRuntime().exec("explorer " + quote + FilePath + quote);
                        } catch (Exception l) {
                            Toolkit.getDefaultToolkit().beep();
                            l.printStackTrace();
                        }

                    }

                } // else
            } // run Button

        } // method ended

        /**
         * Writes a batch script named fileB into the working folder that runs fileC from
         * Compiled_File_Address. Example: dir and a.exe give the quoted line "dir\a.exe" between
         * the same title, echo and pause lines as the Java script.
         */
        public void createBatch(String Compiled_File_Address, String fileB, String fileC) {

            String p = Compiled_File_Address + "\\" + fileC;
            String format = String.format("%n");
            String BatchFile = "Title Output : " + FileName + format + "cls " + format + "@echo off"
                    + format + "color 5e" + format + "echo Program Output..." + format + "\"" + p + "\""
                    + format + "pause" + format + "exit";

            try {

                // As with the Java script, an existing file of this name is overwritten.
                PrintWriter f = new PrintWriter("C:\\Users\\Public\\Documents\\RsEditor\\" + fileB);
                f.print(BatchFile);

                f.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    } // Inner Class end

    /**
     * Find/Replace window. Each Search click builds a new dialog, but the match state in i, k,
     * findFilled and replaceFilled is kept in this one shared instance.
     */
    class SearchAction extends JFrame implements ActionListener {

        private int j = 0;
        private int Y;
        private JPanel p1;
        private JPanel p2;
        private JPanel p3;
        private JLabel l1;
        private JLabel l2;
        private JLabel l3;
        private JButton b1;
        private JButton b2;
        private JButton b3;
        private JButton b4;
        private JTextField t1;
        private JTextField t2;
        private JTextField t3;
        private Icon msgIcon = new ImageIcon("C:\\Users\\Sam Doe\\Pictures\\Screenshots\\msgIcon.png");

        private ArrayList loc = new ArrayList();
        /**
         * One less than the offset where the next Find Next starts looking, so -1 means from the
         * start of the text. Any edit to the find box resets it.
         */
        private int i = -1;
        /**
         * Start of the last match found, or -1 when Find Next found none. Replace acts on it
         * only while the find text still stands there.
         */
        private int k;

        /**
         * findFilled means the find box is not empty, and replaceFilled means the replace box is
         * not empty. Replace and Replace All are enabled only when both are true.
         */
        boolean findFilled = false;
        boolean replaceFilled = false;

        /**
         * Builds a new find and replace window with its own fields and listeners on each Search
         * click. All three action buttons start disabled until typing in the boxes enables them.
         */
        @Override
        public void actionPerformed(ActionEvent ae) {

            JFrame dialog = new JFrame();
            dialog.setResizable(false);

            // These p1, t1, t2 and b1 to b4 are the search window's own fields, not the editor
            // frame's panels of similar names.
            p1 = new JPanel();
            l1 = new JLabel("Find What ?");
            t1 = new JTextField("", 13);
            b1 = new JButton("                Find Next             ");
            b1.setEnabled(false);
            l2 = new JLabel("Replace With  \n");
            t2 = new JTextField(10);
            b3 = new JButton("Replace");
            b3.setEnabled(false);
            b4 = new JButton("Replace All");
            b4.setEnabled(false);

            p1.add(l1);
            p1.add(t1);
            p1.add(b1);

            // p1 keeps FlowLayout, so the constraint is ignored and the label simply follows Find
            // Next in the flow.
            p1.add(l2, BorderLayout.SOUTH);
            p1.add(t2);
            p1.add(b3);
            p1.add(b4);

            dialog.getContentPane().add(p1);
            // Tall enough for a look and feel whose wider fonts put each field and button on a
            // row of its own, so that Replace All stays in view.
            dialog.setBounds(500, 350, 200, 215);
            dialog.setVisible(true);
            //****** Lister For 'Find text' Text Filed ******
            t1.getDocument().addDocumentListener(new DocumentListener() {

                // Called on each change to the find box. It sends the next search back to the
                // start, enables Find Next whenever the box has text, and enables Replace and
                // Replace All only when both boxes have text.
                void findChanged() {
                    i = -1;
                    if (t1.getText().length() > 0) {
                        findFilled = true;
                        b1.setEnabled(true);
                    } else {
                        b1.setEnabled(false);
                        findFilled = false;
                    }
                    if (findFilled && replaceFilled) {
                        b3.setEnabled(true);
                        b4.setEnabled(true);
                    } else {
                        b3.setEnabled(false);
                        b4.setEnabled(false);
                    }
                }

                @Override
                public void insertUpdate(DocumentEvent de) {
                    findChanged();
                }

                @Override
                public void removeUpdate(DocumentEvent de) {
                    findChanged();
                }

                @Override
                public void changedUpdate(DocumentEvent de) {
                    findChanged();
                }
            });
            //****** Lister For 'Replace' Text Filed ******
            t2.getDocument().addDocumentListener(new DocumentListener() {

                // Same rule for the replace box; the search position is left alone here.
                void replaceChanged() {
                    if (t2.getText().length() > 0) {
                        replaceFilled = true;
                    } else {
                        replaceFilled = false;
                    }
                    if (findFilled && replaceFilled) {
                        b3.setEnabled(true);
                        b4.setEnabled(true);
                    } else {
                        b3.setEnabled(false);
                        b4.setEnabled(false);
                    }
                }

                @Override
                public void insertUpdate(DocumentEvent de) {
                    replaceChanged();
                }

                @Override
                public void removeUpdate(DocumentEvent de) {
                    replaceChanged();
                }

                @Override
                public void changedUpdate(DocumentEvent de) {
                    replaceChanged();
                }
            });

            // Find Next ignores case by lowering both the text and the find string before indexOf.
            // Example: with text "Ab ab" and find "AB", clicks select 0 to 2 and then 3 to 5; the
            // third finds nothing, and the fourth starts over at 0.
            b1.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent q) {
                    String s = inputArea.getText();
                    String st = t1.getText().toLowerCase();

                    k = s.toLowerCase().indexOf(st, i + 1);

                    // With no match past the last one nothing is selected, and the next click
                    // starts again from the beginning.
                    if (k != -1) {
                        inputArea.select(k, k + st.length());
                    }
                    inputArea.setFocusable(true);

                    i = k;

                }
            });

            // Replaces only if the find text, ignoring case, still starts at k. startsWith returns
            // false for a negative offset, so after a failed Find Next nothing happens. k starts
            // at 0, so before any Find Next the check looks at the start of the text.
            b3.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent r) {

                    if (inputArea.getText().toLowerCase().startsWith(t1.getText().toLowerCase(), k)) {
                        // i is not moved, so the next Find Next searches from k + 1, which may
                        // fall inside the new text.
                        inputArea.replaceRange(t2.getText(), k, k + t1.getText().length());
                    }
                }
            });

            //****** replace all ****
            b4.addActionListener(new ActionListener() {

                // Example: text "aaa", find "a", replace "bb". Matches at 0, 2 and 4 in turn give
                // "bbbbbb" with t equal to 3.
                @Override
                public void actionPerformed(ActionEvent o) {

                    int t = 0;
                    String st = t1.getText().toLowerCase();
                    // The search starts at the beginning and the loop runs while a match lies
                    // past the last replacement, and t counts each pass as one replacement.
                    i = -1;
                    while (inputArea.getText().toLowerCase().indexOf(st, i + 1) != -1) {
                        t = t + 1;
                        String s = inputArea.getText();

                        // The search resumes after the last replacement, from i + 1, so text
                        // that a replacement brought in is not searched again.
                        k = s.toLowerCase().indexOf(st, i + 1);

                        try {
                            inputArea.replaceRange(t2.getText(), k, k + st.length());

                        } catch (Exception p) {
                        }

                        // Sets i to the last character of the replacement. The replace box is
                        // never empty here, since the button is enabled only then, so i is at
                        // least k and the loop always moves forward.
                        i = k + t2.getText().length() - 1;

                    } // While block ends 

                    // t counts replacements. i stays just before the end of the last replacement,
                    // so a later Find Next continues from there.
                    JOptionPane.showMessageDialog(inputArea,
                            "\"" + t1.getText() + "\" Replaced by \"" + t2.getText() + "\" in '" + t + "' occurance.");

                }
            });

        } // actionPerformed Method ends
    }

    /**
     * Help window. Each Help click builds a new frame with three tabs of HTML text, plus Close and
     * Contact buttons.
     */
    class helpFrame extends JFrame implements ActionListener {

        private JPanel p1;
        private JPanel p2;
        private JTabbedPane pane;
        private JLabel l1;
        private JLabel l2;
        private JLabel l3;
        private JButton close;
        private JButton contact;

        private JFrame fr;

        @Override
        public void actionPerformed(ActionEvent e) {
            helpRun();

        }

        @SuppressWarnings("Convert2Lambda")
        public void helpRun() {

            fr = new JFrame();
            fr.setTitle("Help");
            // The frame is shown before its contents are added; setSize at the end gives it its
            // final size.
            fr.setVisible(true);
            Image ico = new ImageIcon("icon/editor.png").getImage();
            fr.setIconImage(ico);
            fr.setResizable(false);
            fr.setLocation(400, 250);

            p1 = new JPanel();
            p2 = new JPanel();
            pane = new JTabbedPane();
            l1 = new JLabel();
            l2 = new JLabel();
            l3 = new JLabel();
            JScrollPane jsp = new JScrollPane(l2);
            JScrollPane jsp1 = new JScrollPane(l3);

            // This form of add takes the tab title as its second argument.
            pane.add(l1, " General ");
            pane.add(jsp, " Compile & Run");
            pane.add(jsp1, " Shortcut Keys ");
            l1.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 18));
            l1.setForeground(Color.black);
            l1.setText("<html><body >" + "<br>    <b>  Rs Editor</b> is a <b>Free</b> Text Based editor."
                    + "<br> It is for Newbie Programmers , who are" + "    <br> Uncomfortable working in BLACK Console... "
                    + "<br><br>           The App *may contain Bugs if <br> Found any,please inform by Clicking "
                    + "<br>[Contact] Button <br><br></body></html> ");

            // Only the first two tabs get their own background colours.
            pane.setBackgroundAt(0, new Color(150, 160, 170));
            pane.setBackgroundAt(1, new Color(170, 160, 150));

            jsp.setBackground(Color.black);

            l2.setText("<html>&nbsp &nbsp &nbsp &nbsp  How to Compile / Run <br><br>"
                    + "[1] Choose desired programming language to <br>Compile/Run."
                    + "<br>[2] Save the program in correct Extension, Example <br>for  name 'Practice' in 'java' save file as 'Practice.java' "
                    + "<br>[3] Now Click Compile Button, Be careful to SAVE if <br>    you recently edited the document . <br>"
                    + "[4]\tClick Run to Execute the program . <br><br>&nbsp &nbsp &nbsp &nbsp  Unable to Compile/Run ? <br><br>"
                    + "[1] Have you Correctly installed comiplers. <br>"
                    + "[2] Use TDM-GCC Comiler for C & "
                    + "C++\t. <br>[3]\tMake sure compile Environment-Variable is Correctly <br>"
                    + "   set in your System .For help regarding Environment <br>   please Contact me."
                    + "\t</html>");

            l3.setText("<html>Option   | Key <br>" 
                    + " Save  - Ctrl+S <br>" 
                    + " Open  - Ctrl+O<br>" 
                    + " Print - Ctrl+P <br>"
                    + " Undo  - Ctrl+Z<br>" 
                    + " Cut   - Ctrl+X <br>" 
                    + " Copy  - Ctrl+C<br>" 
                    + " Select All - Ctrl+A <br>"
                    + " Search  - Ctrl+F<br>" 
                    + "Replace Selected - Ctrl+R<br>" 
                    + "Help - Ctrl+H<br>"
                    + "File Menu - Alt+F<br>" 
                    + "Edit Menu - Alt+E<br>" 
                    + "Search Menu - Alt+S<br>" 
                    + "Help Menu - Alt+H<br>"
                    + "Compile  - Alt+C<br>" 
                    + "Run      - Alt+R<br>" 
                    + "Exit     - Alt+F4 "
                    + "</html>");

            close = new JButton("Close");
            contact = new JButton(" Contact ");
            contact.setToolTipText("Mail me editor.dev@mail.example");

            p2.add(close);
            p2.add(contact);
            fr.add(pane);
            fr.add(p2, BorderLayout.SOUTH);
            fr.setSize(360, 311);

            close.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent a) {
                    // Close only hides this frame. The next Help click builds a new one rather
                    // than showing this one again.
                    fr.setVisible(false);
                }
            });

            contact.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent l) {
                    mail();
                }

                public void mail() {
                    try {
                        // Passes a mail link to the Windows shell. If the process cannot be
                        // started, a message showing the address appears instead.
                        Runtime.getRuntime().exec("explorer mailto:editor.dev@mail.example");

                    } catch (Exception exp) {
                        JOptionPane.showMessageDialog(fr, "Email Not Supported please mail me editor.dev@mail.example");
                    }

                }

            });

        }

    } // helpFrame Class end

    /**
     * Shows the About message with the editor icon, placed relative to the editor panel p1.
     */
    class aboutAction implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {

            JOptionPane.showMessageDialog(p1,
                    "<html><title> Sam </title>"
                    + "<body> <i><h1> Rs Editor </h1></i><hr>"
                    + "Application version 3.1 <br><h3>"
                    + "All Rights Reserved.<br> Developed By Sam Doe.<h3></body></html>",
                    "About", JOptionPane.INFORMATION_MESSAGE, new ImageIcon("icon/editor.png"));
        }

    }

    /**
     * Clears the editor and forgets the current file. The next Save then falls back to the dialog,
     * and Compile and Run refuse to proceed until the text is saved. FilePathOnly and filestatus
     * keep their old values, so Save As still starts in the last folder.
     */
    class newAction implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {

            inputArea.setText(null);
            FileName = null;
            FilePath = null;
        }

    }

    /**
     * Undo handler for the button and the menu item. It shares its UndoManager with RedoAction, so
     * both walk the same edit history.
     */
    class UndoAction extends AbstractAction {

        private UndoManager manager;

        public UndoAction(UndoManager manager) {
            this.manager = manager;
        }

        @Override
        public void actionPerformed(ActionEvent evt) {

            try {
                // With nothing left to undo the manager throws CannotUndoException, answered with
                // a beep.
                manager.undo();
            } catch (CannotUndoException e) {
                Toolkit.getDefaultToolkit().beep();
            }

        }

    }

    /**
     * Redo handler over the same shared manager; with nothing to redo it beeps.
     */
    class RedoAction extends AbstractAction {

        private UndoManager manager;

        public RedoAction(UndoManager manager) {
            this.manager = manager;
        }

        @Override
        public void actionPerformed(ActionEvent evt) {
            try {
                manager.redo();
            } catch (CannotRedoException e) {
                Toolkit.getDefaultToolkit().beep();
            }

        }

    }

    /**
     * Asks whether to save before quitting. Yes saves the way Save does and then exits, and No
     * exits at once. Cancel, or closing the dialog, matches neither check and keeps the editor
     * open.
     */
    class ExitAction implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {

            int selection = JOptionPane.showConfirmDialog(inputArea, " Save Recent File ?", "Are you Sure to Exit ?",
                    JOptionPane.YES_NO_CANCEL_OPTION);
            if (selection == JOptionPane.YES_OPTION) {
                System.out.println("yes");
                String os = inputArea.getText();
                try {

                    // Same fallback as Save: an empty or null FilePath makes the write throw and
                    // opens the save dialog.
                    File ss = new File(FilePath);
                    FileOutputStream foos = new FileOutputStream(ss);

                    byte[] b = os.getBytes();

                    foos.write(b);

                    foos.close();

                } // Try Block End
                catch (Exception exe) {
                    JFileChooser Schooser = new JFileChooser();
                    FileNameExtensionFilter filter1 = new FileNameExtensionFilter("C", "c");
                    FileNameExtensionFilter filter2 = new FileNameExtensionFilter("C++", "cpp");
                    FileNameExtensionFilter filter3 = new FileNameExtensionFilter("Java", "java");
                    FileNameExtensionFilter filter4 = new FileNameExtensionFilter("WebPage Html", "html");
                    FileNameExtensionFilter filter5 = new FileNameExtensionFilter("Windoes Batch", "bat");

                    Schooser.addChoosableFileFilter(filter1);
                    Schooser.addChoosableFileFilter(filter2);
                    Schooser.addChoosableFileFilter(filter3);
                    Schooser.addChoosableFileFilter(filter4);
                    Schooser.addChoosableFileFilter(filter5);

                    // ******************* Call Dialog **********************
                    int option = Schooser.showSaveDialog(saveI);
                    if (option == JFileChooser.APPROVE_OPTION) {
                        String s = inputArea.getText();
                        try {
                            String direct = Schooser.getSelectedFile().getAbsolutePath();
                            FileOutputStream fos = new FileOutputStream(direct);
                            byte[] b = s.getBytes();
                            fos.write(b);
                            fos.close();
                            filestatus = "You saved "
                                    + (Schooser.getSelectedFile() != null ? Schooser.getSelectedFile().getName()
                                            : "nothing");

                            FilePath = Schooser.getSelectedFile().getAbsolutePath();
                            FilePathOnly = Schooser.getSelectedFile().getParent();
                            FileName = Schooser.getSelectedFile().getName();
                            Schooser.setCurrentDirectory(new File(FilePathOnly));

                        } // Try block for saving
                        catch (Exception ex1) {
                            ex1.printStackTrace();
                        } // Catch for saving

                    } // Option IF

                }
                // Exits after the save attempt, whether it succeeded, failed or the dialog was
                // cancelled.
                System.exit(0);
            }

            if (selection == JOptionPane.NO_OPTION) {
                  System.exit(0);

            }

        }

    }

}
