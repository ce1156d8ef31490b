/*
 * Shows text popups for the player frame, times and rotates their queued entries, places them on
 * screen and draws them. show and setLabel hand text to BillingUtils.showPopup and clear done.
 * update then runs once per tick: it counts down delays, recomputes the position every third tick,
 * and advances, parks or removes the current entry. refresh eases baseX and baseY toward their
 * targets and flips direction every fifth frame, and draw renders the popup and a grid cell when
 * the slot and state checks pass. All of these share the PopupMenu returned by
 * BillingUtils.getMenu(this) and the static slot fields.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class Controller {
  /**
   * Static slot and key fields are shared by every Controller, unlike the per-instance popup state
   * below.
   */
  public static Frame defaultSlot;
    public static Controller current;
    public static int currentKey;
    public static Frame currentSlot;
    public static Frame slotState;
    public static boolean hasSlot = true;
    /**
     * Created in the constructor, so it is non-null from construction until reassigned.
     */
    public PopupMenu menu;
    public boolean visible = true;
    /**
     * Set by refresh to 1 when CallGate.getRow(this) is 0 and to 0 otherwise, on every fifth
     * frame.
     */
    public int direction;
    /**
     * Receives the decremented countdown in update and can also be set directly through setTimer.
     */
    public int timer;
    /**
     * Set true once a single-entry popup reaches its limit or its status reaches zero; show and
     * setLabel set it back to false.
     */
    public boolean done;
    public int posX;
    public int posY;
    public int frameCounter;
    /**
     * Set by update to -1 or 1 by comparing CallGate.getPosY(this) with the frame X minus the menu
     * pad.
     */
    public int sign;
    public int baseX;
    public int baseY;
    public int deltaX;
    public int deltaY;
    /**
     * fracX and fracY keep the low four bits of the last easing step, the part of a sixteenth-unit
     * move not yet applied to baseX or baseY.
     */
    public int fracX;
    public int fracY;
    /**
     * Allocated with three row slots; the constructor fills each slot with a three-cell row, and
     * draw indexes it by frame index and row.
     */
    public int[][] grid = new int[3][];
    public int hoverFrame;
    /**
     * Stores the id of the frame last passed to show.
     */
    public int frameId;
    public TextElement text;

    public Controller() {
        menu = new PopupMenu();
        hoverFrame = 0;

        // every row of the grid holds three cells
        for (int i = 0; ; i++) {
            // The grid is fetched through CallDispatcher.getGrid on each pass, and the loop ends
            // once the index reaches that array's row count.
            int[][] rows = CallDispatcher.getGrid(this);
            if (i >= rows.length) {
                break;
            }
            rows[i] = new int[3];
        }
    }

    public void show(String message, Frame frame, boolean hover) {
        // The frame id is recorded before the popup is shown.
        frameId = Forwards.getId(frame);
        PopupMenu popup = BillingUtils.getMenu(this);
        // Popups from this path always use mode 3, while setLabel passes its caller's mode.
        BillingUtils.showPopup(popup, message, 3, frame, hover);
        // A new message starts unfinished, so update has to count it down again before done
        // becomes true.
        done = false;
    }

    public void update() {
        NamedSyncVector entries;
        Actor3 actor1;
        int duration;
        // Horizontal offset used when the popup is parked beside a frame whose sign is 1; the
        // other side uses +20.
        int x = -20;

        PopupMenu popup = BillingUtils.getMenu(this);

        if (popup != null) {

            entries = GameUtils.getVector(popup);

            // This delay runs only when the entry vector exists but is empty.
            if (entries != null && ModuleHelper.getVectorSize(entries) == 0) {
                // The countdown is skipped while getPosX(this) is -40, the same value written to
                // baseX when the delay expires.
                if (Base64Decoder.getPosX(this) != -40) {
                    popup = BillingUtils.getMenu(this);
                    // Each tick lowers the delay by one and writes it into countdown; for example
                    // a delay of 1 becomes 0 and triggers the reset below.
                    duration = ModuleHelper.getDelay(popup);
                    duration -= 1;
                    popup.countdown = duration;
                    if (duration <= 0) {
                        baseX = -40;
                        popup.timer = 0;
                        entries = GameUtils.getVector(popup);
                        GameUtils.removeEntry(entries);
                        popup = BillingUtils.getMenu(this);
                        popup.pending = null;
                        // After an expiry the countdown is set to 200, so the next delay counts
                        // down from there.
                        popup.countdown = 200;
                    }
                }
            }
        }

        // Popup logic runs only when the controller is not in the state code or the current slot
        // cannot be found.
        if ((!CallGate.isState(this, CallGate.getStateCode()) || Base64Decoder.findSlot(BillingUtils.getCurrentSlot()) == null)) {
            if (Forwards.isControllerVisible(this)) {
                // BillingUtils.updateTimer runs on every visible tick, before any popup is
                // checked.
                BillingUtils.updateTimer(this);

                popup = BillingUtils.getMenu(this);

                if (popup != null) {
                    if (popup != null) {
                        actor1 = ModuleHelper.getActor(popup);
                    } else {
                        actor1 = null;
                    }
                    if (actor1 != null) {
                        // Countdown, placement and sign are updated only while the controller is
                        // not hidden, but the queue handling below runs either way.
                        if (!BillingUtils.isHidden(this)) {
                            duration = BillingUtils.getCountdown(this);

                            // A countdown of zero or less is left alone; a positive one moves down
                            // by one, and the key is unregistered and removed on the tick it
                            // reaches zero.
                            if (duration > 0) {
                                duration = duration - 1;

                                timer = duration;

                                if (duration == 0) {
                                    GameUtils.unregister(BillingUtils.getCurrentKey());
                                    CompatUtils.removeKey(BillingUtils.getCurrentKey());
                                }
                            }

                            // Placement is recomputed on ticks divisible by 3, so the popup moves
                            // at most once every three ticks.
                            if (CallGate.getTick() % 3 == 0) {
                                // popup position update logic -- based on frame

                                if (Base64Decoder.getFrameSign(Forwards.getPlayer()) == 1) {
                                    // On a frame with sign 1 the popup sits 20 pixels to the left
                                    // of the frame X, and on sign -1 it sits 20 pixels to the
                                    // right, both less the menu pad.
                                    posX = CallGate.getFrameX(Forwards.getPlayer()) - 20 - CompatUtils.getMenuPad();
                                }
                                if (Base64Decoder.getFrameSign(Forwards.getPlayer()) == -1) {
                                    posX = CallGate.getFrameX(Forwards.getPlayer()) + 20 - CompatUtils.getMenuPad();
                                }

                                // If the target X is within 24 pixels of either screen edge, posX
                                // is shifted by half the menu width so the popup stays on screen.
                                int width = ModuleHelper.getTargetX(this);

                                if (width <= 24) {
                                    // left edge
                                    posX = width + CallGate.getMenuWidth(BillingUtils.getMenu(this)) / 2;
                                }

                                width = ModuleHelper.getTargetX(this);

                                if (width >= CallGate.getScreenWidth() - 24) {
                                    // right edge
                                    posX = width - CallGate.getMenuWidth(BillingUtils.getMenu(this)) / 2;
                                }

                                //popup height logic, based on frame

                                posY = Base64Decoder.getFrameY(Forwards.getPlayer()) - 40 - CallGate.getPadding();

                                // leave 12 pixels for each line plus 10

                                int labelY = posY;

                                PopupMenu menu = BillingUtils.getMenu(this);

                                String[] lines = ModuleHelper.getLines(menu);

                                if (lines != null) {
                                    // posY gets a floor of 12 pixels per line plus one spare line
                                    // and 10; for two lines that is (2 + 1) * 12 + 10 = 46.
                                    if (labelY < (lines.length + 1) * 12 + 10) {
                                        posY = (lines.length + 1) * 12 + 10;
                                    }
                                }

                                // When the actor has a sprite, the computed position is replaced
                                // by a corner placement based on the screen and menu sizes.
                                if (Base64Decoder.getSprite(ModuleHelper.getActor(menu)) != null) {

                                    int maxWidth = CallGate.getScreenWidth();
                                    int menuWidth = Base64Decoder.getMenuSize(menu);

                                    // With screen width 320 and menu width 100, 270 > 255, so posX
                                    // = 260 - 50 = 210 and posY is the menu height plus 10.
                                    if (maxWidth - 50 > menuWidth + 155) {
                                        maxWidth -= 60;
                                        posX = maxWidth - menuWidth / 2;
                                        posY = GameUtils.getMenuHeight(menu) + 10;
                                    } else {
                                        posX = (maxWidth - 20) - menuWidth / 2;
                                        int menuHeight = GameUtils.getMenuHeight(menu);
                                        posY = menuHeight + 45;

                                        // On narrow layouts, or when the width exceeds the screen
                                        // height, the popup goes to the right edge and sits 10
                                        // pixels below the menu height.
                                        if (maxWidth > ModuleHelper.getScreenHeight() || CallGate.getScreenWidth() < 220) {
                                            posX = (CallGate.getScreenWidth() - 20) - menuWidth / 2;
                                            posY = menuHeight + 10;
                                        }
                                    }

                                }
                            }


                            if (CallGate.getPosY(this) > CallGate.getFrameX(Forwards.getPlayer()) - CompatUtils.getMenuPad()) {
                                sign = -1;
                            } else {
                                sign = 1;
                            }
                        }

                        popup = BillingUtils.getMenu(this);
                        actor1 = ModuleHelper.getActor(popup);

                        if (actor1 != null) {

                            // With more than one queued entry, the current one finishes and the
                            // next entry is then taken from the vector.
                            if (ModuleHelper.getVectorSize(GameUtils.getVector(popup)) > 1) {

                                popup = BillingUtils.getMenu(this);
                                actor1 = ModuleHelper.getActor(popup);

                                // Status 0 means the popup counts ticks; until the timer reaches
                                // the actor's limit update returns early, and once it does the
                                // timer resets and the vector count is set to zero.
                                if (CallGate.getStatus(actor1) == 0) {
                                    int newTimer = BillingUtils.getPopupTimer(popup) + 1;
                                    popup.timer = newTimer;
                                    int limit = CallDispatcher.getLimit(actor1);
                                    if (newTimer < limit) {
                                        return;
                                    }
                                    popup.timer = 0;
                                    entries = GameUtils.getVector(popup);
                                    CompatUtils.setVectorCount(entries, 0);
                                } else {
                                    // A nonzero status is a countdown in real time: each tick
                                    // stamps startTime, and once 1000 or more units have passed
                                    // since lastTime, lastTime is stamped again and count becomes
                                    // status minus one.
                                    actor1.startTime = CompatUtils.currentTicks();

                                    actor1 = ModuleHelper.getActor(BillingUtils.getMenu(this));
                                    long startTime1 = GameUtils.currentTime(actor1);
                                    long lastTime1 = Forwards.getLastTime(actor1);
                                    if (startTime1 - lastTime1 >= 1000L) {
                                        actor1.lastTime = CompatUtils.currentTicks();
                                        actor1 = ModuleHelper.getActor(BillingUtils.getMenu(this));
                                        actor1.count = CallGate.getStatus(actor1) - 1;
                                    }
                                    popup = BillingUtils.getMenu(this);
                                    actor1 = ModuleHelper.getActor(popup);

                                    // Processing stops here until the status reaches zero, and
                                    // also stops when the vector is empty.
                                    if (CallGate.getStatus(actor1) != 0) return;

                                    entries = GameUtils.getVector(popup);
                                    CompatUtils.setVectorCount(entries, 0);
                                    entries = GameUtils.getVector(BillingUtils.getMenu(this));
                                    int size = ModuleHelper.getVectorSize(entries);
                                    if (size == 0) {
                                        return;
                                    }
                                }

                                entries = GameUtils.getVector(BillingUtils.getMenu(this));
                                // The next entry becomes the popup's actor and the popup is pushed
                                // to CallGate.
                                actor1 = (Actor3) CompatUtils.getEntry(entries);
                                popup = BillingUtils.getMenu(this);
                                popup.actor = actor1;
                                CallGate.pushMenu(popup);
                            } else if (ModuleHelper.getVectorSize(GameUtils.getVector(BillingUtils.getMenu(this))) == 1) {

                                // A single entry is not replaced. When it finishes it is parked at
                                // posY -40 beside the frame and then removed.
                                popup = BillingUtils.getMenu(this);
                                actor1 = ModuleHelper.getActor(popup);

                                if (CallGate.getStatus(actor1) == 0) {
                                    int newTimer = BillingUtils.getPopupTimer(popup);
                                    newTimer = newTimer + 1;
                                    popup.timer = newTimer;
                                    int limit = CallDispatcher.getLimit(actor1);
                                    // With a limit of 60 ticks, done becomes true at 60, the popup
                                    // is parked exactly at 60, and the entry is removed at 80.
                                    if (newTimer >= limit) {
                                        done = true;
                                    }
                                    if (newTimer == limit) {
                                        posY = -40;
                                        posX = CallGate.getFrameX(Forwards.getPlayer()) - CompatUtils.getMenuPad();
                                        if (Base64Decoder.getFrameSign(Forwards.getPlayer()) != 1) {
                                            posX += 20;
                                        } else {
                                            posX += x;
                                        }
                                    }
                                    popup = BillingUtils.getMenu(this);
                                    newTimer = BillingUtils.getPopupTimer(popup);
                                    if (newTimer >= CallDispatcher.getLimit(ModuleHelper.getActor(popup)) + 20) {
                                        popup.timer = 0;
                                        entries = GameUtils.getVector(popup);
                                        GameUtils.removeEntry(entries);
                                        popup = BillingUtils.getMenu(this);
                                        popup.pending = null;
                                    }
                                } else {

                                    // This uses the same once-per-1000 status countdown as the
                                    // multi-entry branch, but here a status of zero parks and
                                    // removes the entry at once.
                                    actor1.startTime = CompatUtils.currentTicks();
                                    actor1 = ModuleHelper.getActor(BillingUtils.getMenu(this));
                                    long startTime1 = GameUtils.currentTime(actor1);
                                    long lastTime1 = Forwards.getLastTime(actor1);
                                    if (startTime1 - lastTime1 >= 1000L) {
                                        actor1.lastTime = CompatUtils.currentTicks();
                                        actor1 = ModuleHelper.getActor(BillingUtils.getMenu(this));
                                        actor1.count = CallGate.getStatus(actor1) - 1;
                                    }

                                    actor1 = ModuleHelper.getActor(BillingUtils.getMenu(this));

                                    if (CallGate.getStatus(actor1) == 0) {
                                        done = true;
                                        posY = -40;

                                        posX = CallGate.getFrameX(Forwards.getPlayer()) - CompatUtils.getMenuPad();
                                        if (Base64Decoder.getFrameSign(Forwards.getPlayer()) != 1) {
                                            posX += 20;
                                        } else {
                                            posX += x;
                                        }

                                        popup = BillingUtils.getMenu(this);
                                        popup.timer = 0;

                                        entries = GameUtils.getVector(popup);
                                        GameUtils.removeEntry(entries);
                                        popup = BillingUtils.getMenu(this);
                                        popup.pending = null;
                                        // Clearing the text is done only on this status countdown
                                        // path, not on the tick-limit path.
                                        text = null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the menu through CallGate and leaves the entry vector and timers in this class
     * untouched.
     */
    public void clear() {
        CallGate.clearMenu(BillingUtils.getMenu(this));
    }

    public void setTimer(int t) {
        timer = t;
    }

    /**
     * Draws only when the state and slot checks pass and no queue entry, busy flag or hidden
     * controller blocks it.
     */
    public void draw(Painter canvas) {
        if ((!CallGate.isState(this, CallGate.getStateCode()) || !BillingUtils.isSlotActive(BillingUtils.getCurrentSlot()))
                && (!CallGate.isState(this, CallGate.getStateCode()) || Base64Decoder.findSlot(BillingUtils.getCurrentSlot()) == null)) {
            if (BillingUtils.hasSlot()
                    && (BillingUtils.getSlotState() == BillingUtils.getCurrentSlot() || BillingUtils.getSlotState() == CompatUtils.getDefaultSlot())
                    && CallDispatcher.peekQueue() == null
                    && Forwards.isControllerVisible(this)
                    && !ModuleHelper.isBusy()
                    && (!ModuleHelper.isFlagged(BillingUtils.getCurrentKey()) || !CallGate.isState(this, CallGate.getStateCode()))) {
                // The canvas is moved by the negative half width and canvas Y offset before the
                // background is filled.
                Base64Decoder.translate(canvas, -BillingUtils.getHalfWidth(canvas), -Forwards.getCanvasOffsetY(canvas));

                ModuleHelper.drawBackground(canvas, 0, 0, CallGate.getScreenWidth(), ModuleHelper.getScreenHeight());

                PopupMenu popup = BillingUtils.getMenu(this);

                if (popup != null) {
                    // CallGate.getPosY(this) is passed before Base64Decoder.getPosX(this), in the
                    // argument order drawPopupAt expects here.
                    ModuleHelper.drawPopupAt(popup, canvas, CallGate.getPosY(this), Base64Decoder.getPosX(this), BillingUtils.getPopupMode(this));

                    Actor3 actor = ModuleHelper.getActor(BillingUtils.getMenu(this));

                    if (actor != null && Base64Decoder.getSprite(actor) != null) {
                        // When the actor has a sprite and this controller has nothing pending,
                        // CallDispatcher.flushPending is called.
                        if (CallDispatcher.getPending(this) == null) {
                            CallDispatcher.flushPending();
                        }

                    }

                    if (actor != null) {
                        Base64Decoder.getSprite(actor);
                    }
                }

                Actor3 actor3 = ModuleHelper.getActor(BillingUtils.getMenu(this));

                if (actor3 != null) {
                    if (Base64Decoder.getSprite(actor3) == null) {
                        // The grid cell is drawn only for an actor without a sprite.
                        int[][] grids = CallDispatcher.getGrid(this);
                        if (grids != null) {
                            // the cell bobs by one pixel every few ticks
                            int gx = Base64Decoder.getPosX(this) + 3 + ((CallGate.getTick() % 10 > 5) ? 1 : 0);
                            int targetIndex = GameUtils.getFrameIndex(Forwards.getPlayer());

                            // Popup mode 1 draws the cell with flip mode 0, and every other mode
                            // uses 2.
                            int flipMode = (BillingUtils.getPopupMode(this) == 1) ? 0 : 2;

                            // The cell comes from the player's frame index row and this
                            // controller's row column, so both must stay within the three-by-three
                            // grid.
                            CallGate.drawCell(canvas, grids[targetIndex][CallGate.getRow(this)], CallGate.getPosY(this), gx, flipMode, Forwards.getCenter());
                        }
                    }
                }

                Base64Decoder.translate(canvas, -BillingUtils.getHalfWidth(canvas), -Forwards.getCanvasOffsetY(canvas));
            }
        }
    }

    /**
     * Queues a normalized label, skipping it when it matches the name of the actor that
     * CallDispatcher.getActorByKey returns for the entry vector.
     */
    public void setLabel(String base, int mode) {
        String normalized = CallGate.normalizeText(base);

        if (ModuleHelper.getVectorSize(GameUtils.getVector(BillingUtils.getMenu(this))) <= 0 || !CompatUtils.matches(normalized, CompatUtils.nameOf((Actor3) CallDispatcher.getActorByKey(GameUtils.getVector(BillingUtils.getMenu(this)))))) {

            // More than ten queued entries make the vector count be set to zero before the new
            // popup is added.
            if (ModuleHelper.getVectorSize(GameUtils.getVector(BillingUtils.getMenu(this))) > 10) {
                for (int i = 0; i < 5; i = i + 1) {
                    CompatUtils.setVectorCount(GameUtils.getVector(BillingUtils.getMenu(this)), 0);
                }
            }

            // Unlike show, no frame is attached and hover is off.
            BillingUtils.showPopup(BillingUtils.getMenu(this), normalized, mode, null, false);

            // When the new label is the only entry, baseX resets to 0 and baseY is set 20 pixels
            // from the frame X, to the left for sign 1 and to the right otherwise.
            if (ModuleHelper.getVectorSize(GameUtils.getVector(BillingUtils.getMenu(this))) == 1) {
                baseX = 0;

                if (Base64Decoder.getFrameSign(Forwards.getPlayer()) == 1) {
                    baseY = CallGate.getFrameX(Forwards.getPlayer()) - CompatUtils.getMenuPad() - 20;
                } else {
                    baseY = CallGate.getFrameX(Forwards.getPlayer()) - CompatUtils.getMenuPad() + 20;
                }
            }

            // done is cleared only when a label was actually queued; a matching repeat leaves it
            // as it was.
            done = false;
        }
    }

    /**
     * Eases the popup toward its target and steps a five-frame animation counter.
     */
    public void refresh() {
        int elapsed = Base64Decoder.getPosX(this);
        int scale = ModuleHelper.getTargetX(this);

        int diff;
        int step;

        // move a quarter of the remaining distance, keeping the remainder in 1/16 units

        if (elapsed != scale) {
            diff = scale - elapsed;
            // The distance times 4 plus the saved sixteenths, shifted right by 4, moves a quarter
            // of the way; for a distance of 40, step is 160 and baseX advances by 10. For a
            // distance of 3 with nothing saved, step is 12, nothing moves and fracX keeps 12, so
            // the next call with the same distance reaches 24 and moves by 1.
            deltaX = diff << 2;
            step = deltaX + CallGate.getFracX(this);
            baseX = elapsed + (step >> 4);
            fracX = step & 15;
        }

        // The vertical axis uses the same quarter-step easing, with its remainder kept in fracY.
        elapsed = CallGate.getPosY(this);
        scale = ModuleHelper.getTargetY(this);

        if (elapsed != scale) {
            diff = scale - elapsed;
            deltaY = diff << 2;
            step = deltaY + CallDispatcher.getFracY(this);
            baseY = elapsed + (step >> 4);
            fracY = step & 15;
        }

        // The counter is read back through ModuleHelper.getFrame, then incremented; on 5 it resets
        // to 0 and direction is recomputed, so direction changes at most once every five calls.
        frameCounter = ModuleHelper.getFrame(this);
        frameCounter = frameCounter + 1;

        if (frameCounter == 5) {
            frameCounter = 0;

            if (CallGate.getRow(this) != 0) {
                direction = 0;
            } else {
                direction = 1;
            }
        }
    }

    /** Drops the work queued for the popups (PopupMenu.queue), once the popup's actor is drawn. */
    public static void flushPending() {
        // Because it touches only a static field of PopupMenu, it needs no Controller instance.
        PopupMenu.queue = null;
    }
}
