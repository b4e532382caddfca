/*
 * An AWT panel that, once built, lays out one row of choice items in a GridBagLayout, using one of
 * three arrangements picked by an integer property from the ResourcePack. The swapped flag mirrors
 * the left-to-right order of the items in each arrangement. Each build puts its items in a
 * LayoutGroup, registers that group with LayoutRegistry and then refreshes the registry. A logo
 * can be shown or hidden through reference-counted displayLogo and hideLogo calls. Only the first
 * arrangement creates the logo, so with the other two these calls change only the count.
 */
package app.ui.layout;

import app.core.client.settings.widgets.ImageView;
import app.core.client.ui.ChoiceItem;
import app.core.client.ui.LayoutGroup;
import app.core.client.ui.LayoutRegistry;
import lib.base.resources.ResourcePack;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Toolkit;
import java.util.Properties;

public class ChoicePanel
  extends Panel
{
  private final String imageKey = strings[0];
  /**
   * Counts displayLogo calls not yet matched by hideLogo. The logo is added when the count moves
   * from 0 to 1.
   */
  private int refCount;
  private ImageView logo;
  /**
   * Read once, by chooseLayout during construction.
   */
  ResourcePack config = null;
  private boolean swapped = true;
  private final int spacing = 5;
  
  public ChoicePanel(ResourcePack config, boolean swapped)
  {
    super();
    this.config = config;
    this.swapped = swapped;
    refCount = 0;
    logo = null;
    // This needs config and swapped to be set first, because chooseLayout reads both.
    chooseLayout();
  }
  
  // The logo is only shown while at least one caller has requested it
  public void displayLogo()
  {
    refCount += 1;
    // Only the call that raises the count to 1 adds the logo, in column 0 to the left of the
    // items. For example, two displayLogo calls give a count of 2, and the logo stays after one
    // hideLogo.
    if ((refCount == 1) && (logo != null))
    {
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.insets = new Insets(spacing, spacing, spacing, spacing);
      constraints.gridy = 0;
      constraints.gridx = 0;
      constraints.weightx = 1.0D;
      constraints.anchor = GridBagConstraints.CENTER;
      add(logo, constraints);
      validate();
    }
  }
  
  public void hideLogo()
  {
    refCount -= 1;
    // Extra hideLogo calls push the count below zero. After that, displayLogo adds the logo only
    // once the count climbs back to exactly 1.
    if ((refCount <= 0) && (logo != null))
    {
      remove(logo);
      validate();
    }
  }
  
  private void chooseLayout()
  {
    Properties info = config.getProperties();
    int layout = 0;
    try
    {
      // If the property is missing or not a number, parseInt throws and the exception is
      // swallowed. Layout stays 0 and falls to the default, which builds layout one.
      layout = Integer.parseInt(info.getProperty(strings[1]));
    }
    catch (Exception ignored) {}
    switch (layout)
    {
    case 1: 
      buildLayoutOne(info);
      break;
    case 2: 
      buildLayoutTwo(info);
      break;
    case 3: 
      buildLayoutThree(info);
      break;
    default: 
      buildLayoutOne(info);
    }
  }
  
  private void buildLayoutOne(Properties info)
  {
    ChoiceItem swap = new ChoiceButton(0, info, swapped);
    ChoiceItem options = new ChoiceButton(2, info, swapped);
    ChoiceItem home = new ChoiceButton(3, info, swapped);
    
    swap.setSize(240, 20);
    options.setSize(240, 20);
    home.setSize(240, 20);
    
    setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.insets = new Insets(spacing, spacing, spacing, spacing);
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    

    // The logo image comes from the pack's data under the key named by the imageKey property. It
    // is created here but not added; displayLogo places it.
    String key = info.getProperty(imageKey);
    byte[] logoData = config.getData(key);
    Image image = Toolkit.getDefaultToolkit().createImage(logoData);
    logo = new ImageView(image);
    
    // Reusing the constraints object is fine because GridBagLayout stores a copy on each add.
    gridBagConstraints.insets = new Insets(spacing, spacing, spacing, spacing);
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    // With swapped, swap takes column 1 and home takes column 3. Otherwise the two trade places,
    // and options stays in column 2.
    if (swapped) {
      add((Component) swap, gridBagConstraints);
    } else {
      add((Component) home, gridBagConstraints);
    }
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.insets = new Insets(spacing, spacing, spacing, spacing);
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    add((Component) options, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.insets = new Insets(spacing, spacing, spacing, spacing);
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    if (swapped) {
      add((Component) home, gridBagConstraints);
    } else {
      add((Component) swap, gridBagConstraints);
    }
    validate();
    

    // All three items go into one group, whatever their on-screen order.
    LayoutGroup group = new LayoutGroup();
    group.addItem(swap);
    group.addItem(options);
    group.addItem(home);
    LayoutRegistry.getInstance().register(group);
    LayoutRegistry.getInstance().refresh();
  }
  
  private void buildLayoutTwo(Properties info)
  {
    // One button and three labels fill columns 0 to 3. Swapped gives nestedOne, nestedTwo,
    // nestedThree, swap, and unswapped gives the exact mirror.
    ChoiceButton swap = new ChoiceButton(5, info, swapped);
    

    ChoiceLabel nestedOne = new ChoiceLabel(6, info);
    ChoiceLabel nestedTwo = new ChoiceLabel(9, info);
    ChoiceLabel nestedThree = new ChoiceLabel(10, info);
    
    swap.setSize(200, 20);
    nestedOne.setSize(120, 20);
    nestedTwo.setSize(120, 20);
    nestedThree.setSize(120, 20);
    
    setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.insets = new Insets(15, 15, 15, 15);
    // The first three columns stretch horizontally, while column 3 keeps its preferred width.
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    if (swapped) {
      add(nestedOne, gridBagConstraints);
    } else {
      add(swap, gridBagConstraints);
    }
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.insets = new Insets(15, 15, 15, 15);
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    

    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    if (swapped) {
      add(nestedTwo, gridBagConstraints);
    } else {
      add(nestedThree, gridBagConstraints);
    }
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.insets = new Insets(15, 15, 15, 15);
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    if (swapped) {
      add(nestedThree, gridBagConstraints);
    } else {
      add(nestedTwo, gridBagConstraints);
    }
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.insets = new Insets(15, 15, 15, 15);
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    if (swapped) {
      add(swap, gridBagConstraints);
    } else {
      add(nestedOne, gridBagConstraints);
    }
    LayoutGroup group = new LayoutGroup();
    group.addItem(swap);
    group.addItem(nestedOne);
    group.addItem(nestedTwo);
    group.addItem(nestedThree);
    LayoutRegistry.getInstance().register(group);
    LayoutRegistry.getInstance().refresh();
  }
  
  private void buildLayoutThree(Properties info)
  {
    // Two buttons only, with no logo. Swapped puts swap left of home.
    ChoiceButton swap = new ChoiceButton(0, info, swapped);
    ChoiceButton home = new ChoiceButton(1, info, swapped);
    
    swap.setSize(200, 20);
    home.setSize(200, 20);
    
    setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.insets = new Insets(15, 15, 15, 15);
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    if (swapped) {
      add(swap, gridBagConstraints);
    } else {
      add(home, gridBagConstraints);
    }
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.insets = new Insets(15, 15, 15, 15);
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    if (swapped) {
      add(home, gridBagConstraints);
    } else {
      add(swap, gridBagConstraints);
    }
    LayoutGroup group = new LayoutGroup();
    group.addItem(swap);
    group.addItem(home);
    LayoutRegistry.getInstance().register(group);
    LayoutRegistry.getInstance().refresh();
  }
  
  /**
   * By use, entry 0 names the image-key property and entry 1 names the layout-number property.
   */
  private static String[] strings = { "", "" };
}
