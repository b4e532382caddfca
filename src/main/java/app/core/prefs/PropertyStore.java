/*
 * Reads key–value preferences from .app.properties in the folder that the user.home system
 * property names when getInstance is called.
 */
package app.core.prefs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyStore
{
  private final Properties properties = new Properties();
  
  public static PropertyStore getInstance() throws IOException
  {
    // Each call builds a new store and reads the file again; if the file is missing,
    // FileInputStream throws, so no store is returned.
    return new PropertyStore(new File(System.getProperty("user.home"), ".app.properties"));
  }
  
  private PropertyStore(File file) throws IOException
  {
    try (InputStream in = new FileInputStream(file))
    {
      properties.load(in);
    }
  }
  
  public String getProperty(String key, String defaultValue)
  {
    // Gives defaultValue only when the file has no such key.
    return properties.getProperty(key, defaultValue);
  }
}
