/*
 * Shows, times and draws a popup that holds either a text bubble or a slot panel, tied to an
 * Actor3 registered under this menu's id. show builds an Actor3 from the item name, sizes it by
 * popup type and registers it; when the id's count reads 1 afterwards, that actor becomes this
 * menu's actor and the menu attaches itself. update counts ticks up to the actor's size, then
 * resets the id's state and attaches whatever actor remains. layout turns the actor's name into
 * lines and box bounds, and draw paints either a bubble with a tail and styled lines or a panel
 * with value, source, hint and body text. All drawing happens inside a translate by the area
 * offset, which is undone on every exit path.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class PopupMenu implements Notifier {
  public static String actionLabel;
    public static Object queue;
    public int state;
    public Object pending;
    public int countdown;
    /**
     * Static, so one vector is shared by every PopupMenu instance.
     */
    public static NamedSyncVector pool = new NamedSyncVector("");
    /**
     * Static and shared by all instances; release sets it back to null.
     */
    public static PopupMenu target;
    /**
     * Encoded text table; each decode call below reads a slice given by offset and length, plus
     * its own key.
     */
    private static final short[] codes = {
        1576, 1642, 1638, 1646,
            1641, 1614, 1642, 1638,
            1632, 1634, 1576, 1642,
            1662, 1619, 1634, 1663,
            1651, 1650, 1653, 1634,
            1589, 1635, 1632, 1640,
            1636, 1641, 1647, 1640,
            1641, 1577, 1655, 1641,
            1632, 781, 778, 770,
            779, 819, 773, 781,
            784, 816, 779, 823,
            780, 779, 787, 1577,
            1598, 1583, 1582, 1577,
            1589, 2802, 532, 2869,
            2835, 5598, 2837, 2907,
            2904, 2907, 2666, 5560,
            2907, 2840, 2835, 2842,
            2831, 2785, 2759, 5130,
            2753, 2703, 2806, 2703,
            3006, 5228, 2703, 2764,
            2759, 2766, 2779
    };
    /**
     * Returns the table only while ModuleHelper.getLevel() is zero or less; otherwise null is
     * returned and handed unchanged to the decoders.
     */
    public static short[] getCodes() {
        return ModuleHelper.getLevel() <= 0 ? codes : null;
    }
    public Actor3 actor;

    public int x;

    public int y;

    public int top;

    public int left;

    public int width;

    public int height;

    public int gap;

    public int timer;

    public String[] items;

    public int type;

    public int index;

    /**
     * Loaded once, at class initialisation, from a path decoded from the first 33 entries of the
     * table.
     */
    public static BitmapWrapper defaultBitmap = Forwards.fromPath(CompatUtils.decodeRange(PopupMenu.getCodes(), 0, 33, 1543));

    /**
     * Named from the 14 entries that start at offset 33, so each instance gets its own vector.
     */
    public NamedSyncVector menuItems = new NamedSyncVector(CompatUtils.decodeRange(PopupMenu.getCodes(), 33, 14, 868));

    public int spacing = 5;

    /**
     * show lowers this to 1 when CallGate.getMode() is 128.
     */
    public int style = 2;

    public int lineHeight = 20;

    /**
     * layout resets this to 100, or to 128 in mode 128, on every call.
     */
    public int maxWidth = 100;

    public int scroll;

    public boolean enabled = false;

    public BitmapWrapper icon = null;

    @Override
    public void onEvent(int type, Object data) {
        // Only event 1000 is handled; 1000 is also the code given to the TextElement that show
        // builds for a slot popup.
        if (type == 1000) {
            GameUtils2.postEvent(GameUtils2.getHandler(), BillingUtils.getTarget(), CallDispatcher.getQueue());
        }

    }

    /**
     * type is stored on the field; a null slot gives a plain text popup, and persist is only
     * applied when a slot is given.
     */
    public void show(String itemName, int type, Frame slot, boolean persist) {
        this.type = type;
        if (CallGate.getMode() == 128) {
            style = 1;
        }


        // Once the id's count is above 10, setState(id, 0) is called before anything new is added.
        if (ModuleHelper.getCount(GameUtils.getId(this)) > 10) {
            CompatUtils.setState(GameUtils.getId(this), 0);
        }

        // When an actor is already showing and its name matches itemName, nothing is queued and
        // only a log line is written, so the same text is not stacked twice.
        if (ModuleHelper.getCount(GameUtils.getId(this)) > 0 && CompatUtils.isSameName(itemName, CompatUtils.getName(((Actor3) CallDispatcher.getActorById(GameUtils.getId(this)))))) {
            BillingUtils.log(Forwards.decodeShorts(getCodes(), 47, 6, 1627));
        } else {
            Actor3 actor = new Actor3(itemName);
            if (GameUtils2.getType(this) == 0) {
                actor.size = CallGate.measure(itemName);
            }
            // Any size below 70 is raised to 70; a measured size of 40 ends up as 70.
            if (CallDispatcher.getSize(actor) < 70) {
                actor.size = 70;
            }
            int currentType = GameUtils2.getType(this);
            // Type 1 gets a size so large that update's timer practically never reaches it, so the
            // popup stays until cleared.
            if (currentType == 1) {
                actor.size = 10000000;
            }
            if (currentType == 3) {
                actor.size = 300;
                actor.timeout = CompatUtils.currentTime();
                // A quarter of the measured length, but at least 15: a measure of 100 gives 25, a
                // measure of 40 gives 10 and is raised to 15.
                actor.duration = CallGate.measure(itemName) / 4;
                if (actor.duration < 15) {
                    actor.duration = 15;
                }
            }
            if (slot != null) {
                actor.slot = slot;
                actor.keep = persist;
                // The slot actor goes into the shared pool; the animation is only set when that
                // pool is ready and the dispatcher is enabled.
                GameUtils2.addActor(BillingUtils.getPool(), actor);
                if (CallDispatcher.isEnabled() && CallGate.isReady(BillingUtils.getPool())) {
                    CallGate.getCurrentActor().animation = new TextElement(GameUtils2.getLooper(), this, 1000, actor);
                }
            }
            // Because && binds tighter than ||, this registers when no slot is given, or when a
            // slot is given and the pool is ready.
            if (slot != null && CallGate.isReady(BillingUtils.getPool()) || slot == null) {
                CallGate.register(GameUtils.getId(this), actor);
            }

            // A count of 1 means the new actor is the only entry, so it is shown at once; with
            // more entries, update attaches the next one after the current one expires.
            if (ModuleHelper.getCount(GameUtils.getId(this)) == 1) {
                this.actor = (Actor3) CompatUtils.findActor(GameUtils.getId(this));
                CallGate.attach(this);
            }

            if (CallDispatcher.isEnabled() && slot != null && CallGate.isReady(BillingUtils.getPool())) {
                int safeLeft = CallGate.getMode();
                int popupHeight = GameUtils2.getHeight(this);
                // With mode 320 and a popup height of 100, 270 > 255, so the offset becomes 320 -
                // 100 - 50 = 170 with margin 35; with mode 128 the test fails and nothing moves.
                if (safeLeft - 50 > popupHeight + 155) {
                    CallDispatcher.lookup(CallGate.getCurrentActor()).offset = CallGate.getMode() - popupHeight - 50;
                    CallDispatcher.lookup(CallGate.getCurrentActor()).margin = 35;
                }

            }

        }
    }

    /**
     * The type parameter shadows the field and only picks the tail position; nothing is drawn when
     * the id has no entries.
     */
    public void draw(Painter painter, int areaLeft, int areaTop, int type) {
        if (ModuleHelper.getCount(GameUtils.getId(this)) != 0) {
            GameUtils2.translate(painter, areaLeft, areaTop);
            String[] lines = ModuleHelper.getItems(this);
            // No lines are drawn when GameUtils2.getType reports 1 or when there are no lines.
            if (lines != null && lines.length != 0 && GameUtils2.getType(this) != 1) {
                if (CallGate.isAnimating(this)) {
                    // While animating, x and y follow the tracked position, with y shifted down by
                    // 35.
                    x = CompatUtils.getTopY(this) - CompatUtils.getOffset();
                    y = GameUtils2.getRight(this) - CallGate.getTopOffset() + 35;
                }
                int padding = 10;
                // Layout mode 1 drops the padding; otherwise half of it lifts the panel and all of
                // it adds height.
                if (ModuleHelper.getLayoutMode() == 1) {
                    padding = 0;
                }
                if (GameUtils2.getSlot(ModuleHelper.getActor(this)) == null) {
                    Forwards.drawBubble(painter, GameUtils2.getX(this), ModuleHelper.getY(this), GameUtils2.getHeight(this), GameUtils.getItemHeight(this), 16777215, false);
                } else {
                    // The panel starts 23 pixels left of x and is 15 wider; 14 more pixels of
                    // height are added when the dispatcher is disabled, which is when the hint row
                    // below is drawn.
                    ModuleHelper.drawPanel(painter, GameUtils2.getX(this) - 23, ModuleHelper.getY(this) - padding / 2, GameUtils2.getHeight(this) + 15, GameUtils.getItemHeight(this) + padding + (CallDispatcher.isEnabled() ? 0 : 14));
                }

                if (GameUtils2.getSlot(ModuleHelper.getActor(this)) == null) {
                    BitmapWrapper defaultBitmap = ModuleHelper.getIconBitmap();
                    int xOffset;
                    if (type == 1) {
                        xOffset = 0;
                    } else {
                        xOffset = 2;
                    }
                    // Draws the 9 by 8 tail region of the icon bitmap, placed 15 pixels up for
                    // type 1 and 20 down otherwise.
                    GameUtils2.drawRegion(painter, defaultBitmap, 0, 0, 9, 8, xOffset, CompatUtils.getTopY(this) - 3 + (type == 1 ? -15 : 20), GameUtils2.getRight(this) - CompatUtils.getBottom(this) - 20 + GameUtils2.getPadding(this) + 2, 16 + 1);
                }

                // The font selected by a marked line also applies to the lines after it
                int mode = -1;
                for (int i = 0; i < ModuleHelper.getItems(this).length; ++i) {
                    BitmapFont font = BillingUtils.getDefaultFont();
                    String combined = ModuleHelper.getItems(this)[i];
                    // A marked line is split: with 3 parts the text is parts[2], with 4 parts it
                    // is parts[3], and with any other count the whole line is kept; the mode
                    // always comes from parts[1].
                    if (GameUtils2.hasPrefix(ModuleHelper.getItems(this)[i], CompatUtils.decodeRange(PopupMenu.getCodes(), 53, 1, 2702))) {
                        String[] parts = CallGate.splitText(ModuleHelper.getItems(this)[i], CompatUtils.decodeRange(PopupMenu.getCodes(), 54, 1, 616), 0);
                        if (parts.length == 3) {
                            combined = parts[2];
                        }
                        if (parts.length == 4) {
                            combined = parts[3];
                            ModuleHelper.parseMode(parts[2]);
                        }
                        mode = ModuleHelper.parseMode(parts[1]);
                    }
                    // Mode 6 and any value above 7 hit default and keep the default font set at
                    // the top of the loop.
                    switch (mode) {
                        case -1:
                            font = BillingUtils.getDefaultFont();
                            break;
                        case 0:
                            font = CallDispatcher.getSmallFont();
                            break;
                        case 1:
                            font = Forwards.getDefaultFont();
                            break;
                        case 2:
                            font = ModuleHelper.getLargeFont();
                            break;
                        case 3:
                            font = CompatUtils.getBoldFont();
                            break;
                        case 4:
                            font = CallGate.getItalicFont();
                            break;
                        case 5:
                            font = BillingUtils.getTitleFont();
                            break;
                        case 7:
                            font = CompatUtils.getSymbolFont();
                            break;
                        default:
                            break;
                    }
                    if (GameUtils2.getSlot(ModuleHelper.getActor(this)) == null) {
                        int fontHeight = 12;
                        // Lines stack 12 pixels apart, up from the base: with 3 lines they sit at
                        // base - 45, base - 33 and base - 21.
                        ModuleHelper.drawText(font, painter, combined, CompatUtils.getTopY(this), GameUtils2.getRight(this) - CompatUtils.getBottom(this) - 15 + GameUtils2.getPadding(this) + i * fontHeight - ModuleHelper.getItems(this).length * fontHeight - 9, 2);
                    } else {
                        // Layout mode 1 draws the value right-aligned 5 pixels below the top with
                        // the digit font; the other mode draws it 3 pixels above with the text
                        // font.
                        if (ModuleHelper.getLayoutMode() == 1) {
                            BitmapFont defaultFont = CallGate.getDigitFont();
                            Actor3 slotHolder2 = ModuleHelper.getActor(this);
                            StringBuilder sb4 = new StringBuilder();
                            CallGate.appendValue(sb4, CallGate.getValue(slotHolder2));
                            GameUtils2.appendStr(sb4, Forwards.getEmptyString());
                            String str4 = CallDispatcher.buildText(sb4);
                            int textX = GameUtils2.getX(this) + GameUtils2.getHeight(this) - 5;
                            int y = ModuleHelper.getY(this) + 5;
                            ModuleHelper.drawText(defaultFont, painter, str4, textX, y, 1);
                        } else {
                            BitmapFont defaultFont = BillingUtils.getTextFont();
                            Actor3 slotHolder55 = ModuleHelper.getActor(this);
                            StringBuilder sb5 = new StringBuilder();
                            CallGate.appendValue(sb5, CallGate.getValue(slotHolder55));
                            GameUtils2.appendStr(sb5, Forwards.getEmptyString());
                            String str5 = CallDispatcher.buildText(sb5);
                            int textX = GameUtils2.getX(this) + GameUtils2.getHeight(this) - 5;
                            int y = ModuleHelper.getY(this) - 3;
                            ModuleHelper.drawText(defaultFont, painter, str5, textX, y, 1);
                        }

                        Actor3 slotHolder = ModuleHelper.getActor(this);
                        // A value of 0 returns early, so the translate has to be undone here; the
                        // final undo below is never reached on this path.
                        if (CallGate.getValue(slotHolder) == 0) {
                            GameUtils2.translate(painter, -areaLeft, -areaTop);
                            return;
                        }
                        GameUtils2.drawSlot(GameUtils2.getSlot(slotHolder), painter, GameUtils2.getX(this) + 5, ModuleHelper.getY(this) + GameUtils.getItemHeight(this) / 2, 0);


                        if (ModuleHelper.getLayoutMode() == 1) {
                            Actor3 slotHolder3 = ModuleHelper.getActor(this);
                            // A selected actor gets the text font and any other actor the alt
                            // font.
                            BitmapFont defaultFont = ModuleHelper.isSelected(slotHolder3) ? BillingUtils.getTextFont() : CallGate.getAltFont();
                            String text = Forwards.getSource(GameUtils2.getSlot(slotHolder3));
                            int textX = GameUtils2.getX(this) + 12;
                            int y = ModuleHelper.getY(this) + 3;
                            ModuleHelper.drawText(defaultFont, painter, text, textX, y, 0);
                        } else {
                            Actor3 slotHolder4 = ModuleHelper.getActor(this);
                            BitmapFont defaultFont = ModuleHelper.isSelected(slotHolder4) ? BillingUtils.getTextFont() : CallGate.getAltFont();
                            String text = Forwards.getSource(GameUtils2.getSlot(slotHolder4));
                            int textX = GameUtils2.getX(this) + 12;
                            int y = ModuleHelper.getY(this) - 3;
                            ModuleHelper.drawText(defaultFont, painter, text, textX, y, 0);
                        }

                        // The hint row is only drawn when the dispatcher is disabled, in the extra
                        // 14 pixels added to the panel; compact screens get a different decoded
                        // string.
                        if (!CallDispatcher.isEnabled()) {
                            BitmapFont hintFont = GameUtils2.getHintFont();
                            int textX = GameUtils2.getX(this) + GameUtils2.getHeight(this) / 2 + 10;
                            int y = ModuleHelper.getY(this) + GameUtils.getItemHeight(this);

                            if (!CompatUtils.isCompact()) {
                                ModuleHelper.drawText(hintFont, painter, CallGate.decodeHint(PopupMenu.getCodes(), 55, 14, 2939), textX, y, 2);
                            } else {
                                ModuleHelper.drawText(hintFont, painter, BillingUtils.decodeLabel(PopupMenu.getCodes(), 69, 14, 2735), textX, y, 2);
                            }
                        }

                        if (ModuleHelper.getLayoutMode() == 1) {
                            int xCenter = GameUtils2.getX(this);
                            int yCenter = ModuleHelper.getY(this);
                            int boxHeight = GameUtils.getItemHeight(this);
                            Forwards.drawText(painter, combined, xCenter + 14, boxHeight / 2 + yCenter + 2, GameUtils2.getHeight(this) - 16, boxHeight, CallDispatcher.getFont());

                        } else {
                            // Wraps the body to 120 pixels and draws rows 8 pixels apart, starting
                            // 5 pixels below the panel's y.
                            String[] wrapped = Forwards.wrapText(CallDispatcher.getFont(), combined, 120);
                            for (int n = 0; n < wrapped.length; ++n) {
                                BitmapFont defaultFont = CallDispatcher.getFont();
                                int textX = GameUtils2.getX(this) + 12;
                                int y = ModuleHelper.getY(this) + 8 + n * 8 - 3;
                                ModuleHelper.drawText(defaultFont, painter, wrapped[n], textX, y, 0);
                            }
                            ModuleHelper.flush(painter);
                        }

                    }
                }

                GameUtils2.getSlot(ModuleHelper.getActor(this));
            }

            GameUtils2.translate(painter, -areaLeft, -areaTop);
        }
    }

    /**
     * Does nothing while there are no entries or while the actor's value is non-zero, so only
     * value-0 popups time out.
     */
    public void update() {
        if (ModuleHelper.getCount(GameUtils.getId(this)) == 0) {

        } else {
            Actor3 actor = ModuleHelper.getActor(this);
            if (CallGate.getValue(actor) != 0) {

            } else {
                timer = BillingUtils.getTicks(this);
                timer++;
                // With a size of 70 and 69 ticks read, the timer becomes 70, which is not below
                // 70, so the popup expires.
                if (timer < CallDispatcher.getSize(actor)) {

                } else {
                    timer = 0;
                    CompatUtils.setState(GameUtils.getId(this), 0);
                    // After the reset, any actor still counted under the id becomes this menu's
                    // actor and is attached again.
                    if (ModuleHelper.getCount(GameUtils.getId(this)) == 0) {

                    } else {
                        this.actor = (Actor3) CompatUtils.findActor(GameUtils.getId(this));
                        CallGate.attach(this);
                    }
                }
            }
        }
    }

    /**
     * Drops the cached lines as well as the entries held under this id.
     */
    public void clear() {
        items = null;
        GameUtils.release(GameUtils.getId(this));
    }

    public void layout() {
        maxWidth = 100;
        if (CallGate.getMode() == 128) {
            maxWidth = 128;
        }
        Actor3 actor = ModuleHelper.getActor(this);
        if (GameUtils2.getSlot(actor) != null) {
            items = new String[]{CompatUtils.getName(actor)};
        } else {
            // Slot popups keep the name as one line; other popups wrap it in the bold font, 10
            // pixels narrower than the width limit.
            items = Forwards.wrapText(CompatUtils.getBoldFont(), CompatUtils.getName(actor), CallGate.getWidthLimit(this) - 10);
        }


        gap = 7;
        int centerX = CompatUtils.getTopY(this);
        int widthLimit = CallGate.getWidthLimit(this);
        // Centres the box: a centre of 160 and a width limit of 100 give left = 160 - 50 - 1 =
        // 109.
        left = centerX - widthLimit / 2 - 1;
        // Moves the top up by 12 pixels for each line, so taller text grows upward from the
        // anchor.
        top = GameUtils2.getRight(this) - CompatUtils.getBottom(this) - 15 + gap - ModuleHelper.getItems(this).length * 12 - 15;
        Frame slot = GameUtils2.getSlot(ModuleHelper.getActor(this));
        width = widthLimit + 2;
        if (slot != null) {
            width += 30;
        }
        // Each line plus one extra row takes 12 pixels: 2 lines give 1 + 3 * 12 = 37, or 42 with a
        // slot, and the width becomes 102, or 132 with a slot.
        height = 1 + (ModuleHelper.getItems(this).length + 1) * 12;
        if (slot != null) {
            height += 5;
        }

    }

    /** The text input that used this menu is over: it is no longer the input's target. */
    public void release() {
        target = null;
    }

  /**
   * Replaces the lines with a single entry; the next layout call overwrites them from the actor's
   * name.
   */
  public void setText(String text) {
      items = new String[] {text};
  }
}
