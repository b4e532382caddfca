/*
 * A button that takes its label from the property keyed by its index in decimal each time it is
 * refreshed; index 2, for example, reads key "2". Its label stays empty until refresh runs.
 */
package app.ui.layout;

import app.core.client.ui.ChoiceItem;

import java.awt.Button;
import java.util.Properties;

public class ChoiceButton
  extends Button
  implements ChoiceItem
{
  private final int index;
  private final Properties info;
  
  public ChoiceButton(int index, Properties info, boolean swapped)
  {
    this.index = index;
    this.info = info;
  }
  
  public void refresh()
  {
    setLabel(info.getProperty(String.valueOf(index)));
  }
}
