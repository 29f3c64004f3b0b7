/*
 * Drives the editor end to end. Each test gets a fresh editor window from RajatEditor.main, finds
 * the input and output areas by their tooltips, then clicks menu items and buttons and checks
 * text, files, fonts, clipboard and dialog messages. The helpers share the frame and text-area
 * fields that start sets. edt runs work on the event thread with a time limit. Actions that open a
 * modal dialog go through clickLater, then showing, answer or choose, which wait for the dialog
 * and close it. A security manager turns System.exit into a recorded flag, and close removes it
 * and disposes every window before the next test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Drives a real EditorFrame, started by RajatEditor.main, through its menus, buttons and the
 * dialogs they open. Needs a display and stubs/ first on PATH (see pom.xml).
 */
class EditorFrameTest {

    // The editor writes its batch files in the current folder under these Windows names.
    static final String DATA = "C:\\Users\\Public\\Documents\\RsEditor\\";

    // What src/test/bin's xdg-open and xterm did
    static final Path DESKTOP_LOG = Path.of(System.getenv("DESKTOP_LOG"));

    /**
     * Set by checkExit on whichever thread calls System.exit and read by the test thread, so
     * volatile makes the write visible; it is static and survives between tests, so start resets
     * it.
     */
    static volatile boolean exited;

    /**
     * JUnit gives each test a new folder, so files opened or saved here, and compiler outputs
     * written beside them such as a.exe or Hello.class, never leak into other tests.
     */
    @TempDir
    Path dir;

    /**
     * Set afresh by start for each test; every helper that takes no window argument searches
     * inside this frame.
     */
    JFrame frame;
    JTextArea input;
    JTextArea output;

    @AfterAll
    static void cleanUp() throws Exception {
        // Runs once after all tests and scans the working folder for files whose whole names begin
        // with the DATA prefix, which is how the editor's batch files are named there.
        for (File f : new File(".").listFiles()) {
            if (f.getName().startsWith(DATA)) {
                f.delete();
            }
        }
    }

    @BeforeEach
    void start() throws Exception {
        // Without this reset, a test that never exits would still see true left by an earlier
        // test.
        exited = false;
        // Deleting the log means desktopLogShows only sees what this test caused.
        Files.deleteIfExists(DESKTOP_LOG);
        RajatEditor.main(new String[0]);
        // Searching through edt queues the lookup behind any work main posted to the event thread,
        // so a window created there already exists.
        frame = edt(() -> {
            for (Frame f : Frame.getFrames()) {
                // Frames from earlier tests stay in getFrames after being disposed but no longer
                // show, so the isShowing check picks only this test's window.
                if (f.isShowing() && "Rs Editor".equals(f.getTitle())) {
                    return (JFrame) f;
                }
            }
            return null;
        });
        // The two text areas carry no names, so their tooltips are the only way shown here to tell
        // them apart.
        input = find(frame, JTextArea.class, a -> "Write your program here".equals(a.getToolTipText()));
        output = find(frame, JTextArea.class, a -> "Output Window".equals(a.getToolTipText()));
        // Refuses System.exit so that Exit can be tried; set after the frame is built, whose
        // EXIT_ON_CLOSE asks checkExit too.
        System.setSecurityManager(new SecurityManager() {
            // Empty, so every other permission passes and only exit is refused.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The flag is set before throwing, so a test sees that exit was attempted even
                // though the process keeps running.
                exited = true;
                throw new SecurityException("exit refused by the test");
            }
        });
    }

    @AfterEach
    void close() throws Exception {
        // Cleared before the next start builds its frame, so each test installs its manager only
        // after that frame exists.
        System.setSecurityManager(null);
        edt(() -> {
            // Disposes dialogs too, including any that a failed test left open, so showing cannot
            // find stale panes later.
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
            return null;
        });
    }

    // ***** helpers

    /** Runs on the event thread; fails rather than hangs when that thread is stuck. */
    static <T> T edt(Callable<T> c) throws Exception {
        FutureTask<T> task = new FutureTask<>(c);
        // The FutureTask runs the callable on the event thread. get rethrows its exception wrapped
        // in an ExecutionException, or throws TimeoutException after 20 seconds.
        SwingUtilities.invokeLater(task);
        return task.get(20, TimeUnit.SECONDS);
    }

    /** Depth first, through menus too; null when there is none. */
    static <T> T find(Component c, Class<T> type, Predicate<T> p) {
        // The node is tested before its children, so an outer match wins over one nested inside
        // it.
        if (type.isInstance(c) && p.test(type.cast(c))) {
            return type.cast(c);
        }
        // A JMenu's items live in its popup, not in getComponents, so getMenuComponents is needed
        // to reach them; a component that is not a container has no children.
        Component[] kids = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
                : c instanceof Container ? ((Container) c).getComponents() : new Component[0];
        for (Component k : kids) {
            T t = find(k, type, p);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    <T extends AbstractButton> T button(Class<T> type, String text) {
        // Menu headers are skipped so that "Help" resolves to the menu item rather than the Help
        // menu itself; trim allows for labels padded with spaces.
        T b = find(frame.getJMenuBar(), type, x -> !(x instanceof JMenu) && text.equals(x.getText().trim()));
        if (b == null) {
            // Content-pane buttons may match on their tooltip instead, which covers buttons
            // without text.
            b = find(frame.getContentPane(), type,
                    x -> text.equals(x.getText().trim()) || text.equals(x.getToolTipText()));
        }
        // A missing button fails the test with the searched text as the message.
        assertNotNull(b, text);
        return b;
    }

    /** Clicks without waiting, for items that open a modal dialog. */
    void clickLater(String text) {
        AbstractButton b = button(AbstractButton.class, text);
        // Going through edt would block while the modal dialog's loop runs on the event thread and
        // would time out after 20 seconds, so the click is only queued.
        SwingUtilities.invokeLater(b::doClick);
    }

    void click(String text) throws Exception {
        AbstractButton b = button(AbstractButton.class, text);
        // Waits until the handler returns, so the assertions that follow see its effects.
        edt(() -> {
            b.doClick();
            return null;
        });
    }

    static <T> T showing(Class<T> type) throws Exception {
        return showing(type, x -> true);
    }

    /** Waits for a showing window that holds such a component. */
    static <T> T showing(Class<T> type, Predicate<T> p) throws Exception {
        // Up to 200 tries 50 ms apart, about 10 seconds, before the AssertionError.
        for (int n = 0; n < 200; n++) {
            T t = edt(() -> {
                for (Window w : Window.getWindows()) {
                    // Hidden windows are skipped, so dialogs closed by earlier steps are not
                    // matched again.
                    T f = w.isShowing() ? find(w, type, p) : null;
                    if (f != null) {
                        return f;
                    }
                }
                return null;
            });
            if (t != null) {
                return t;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }

    /** Answers the option pane that is showing with the button of this text; gives its message. */
    static String answer(String buttonText) throws Exception {
        JOptionPane pane = showing(JOptionPane.class);
        // valueOf copes with a message that is not a String.
        String message = String.valueOf(pane.getMessage());
        // Matches the button text exactly, without trimming.
        JButton b = find(pane, JButton.class, x -> buttonText.equals(x.getText()));
        edt(() -> {
            b.doClick();
            return null;
        });
        // An empty round trip through the event queue lets the code that opened the pane carry on
        // before the caller checks what it did.
        edt(() -> null);
        return message;
    }

    /** Picks the file in the chooser that is showing, or cancels it when file is null. */
    static JFileChooser choose(File file) throws Exception {
        JFileChooser chooser = showing(JFileChooser.class);
        edt(() -> {
            // Cancelling makes the chooser report a cancel to the editor, which several tests
            // expect to print "You canceled.".
            if (file == null) {
                chooser.cancelSelection();
            } else {
                chooser.setSelectedFile(file);
                chooser.approveSelection();
            }
            return null;
        });
        edt(() -> null);
        // The chooser is returned so that callers can inspect its filters after it has closed.
        return chooser;
    }

    void setText(String text) throws Exception {
        edt(() -> {
            input.setText(text);
            return null;
        });
    }

    /** The output border's title after a caret move. */
    String status() throws Exception {
        return edt(() -> {
            // Moving to the end and then to the start changes the caret position whenever the text
            // is not empty, which makes the editor redraw its status title.
            input.setCaretPosition(input.getText().length());
            input.setCaretPosition(0);
            return title();
        });
    }

    String title() {
        // The status title sits on the titled border of the panel that holds the Compile button.
        return ((TitledBorder) ((JComponent) button(JButton.class, "Compile").getParent()).getBorder()).getTitle();
    }

    @SuppressWarnings("unchecked")
    JComboBox<String> combo(String tip) {
        // JComboBox.class is a raw type, which is why the unchecked cast is suppressed.
        return find(frame, JComboBox.class, x -> tip.equals(x.getToolTipText()));
    }

    /** Waits for src/test/bin's xdg-open or xterm to note this. */
    static void desktopLogShows(String text) throws Exception {
        String log = "";
        // Polls up to 100 times 50 ms apart, about 5 seconds, rereading the whole log each time; a
        // missing log counts as empty.
        for (int n = 0; n < 100 && !log.contains(text); n++) {
            Thread.sleep(50);
            log = Files.exists(DESKTOP_LOG) ? Files.readString(DESKTOP_LOG) : "";
        }
        // On failure the message shows the log as read, to show what the stub did record.
        assertTrue(log.contains(text), log);
    }

    File openFile(String name, String text) throws Exception {
        File f = dir.resolve(name).toFile();
        Files.writeString(f.toPath(), text);
        // Open shows a modal chooser, so the click is queued and choose answers it with the file
        // just written.
        clickLater("Open");
        choose(f);
        return f;
    }

    // ***** jobs

    @Test
    void startOpensTheEditorWindow() throws Exception {
        List<String> menus = new ArrayList<>();
        // The menus must appear in this exact order.
        for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
            menus.add(frame.getJMenuBar().getMenu(i).getText());
        }
        assertEquals(List.of("File", "Edit", "Search", "Help"), menus);
        for (String b : new String[] {"New File", "Open File", "Save As", "Cut", "Copy", "Paste", "Undo", "Redo",
            "Exit", "Compile", "Run"}) {
            assertTrue(button(JButton.class, b).isShowing(), b);
        }
        assertNotNull(find(frame, JLabel.class, x -> " Bold :".equals(x.getText())));
        assertNotNull(find(frame, JLabel.class, x -> " Italic :".equals(x.getText())));
        assertNotNull(combo("Select Programming Language"));
        assertNotNull(combo("Select Text Size"));
        assertNotNull(combo("Select Editor BackGround Colour"));
        assertNotNull(combo("Select Font Colour"));
        // Only the first tab's title is checked.
        assertEquals("Editor", find(frame, JTabbedPane.class, x -> true).getTitleAt(0));
        assertTrue(input.isShowing() && output.isShowing());
    }

    @Test
    void newClearsTextAndForgetsTheFile() throws Exception {
        File f = openFile("a.txt", "old");
        // After New, the editor no longer knows a file, so Save has to ask through a chooser;
        // cancelling it and finding "old" still in a.txt shows nothing was written there.
        click("New File");
        assertEquals("", input.getText());
        setText("new");
        clickLater("Save");
        choose(null);
        assertEquals("old", Files.readString(f.toPath()));
    }

    @Test
    void openReadsTheFileAndFollowsItsExtension() throws Exception {
        File f = openFile("hello.c", "int main() {}\n");
        assertEquals("int main() {}\n", input.getText());
        // The .c extension selects C in the language box, and the status title names the file.
        assertEquals("C", combo("Select Programming Language").getSelectedItem());
        assertTrue(status().contains("hello.c"));

        clickLater("Open File");
        // The chooser is cancelled, and its filter is read afterwards: it accepts these six
        // extensions and rejects png.
        JFileChooser chooser = choose(null);
        for (String ext : new String[] {"txt", "java", "c", "cpp", "html", "bat"}) {
            assertTrue(chooser.getFileFilter().accept(new File(f.getParent(), "x." + ext)), ext);
        }
        assertFalse(chooser.getFileFilter().accept(new File(f.getParent(), "x.png")));
        assertTrue(status().contains("You canceled."));
    }

    @Test
    void saveWritesTheCurrentFile() throws Exception {
        File f = openFile("a.txt", "old");
        setText("changed");
        // With a file already known, Save writes without a dialog, so the waiting click is enough.
        click("Save");
        assertEquals("changed", Files.readString(f.toPath()));
    }

    @Test
    void saveAsWritesTheChosenFile() throws Exception {
        openFile("a.txt", "text");
        clickLater("Save As");
        JFileChooser chooser = showing(JFileChooser.class);
        // The chooser opens in the current file's folder with its name preselected.
        assertEquals(dir.toFile(), chooser.getCurrentDirectory());
        assertEquals("a.txt", chooser.getSelectedFile().getName());
        File f = dir.resolve("B.java").toFile();
        for (javax.swing.filechooser.FileFilter filter : chooser.getChoosableFileFilters()) {
            if ("Java".equals(filter.getDescription())) {
                assertTrue(filter.accept(f));
            }
        }
        // Saving under a .java name also switches the language box to Java, as checked below.
        choose(f);
        assertEquals("text", Files.readString(f.toPath()));
        assertTrue(status().contains("You saved B.java"));
        assertEquals("Java", combo("Select Programming Language").getSelectedItem());

        clickLater("Save As");
        choose(null);
        assertTrue(status().contains("You canceled."));
    }

    @Test
    void printWithNoPrinterSaysSo() throws Exception {
        setText("print me");
        clickLater("Print");
        // the JDK's own "No print service found." comes first
        answer("OK");
        // The second pane is the editor's own message.
        assertTrue(answer("OK").contains("Sorry Printing Not Supported"));
    }

    @Test
    void undoAndRedoTheLastEdit() throws Exception {
        edt(() -> {
            // A single insert is one edit, so a single Undo removes all three characters.
            input.insert("abc", 0);
            return null;
        });
        click("Undo");
        assertEquals("", input.getText());
        click("Redo");
        assertEquals("abc", input.getText());
    }

    @Test
    void cutCopyPasteAndSelectAllUseTheClipboard() throws Exception {
        setText("hello world");
        click("Select All");
        click("Copy");
        // The system clipboard is read directly, to confirm that Copy put the text there.
        assertEquals("hello world",
                Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
        click("Cut");
        assertEquals("", input.getText());
        click("Paste");
        // Two pastes after the cut show that the clipboard still holds the text.
        click("Paste");
        assertEquals("hello worldhello world", input.getText());
    }

    @Test
    void findAndReplace() throws Exception {
        setText("Foo bar foo");
        click("Search");
        JButton findNext = showing(JButton.class, x -> "Find Next".equals(x.getText().trim()));
        Window dialog = SwingUtilities.getWindowAncestor(findNext);
        // The two unlabelled fields are told apart by their column counts, 13 for the searched
        // text and 10 for the replacement.
        JTextField what = find(dialog, JTextField.class, x -> x.getColumns() == 13);
        JTextField with = find(dialog, JTextField.class, x -> x.getColumns() == 10);
        JButton replace = find(dialog, JButton.class, x -> "Replace".equals(x.getText()));
        JButton replaceAll = find(dialog, JButton.class, x -> "Replace All".equals(x.getText()));
        // All three buttons stay disabled while the search field is empty.
        assertFalse(findNext.isEnabled() || replace.isEnabled() || replaceAll.isEnabled());

        edt(() -> {
            what.setText("foo");
            return null;
        });
        assertTrue(findNext.isEnabled());
        assertFalse(replace.isEnabled() || replaceAll.isEnabled());
        // Each find selects the match, so the selection start is where the match begins.
        Callable<Integer> next = () -> {
            findNext.doClick();
            return input.getSelectionStart();
        };
        // ignoring case
        assertEquals(0, edt(next));
        // In "Foo bar foo" the matches start at 0 ("Foo", case ignored) and at 8.
        assertEquals(8, edt(next));
        edt(() -> {
            with.setText("baz");
            return null;
        });
        assertTrue(replace.isEnabled() && replaceAll.isEnabled());
        edt(() -> {
            replace.doClick();
            return null;
        });
        // Replace changes only the match selected at 8.
        assertEquals("Foo bar baz", input.getText());
        // wrapping to the start, after a click that finds nothing past the last match
        edt(next);
        assertEquals(0, edt(next));

        // Replace All, where the replacement differs only in case or holds the searched text
        String[][] cases = {{"foo bar foo", "foo", "Foo", "Foo bar Foo"}, {"a a", "a", "ba", "ba ba"}};
        for (String[] c : cases) {
            setText(c[0]);
            edt(() -> {
                what.setText(c[1]);
                with.setText(c[2]);
                return null;
            });
            // Queued because Replace All reports its result in a message dialog.
            SwingUtilities.invokeLater(replaceAll::doClick);
            // Both cases must report two replacements; in the second, "a a" becomes "ba ba", so
            // the "a" inside each inserted "ba" is not counted or replaced again.
            assertTrue(answer("OK").endsWith("in '2' occurance."), c[2]);
            assertEquals(c[3], input.getText());
        }

        // Replace after a Find Next that found nothing leaves the text alone
        setText("xyz");
        edt(() -> {
            findNext.doClick();
            // Both clicks run in one event task, so Replace acts on whatever the failed search
            // left.
            replace.doClick();
            return null;
        });
        assertEquals("xyz", input.getText());
    }

    @Test
    void replaceSelectedUsesTheSearchMenuField() throws Exception {
        setText("one two three");
        // The first text field inside the menu bar is the Search menu's replacement field.
        JTextField field = find(frame.getJMenuBar(), JTextField.class, x -> true);
        edt(() -> {
            field.setText("2");
            // Offsets 4 to 7 select "two".
            input.select(4, 7);
            return null;
        });
        click("Replace Selected");
        assertEquals("one 2 three", input.getText());
    }

    @Test
    void boldItalicAndSizeSetTheFont() throws Exception {
        JCheckBox[] boxes = new JCheckBox[2];
        boxes[0] = find(frame, JCheckBox.class, x -> true);
        // Whichever box is found first is the bold one, as the last two assertions show.
        boxes[1] = find(frame, JCheckBox.class, x -> x != boxes[0]);
        edt(() -> {
            boxes[0].doClick();
            boxes[1].doClick();
            // Index 5 of the size box gives a size of 28.
            combo("Select Text Size").setSelectedIndex(5);
            return null;
        });
        assertTrue(input.getFont().isBold() && input.getFont().isItalic());
        assertEquals(28, input.getFont().getSize());
        edt(() -> {
            boxes[0].doClick();
            return null;
        });
        assertFalse(input.getFont().isBold());
        assertTrue(input.getFont().isItalic());
    }

    @Test
    void colourBoxesSetBackgroundAndFont() throws Exception {
        edt(() -> {
            // The colour boxes hold colour names that the editor maps to Color values.
            combo("Select Editor BackGround Colour").setSelectedItem("BLUE");
            combo("Select Font Colour").setSelectedItem("YELLOW");
            return null;
        });
        assertEquals(Color.BLUE, input.getBackground());
        assertEquals(Color.YELLOW, input.getForeground());
    }

    @Test
    void statusShowsLineColumnAndFile() throws Exception {
        setText("abc\ndefg\n");
        String title = edt(() -> {
            input.setCaretPosition(7);
            return title();
        });
        assertTrue(title.contains("Line : 2/3 &nbsp col : 3"), title);
        assertTrue(title.contains("Not Selected"), title);
    }

    @Test
    void aboutShowsTheVersion() throws Exception {
        clickLater("About");
        assertTrue(answer("OK").contains("Application version 3.1"));
    }

    @Test
    void helpWindowHasItsTabsAndCloses() throws Exception {
        // Help is a menu item, and the click returns, so its window does not block the event
        // thread.
        click("Help");
        JButton close = showing(JButton.class, x -> "Close".equals(x.getText()));
        Window help = SwingUtilities.getWindowAncestor(close);
        JTabbedPane tabs = find(help, JTabbedPane.class, x -> true);
        assertEquals(List.of(" General ", " Compile & Run", " Shortcut Keys "),
                List.of(tabs.getTitleAt(0), tabs.getTitleAt(1), tabs.getTitleAt(2)));
        edt(() -> {
            // Contact and Close run in one task; Contact is expected to hand a mailto link to the
            // desktop stub.
            find(help, JButton.class, x -> " Contact ".equals(x.getText())).doClick();
            close.doClick();
            return null;
        });
        assertFalse(help.isVisible());
        desktopLogShows("open mailto:editor.dev@mail.example");
    }

    @Test
    void exitAsksAndYesSavesTheFile() throws Exception {
        File f = openFile("a.txt", "old");
        setText("last words");
        clickLater("Exit");
        // Cancel must leave the editor open without trying to exit.
        assertTrue(answer("Cancel").contains("Save Recent File ?"));
        assertFalse(exited);
        assertTrue(frame.isShowing());

        clickLater("Exit");
        // Yes saves the text into the open file and then calls System.exit, which the test's
        // manager refuses and records.
        answer("Yes");
        assertEquals("last words", Files.readString(f.toPath()));
        assertTrue(exited);
    }

    @Test
    void compileBuildsBesideTheSource() throws Exception {
        openFile("hello.c", "#include <stdio.h>\nint main() { printf(\"Hello C\\n\"); return 0; }\n");
        click("Compile");
        assertTrue(output.getText().contains("C Compilation Successfull"), output.getText());
        // Deleting a.exe here makes the C++ check below prove that a new a.exe was built.
        assertTrue(Files.deleteIfExists(dir.resolve("a.exe")));

        openFile("hello.cpp", "#include <iostream>\nint main() { std::cout << \"Hello C++\"; }\n");
        assertEquals("C++", combo("Select Programming Language").getSelectedItem());
        click("Compile");
        assertTrue(output.getText().contains("C++ Compilation Successfull"), output.getText());
        assertTrue(Files.exists(dir.resolve("a.exe")));

        openFile("Hello.java", "class Hello { public static void main(String[] a) { } }\n");
        click("Compile");
        assertTrue(output.getText().contains("Java Compilation Successfull"), output.getText());
        // Java compiles to a class file in the same temporary folder as the source.
        assertTrue(Files.exists(dir.resolve("Hello.class")));

        File page = openFile("page.html", "<html><body>Hi</body></html>\n");
        assertEquals("HTML", combo("Select Programming Language").getSelectedItem());
        click("Compile");
        // HTML is not compiled but handed, with the file's path, to the desktop opener stub.
        assertTrue(output.getText().contains("Running in Browser"), output.getText());
        desktopLogShows("open " + page.getPath());
    }

    @Test
    void compileShowsTheCompilersErrors() throws Exception {
        // more errors than a pipe holds
        openFile("bad.c", "int main() { return x; }\n" + "#error many\n".repeat(2000));
        click("Compile");
        // The compiler's message for the undeclared x must still reach the output area after
        // thousands of #error lines.
        assertTrue(output.getText().contains("undeclared"), output.getText());
        assertTrue(output.getText().endsWith("\nerror"));
    }

    @Test
    void compileAndRunRefuseWithoutAFileOrForText() throws Exception {
        // With no file open, Compile and Run answer with warning dialogs, so both clicks are
        // queued.
        clickLater("Compile");
        assertEquals("Please Save File, & in Proper Extension", answer("OK"));
        clickLater("Run");
        assertEquals("Please Compile Code first", answer("OK"));

        openFile("notes.txt", "just text");
        // A text file is refused in the output area instead of with a dialog.
        click("Compile");
        assertTrue(output.getText().contains("Cannot compile A text File"));
        click("Run");
        assertTrue(output.getText().contains("Cannot Run A text File"));
    }

    @Test
    void runWritesTheBatchAndStartsIt() throws Exception {
        openFile("hello.c", "#include <stdio.h>\nint main() { printf(\"Hello C\\n\"); return 0; }\n");
        click("Compile");
        click("Run");
        // The C batch file quotes the full path of a.exe in the source's folder, joined with a
        // backslash.
        assertTrue(Files.readString(Path.of(DATA + "batchC.bat")).contains("\"" + dir + "\\a.exe\""));
        assertTrue(output.getText().contains("Sucessfully  Executed"));
        // The terminal stub logs what the program printed, under its header line.
        desktopLogShows("Program Output...\nHello C\n");

        openFile("Hello.java", "class Hello { public static void main(String[] a) { System.out.print(\"Hello Java\"); } }\n");
        click("Compile");
        // Running Java shows a dialog that must be answered before the batch file is read.
        clickLater("Run");
        answer("OK");
        String batch = Files.readString(Path.of(DATA + "batchJava.bat"));
        // The batch changes into the source folder with pushd and runs the class on the next line,
        // using the platform's line separator.
        assertTrue(batch.contains("pushd " + dir + System.lineSeparator() + "java Hello"), batch);
        desktopLogShows("Hello Java");
    }

    @Test
    void compilerHelpOpensTheHelpPage() throws Exception {
        click("Compiler Help");
        // The help page is opened by a relative path.
        desktopLogShows("open help/help.html");
    }
}
