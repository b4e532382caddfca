/*
 * A single registry shared by the whole process. refresh goes through each group in the order it
 * was registered, and each group then refreshes its items. Groups are only ever added, never
 * removed.
 */
package app.core.client.ui;

import java.util.ArrayList;
import java.util.List;

public class LayoutRegistry
{
  private static LayoutRegistry instance = new LayoutRegistry();
  private final List<LayoutGroup> groups = new ArrayList<LayoutGroup>();
  
  public static LayoutRegistry getInstance()
  {
    return instance;
  }
  
  private LayoutRegistry() {}
  
  public void register(LayoutGroup group)
  {
    groups.add(group);
  }
  
  public void refresh()
  {
    for (LayoutGroup group : groups) {
      group.refresh();
    }
  }
}
