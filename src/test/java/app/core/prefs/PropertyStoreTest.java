/*
 * Checks that PropertyStore returns a value stored in .app.properties and falls back to the
 * default for a key that is absent, with user.home pointed at a temporary folder.
 */
package app.core.prefs;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertyStoreTest
{
  @Rule
  public TemporaryFolder home = new TemporaryFolder();
  
  @Test
  public void readsStoredValueAndDefault() throws IOException
  {
    String userHome = System.getProperty("user.home");
    Writer out = new FileWriter(new File(home.getRoot(), ".app.properties"));
    out.write("colour=blue\n");
    out.close();
    // The file is written before user.home is moved, because getInstance reads it at once. The
    // finally block restores user.home so that later tests see the real home.
    System.setProperty("user.home", home.getRoot().getPath());
    try
    {
      PropertyStore store = PropertyStore.getInstance();
      assertEquals("blue", store.getProperty("colour", "red"));
      // The file has no size key, so the default "red" comes back.
      assertEquals("red", store.getProperty("size", "red"));
    }
    finally
    {
      System.setProperty("user.home", userHome);
    }
  }
}
