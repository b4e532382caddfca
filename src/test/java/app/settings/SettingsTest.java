/*
 * Tests the Settings singleton with user.home pointed at a temporary folder and restored after
 * every test, so the real preferences file is never read.
 */
package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Properties;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SettingsTest
{
  @Rule
  public TemporaryFolder home = new TemporaryFolder();
  private final String userHome = System.getProperty("user.home");
  
  @After
  public void restoreHome()
  {
    System.setProperty("user.home", userHome);
  }
  
  @Test
  public void loadSettingsWithoutAndWithStoredPreference() throws IOException
  {
    System.setProperty("user.home", home.getRoot().getPath());
    // The temporary home has no .app.properties yet, and with empty pack properties the test
    // expects Settings to stay enabled.
    Settings.getInstance().loadSettings(new Properties());
    assertTrue(Settings.getInstance().isEnabled());
    
    // Writes a one-line preferences file into the temporary home. The same singleton is then
    // loaded again, and the test still expects it to be enabled.
    Writer out = new FileWriter(new File(home.getRoot(), ".app.properties"));
    out.write("=other\n");
    out.close();
    Settings.getInstance().loadSettings(new Properties());
    assertTrue(Settings.getInstance().isEnabled());
  }
  
  @Test
  public void isFeatureEnabledPerMode()
  {
    // Of the three modes tried, the test expects only mode 0 to report the feature as enabled.
    assertTrue(Settings.isFeatureEnabled(0));
    assertFalse(Settings.isFeatureEnabled(1));
    assertFalse(Settings.isFeatureEnabled(2));
  }
}
