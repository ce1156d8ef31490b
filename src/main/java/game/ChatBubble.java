/*
 * Lays out, updates and paints speech bubbles whose text sits in 12-pixel rows inside a box
 * rounded up to whole 10-pixel tiles. The constructor or layoutLines sizes that box from a centre
 * x and a bottom y and then nudges it inside the map's pixel width. register adds a bubble to the
 * shared list, and updateAll and drawAll walk that list by index. Each update sets colliding from
 * a visibility test, runs the countdown down and switches active from the player's target state or
 * an idle counter. loadResources fills the static bitmaps that the drawing paths read.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class ChatBubble {
  public boolean ready;
  public static int graphicsMode;
    public boolean tracked;
    public TextElement onClick;
    public TextElement element;
    public boolean dismissed;
    public static ChatBubble current;
    /**
     * Ticks down once per update while getCountdown reports a positive value; on reaching zero the
     * bubble's text element is disposed, and any nonzero value makes draw use the highlight font
     * and frame type 1.
     */
    private int countdown;
    public boolean pressed = false;
    public int idleTicks = 0;
    public boolean active = true;
    public TextElement textElement;
    public boolean colliding = false;
    /**
     * Starts at 100; the constructor may narrow it to 60 or widen it to 128, and layoutLines
     * replaces it with the widest line plus 20.
     */
    public int maxWidth = 100;
    public String[] lines;
    public int paddingTop;
    public int bubbleX;
    public int bubbleY;
    public int bubbleWidth;
    public int bubbleHeight;

    // Encoded string data, read through shortSource()
    private static final short[] encodedShorts = {
        2474, 2444, 2483, 2476, 2473, 2476, 2479, 1989,
        1927, 1931, 1923, 1924, 1955, 1927, 1931, 1933, 1935, 1989,
        1927, 1939, 1982, 1935, 1938, 1950, 1951, 1944, 1935, 2008,
        1934, 1928, 1934, 2009, 1988, 1946, 1924, 1933, 2980, 3046,
        3050, 3042, 3045, 3010, 3046, 3050, 3052, 3054, 2980, 3046,
        3058, 3039, 3054, 3059, 3071, 3070, 3065, 3054, 3001, 3055,
        3042, 3046, 3052, 3035, 3044, 3067, 3070, 3067, 2981, 3067,
        3045, 3052, 2579, 2641, 2653, 2645, 2642, 2677, 2641, 2653,
        2651, 2649, 2579, 2641, 2629, 2664, 2649, 2628, 2632, 2633,
        2638, 2649, 2574, 2648, 2645, 2641, 2651, 2668, 2643, 2636,
        2633, 2636, 2574, 2578, 2636, 2642, 2651, 2457, 2523, 2519,
        2527, 2520, 2559, 2523, 2519, 2513, 2515, 2457, 2502, 2521,
        2500, 2498, 2519, 2522, 2456, 2502, 2520, 2513
    };

    /**
     * The list name is decoded from the first 7 encoded shorts with key 2524.
     */
    public static NamedSyncVector bubbleList = new NamedSyncVector(Base64Decoder.decodeString(shortSource(), 0, 7, 2524));
    public static BitmapWrapper bubbleFrame;
    public static BitmapWrapper bubbleCorner;
    public static BitmapWrapper bubbleFill;
    public static BitmapWrapper bubbleArrow;

    /**
     * Worked case: text of 10 or more characters on a screen not 128 wide gives maxWidth 100. With
     * 2 wrapped lines, centerX 200 and bottomY 100, x = 200-50-1 = 149, y = 100-15+7-24-10 = 58,
     * width 102 and height 37, which the rounding loops lift to 110 and 40.
     */
    public ChatBubble(String text, int centerX, int bottomY) {
        // The 128-pixel screen check runs after this one, so on such a screen short text still
        // gets 128.
        if (CallGate.textLength(text) < 10) {
            maxWidth = 60;
        }
        if (CallGate.getScreenWidth() == 128) {
            maxWidth = 128;
        }
        // Wrapping at the maximum width minus 10 leaves 5 pixels of margin on each side.
        String[] layoutLines = Forwards.wrapText(CallDispatcher.getFont(), text, GameUtils.getMaxWidth(this) - 10);
        lines = layoutLines;
        paddingTop = 7;
        int width = GameUtils.getMaxWidth(this);
        bubbleX = centerX - width / 2 - 1;
        // The box ends above bottomY: 8 pixels (-15 + 7), then 12 per line, then 10 more; the
        // height below holds one spare 12-pixel row plus 1 pixel.
        bubbleY = bottomY - 15 + 7 - layoutLines.length * 12 - 10;
        bubbleWidth = 2 + width;
        bubbleHeight = (layoutLines.length + 1) * 12 + 1;
        // Round the size up to whole 10-pixel tiles
        int current;
        // Each pass adds one pixel, so from any start this takes at most 9 passes to reach a
        // multiple of 10.
        while ((current = Forwards.getBubbleWidth(this)) % 10 != 0) {
            bubbleWidth = current + 1;
        }
        while ((current = ModuleHelper.getBubbleHeight(this)) % 10 != 0) {
            bubbleHeight = current + 1;
        }
        // A centre in the first 24 pixels of the map shifts the box right by half its width plus
        // 30.
        if (centerX >= 0 && centerX <= 24) {
            bubbleX = GameUtils.getBubbleX(this) + (Forwards.getBubbleWidth(this) / 2 + 30);
        }
        int mapColumns = Forwards.getMapWidth();
        // A centre within the last 24 pixels before getMapWidth() * 24 shifts the box left by half
        // its width plus 6.
        if (centerX <= mapColumns * 24 && centerX >= mapColumns * 24 - 24) {
            bubbleX = GameUtils.getBubbleX(this) - (Forwards.getBubbleWidth(this) / 2 + 6);
        }
        // Keep the bubble away from the left and right edges
        while ((current = GameUtils.getBubbleX(this)) <= 30) {
            bubbleX = current + 2;
        }
        // This pass runs last, so on a map narrower than the bubble plus 60 pixels it moves the
        // box left again past the 30-pixel left margin.
        while ((current = GameUtils.getBubbleX(this)) + Forwards.getBubbleWidth(this) >= Forwards.getMapWidth() * 24 - 30) {
            bubbleX = current - 2;
        }
    }

    /**
     * update runs only when Base64Decoder.guardValue() is zero or below; otherwise the call does
     * nothing.
     */
    public static void updateOne(Object o) {
        if (Base64Decoder.guardValue() <= 0) {
            ((ChatBubble) o).update();
        }
    }

    /**
     * Reports the countdown only while StringDecryptor.guardValue() is negative and 0 otherwise,
     * and update and draw both read the countdown through this method.
     */
    public static int getCountdown(Object o) {
        if (StringDecryptor.guardValue() < 0) {
            return ((ChatBubble) o).countdown;
        }
        return 0;
    }

    /**
     * Hands out the encoded array only while GameUtils.guardValue() is zero or below, and null
     * otherwise.
     */
    public static short[] shortSource() {
        return GameUtils.guardValue() <= 0 ? encodedShorts : null;
    }

    public static void register(ChatBubble chatBubble) {
        CallGate.addElement(BillingUtils.getBubbleList(), chatBubble);
    }

    /**
     * In the first branch type is a colour, while in the tiled branch it only selects the sprite
     * sheet and the fill colour. Without skipCorners, two overlapping rectangles in colour 0 form
     * a rounded outline, slightly smaller ones are filled with type, and four 7x6 corner pieces
     * come from the frame bitmap.
     */
    public static void drawBubble(Painter canvas, int x, int y, int width, int height, int type, boolean skipCorners) {
        if (!skipCorners) {
            CompatUtils.setColor(canvas, 0);
            ModuleHelper.fillRect(canvas, x + 6, y, width - 14 + 1, height);
            ModuleHelper.fillRect(canvas, x, y + 6, width, (height - 12) + 1);
            CompatUtils.setColor(canvas, type);
            ModuleHelper.fillRect(canvas, x + 6, y + 1, width - 12, height - 2);
            ModuleHelper.fillRect(canvas, x + 1, y + 6, width - 2, height - 12);
            Base64Decoder.drawRegion(canvas, ModuleHelper.getBubbleFrame(), 0, 0, 7, 6, 0, x, y, 0);
            Base64Decoder.drawRegion(canvas, ModuleHelper.getBubbleFrame(), 0, 0, 7, 6, 2, (x + width) - 7, y, 0);
            Base64Decoder.drawRegion(canvas, ModuleHelper.getBubbleFrame(), 0, 0, 7, 6, 6, x, (y + height) - 7, 0);
            Base64Decoder.drawRegion(canvas, ModuleHelper.getBubbleFrame(), 0, 0, 7, 6, 3, (x + width) - 7, (y + height) - 6, 0);
            return;
        }
        // The tiled style takes 10x10 pieces from a vertical strip: corners at y 0, 20, 50 and 70,
        // top edge at 10, left at 30, right at 40 and bottom at 60.
        BitmapWrapper spriteSheet = type == 1 ? CompatUtils.getBubbleFill() : CallDispatcher.getBubbleCorner();
        Base64Decoder.drawRegion(canvas, spriteSheet, 0, 0, 10, 10, 0, x, y, 0);
        Base64Decoder.drawRegion(canvas, spriteSheet, 0, 20, 10, 10, 0, (x + width) - 10, y, 0);
        Base64Decoder.drawRegion(canvas, spriteSheet, 0, 50, 10, 10, 0, x, (y + height) - 10, 0);
        Base64Decoder.drawRegion(canvas, spriteSheet, 0, 70, 10, 10, 0, (x + width) - 10, (y + height) - 10, 0);
        // Number of 10-pixel edge tiles, rounded up
        int topEndX = (width - 20) % 10 == 0 ? (width - 20) / 10 : ((width - 20) / 10) + 1;
        int sideEndY = (height - 20) % 10 == 0 ? (height - 20) / 10 : ((height - 20) / 10) + 1;
        for (int i = 0; i < topEndX; i++) {
            Base64Decoder.drawRegion(canvas, spriteSheet, 0, 10, 10, 10, 0, (x + 10) + (i * 10), y, 0);
        }
        for (int i = 0; i < sideEndY; i++) {
            Base64Decoder.drawRegion(canvas, spriteSheet, 0, 30, 10, 10, 0, x, (y + 10) + (i * 10), 0);
        }
        for (int i = 0; i < topEndX; i++) {
            Base64Decoder.drawRegion(canvas, spriteSheet, 0, 60, 10, 10, 0, (x + 10) + (i * 10), (y + height) - 10, 0);
        }
        for (int i = 0; i < sideEndY; i++) {
            Base64Decoder.drawRegion(canvas, spriteSheet, 0, 40, 10, 10, 0, (x + width) - 10, (y + 10) + (i * 10), 0);
        }
        // The centre fill leaves the 10-pixel border drawn by the tiles uncovered.
        CompatUtils.setColor(canvas, type == 1 ? 12052656 : 16770503);
        ModuleHelper.fillRect(canvas, x + 10, y + 10, width - 20, height - 20);
    }

    private void update() {
        // With a type-0 target, colliding is false only if the box overlaps the camera view on
        // both axes.
        if (BillingUtils.getTarget(Forwards.getPlayer()) != null && Base64Decoder.getTargetType(BillingUtils.getTarget(Forwards.getPlayer())) == 0) {
            int left = GameUtils.getBubbleX(this);
            if (Forwards.getBubbleWidth(this) + left >= CompatUtils.getCameraX() && left <= CallGate.getScreenWidth() + CompatUtils.getCameraX()) {
                int top = GameUtils.getBubbleY(this);
                if (ModuleHelper.getBubbleHeight(this) + top >= CallGate.getCameraY() && top <= ModuleHelper.getScreenHeight() + CallGate.getCameraY()) {
                    colliding = false;
                } else {
                    colliding = true;
                }
            } else {
                colliding = true;
            }
        }
        // With no target, or a target of another type, the horizontal test changes: the box centre
        // must lie within 100 pixels of the player's x. For example, with the player at 500, a box
        // at x 380 and width 60 is centred at 410, which is inside 400..600.
        if (BillingUtils.getTarget(Forwards.getPlayer()) == null || (BillingUtils.getTarget(Forwards.getPlayer()) != null && Base64Decoder.getTargetType(BillingUtils.getTarget(Forwards.getPlayer())) != 0)) {
            if (GameUtils.getBubbleX(this) + Forwards.getBubbleWidth(this) / 2 >= CallGate.getPlayerX(Forwards.getPlayer()) - 100
                    && GameUtils.getBubbleX(this) + Forwards.getBubbleWidth(this) / 2 <= CallGate.getPlayerX(Forwards.getPlayer()) + 100) {
                int top2 = GameUtils.getBubbleY(this);
                if (ModuleHelper.getBubbleHeight(this) + top2 >= CallGate.getCameraY() && top2 <= ModuleHelper.getScreenHeight() + CallGate.getCameraY()) {
                    colliding = false;
                } else {
                    colliding = true;
                }
            } else {
                colliding = true;
            }
        }
        // If getCountdown reports 0, the stored countdown is left unchanged for this tick.
        int remaining = getCountdown(this);
        if (remaining > 0) {
            remaining--;
            countdown = remaining;
            if (remaining == 0) {
                TextElement textElement = BillingUtils.getTextElement(this);
                if (textElement != null) {
                    CallDispatcher.dispose(textElement);
                }
            }
        }
        // Only tracked bubbles reach the active-state logic below.
        if (!CallDispatcher.isTracked(this)) {
            return;
        }
        if (BillingUtils.getTarget(Forwards.getPlayer()) != null) {
            if (Base64Decoder.getTargetType(BillingUtils.getTarget(Forwards.getPlayer())) == 0) {
                // Target state 0 or 2 to 5 hides the bubble and 1 shows it; state 6 or higher
                // leaves active unchanged.
                if (CallDispatcher.getTargetState(BillingUtils.getTarget(Forwards.getPlayer())) == 0) {
                    active = false;
                }
                if (CallDispatcher.getTargetState(BillingUtils.getTarget(Forwards.getPlayer())) == 1) {
                    active = true;
                }
                if (CallDispatcher.getTargetState(BillingUtils.getTarget(Forwards.getPlayer())) > 1 && CallDispatcher.getTargetState(BillingUtils.getTarget(Forwards.getPlayer())) < 6) {
                    active = false;
                }
            } else if (!Base64Decoder.isActive(this)) {
                idleTicks = Base64Decoder.getIdleTicks(this) + 1;
                if (idleTicks == 50) {
                    active = true;
                }
            }
        } else if (!Base64Decoder.isActive(this)) {
            // The flag is cleared on every inactive tick with no target and set only on the tick
            // that reactivates the bubble.
            AutoPlayer.chatIdle = false;
            idleTicks = Base64Decoder.getIdleTicks(this) + 1;
            if (idleTicks == 50) {
                active = true;
                AutoPlayer.chatIdle = true;
            }
        }
    }

    /**
     * Each bitmap loads only while its getter returns null, from a path decoded from a slice of
     * the encoded shorts given as offset, length and key. The tiled image used by draw is loaded
     * only in graphics mode 1, the only mode in which draw uses it.
     */
    public static void loadResources() {
        if (ModuleHelper.getBubbleFrame() == null) {
            bubbleFrame = Forwards.fromPath(BillingUtils.decodeString(shortSource(), 7, 29, 2026));
        }
        if (CallDispatcher.getBubbleCorner() == null) {
            bubbleCorner = Forwards.fromPath(Forwards.decodeShorts(shortSource(), 36, 34, 2955));
        }
        if (CompatUtils.getBubbleFill() == null) {
            bubbleFill = Forwards.fromPath(Forwards.decodeShorts(shortSource(), 70, 35, 2620));
        }
        if (Forwards.getBubbleArrow() == null) {
            if (CompatUtils.getGraphicsMode() == 1) {
                bubbleArrow = Forwards.fromPath(ModuleHelper.decodeString(shortSource(), 105, 21, 2486));
            }
        }
    }

    /**
     * The size is re-read on every pass, so elements appended while painting are also reached.
     */
    public static void drawAll(Painter canvas) {
        int i = 0;
        while (i < ModuleHelper.sizeOf(BillingUtils.getBubbleList())) {
            CallDispatcher.paintBubble((ChatBubble) CallDispatcher.elementAt(BillingUtils.getBubbleList(), i), canvas);
            i++;
        }
    }

    public static void updateAll() {
        int i = 0;
        while (i < ModuleHelper.sizeOf(BillingUtils.getBubbleList())) {
            // Going through updateOne applies its guard check to every element.
            updateOne((ChatBubble) CallDispatcher.elementAt(BillingUtils.getBubbleList(), i));
            i++;
        }
    }

    /**
     * Sizes the bubble from lines split by the caller: maxWidth is reset to 0, raised to the
     * widest line's pixel width, and then given 20 pixels of padding. For example, a widest line
     * of 80 gives 100, a width of 102 and a rounded width of 110. Placement then follows the
     * constructor's steps.
     */
    public void layoutLines(String[] strings, int centerX, int bottomY) {
        maxWidth = 0;
        for (int i = 0; i < strings.length; i++) {
            if (GameUtils.getMaxWidth(this) < Base64Decoder.stringWidth(CallDispatcher.getFont(), strings[i])) {
                maxWidth = Base64Decoder.stringWidth(CallDispatcher.getFont(), strings[i]);
            }
        }
        int width = 20 + GameUtils.getMaxWidth(this);
        this.maxWidth = width;
        lines = strings;
        paddingTop = 7;
        int width2 = width;
        bubbleX = centerX - width2 / 2 - 1;
        bubbleY = bottomY - 15 + 7 - strings.length * 12 - 10;
        bubbleWidth = width2 + 2;
        bubbleHeight = (strings.length + 1) * 12 + 1;
        // Round the size up to whole 10-pixel tiles
        int current;
        while ((current = Forwards.getBubbleWidth(this)) % 10 != 0) {
            bubbleWidth = current + 1;
        }
        while ((current = ModuleHelper.getBubbleHeight(this)) % 10 != 0) {
            bubbleHeight = current + 1;
        }
        if (centerX >= 0 && centerX <= 24) {
            bubbleX = GameUtils.getBubbleX(this) + (Forwards.getBubbleWidth(this) / 2 + 30);
        }
        int mapColumns = Forwards.getMapWidth();
        if (centerX <= mapColumns * 24 && centerX >= mapColumns * 24 - 24) {
            bubbleX = GameUtils.getBubbleX(this) - (Forwards.getBubbleWidth(this) / 2 + 6);
        }
        // Keep the bubble away from the left and right edges
        while ((current = GameUtils.getBubbleX(this)) <= 30) {
            bubbleX = current + 2;
        }
        while ((current = GameUtils.getBubbleX(this)) + Forwards.getBubbleWidth(this) >= Forwards.getMapWidth() * 24 - 30) {
            bubbleX = current - 2;
        }
    }

    /**
     * Ignores skipCorners: type 1 fills white and any other type fills black, both at alpha 90.
     */
    public void paintRect(Painter canvas, int x, int y, int width, int height, int type, boolean skipCorners) {
        if (type == 1) {
            CallGate.fillAlphaRect(canvas, x, y, width, height, 16777215, 90);
        } else {
            CallGate.fillAlphaRect(canvas, x, y, width, height, 0, 90);
        }
    }

    public void draw(Painter canvas) {
        // Nothing is drawn for an inactive bubble, one without lines, one that CallGate.isHidden
        // reports as hidden, or while a dialog is open.
        if (!Base64Decoder.isActive(this) || GameUtils.getLines(this) == null || Base64Decoder.getOpenDialog() != null || CallGate.isHidden(this)) {
            return;
        }
        // In mode 1 the image is clipped to the box and drawn at offsets 0 or 70 across and 0 or
        // 30 down, with the extra offsets used only when the box is wider than 70 or taller than
        // 30. The clip is then reset to the camera's screen rectangle.
        if (CompatUtils.getGraphicsMode() == 1) {
            int baseX = GameUtils.getBubbleX(this);
            int baseY = GameUtils.getBubbleY(this) - Base64Decoder.getYOffset();
            ModuleHelper.setClip(canvas, baseX, baseY, Forwards.getBubbleWidth(this), ModuleHelper.getBubbleHeight(this));
            Base64Decoder.beginLayer(canvas);
            Forwards.setClip(canvas, baseX, baseY, Forwards.getBubbleWidth(this), ModuleHelper.getBubbleHeight(this));
            Base64Decoder.drawImage(canvas, Forwards.getBubbleArrow(), baseX, baseY, 0);
            if (Forwards.getBubbleWidth(this) > 70) {
                Base64Decoder.drawImage(canvas, Forwards.getBubbleArrow(), baseX + 70, baseY, 0);
            }
            if (ModuleHelper.getBubbleHeight(this) > 30) {
                Base64Decoder.drawImage(canvas, Forwards.getBubbleArrow(), baseX, baseY + 30, 0);
                if (Forwards.getBubbleWidth(this) > 70) {
                    Base64Decoder.drawImage(canvas, Forwards.getBubbleArrow(), baseX + 70, baseY + 30, 0);
                }
            }
            BillingUtils.endLayer(canvas);
            CallGate.flushCanvas(canvas);
            ModuleHelper.setClip(canvas, CompatUtils.getCameraX(), CallGate.getCameraY(), CallGate.getScreenWidth(), ModuleHelper.getScreenHeight());
        } else {
            CallDispatcher.paintFrame(this, canvas, GameUtils.getBubbleX(this), GameUtils.getBubbleY(this) - Base64Decoder.getYOffset(), Forwards.getBubbleWidth(this), ModuleHelper.getBubbleHeight(this), getCountdown(this) == 0 ? 0 : 1, true);
        }
        int i = 0;
        while (true) {
            String[] textLines = GameUtils.getLines(this);
            if (i >= textLines.length) {
                return;
            }
            // Lines are centred as a block: y = top + height/2 - count*12/2 + i*12, minus the
            // shared y offset. For height 40 and 2 lines, the rows sit at top+8 and top+20.
            ModuleHelper.drawString((getCountdown(this) == 0 ? Base64Decoder.getNormalFont() : Base64Decoder.getHighlightFont()), canvas, textLines[i], GameUtils.getBubbleX(this) + (Forwards.getBubbleWidth(this) / 2), GameUtils.getBubbleY(this) + ModuleHelper.getBubbleHeight(this) / 2 - textLines.length * 12 / 2 + (i * 12) - Base64Decoder.getYOffset(), 2);
            i++;
        }
    }

    /**
     * A positive value arms the countdown that update decrements, and it switches the bubble to
     * highlight styling until it reaches zero.
     */
    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }
}
