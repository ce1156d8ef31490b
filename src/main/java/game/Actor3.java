/*
 * Holds the position, timing and display state of one text actor, with the text and font given
 * when it is built.
 */
package game;

import app.crypto.BillingUtils;

public class Actor3 {
    public int timer;
    public long timeout;
    public Frame slot;
    public int size;
    public boolean keep;
    public int duration;
    public TextElement animation;
    public int count;
    public long startTime;
    public long lastTime;
   public static Actor3 current;
   public boolean visible;
   public boolean active;
   public String text;
   public int speed = 70;
   public int index;
   public long lifetime;
   public Frame frame;
   public long elapsed;
   BitmapFont font;

   public Actor3(String text) {
      this.font = BillingUtils.textFont();
      this.text = text;
      // This assignment runs after the field initializer, so every actor built here ends with
      // speed 20, not 70.
      this.speed = 20;
   }
}
