/*
 * Builds an EditorFrame on the Swing event thread, maximizes and shows it, then derives a minimum
 * size from its displayed size, sets its icon and moves it to (5, 5).
 */
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * A text editor
 */
class RajatEditor {
    public static void main(String[] args) {
        // Swing components should be created on the event dispatch thread, so all frame setup runs
        // inside this Runnable.
        EventQueue.invokeLater(
            new Runnable() {
                @Override
                public void run() {
                    JFrame f = new EditorFrame();

                    //initializing frame
                    f.setTitle("Rs Editor");
                    f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);  
                    f.setExtendedState(Frame.MAXIMIZED_BOTH);                  
                    // Showing the frame first means the getWidth and getHeight calls below read
                    // its displayed size, 20 pixels less each way becoming the minimum.
                    f.setVisible(true);
                    
                    //defining minimum frame size
                    f.setMinimumSize( new Dimension(f.getWidth()-20, f.getHeight()-20));

                    // adding icon
                    Image ico = new ImageIcon("icon/editor.jpg").getImage();
                    f.setIconImage(ico);
                    f.setLocation(5,5);
                }
            }
        );
    }
}
