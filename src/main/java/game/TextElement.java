/*
 * Implements a text button that keeps a label, an id, an optional notifier and a payload, and
 * draws either its own bitmap with centered text or a stretched three-piece panel. Static state
 * bitmaps are loaded once at class initialization, from paths decoded out of slices of one encoded
 * table. canUpdate tests the element's bounds and sets pendingFlag, and refresh sends the
 * element's event either to its own notifier or, lacking one, onward with an event id. postEvent
 * hands an event to the current screen when that screen is a Notifier.
 */
package game;

import android.graphics.Typeface;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class TextElement {
  public static final int DEFAULT_HEIGHT = 24;
    /**
     * Equals the panel width that draw passes in any mode other than 1.
     */
    public static final int DEFAULT_WIDTH = 76;
    public static int smallSize;
    public int y;
    public int x;
    public boolean wide;
    public int sizeValue;
    public Typeface typeface;
    public int top;
    public String[] span;
    public int labelY;
    public boolean highlighted;
    public android.graphics.Paint handle;
    public int fontId;
    public static int eventId;
    public static BitmapWrapper mFocusedBmp;
    public static BitmapWrapper mPressedBmp;
    public static BitmapWrapper mSelectedBmp;
    public static BitmapWrapper mNormalBmp;
    /**
     * Encoded characters read in back-to-back (offset, length) slices: 0/23, 23/22, 45/24, 69/23,
     * 92/22 and 114/24, each decoded with its own key.
     */
    private static final short[] ENCODED_STRINGS = new short[]{1286, 1348, 1352, 1344, 1351, 1376, 1348, 1352, 1358, 1356, 1286, 1355, 1373, 1351, 1305, 1349, 1356, 1359, 1373, 1287, 1369, 1351, 1358, 1651, 1585, 1597, 1589, 1586, 1557, 1585, 1597, 1595, 1593, 1651, 1598, 1576, 1586, 1644, 1585, 1589, 1592, 1650, 1580, 1586, 1595, 2498, 2432, 2444, 2436, 2435, 2468, 2432, 2444, 2442, 2440, 2498, 2447, 2457, 2435, 2525, 2463, 2436, 2442, 2437, 2457, 2499, 2461, 2435, 2442, 1752, 1690, 1686, 1694, 1689, 1726, 1690, 1686, 1680, 1682, 1752, 1685, 1667, 1689, 1734, 1691, 1682, 1681, 1667, 1753, 1671, 1689, 1680, 892, 830, 818, 826, 829, 794, 830, 818, 820, 822, 892, 817, 807, 829, 866, 830, 826, 823, 893, 803, 829, 820, 2579, 2641, 2653, 2645, 2642, 2677, 2641, 2653, 2651, 2649, 2579, 2654, 2632, 2642, 2573, 2638, 2645, 2651, 2644, 2632, 2578, 2636, 2642, 2651};
    public static BitmapWrapper mDisabledBmp;
    /**
     * Static initializers run in textual order, and the table is declared above, so it is already
     * set when this first slice is decoded.
     */
    public static BitmapWrapper mTextBackgroundBmp = Forwards.fromPath(Forwards.decodeShorts(encodedStrings(), 0, 23, 1321));

    static {
        mNormalBmp = Forwards.fromPath(CallGate.decodeSlice(encodedStrings(), 23, 22, 1628));
        mPressedBmp = Forwards.fromPath(BillingUtils.decodeSlice(encodedStrings(), 45, 24, 2541));
        mDisabledBmp = Forwards.fromPath(StringDecryptor.decodeSlice(encodedStrings(), 69, 23, 1783));
        mFocusedBmp = Forwards.fromPath(CallGate.decodeSlice(encodedStrings(), 92, 22, 851));
        mSelectedBmp = Forwards.fromPath(DateText.decodeSlice(encodedStrings(), 114, 24, 2620));
    }

    public String text;
    public int textIntId;
    public int height = CompatUtils.defaultHeight();
    public BitmapWrapper bitmapA;
    public BitmapWrapper bitmapB;
    public int textColor = CallDispatcher.defaultWidth();
    public Object data;
    public int offsetX = 0;
    public int offsetY = 0;
    int pending = 0;
    public boolean pendingFlag = false;
    public boolean enabled = true;
    public int mode;
    public int maxHeight;
    public String emptyText = Forwards.getEmptyString();
    public String[] labels;
    public Notifier mNotifier;
    public boolean visible;

    /**
     * Each constructor sets only the fields it takes, so the rest keep their declared defaults,
     * such as offsets 0, enabled true and pendingFlag false.
     */
    public TextElement(String textStr, int textId) {
        this.text = textStr;
        this.textIntId = textId;
    }

    public TextElement(String textStr, int textId, Object data) {
        this.text = textStr;
        this.textIntId = textId;
        this.data = data;
    }

    public TextElement(String textStr, int textId, int offsetX, int offsetY) {
        this.text = textStr;
        this.textIntId = textId;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public TextElement(String textStr, Notifier notifier, int textId, Object data) {
        this.text = textStr;
        this.textIntId = textId;
        this.mNotifier = notifier;
        this.data = data;
    }

    public TextElement(String textStr, Notifier notifier, int textId, Object data, int offsetX, int offsetY) {
        this.text = textStr;
        this.textIntId = textId;
        this.mNotifier = notifier;
        this.data = data;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    // Returns the encoded resource strings, or null when the state check fails.
    public static short[] encodedStrings() {
        // Any result of zero or less passes the check.
        return BillingUtils.checkState() <= 0 ? ENCODED_STRINGS : null;
    }

    /**
     * Draws a horizontal strip with bitmapA as the left cap at x, bitmapC as the right cap at x +
     * width - 10, and bitmapB tiled every 10 pixels in between. For width 47 the loop draws tiles
     * at x+10 and x+20, stopping once i passes 27, and then the 7-pixel remainder is copied to
     * x+30, just before the cap at x+37.
     */
    public static void drawFrame(BitmapWrapper bitmapA, BitmapWrapper bitmapB, BitmapWrapper bitmapC, int x, int y, int width, Painter c) {
        for (int i = 10; i <= width - 20; i += 10) {
            Base64Decoder.drawBitmap(c, bitmapB, x+i, y, 0);
        }
        // A remainder under 10 is filled by copying only that many columns, 24 rows high, from
        // bitmapB's top-left corner.
        if (width % 10 > 0) {
            Base64Decoder.drawSlice(c, bitmapB, 0, 0, width % 10, 24, 0, (x + width) - 10 - (width % 10), y, 0);
        }
        // The caps are drawn after the middle, so they cover any overlap at the ends.
        Base64Decoder.drawBitmap(c, bitmapA, x, y, 0);
        Base64Decoder.drawBitmap(c, bitmapC, (x + width) - 10, y, 0);
    }

    /**
     * Clears pendingFlag first, so it reflects only this call; the flag can end up true even when
     * the method returns false because isActive or canProceed failed.
     */
    public boolean canUpdate() {
        this.pendingFlag = false;
        if (CompatUtils.isInside(DateText.getX(this), BillingUtils.getY(this), CallDispatcher.getWidth(this), CallDispatcher.getHeight(this))) {
            if (Base64Decoder.checkFlag()) {
                this.pendingFlag = true;
            }
            if (CallDispatcher.isActive() && Base64Decoder.canProceed()) {
                return true;
            }
        }
        return false;
    }

    public void refresh() {
        int buttonId;
        DateText.beginFrame();
        if (Base64Decoder.hasContent(this)) {
            String text = CallGate.getText(this);
            // && binds tighter than ||, so a non-null bitmap alone resets the key, even when the
            // text is null, empty or the default string.
            if (text != null && !CompatUtils.sameText(text, Forwards.getEmptyString()) && !CompatUtils.sameText(CallGate.getText(this), ModuleHelper.defaultString()) || ModuleHelper.getBitmap(this) != null) {
                DateText.resetKey(Base64Decoder.getKey());
            }
        }
        int slotIndex = CallGate.getSlotIndex(this);
        // A slot index of 0 or less sends no event at all.
        if (slotIndex > 0) {
            Notifier event = Base64Decoder.getNotifier(this);
            if (event != null) {
                ModuleHelper.dispatchEvent(event, slotIndex, CallGate.getData(this));
                // Returning here keeps an event that has a notifier from also being pushed with an
                // event id.
                return;
            }
            buttonId = BillingUtils.getEventId();
            Base64Decoder.pushEvent(buttonId, CallGate.getSlotIndex(this), CallGate.getData(this));
        }
    }

    /**
     * With a bitmap, draws it, then an optional background overlay, then text centered on it;
     * without one, draws a panel, 160 wide in mode 1 and 76 wide otherwise, and writes the text
     * over it.
     */
    public void draw(Painter c) {
        int flags = 0;
        BitmapWrapper bitmapE = ModuleHelper.getBitmap(this);
        if (bitmapE != null) {
            Base64Decoder.drawBitmap(c, bitmapE, DateText.getX(this), BillingUtils.getY(this), 0);
            if (CallDispatcher.hasBackground(this)) {
                int x;
                int y;
                BitmapWrapper bitmapE2 = CallGate.getBitmapOverride(this);
                if (bitmapE2 == null) {
                    // Wide elements draw the overlay inset 8 pixels on both axes with flags 3;
                    // otherwise it moves 10 pixels left when the bitmap fits within the small
                    // size, and is otherwise drawn at x.
                    if (DateText.isWide(this)) {
                        bitmapE2 = DateText.defaultTypeface();
                        x = DateText.getX(this) + 8;
                        y = BillingUtils.getY(this) + 8;
                        flags = 3;
                    } else {
                        bitmapE2 = DateText.defaultTypeface();
                        x = DateText.getX(this) - (CallGate.fitsIn(ModuleHelper.getBitmap(this), CallDispatcher.getSmallSize()) ? 10 : 0);
                        y = BillingUtils.getY(this);
                    }
                } else {
                    x = DateText.getX(this);
                    y = BillingUtils.getY(this);
                }
                Base64Decoder.drawBitmap(c, bitmapE2, x, y, flags);
            }
            String text = CallGate.getText(this);
            if (text != Forwards.getEmptyString() && text != null) {
                BitmapFont font;
                // The font choice follows hasBackground, the same test that decides whether the
                // overlay is drawn.
                if (CallDispatcher.hasBackground(this)) {
                    font = Base64Decoder.defaultFont();
                } else {
                    font = CallDispatcher.getFont();
                }
                // Centers on the bitmap with alignment 2, raised 5 pixels; for example a 40x20
                // bitmap at (100, 50) places the text at (120, 55).
                ModuleHelper.drawText(font, c, text, DateText.getX(this) + (BillingUtils.widthOf(ModuleHelper.getBitmap(this)) / 2), (BillingUtils.getY(this) + (CallGate.heightOf(ModuleHelper.getBitmap(this)) / 2)) - 5, 2);
            }
            // Returning here means the panel path runs only for elements without a bitmap.
            return;
        }
        if (CallGate.getText(this) != Forwards.getEmptyString()) {
            BitmapWrapper left;
            BitmapWrapper middle;
            BitmapWrapper right;
            // Both branches pick bitmaps D, the default bitmap and E when hasBackground holds, and
            // A, B and C otherwise; only the panel width differs.
            if (BillingUtils.getMode(this) == 1) {
                if (CallDispatcher.hasBackground(this)) {
                    left = BillingUtils.getBitmapD();
                    middle = Base64Decoder.defaultBitmap();
                    right = CallGate.getBitmapE();
                } else {
                    left = BillingUtils.getBitmapA();
                    middle = ModuleHelper.getBitmapB();
                    right = ModuleHelper.getBitmapC();
                }
                CallDispatcher.drawPanel(left, middle, right, DateText.getX(this), BillingUtils.getY(this), 160, c);
            } else {
                if (CallDispatcher.hasBackground(this)) {
                    left = BillingUtils.getBitmapD();
                    middle = Base64Decoder.defaultBitmap();
                    right = CallGate.getBitmapE();
                } else {
                    left = BillingUtils.getBitmapA();
                    middle = ModuleHelper.getBitmapB();
                    right = ModuleHelper.getBitmapC();
                }
                CallDispatcher.drawPanel(left, middle, right, DateText.getX(this), BillingUtils.getY(this), 76, c);
            }
        }
        // In mode 1 the text x comes from getIconOffset; in other modes it is x + 38, half of the
        // 76-pixel panel.
        int x = BillingUtils.getMode(this) == 1 ? DateText.getX(this) + CallDispatcher.getIconOffset(this) : DateText.getX(this) + 38;
        BitmapFont defaultFont = CallDispatcher.hasBackground(this) ? Base64Decoder.defaultFont() : CallDispatcher.getFont();
        // This text is drawn whether or not the panel above was drawn.
        ModuleHelper.drawText(defaultFont, c, CallGate.getText(this), x, BillingUtils.getY(this) + 7, 2);
    }

    public void reset() {
        // Mode 1 makes draw use the 160-pixel panel and the icon-offset text position.
        this.mode = 1;
        this.textColor = 160;
        this.maxHeight = 80;
    }

  /**
   * Delivers a button event that has no notifier of its own to the current screen, when that screen
   * takes events.
   */
  public static void postEvent(int id, int slot, Object data) {
      // The owner is read on each call, so events go to whichever screen is current; a null owner
      // or one that is not a Notifier drops the event.
      GameEngine owner = app.dispatch.MainMenuScreen.owner;
      if (owner instanceof Notifier) {
          ((Notifier) owner).onEvent(slot, data);
      }
  }
}
