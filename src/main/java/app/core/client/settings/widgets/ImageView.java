/*
 * Shows one image on an AWT canvas at the image's own size. The constructor blocks until the image
 * has loaded so that its width and height are known.
 */
package app.core.client.settings.widgets;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

public class ImageView
  extends Canvas
{
  private final Image image;
  
  public ImageView(Image image)
  {
    this.image = image;
    MediaTracker tracker = new MediaTracker(this);
    tracker.addImage(image, 0);
    try
    {
      tracker.waitForID(0);
    }
    catch (InterruptedException e)
    {
      // Keeps the interrupt flag set; construction then goes on, and the image may still be
      // unloaded.
      Thread.currentThread().interrupt();
    }
    // getWidth and getHeight give -1 while the size is unknown, so an unloadable image gets a
    // preferred size of 0×0.
    setPreferredSize(new Dimension(Math.max(image.getWidth(null), 0), Math.max(image.getHeight(null), 0)));
  }
  
  public void paint(Graphics g)
  {
    g.drawImage(image, 0, 0, this);
  }
}
