/*
 * Computes a guide pointer's target point and draws it. Static fields shared by every method hold
 * that point (targetX, targetY), an animation counter and flags such as walking, autoActive,
 * hasTarget, mode and phase. updateMove, findTarget, updateTarget, pickTarget and
 * setTargetFromIndex each choose a target from game state and write these fields. advance turns
 * the counter into small offsets of the target around the position from getPlayerX/getPlayerY.
 * drawOverlay paints arrow images at that position, and drawIndicator paints a blinking edge
 * pointer when that position is outside the camera view.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class AutoPlayer {
    public static boolean playing;
    public static boolean chatIdle;
    public static Frame focus;
    public static boolean autoActive;
    public static boolean walking, hasTarget;
    public static boolean turning, flip, aimed;
    /**
     * mode is set to 1 by findTarget and pickTarget, to 0 by updateMove and setTargetFromIndex,
     * and by touch mode in updateTarget; tick is the frame counter advance uses to time its
     * offsets.
     */
    public static int mode, tick, targetX, targetY, phase;
    public static boolean blocked, waiting;

    /**
     * Paints only when no popup, menu-level, dialog, pause or panel state blocks it and the
     * current screen is the main screen; every check is a plain early return, so nothing is drawn
     * on any failure.
     */
    public static void drawOverlay(Painter g) {
        if (CallDispatcher.getPopup() != null) return;
        if (GameUtils.isLocked(Forwards.getPlayer()) || Base64Decoder.isBusy(Forwards.getPlayer())) return;

        // prepare runs before the level and screen checks, so it happens even on frames where the
        // later checks return without drawing.
        CompatUtils.prepare(g);
        if (Base64Decoder.getLevel(GameUtils.getProfile()) != 0) return;
        if (!Forwards.isAutoActive() || BillingUtils.getDialog() != null || ModuleHelper.isPaused()) return;
        if (BillingUtils.getCurrentScreen() != BillingUtils.getMainScreen()) return;

        BoardRenderer2 cp = BillingUtils.getPanel();
        if (ModuleHelper.isVisible(cp) && CallGate.getPanelState(cp) != 0) return;

        // With a camera, the drawing origin is shifted by the negative camera offset so the arrows
        // below can use world coordinates directly.
        if (CallGate.hasCamera())
            Base64Decoder.translate(g, -CompatUtils.getCameraX(), -CallGate.getCameraY());

        // Direction 0 draws the whole arrow image 15 px left of the point; direction 1 draws a
        // 14x16 region of it with transform 2, 15 px to the right, so the arrow sits on the side
        // it faces.
        if (Base64Decoder.getDirection() == 0)
            Base64Decoder.drawImage(g, CompatUtils.getArrowImage(), CallDispatcher.getPlayerX() - 15, BillingUtils.getPlayerY(), 0);
        if (Base64Decoder.getDirection() == 1)
            Base64Decoder.drawRegion(g, CompatUtils.getArrowImage(), 0, 0, 14, 16, 2, CallDispatcher.getPlayerX() + 15, BillingUtils.getPlayerY(), CompatUtils.getAnchor());

        if (ModuleHelper.isHighlighted())
            Base64Decoder.drawImage(g, GameUtils.getHighlightImage(), CallDispatcher.getPlayerX(), BillingUtils.getPlayerY(), 3);

        // undo the translation applied for the camera
        Base64Decoder.translate(g, -BillingUtils.getTranslateX(g), -Forwards.getCanvasOffsetY(g));
    }

    /**
     * Moves the target in a short bob around the position from getPlayerX/getPlayerY. d is +2 for
     * direction 0 and -2 otherwise, so each horizontal offset mirrors with the facing.
     */
    public static void advance() {
        CallGate.update();
        int d = Base64Decoder.getDirection() == 0 ? 2 : -2;
        // When not walking, tick becomes getTick()+1 rather than counting up on its own; when that
        // reaches 50, tick resets and turning is set.
        if (!Forwards.isWalking()) {
            flip = false;
            tick = CompatUtils.getTick() + 1;
            if (tick == 50) {
                tick = 0;
                turning = true;
            }
            return;
        }

        tick = CompatUtils.getTick() + 1;
        switch (GameUtils.getAnimType()) {
            case 0:
                if (tick == 2) {
                    // Animation 0 with d = 2: at tick 2 the target is 4 px right and 4 px up with
                    // flip set; at tick 4 it is 4 px left and 4 px down, and the cycle restarts.
                    targetX = CallDispatcher.getPlayerX() + d * 2;
                    targetY = BillingUtils.getPlayerY() - 4;
                    flip = true;
                }

                if (tick == 4) {
                    targetX = CallDispatcher.getPlayerX() - d * 2;
                    targetY = BillingUtils.getPlayerY() + 4;
                    turning = flip = false;
                    tick = 0;
                }

                if (CompatUtils.getTick() > 4) turning = false;
                break;

            case 1:
                // Animation 1 times its steps on getTick() itself, not on tick; the effect is
                // spawned 10 px below the point, only in touch mode and only at tick 2.
                if (CompatUtils.getTick() == 2) {
                    if (CallDispatcher.isTouchMode())
                        Forwards.spawn(CallGate.getEffects(), CallDispatcher.getPlayerX(), BillingUtils.getPlayerY() + 10, 0, 20, 7);
                    flip = true;
                    targetX = CallDispatcher.getPlayerX() + d * 2;
                    targetY = BillingUtils.getPlayerY() - 4;
                }

                // Steps at 2, 4, 6, 8 and 10 alternate the side and flip. With d = 2 the offsets
                // are (+4,-4), (-2,+2), (+2,-2), (-2,+2) and (-2,+2); step 10 clears turning and
                // resets tick.
                int t = CompatUtils.getTick();
                if (t == 4) {
                    flip = false;
                    targetX = CallDispatcher.getPlayerX() - d;
                    targetY = BillingUtils.getPlayerY() + 2;
                }

                if (t == 6) {
                    flip = true;
                    targetX = CallDispatcher.getPlayerX() + d;
                    targetY = BillingUtils.getPlayerY() - 2;
                }

                if (t == 8) {
                    flip = false;
                    targetX = CallDispatcher.getPlayerX() - d;
                    targetY = BillingUtils.getPlayerY() + 2;
                }

                if (t == 10) {
                    targetX = CallDispatcher.getPlayerX() - d;
                    targetY = BillingUtils.getPlayerY() + 2;
                    turning = false;
                    tick = 0;
                }
                break;
        }
    }

    /**
     * Shows a pointer at the screen edge, pointing back towards the position from
     * getPlayerX/getPlayerY when it lies outside the camera rectangle. The comparisons are strict,
     * so a point exactly on an edge counts as outside. Any exception is caught and ignored, so the
     * pointer is skipped for that frame.
     */
    public static void drawIndicator(Painter g) {
        try {
            boolean ingame = false;
            if (CallDispatcher.isPlaying()) {
                if (CallDispatcher.getPlayerX() > CompatUtils.getCameraX() && CallDispatcher.getPlayerX() < CompatUtils.getCameraX() + ModuleHelper.getViewWidth() && BillingUtils.getPlayerY() > CallGate.getCameraY() && BillingUtils.getPlayerY() < CallGate.getCameraY() + ModuleHelper.getViewHeight())
                    ingame = true;
                // frameCount % 10 >= 5 makes the pointer visible on 5 of every 10 frames, so it
                // blinks.
                if (!ingame && CallGate.getFrameCount() % 10 >= 5 && Base64Decoder.getMenu() == null && CallDispatcher.getPopup() == null && !ModuleHelper.isVisible(BillingUtils.getPanel()) && CallGate.hasCamera()) {
                    // trans is the sprite transform that turns the pointer towards the player
                    int dx = 0, dy = 0, x = 0, y = 0, trans = 0;
                    // dx and dy run from the object returned by Forwards.getPlayer() to the
                    // target. The four sign branches below cover every pair, with zero going to
                    // the non-negative side, so x, y and trans are always assigned.
                    dx = CallDispatcher.getPlayerX() - CallGate.getObjectX(Forwards.getPlayer());
                    dy = BillingUtils.getPlayerY() - Base64Decoder.getObjectY(Forwards.getPlayer());
                    if (dx > 0 && dy >= 0) {
                        // When the vertical distance is larger, the pointer sits at the bottom or
                        // top centre. For example, dx=50 and dy=120 give bottom centre with trans
                        // 5. Equal distances go to a side edge instead.
                        if (GameUtils.abs(dx) < GameUtils.abs(dy)) {
                            x = ModuleHelper.getViewWidth() / 2;
                            y = ModuleHelper.getViewHeight() - 10;
                            trans = 5;
                        } else {
                            // Right-edge placement keeps trans 0; side pointers sit 30 px below
                            // mid height, or 10 px in touch mode.
                            x = ModuleHelper.getViewWidth() - 10;
                            y = ModuleHelper.getViewHeight() / 2 + 30;
                            if (CallDispatcher.isTouchMode())
                                y = ModuleHelper.getViewHeight() / 2 + 10;
                        }
                    } else if (dx <= 0 && dy >= 0) {
                        if (GameUtils.abs(dx) < GameUtils.abs(dy)) {
                            x = ModuleHelper.getViewWidth() / 2;
                            y = ModuleHelper.getViewHeight() - 10;
                            trans = 5;
                        } else {
                            x = 10;
                            y = ModuleHelper.getViewHeight() / 2 + 30;
                            if (CallDispatcher.isTouchMode())
                                y = ModuleHelper.getViewHeight() / 2 + 10;
                            // trans 3 is the transform used for the left edge; the top edge uses 6
                            // and the bottom uses 5.
                            trans = 3;
                        }
                    } else if (dx <= 0 && dy < 0) {
                        if (GameUtils.abs(dx) < GameUtils.abs(dy)) {
                            x = ModuleHelper.getViewWidth() / 2;
                            y = 10;
                            trans = 6;
                        } else {
                            x = 10;
                            y = ModuleHelper.getViewHeight() / 2 + 30;
                            if (CallDispatcher.isTouchMode())
                                y = ModuleHelper.getViewHeight() / 2 + 10;
                            trans = 3;
                        }
                    } else if (dx > 0 && dy < 0) {
                        if (GameUtils.abs(dx) < GameUtils.abs(dy)) {
                            x = ModuleHelper.getViewWidth() / 2;
                            y = 10;
                            trans = 6;
                        } else {
                            x = ModuleHelper.getViewWidth() - 10;
                            y = ModuleHelper.getViewHeight() / 2 + 30;
                            if (CallDispatcher.isTouchMode())
                                y = ModuleHelper.getViewHeight() / 2 + 10;
                        }
                    }
                    // The clip is reset because the pointer is drawn in screen space, outside any
                    // panel clip.
                    ModuleHelper.resetClip(g);
                    Base64Decoder.drawRegion(g, CompatUtils.getPointerImage(), 0, 0, 13, 16, trans, x, y, Forwards.getCenter());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns true after taking the first ripple that has the player's id as owner and channel id
     * 73. The target is the ripple's position moved 5 px down, with mode 1. If none matches, it
     * returns false and leaves the target fields unchanged.
     */
    public static boolean findTarget() {
        // A visible panel stops walking even if a ripple is then found.
        if (ModuleHelper.isVisible(BillingUtils.getPanel())) walking = false;
        for (int i = 0; i < ModuleHelper.sizeOf(CallGate.getRipples()); i++) {
            Ripple a = (Ripple) CallDispatcher.elementAt(CallGate.getRipples(), i);
            if (CompatUtils.getOwnerId(a) == Forwards.getId(Forwards.getPlayer()) && Forwards.getChannelId(Forwards.getChannel(a)) == 73) {
                mode = 1;
                targetX = BillingUtils.getRippleX(a);
                targetY = CallGate.getRippleY(a) + 5;
                hasTarget = true;
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the focus object's position as the target, with mode following touch mode. With no
     * focus, only the walking flag can change.
     */
    public static void updateTarget() {
        if (ModuleHelper.isVisible(BillingUtils.getPanel())) walking = false;
        if (CallGate.getFocus() != null) {
            targetX = CallGate.getObjectX(CallGate.getFocus());
            targetY = Base64Decoder.getObjectY(CallGate.getFocus());
            phase = 0;
            hasTarget = true;
            mode = CallDispatcher.isTouchMode() ? 1 : 0;
        }
    }

    /**
     * Leaving the guide screen, or having no guide, stops both walking and autoActive. Otherwise
     * the step p and sub-step q choose the target, and any other fields are reset first so each
     * call starts fresh.
     */
    public static void updateMove() {
        if (BillingUtils.getGuide(Forwards.getPlayer()) == null || BillingUtils.getCurrentScreen() != BillingUtils.getGuideScreen()) {
            walking = false;
            autoActive = false;
            return;
        }
        int p = Base64Decoder.getStep(BillingUtils.getGuide(Forwards.getPlayer())), q = CallDispatcher.getSubStep(BillingUtils.getGuide(Forwards.getPlayer()));
        hasTarget = false;
        mode = 0;
        phase = 0;
        autoActive = walking = true;
        // Once the profile counts as complete, steps after 0 still compute a target but do not
        // walk.
        if (ModuleHelper.isComplete(GameUtils.getProfile()) && p > 0) walking = false;

        int offsetY = 0;
        switch (p) {
            case 0:
                // Steps 0 to 2 all begin with the same check: an open menu or player state 14 aims
                // at bottom centre, 15 px above the screen edge, and returns before any sub-step
                // runs.
                if (Base64Decoder.getMenu() != null || Base64Decoder.getState(Forwards.getPlayer()) == 14) {
                    targetX = CallGate.getScreenWidth() / 2;
                    targetY = ModuleHelper.getScreenHeight() - 15;
                    return;
                }

                if (q == 0 && ModuleHelper.sizeOf(CallGate.getBubbles()) != 0) {
                    // Sub-step 0 aims 100 px left of and 40 px below the first bubble, but only
                    // when at least one bubble exists.
                    targetX = GameUtils.getBubbleX((Bubble) CallDispatcher.elementAt(CallGate.getBubbles(), 0)) - 100;
                    targetY = CallGate.getBubbleY((Bubble) CallDispatcher.elementAt(CallGate.getBubbles(), 0)) + 40;
                    hasTarget = true;
                }

                if (q == 1)
                    CallGate.openMenu(0);

                if (q == 2)
                    BillingUtils.nextStep();
                // Sub-step 3 advances the guide if the panel is hidden. Otherwise layout 0 aims at
                // the panel's centre 20 px below its top, or at offset (25,60) once a selection
                // exists and the level is non-zero; layout 1 aims at side x + 10 and a fixed y of
                // 65.
                if (q == 3) {
                    BoardRenderer2 card = BillingUtils.getPanel();
                    if (!ModuleHelper.isVisible(card))
                        BillingUtils.nextStep();
                    else {
                        int type = CallDispatcher.getLayoutType(card);
                        if (type == 0) {
                            if (GameUtils.getSelection(card) == null) {
                                targetX = GameUtils.getPanelX(card) + BillingUtils.getPanelWidth(card) / 2;
                                targetY = CallDispatcher.getPanelY(card) + 20;
                            } else if (Base64Decoder.getLevel(GameUtils.getProfile()) != 0) {
                                BoardRenderer2 cp = BillingUtils.getPanel();
                                targetX = GameUtils.getPanelX(cp) + 25;
                                targetY = CallDispatcher.getPanelY(cp) + 60;
                            }
                        }
                        else if (type == 1) {
                            targetX = CallDispatcher.getSideX(card) + 10;
                            targetY = 65;
                        }
                    }
                }
                // Sub-step 4 aims at the panel's text element if the panel is visible. Otherwise
                // it advances the guide while the profile is incomplete, or aims at bottom centre
                // when it is complete.
                if (q == 4) {
                    BoardRenderer2 card = BillingUtils.getPanel();
                    if (ModuleHelper.isVisible(card)) {
                        TextElement sq = CallGate.getTextElement(card);
                        targetX = GameUtils.getElementX(sq) + 5;
                        targetY = BillingUtils.getElementY(sq) + 5;
                    } else if (!ModuleHelper.isComplete(GameUtils.getProfile()))
                        BillingUtils.nextStep();
                    else {
                        targetX = CallGate.getScreenWidth() / 2;
                        targetY = ModuleHelper.getScreenHeight() - 20;
                    }
                }

                if (q == 5)
                    BillingUtils.nextStep();
                break;

            case 1:
                if (Base64Decoder.getMenu() != null || Base64Decoder.getState(Forwards.getPlayer()) == 14) {
                    targetX = CallGate.getScreenWidth() / 2;
                    targetY = ModuleHelper.getScreenHeight() - 15;
                    return;
                }
                if (q == 0) {
                    if (Forwards.isAimed())
                        CallGate.openMenu(0);
                    else ModuleHelper.activate();
                }

                if (q == 1) {
                    if (!Forwards.isAimed())
                        CallGate.openMenu(1);
                    else BillingUtils.nextStep();
                }
                break;

            case 2:
                if (Base64Decoder.getMenu() != null || Base64Decoder.getState(Forwards.getPlayer()) == 14) {
                    targetX = CallGate.getScreenWidth() / 2;
                    targetY = ModuleHelper.getScreenHeight() - 15;
                    return;
                }
                if (q == 0) {
                    // waiting is only ever set here, never cleared in this method.
                    if (!Forwards.isAimed())
                        waiting = true;
                    BoardRenderer2 card = BillingUtils.getPanel();
                    if (!ModuleHelper.isVisible(card)) {
                        // With the panel hidden and not ready, the target is the main screen's
                        // first element and phase becomes 1. Once ready, the home map triggers
                        // activate unless busy, other maps open menu 0, and blocked is set.
                        if (!CompatUtils.isReady()) {
                            targetX = GameUtils.getElementX(BillingUtils.getFirstElement(BillingUtils.getMainScreen()));
                            targetY = BillingUtils.getElementY(BillingUtils.getFirstElement(BillingUtils.getMainScreen())) + 13;
                            phase = 1;
                        } else {
                            if (BillingUtils.getCurrentMap() == GameUtils.getHomeMap()) {
                                if (!CallGate.isBusy()) ModuleHelper.activate();
                            } else CallGate.openMenu(0);
                            if (CompatUtils.isReady()) blocked = true;
                        }
                    } else if (!CompatUtils.isReady()) {
                        if (CallDispatcher.getLayoutType(card) == 0) {
                            // The gap above the panel bottom is 15 px on screens taller than 300
                            // and 10 px otherwise. A 320-px screen aims 15 px above the bottom.
                            offsetY = ModuleHelper.getScreenHeight() > 300 ? 15 : 10;
                            BoardRenderer2 cp = BillingUtils.getPanel();
                            targetX = GameUtils.getPanelX(cp) + BillingUtils.getPanelWidth(cp) / 2;
                            targetY = CallDispatcher.getPanelY(cp) + GameUtils.getPanelHeight(cp) - offsetY;
                        } else {
                            targetX = CallDispatcher.getSideX(card) + 10;
                            targetY = 65;
                        }
                    } else if (!CompatUtils.isMoving()) {
                        TextElement sq = CallGate.getTextElement(card);
                        targetX = GameUtils.getElementX(sq) + 5;
                        targetY = BillingUtils.getElementY(sq) + 5;
                    }
                    else walking = false;

                    // This check comes after the branches so that, at zero or less hp, the respawn
                    // point overrides whatever they chose and hasTarget is cleared.
                    if (GameUtils.getHp(Forwards.getPlayer()) <= 0) {
                        targetX = GameUtils.getRespawnX() + 5;
                        targetY = CallDispatcher.getRespawnY() + 13;
                        hasTarget = false;
                    }

                }

                // Sub-step 1 of step 2 ends the guide by stopping both flags; any other sub-step
                // keeps the values set above.
                if (q != 1)
                    break;
                walking = false;
                autoActive = false;
                break;

            default:
                // Step 9, sub-step 2 aims at the first chat bubble whose y is 24 or less, at its
                // horizontal centre and 30 px below. It stays active without walking. Any other
                // step, or no such bubble, stops both flags.
                if (Base64Decoder.getStep(BillingUtils.getGuide(Forwards.getPlayer())) == 9 && CallDispatcher.getSubStep(BillingUtils.getGuide(Forwards.getPlayer())) == 2)
                    for (int i = 0; i < ModuleHelper.sizeOf(BillingUtils.getChatBubbles()); i++) {
                        ChatBubble b = (ChatBubble) CallDispatcher.elementAt(BillingUtils.getChatBubbles(), i);
                        int yo = GameUtils.getChatY(b);
                        if (yo <= 24) {
                            int xo = GameUtils.getChatX(b);
                            int width = GameUtils.getChatWidth(b);
                            targetX = xo + width / 2;
                            targetY = yo + 30;
                            hasTarget = true;
                            walking = false;
                            autoActive = true;
                            return;
                        }
                    }
                walking = false;
                autoActive = false;
                break;
        }
    }

    /**
     * The first pass only records whether any creature is targetable. The second pass takes the
     * first targetable creature, with its target moved 5 px down. When none is targetable, the
     * second pass marks a creature instead.
     */
    public static void pickTarget() {
        mode = 1;
        if (ModuleHelper.isVisible(BillingUtils.getPanel())) walking = false;
        boolean anyTargetable = false;
        for (int i = 0; i < ModuleHelper.sizeOf(CompatUtils.getMobs()); i++)
            if (ModuleHelper.isTargetable((Creature) CallDispatcher.elementAt(CompatUtils.getMobs(), i))) {
                anyTargetable = true;
                break;
            }

        for (int i = 0; i < ModuleHelper.sizeOf(CompatUtils.getMobs()); i++) {
            Creature mob = (Creature) CallDispatcher.elementAt(CompatUtils.getMobs(), i);
            if (ModuleHelper.isTargetable(mob)) {
                targetX = BillingUtils.getMobX(mob);
                targetY = CallDispatcher.getMobY(mob) + 5;
                hasTarget = true;
                // A chosen creature in state 0 has its mark cleared.
                if (Base64Decoder.getMobState(mob) == 0)
                    mob.marked = false;
                return;
            }
            // with nothing targetable, mark the first creature whose state is non-zero
            if (!anyTargetable) {
                if (Base64Decoder.getMobState(mob) != 0) {
                    mob.marked = true;
                    return;
                }
                // Creatures before the marked one are cleared here; those after it keep their
                // previous flag because the loop returns.
                mob.marked = false;
            }
        }
    }

    /**
     * Returns without change when the panel is visible or index is past the last bubble. For
     * example, with 3 bubbles, index 3 is rejected because 3 - 1 < 3.
     */
    public static void setTargetFromIndex(int index) {
        if (ModuleHelper.isVisible(BillingUtils.getPanel())) return;
        if (ModuleHelper.sizeOf(BillingUtils.getChatBubbles()) - 1 < index) return;

        ChatBubble bro = (ChatBubble) CallDispatcher.elementAt(BillingUtils.getChatBubbles(), index);
        // The target is the bubble's horizontal centre, 30 px below its top. A bubble at x=40 with
        // width 60 gives targetX 70.
        targetX = GameUtils.getChatX(bro) + GameUtils.getChatWidth(bro) / 2;
        targetY = GameUtils.getChatY(bro) + 30;

        if (!CallGate.isHidden(bro) && Base64Decoder.isReachable(bro))
            walking = true;
        else walking = false;

        mode = 0;
        hasTarget = true;
        phase = 0;

        // This final override means walking can stay true only in touch mode, and only for a
        // bubble that is visible and reachable.
        if (!CallDispatcher.isTouchMode())
            walking = false;
    }

    /**
     * True only when a guide exists and its step and sub-step equal p and q exactly.
     */
    public static boolean isAt(int p, int q) {
        if (BillingUtils.getGuide(Forwards.getPlayer()) == null) return false;
        return (Base64Decoder.getStep(BillingUtils.getGuide(Forwards.getPlayer())) == p && CallDispatcher.getSubStep(BillingUtils.getGuide(Forwards.getPlayer())) == q);
    }
}
