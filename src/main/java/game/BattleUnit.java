/*
 * Models one battlefield unit: its position, state, type and frame data, plus class-wide tables
 * shared by every instance. draw looks up the unit's cached image, skips it when it falls outside
 * the camera view, and can also paint a mirrored copy and an animated strip. refresh fills the
 * same shared image cache with a state-specific image when one is missing, either loading it from
 * a resource or deriving it from the base image. Strings for cache keys, resource paths and log
 * lines are built from slices of one shared short table, so every slice's offset must stay in step
 * with that table.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class BattleUnit {
    public static boolean mirrorEnabled;
    /**
     * A single static vector held by the class, so it is shared by every instance rather than kept
     * per unit.
     */
    public static java.util.Vector units = new java.util.Vector();
    public int transform;
    public boolean dead;
    public static int gameState;
   public static boolean unrestricted;
   public static BitmapWrapper badgeImage;

   public byte state;
   boolean flagA = false;
   public int posX;
   public int posY;
   /**
    * draw overwrites shiftY (and shiftX) only under certain type/state/parallax conditions, so at
    * other times the value from an earlier frame stays in place.
    */
   public int shiftY = 0;
   public int shiftX = 0;
   public int speed;
   public int[] routes;
   public int baseLevel;
   public int[] ids;
   public int frameWidth;
   public int frameHeight;
   public short unitType;
   public static byte[] dataBytes;
   /**
    * The table is read only as slices (offset, length, key) passed to helper decoders. The slices
    * used here run back to back from 0 to 102 and end at the last entry, so inserting or removing
    * an entry shifts every later slice.
    */
   private static final short[] codeTable = new short[] {
      3015,
      3011,
      3017,
      3040,
      3019,
      3033,
      2090,
      2071,
      2105,
      2085,
      2066,
      2105,
      2091,
      2779,
      2790,
      2760,
      2772,
      2785,
      2764,
      2782,
      2777,
      1940,
      1946,
      1939,
      1944,
      1938,
      1650,
      1660,
      1653,
      1662,
      1652,
      1787,
      1861,
      1867,
      1858,
      1865,
      1859,
      1515,
      1510,
      1534,
      1506,
      1525,
      1147,
      1148,
      1146,
      1064,
      1124,
      1127,
      1129,
      1132,
      1064,
      1077,
      1064,
      710,
      712,
      705,
      714,
      704,
      2849,
      2860,
      2868,
      2856,
      2879,
      1785,
      1783,
      1790,
      1781,
      1791,
      1440,
      1443,
      1453,
      1448,
      1516,
      1445,
      1441,
      1453,
      1451,
      1449,
      1516,
      1440,
      1449,
      1442,
      1464,
      1516,
      1521,
      1516,
      1134,
      1130,
      1120,
      1063,
      1136,
      1134,
      1123,
      1139,
      1135,
      1082,
      1063,
      1739,
      1733,
      1740,
      1735,
      1741
   };
   /**
    * These run once, at class initialization, and read slices 0–5, 6–12 and 13–20 through
    * shortTableOrNull, so the guard is checked at that moment.
    */
   public static NamedSyncTable tableA = new NamedSyncTable(CallRelay.unmask(shortTableOrNull(), 0, 6, 2990));
   public static NamedSyncVector vectorA = new NamedSyncVector(Forwards.decodeShorts(shortTableOrNull(), 6, 7, 2140));
   public static NamedSyncVector vectorB = new NamedSyncVector(Forwards.decodeShorts(shortTableOrNull(), 13, 8, 2733));
   /**
    * Values 144, 121 and 122 each appear twice, which changes nothing for a membership test.
    */
   public static int[] codesA = new int[] {
      79,
      80,
      81,
      82,
      83,
      84,
      85,
      86,
      87,
      88,
      89,
      90,
      91,
      92,
      95,
      144,
      99,
      100,
      101,
      102,
      103,
      104,
      105,
      106,
      107,
      108,
      109,
      110,
      111,
      112,
      113,
      114,
      115,
      117,
      118,
      119,
      120,
      121,
      122,
      123,
      124,
      125,
      126,
      127,
      132,
      133,
      134,
      139,
      140,
      141,
      142,
      143,
      144,
      145,
      146,
      147,
      171,
      175,
      176,
      121,
      122,
      229,
      218
   };
   /**
    * Each of these 18 values also appears in codesA.
    */
   public static int[] codesB = new int[] {
      79,
      80,
      81,
      85,
      86,
      90,
      91,
      92,
      99,
      100,
      101,
      102,
      103,
      104,
      105,
      106,
      107,
      108
   };

   // The encoded string table is only handed out while the guard value is not positive.
   public static short[] shortTableOrNull() {
      // The same array instance is returned, not a copy, and every decode call in this class goes
      // through this method.
      return Forwards.guard() <= 0 ? codeTable : null;
   }

   /**
    * Linear scan that re-reads the key collection and its size on every pass, returns true on the
    * first textEquals match, and returns false for an empty collection.
    */
   public static boolean containsName(String name) {
      boolean found = false;
      int index = 0;

      while(true) {
         if(index >= ModuleHelper.sizeOf(Forwards.getUsedKeys())) {
            return found;
         }

         if(CallProxy.textEquals((String)CallDispatcher.elementAt(Forwards.getUsedKeys(), index), name)) {
            found = true;
            return found;
         }

         ++index;
      }
   }

   /**
    * Has an empty body, so calling it has no effect.
    */
   public static void reset() {}

   /**
    * True only if the unit type equals some entry of the special-code array. An empty array gives
    * false, and the array is fetched again on each pass.
    */
   public boolean hasCode() {
      boolean found = false;
      int index = 0;

      while(true) {
         int[] codes = ModuleHelper.getSpecialCodes();
         if(index >= codes.length) {
            return found;
         }

         if(CallRelay.getUnitType(this) == codes[index]) {
            found = true;
            return found;
         }

         ++index;
      }
   }

   public void draw(Painter painter) {
      // Skipped entirely while loading, and for type 279 once the game state reaches 110. For
      // example, type 279 at state 120 draws nothing, and at state 50 it draws normally.
      if((CallRelay.getUnitType(this) != 279 || Forwards.toInt(BillingUtils.getGameState()) < 110) && !Forwards.isLoading()) {
         // The camera position is read once here and used for all culling and shift math below.
         int cameraX = CallProxy.getCameraX();
         int cameraY = CallGate.getCameraY();
         byte unitState = CallBridge.getState(this);
         NamedSyncTable cache;
         StringBuilder keyBuilder;
         String key;
         // States 2 and 4 and stateless units use the bare type with an empty suffix as the key.
         // Other units append the slice at 21 and their state, so type 28 in state 3 looks up "28"
         // + slice + "3".
         if(unitState != 2 && unitState != 4) {
            if(ModuleHelper.isStateless(this)) {
               cache = CallGate.getImageCache();
               keyBuilder = new StringBuilder();
               CallGate.appendNumber(keyBuilder, CallRelay.getUnitType(this));
               CallRelay.appendText(keyBuilder, Forwards.getEmptyString());
               key = CallDispatcher.asString(keyBuilder);
            } else {
               cache = CallGate.getImageCache();
               StringBuilder stateKeyBuilder = new StringBuilder();
               CallGate.appendNumber(stateKeyBuilder, CallRelay.getUnitType(this));
               CallRelay.appendText(stateKeyBuilder, CallProxy.unscramble(shortTableOrNull(), 21, 5, 2038));
               CallGate.appendNumber(stateKeyBuilder, CallBridge.getState(this));
               key = CallDispatcher.asString(stateKeyBuilder);
            }
         } else {
            cache = CallGate.getImageCache();
            keyBuilder = new StringBuilder();
            CallGate.appendNumber(keyBuilder, CallRelay.getUnitType(this));
            CallRelay.appendText(keyBuilder, Forwards.getEmptyString());
            key = CallDispatcher.asString(keyBuilder);
         }

         // If no image is cached under the key, nothing is drawn, not even the mirror copy.
         BitmapWrapper image = (BitmapWrapper)CallProxy.lookup(cache, key);
         if(image != null) {
            short type = CallRelay.getUnitType(this);
            // Type 96 is never drawn, even when an image is cached.
            if(type != 96) {
               byte currentState = CallBridge.getState(this);
               if(currentState == 4) {
                  // Integer division truncates toward zero. With cameraX 40, shiftY = -20 + 100 =
                  // 80.
                  this.shiftY = -cameraX / 2 + 100;
               }

               // Types 28 and 67–70 in state 3 follow the camera at one third speed. With cameraX
               // 90, shiftY = -30 + 200 = 170.
               if(type == 28 && currentState == 3) {
                  this.shiftY = -cameraX / 3 + 200;
               }

               if((type == 67 || type == 68 || type == 69 || type == 70) && currentState == 3) {
                  this.shiftY = -cameraX / 3 + 200;
               }

               // This runs after the state checks above, so it overwrites their shiftY when both
               // apply. With cameraX 160 and cameraY 64, shiftY = -10 + 50 = 40 and shiftX = 2 -
               // 15 = -13.
               if(BillingUtils.hasParallax(this) && CallBridge.getState(this) < 4) {
                  this.shiftY = -(cameraX >> 4) + 50;
                  this.shiftX = (cameraY >> 5) - 15;
               }

               // drawX and the base Y parts are kept so the badge strip for type 11 can reuse
               // them.
               int baseX = CallBridge.getPosX(this);
               int offsetX = Forwards.getShiftX(this);
               int drawX = baseX + offsetX + CallGate.getDrawOffsetX(this);
               int baseY = CallProxy.getPosY(this);
               int offsetY = CallBridge.getOffsetY(this);
               int drawOffsetY = BillingUtils.getDrawOffsetY(this);
               int width = CallGate.getImageWidth(image);
               int drawOffsetX = CallGate.getDrawOffsetX(this);
               // only draw when the image overlaps the visible area
               if(baseX + offsetX + width + drawOffsetX >= cameraX && CallBridge.getPosX(this) + Forwards.getShiftX(this) + drawOffsetX <= CallGate.getScreenWidth() + cameraX && CallProxy.getPosY(this) + CallBridge.getOffsetY(this) + BillingUtils.getDrawOffsetY(this) + CallBridge.getHeight(image) >= cameraY && CallProxy.getPosY(this) + CallBridge.getOffsetY(this) + BillingUtils.getDrawOffsetY(this) <= ModuleHelper.getScreenHeight() + cameraY) {
                  // All four comparisons are inclusive. With cameraX 100, an image whose right
                  // edge lands exactly on 100 still counts as visible.
                  int imageWidth = BillingUtils.widthOf(image);
                  int imageHeight = CallGate.getImageHeight(image);
                  int transform = CallProxy.getTransform(this);
                  int currentX = CallBridge.getPosX(this);
                  int currentOffsetX = Forwards.getShiftX(this);
                  // The unit's own transform is used, drawn at position plus shift plus draw
                  // offset.
                  CallRelay.drawRegion(painter, image, 0, 0, imageWidth, imageHeight, transform, CallGate.getDrawOffsetX(this) + (currentX + currentOffsetX), CallProxy.getPosY(this) + CallBridge.getOffsetY(this) + BillingUtils.getDrawOffsetY(this), 0);
                  if(CallRelay.getUnitType(this) == 11) {
                     // two animated tiles drawn in a clipped strip below the unit
                     int badgeY = baseY + offsetY + drawOffsetY + 24;
                     // The 48×14 clip is set both before and after prepareOverlay, and it is the
                     // clip in force when the two 24-pixel tiles draw. Only the top 14 rows of
                     // each tile show.
                     ModuleHelper.setClip(painter, drawX, badgeY, 48, 14);
                     CallRelay.prepareOverlay(painter);
                     Forwards.setClip(painter, drawX, badgeY, 48, 14);

                     for(int tile = 0; tile < 2; ++tile) {
                        // % binds before >>, so the source row is 0 for counters 0–3 and 24 for
                        // 4–7. For example, counter 13 gives 13 % 8 = 5, then 5 >> 2 = 1, so the
                        // row starts at y 24.
                        CallRelay.drawRegion(painter, CallBridge.getBadgeImage(), 0, (CallGate.getFrameCounter() % 8 >> 2) * 24, 24, 24, 0, drawX + tile * 24, badgeY, 0);
                     }

                     CallGate.endOverlay(painter);
                     // Resets the clip to the full camera view, reading the camera again, so any
                     // clip set before draw is not restored.
                     ModuleHelper.setClip(painter, CallProxy.getCameraX(), CallGate.getCameraY(), ModuleHelper.getViewWidth(), ModuleHelper.getViewHeight());
                  }
               }

               // mirrored copy across the mirror axis
               if(CallDispatcher.isMirrorEnabled()) {
                  short mirrorType = CallRelay.getUnitType(this);
                  // Only types above 137 are mirrored, minus the nine listed exceptions. For
                  // example, 137 is never mirrored, 158 is, and 159 is not. This check does not
                  // depend on whether the main image was culled.
                  if(mirrorType > 137 && mirrorType != 156 && mirrorType != 159 && mirrorType != 157 && mirrorType != 165 && mirrorType != 167 && mirrorType != 168 && mirrorType != 169 && mirrorType != 170 && mirrorType != 238) {
                     int mirrorAxis = ModuleHelper.getMirrorAxis();
                     int mirrorBaseX = CallBridge.getPosX(this);
                     int mirrorOffsetX = Forwards.getShiftX(this);
                     int mirrorDrawOffsetX = CallGate.getDrawOffsetX(this);
                     // The reflected left edge is axis - (x + width). With axis 1000, x 300 and
                     // width 50, the copy spans 650 to 700, and the tests check that span against
                     // the view.
                     if(mirrorAxis - (mirrorBaseX + mirrorOffsetX + mirrorDrawOffsetX) >= cameraX && mirrorAxis - (mirrorBaseX + mirrorOffsetX + mirrorDrawOffsetX + CallGate.getImageWidth(image)) <= CallGate.getScreenWidth() + cameraX && CallProxy.getPosY(this) + CallBridge.getOffsetY(this) + BillingUtils.getDrawOffsetY(this) + CallBridge.getHeight(image) >= cameraY && CallProxy.getPosY(this) + CallBridge.getOffsetY(this) + BillingUtils.getDrawOffsetY(this) <= ModuleHelper.getScreenHeight() + cameraY) {
                        short mirroredType = CallRelay.getUnitType(this);
                        // Types 241 through 265 skip the mirrored draw even after passing the
                        // visibility tests.
                        if(mirroredType < 241 || mirroredType >= 266) {
                           // The fixed transform 2 replaces the unit's own transform for the copy.
                           CallRelay.drawRegion(painter, image, 0, 0, BillingUtils.widthOf(image), CallGate.getImageHeight(image), 2, ModuleHelper.getMirrorAxis() - (CallBridge.getPosX(this) + Forwards.getShiftX(this) + CallGate.getDrawOffsetX(this)) - BillingUtils.widthOf(image), CallProxy.getPosY(this) + CallBridge.getOffsetY(this) + BillingUtils.getDrawOffsetY(this), 0);
                        }
                     }
                  }
               }

            }
         }
      }
   }

   /**
    * Returns true in mode 1 or when unrestricted. Otherwise it is true only if the type appears in
    * the active-code array, and an empty array gives false.
    */
   public boolean canAct() {
      boolean allowed = true;
      if(ModuleHelper.getMode() != 1 && !CallGate.isUnrestricted()) {
         int index = 0;

         while(true) {
            int[] codes = CallProxy.getActiveCodes();
            if(index >= codes.length) {
               allowed = false;
               break;
            }

            if(CallRelay.getUnitType(this) == codes[index]) {
               break;
            }

            ++index;
         }
      }

      return allowed;
   }

   /**
    * Does work only for stateful units outside states 2 and 4, and only when no entry exists under
    * type + slice 26 + state.
    */
   public void refresh() {
      if(!ModuleHelper.isStateless(this)) {
         byte currentState = CallBridge.getState(this);
         if(currentState != 2 && currentState != 4) {
            NamedSyncTable cache = CallGate.getImageCache();
            StringBuilder keyBuilder = new StringBuilder();
            CallGate.appendNumber(keyBuilder, CallRelay.getUnitType(this));
            CallRelay.appendText(keyBuilder, StringDecryptor.decrypt(shortTableOrNull(), 26, 5, 1552));
            CallGate.appendNumber(keyBuilder, CallBridge.getState(this));
            if(!Forwards.containsKey(cache, CallDispatcher.asString(keyBuilder))) {
               cache = CallGate.getImageCache();
               keyBuilder = new StringBuilder();
               CallGate.appendNumber(keyBuilder, CallRelay.getUnitType(this));
               CallRelay.appendText(keyBuilder, Forwards.getEmptyString());
               BitmapWrapper image = (BitmapWrapper)CallProxy.lookup(cache, CallDispatcher.asString(keyBuilder));
               // A base image (type plus empty suffix) at most 4 pixels wide, or a missing one,
               // caches nothing, so the check repeats on the next call.
               if(image != null && CallGate.getImageWidth(image) > 4) {
                  StringBuilder pathBuilder = new StringBuilder();
                  // The resource path is slice 31, mode, slice 32, type, slice 37 and state,
                  // joined in that order.
                  CallRelay.appendText(pathBuilder, ModuleHelper.decodeString(shortTableOrNull(), 31, 1, 1667));
                  CallGate.appendNumber(pathBuilder, ModuleHelper.getMode());
                  CallRelay.appendText(pathBuilder, ModuleHelper.decodeString(shortTableOrNull(), 32, 5, 1831));
                  CallGate.appendNumber(pathBuilder, CallRelay.getUnitType(this));
                  CallRelay.appendText(pathBuilder, Forwards.decodeShorts(shortTableOrNull(), 37, 5, 1415));
                  CallGate.appendNumber(pathBuilder, CallBridge.getState(this));
                  byte[] data = BillingUtils.loadResource(CallDispatcher.asString(pathBuilder));
                  StringBuilder messageBuilder = new StringBuilder();
                  CallRelay.appendText(messageBuilder, CallGate.decodeText(shortTableOrNull(), 42, 11, 1032));
                  CallRelay.appendText(messageBuilder, CallBridge.decodeShorts(shortTableOrNull(), 53, 5, 676));
                  CallGate.appendNumber(messageBuilder, CallRelay.getUnitType(this));
                  CallRelay.appendText(messageBuilder, StringDecryptor.decrypt(shortTableOrNull(), 58, 5, 2893));
                  CallGate.appendNumber(messageBuilder, CallBridge.getState(this));
                  // Logs the type and state for each load attempt before the result is checked.
                  BillingUtils.log(CallDispatcher.asString(messageBuilder));
                  NamedSyncTable targetCache;
                  String key;
                  // When no resource bytes are returned, the image is derived from the base image
                  // using the state and type, and keyed with slice 63.
                  if(data == null) {
                     targetCache = CallGate.getImageCache();
                     messageBuilder = new StringBuilder();
                     CallGate.appendNumber(messageBuilder, CallRelay.getUnitType(this));
                     CallRelay.appendText(messageBuilder, CallRelay.unmask(shortTableOrNull(), 63, 5, 1691));
                     CallGate.appendNumber(messageBuilder, CallBridge.getState(this));
                     key = CallDispatcher.asString(messageBuilder);
                     image = CallDispatcher.deriveImage(image, CallBridge.getState(this), CallRelay.getUnitType(this));
                  } else {
                     // The entire byte array is decoded, and its length and the image width are
                     // logged.
                     image = CallGate.createImage(data, 0, data.length);
                     messageBuilder = new StringBuilder();
                     CallRelay.appendText(messageBuilder, CallGate.decodeText(shortTableOrNull(), 68, 18, 1484));
                     CallGate.appendNumber(messageBuilder, data.length);
                     CallRelay.appendText(messageBuilder, BillingUtils.decodeChars(shortTableOrNull(), 86, 11, 1031));
                     CallGate.appendNumber(messageBuilder, CallGate.getImageWidth(image));
                     BillingUtils.log(CallDispatcher.asString(messageBuilder));
                     targetCache = CallGate.getImageCache();
                     messageBuilder = new StringBuilder();
                     CallGate.appendNumber(messageBuilder, CallRelay.getUnitType(this));
                     CallRelay.appendText(messageBuilder, CallGate.decodeText(shortTableOrNull(), 97, 5, 1705));
                     CallGate.appendNumber(messageBuilder, CallBridge.getState(this));
                     key = CallDispatcher.asString(messageBuilder);
                  }

                  // The entry is stored under type + slice 63 or 97 + state, in the same shared
                  // cache that draw reads.
                  CallRelay.putEntry(targetCache, key, image);
               }
            }
         }
      }

   }
}
