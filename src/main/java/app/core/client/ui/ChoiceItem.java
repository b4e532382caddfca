/*
 * A choice component that LayoutGroup refreshes; AWT's inherited Component.setSize meets setSize.
 */
package app.core.client.ui;

public interface ChoiceItem
{
  void setSize(int width, int height);
  
  void refresh();
}
