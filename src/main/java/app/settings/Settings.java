/*
 * Keeps one shared instance that works out a mode, 0 or 1, from a value read through PropertyStore
 * and records whether that mode is supported. If the store throws IOException, a fallback value is
 * used instead.
 */
package app.settings;

import app.core.prefs.PropertyStore;
import lib.base.system.FeatureCheck;

import java.io.IOException;
import java.util.Properties;

public class Settings
{
  private static Settings instance = new Settings();
  private boolean enabled = true;
  private int mode = 0;
  
  public static Settings getInstance()
  {
    return instance;
  }
  
  private Settings() {}
  
  public void loadSettings(Properties info)
  {
    PropertyStore store = null;
    int tmp = -1;
    String value = null;
    try
    {
      store = PropertyStore.getInstance();
      value = store.getProperty(strings[3], strings[1]);
    }
    catch (IOException e)
    {
      value = strings[1];
    }
    if (value != null) {
      // The match ignores case. A value that matches neither entry, or a null value, leaves tmp at
      // -1 for the fallback below.
      if (value.equalsIgnoreCase(strings[0])) {
        tmp = 0;
      } else if (value.equalsIgnoreCase(strings[2])) {
        tmp = 1;
      }
    }
    // No explicit choice: prefer mode 1 when it is supported
    if (tmp == -1) {
      if (isFeatureEnabled(1)) {
        tmp = 1;
      } else {
        tmp = 0;
      }
    }
    mode = tmp;
    enabled = isFeatureEnabled(mode);
  }
  
  public boolean isEnabled()
  {
    return enabled;
  }
  
  /**
   * Mode 0 is always supported, mode 1 depends on FeatureCheck, and any other number gives false.
   */
  public static boolean isFeatureEnabled(int feature)
  {
    if (feature == 1) {
      return FeatureCheck.isSupported(strings[4]);
    }
    if (feature == 0) {
      return true;
    }
    return false;
  }
  
  private static String[] strings = { "", "", "", "", "" };
}
