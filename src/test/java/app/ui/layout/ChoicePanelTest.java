/*
 * Builds ChoicePanels from temporary packs and checks three things: which buttons and labels each
 * layout line gives, their order for both values of the boolean argument, and how the logo is
 * added and removed.
 */
package app.ui.layout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import lib.base.resources.ResourcePack;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChoicePanelTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  
  /**
   * Each call makes a new folder holding pack.properties and a 30×12 PNG named 1. The properties
   * file has the layout line first, then values keyed 0–3, 5, 6, 9 and 10; keys 4, 7 and 8 are
   * left out.
   */
  private ResourcePack pack(String layoutLine) throws IOException
  {
    File dir = folder.newFolder();
    Writer out = new FileWriter(new File(dir, "pack.properties"));
    out.write(layoutLine + "\n0=a\n1=b\n2=c\n3=d\n5=e\n6=f\n9=g\n10=h\n");
    out.close();
    ImageIO.write(new BufferedImage(30, 12, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "1"));
    return new ResourcePack(dir);
  }
  
  private static String[] texts(ChoicePanel panel)
  {
    Component[] components = panel.getComponents();
    String[] texts = new String[components.length];
    for (int i = 0; i < components.length; i++) {
      Component c = components[i];
      // Every component that is not a Button is cast to Label, so any other kind of component ends
      // the test with ClassCastException.
      texts[i] = c instanceof Button ? "button " + ((Button) c).getLabel() : "label " + ((Label) c).getText();
    }
    return texts;
  }
  
  @Test
  public void eachLayoutInBothOrders() throws IOException
  {
    // Each case gives a layout line, the texts expected with true and the texts expected with
    // false. For example, =1 with true gives buttons for keys 0, 2 and 3 (a, c, d), and false
    // gives the same three in reverse. =x is expected to give exactly what =1 gives.
    String[][] cases = {
      { "=1", "button a,button c,button d", "button d,button c,button a" },
      { "=x", "button a,button c,button d", "button d,button c,button a" },
      { "=2", "label f,label g,label h,button e", "button e,label h,label g,label f" },
      { "=3", "button a,button b", "button b,button a" } };
    for (String[] c : cases) {
      // Passes the layout line as the assertion message, so a failure shows which case broke.
      assertArrayEquals(c[0], c[1].split(","), texts(new ChoicePanel(pack(c[0]), true)));
      assertArrayEquals(c[0], c[2].split(","), texts(new ChoicePanel(pack(c[0]), false)));
    }
  }
  
  @Test
  public void logoShownWhileAsked() throws IOException
  {
    ChoicePanel panel = new ChoicePanel(pack("=1"), true);
    panel.displayLogo();
    assertEquals(4, panel.getComponentCount());
    // The logo comes after the three buttons, and its preferred size is taken from the 30×12
    // image.
    assertEquals(new Dimension(30, 12), panel.getComponent(3).getPreferredSize());
    // Shown twice, the logo survives the first hide and is removed only by the second, so display
    // and hide calls must pair up.
    panel.displayLogo();
    panel.hideLogo();
    assertEquals(4, panel.getComponentCount());
    panel.hideLogo();
    assertEquals(3, panel.getComponentCount());
    
    ChoicePanel unreadable = new ChoicePanel(pack("=x"), true);
    unreadable.displayLogo();
    // With layout =x the logo's preferred size is 0×0, which ImageView gives when the image's size
    // cannot be read.
    assertEquals(new Dimension(0, 0), unreadable.getComponent(3).getPreferredSize());
  }
  
  @Test
  public void displayThenHideWithoutLogo() throws IOException
  {
    ChoicePanel panel = new ChoicePanel(pack("=2"), true);
    panel.displayLogo();
    panel.hideLogo();
    // Layout =2 already has four components, so a count of four shows that showing and then hiding
    // the logo leaves nothing extra behind.
    assertEquals(4, panel.getComponentCount());
  }
}
