/*
 * Runs main on the stubs/pack folder and checks that it opens a visible frame whose panel holds
 * four components.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.layout.ChoicePanel;

import java.awt.Frame;
import java.io.IOException;

import org.junit.Test;

public class MainTest
{
  @Test
  public void showsExamplePackWithLogo() throws IOException
  {
    Main.main(new String[] { "stubs/pack" });
    Frame[] frames = Frame.getFrames();
    // Takes the last entry of Frame.getFrames as the frame that main just opened.
    Frame frame = frames[frames.length - 1];
    try
    {
      assertTrue(frame.isVisible());
      assertEquals(4, ((ChoicePanel) frame.getComponent(0)).getComponentCount());
    }
    finally
    {
      // Disposes the frame even when an assertion fails, so no window is left open.
      frame.dispose();
    }
  }
}
