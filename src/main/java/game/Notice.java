/*
 * Keeps a single on-screen notice, made of a title, an optional message and a countdown, all held
 * in static state. The setMessage method fills the notice, draw paints it inside a centred 150 by
 * 55 panel, tick counts it down and reset clears it.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class Notice {
   private static String title;
   private static String message;
   public static boolean active;
   public static int timer;
   public static boolean scheduled;

   public static String getText() {
      return Base64Decoder.guardValue() <= 0 ? message : null;
   }

   public static String getTitle() {
      return BillingUtils.guardValue() <= 0 ? title : null;
   }

   /**
    * Requests a callback on the current screen with a delay of 1000 and marks the notice as
    * already scheduled.
    */
   public static void scheduleHide() {
      BillingUtils.schedule(GameUtils.currentScreen(), null, 1000);
      scheduled = true;
   }

   public static void setMessage(String title, String message, int timer) {
      // A null title leaves every field as it was, so the notice is not shown.
      if (title != null) {
         active = true;
         Notice.title = title;
         Notice.message = message;
         Notice.timer = timer;
      }
   }

   public static void draw(Painter painter) {
      if (Base64Decoder.isEnabled()) {
         // When an icon is shown, drawing waits until the countdown falls to 4990 or below.
         if (!ModuleHelper.showsIcon() || Forwards.getNoticeTimer() <= 4990) {
            if (!CompatUtils.isSuppressed()) {
               BillingUtils.drawPanel(ModuleHelper.panelImage(), Base64Decoder.centerX() - 75, 10, 150, 55, painter);
               if (ModuleHelper.showsIcon()) {
                  // The icon sits 10 to the left of the title's left edge. With a title 60 wide,
                  // it is placed at centerX-40, and the title is centred 5 to the right.
                  ModuleHelper.drawIcon(Base64Decoder.centerX() - Base64Decoder.stringWidth(CompatUtils.titleFont(), getTitle()) / 2 - 10, 38, painter);
                  ModuleHelper.drawString(CompatUtils.titleFont(), painter, getTitle(), Base64Decoder.centerX() + 5, 31, 2);
               } else if (getText() != null) {
                  // With a message, the title moves up to y 23 and the message goes below it at y
                  // 40. Without one, the title sits alone at y 31.
                  ModuleHelper.drawString(CompatUtils.titleFont(), painter, getTitle(), Base64Decoder.centerX(), 23, 2);
                  ModuleHelper.drawString(BillingUtils.textFont(), painter, getText(), Base64Decoder.centerX(), 40, 2);
               } else {
                  ModuleHelper.drawString(CompatUtils.titleFont(), painter, getTitle(), Base64Decoder.centerX(), 31, 2);
               }
            }
         }
      }
   }

   public static void reset() {
      // The title resets to an empty string rather than null, while the message resets to null.
      title = Forwards.getEmptyString();
      message = null;
      scheduled = false;
      timer = 0;
      active = false;
   }

   public static void tick() {
      int remaining = Forwards.getNoticeTimer();
      // Only a positive count is lowered. When it goes from 1 to 0, timerExpired fires once, and
      // at 0 nothing more happens.
      if (remaining > 0) {
         remaining--;
         timer = remaining;
         if (remaining == 0) {
            CallDispatcher.timerExpired();
         }
      }
   }
}
