/*
 * Keeps choice items in the order they were added and refreshes them all together; an item added
 * twice is refreshed twice.
 */
package app.core.client.ui;

import java.util.ArrayList;
import java.util.List;

public class LayoutGroup
{
  private final List<ChoiceItem> items = new ArrayList<ChoiceItem>();
  
  public void addItem(ChoiceItem item)
  {
    items.add(item);
  }
  
  public void refresh()
  {
    for (ChoiceItem item : items) {
      item.refresh();
    }
  }
}
