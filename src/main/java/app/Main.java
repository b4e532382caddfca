/*
 * Starts the program from the pack folder named by the first argument: it loads settings from the
 * pack's properties, builds a choice panel with the logo showing, and opens it in an AWT frame.
 */
package app;

import app.settings.Settings;
import app.ui.layout.ChoicePanel;
import lib.base.resources.ResourcePack;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;

public class Main
{
  public static void main(String[] args) throws IOException
  {
    // With no argument, args[0] throws ArrayIndexOutOfBoundsException before any window is made.
    ResourcePack pack = new ResourcePack(new File(args[0]));
    Settings.getInstance().loadSettings(pack.getProperties());
    ChoicePanel panel = new ChoicePanel(pack, true);
    panel.displayLogo();
    final Frame frame = new Frame();
    frame.add(panel);
    frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        // An AWT Frame has no built-in close action, so without this listener the close button
        // would do nothing.
        frame.dispose();
      }
    });
    frame.pack();
    frame.setVisible(true);
  }
}
