// Stand-in for the resource pack library: a pack read from the files of one folder.
package lib.base.resources;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ResourcePack
{
  private final Map<String, byte[]> files = new HashMap<String, byte[]>();
  private final Properties properties = new Properties();
  
  public ResourcePack(File folder) throws IOException
  {
    File[] list = folder.listFiles();
    if (list == null) {
      throw new IOException("Not a folder: " + folder);
    }
    for (File file : list) {
      if (file.isFile()) {
        files.put(file.getName(), Files.readAllBytes(file.toPath()));
      }
    }
    properties.load(new ByteArrayInputStream(getData("pack.properties")));
  }
  
  public Properties getProperties()
  {
    return properties;
  }
  
  public byte[] getData(String name)
  {
    byte[] data = files.get(name);
    return data == null ? new byte[0] : data;
  }
}
