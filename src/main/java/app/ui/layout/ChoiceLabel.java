/*
 * A label that takes its text from the property keyed by its index in decimal each time it is
 * refreshed; index 5 reads key "5". It stays empty until the first refresh.
 */
package app.ui.layout;

import app.core.client.ui.ChoiceItem;

import java.awt.Label;
import java.util.Properties;

public class ChoiceLabel
  extends Label
  implements ChoiceItem
{
  private final int index;
  private final Properties info;
  
  public ChoiceLabel(int index, Properties info)
  {
    this.index = index;
    this.info = info;
  }
  
  public void refresh()
  {
    setText(info.getProperty(String.valueOf(index)));
  }
}
