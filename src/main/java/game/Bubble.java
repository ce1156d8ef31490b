/*
 * Defines a rectangular region that may show a clickable chat bubble and that reacts to two click
 * event codes. The constructor stores the edges, then checks the game phase, the player's stage
 * and the compact/locked flags to decide whether a bubble is made and where it goes. A created
 * bubble gets an onClick TextElement carrying code 1 or 2, matching the two branches of onEvent,
 * and is then flagged and registered. On event 1 the player walks toward the region's centre. On
 * event 2 the player's attached or held object is handled first, and otherwise the player walks to
 * the top centre with a follow-up action queued.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class Bubble implements Notifier {
    public byte type;
    public long time;
    public boolean open;
    public ItemList items;
    public int count;
    public static java.util.Vector registry = new java.util.Vector();
    public static boolean alternateLayout;
    public short left;
    /**
     * Stays null when the constructor returns early or the gating condition fails.
     */
    public ChatBubble bubble;
    public short bottom;
    public short top;
    public short right;
    public boolean isCompact;
    public boolean isLocked;

    @Override
    public void onEvent(int event, Object payload) {
        if (event == 1) {
            int cx = (GameUtils.getLeft(this) + CallDispatcher.getRight(this)) / 2;
            int topY = GameUtils.getTop(this);
            short b = CallGate.getBottom(this);
            // Aims at the midpoint between top and bottom only when top exceeds bottom by more
            // than 24; e.g. top 100 and bottom 60 give 80, while top 70 and bottom 60 give 70.
            int finalY = topY > b + 24 ? (topY + b) / 2 : topY;
            // Clears the controller's idle counter on every handled click.
            BillingUtils.getController().idleTicks = 0;
            Forwards.getPlayer().target = new Bounds(cx, finalY);
            // Face left when the player stands right of the target, otherwise right
            Forwards.getPlayer().direction = CallGate.getPositionX(Forwards.getPlayer()) - ModuleHelper.getX(BillingUtils.getTarget(Forwards.getPlayer())) > 0 ? -1 : 1;
            Forwards.updateStatus(Forwards.getCommandSender());
            return;
        }
        if (event == 2) {
            BillingUtils.getController().idleTicks = 0;
            // An attached object takes priority and returns early, before the held-object check
            // and the walk.
            if (GameUtils.getAttachedObject(Forwards.getPlayer()) != null) {
                Forwards.updateStatus(Forwards.getCommandSender());
                BillingUtils.refresh();
                Forwards.sendCurrent(Forwards.getCommandSender());
                Frame.needsRefresh = true;
                return;
            } else {
                if (ModuleHelper.getHeldObject(Forwards.getPlayer()) != null) {
                    Forwards.updateStatus(Forwards.getCommandSender());
                    Forwards.sendReset(Forwards.getCommandSender());
                    Frame.needsReload = true;
                    Frame.needsRefresh = true;
                    GameUtils.reset();
                    ModuleHelper.clearState();
                    BillingUtils.refresh();
                    return;
                }
                int leftX = GameUtils.getLeft(this);
                int rightX = CallDispatcher.getRight(this);
                int avgX = (leftX + rightX) / 2;
                short yc = GameUtils.getTop(this);
                // Without an attached or held object, the target is the horizontal centre at the
                // top edge.
                Forwards.getPlayer().target = new Bounds(avgX, yc);
                Forwards.getPlayer().direction = CallGate.getPositionX(Forwards.getPlayer()) - ModuleHelper.getX(BillingUtils.getTarget(Forwards.getPlayer())) > 0 ? -1 : 1;
                // Queues a TextElement with code 2 as the player's onArrive action.
                TextElement mainElem = new TextElement(null, this, 2, null);
                Forwards.getPlayer().onArrive = mainElem;
            }
        }
    }

    public Bubble(short left, short top, short right, short bottom, boolean isCompact, boolean isLocked, String text) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        String content = CallGate.resolveText(text);
        this.isCompact = isCompact;
        this.isLocked = isLocked;
        int gamePhase = GameUtils.getGamePhase();
        // In phases 21 to 23, a left edge within 0 to 24 returns before any bubble is made.
        if (gamePhase == 21 || gamePhase == 22 || gamePhase == 23) {
            short pos = GameUtils.getLeft(this);
            if (pos >= 0 && pos <= 24) {
                return;
            }
        }
        // Unlocked regions always pass. Locked ones pass only when the stage fits the phase: phase
        // 0 needs stage 0, phase 7 needs stage 1, phase 14 needs stage 2.
        if ((gamePhase != 0 || GameUtils.getStage(Forwards.getPlayer()) == 0)
                && (GameUtils.getGamePhase() != 7 || GameUtils.getStage(Forwards.getPlayer()) == 1)
                && (GameUtils.getGamePhase() != 14 || GameUtils.getStage(Forwards.getPlayer()) == 2)
                || !isLocked) {
            if (!CallGate.isAlternateLayout() && GameUtils.getGamePhase() != 47) {
                if (!isCompact && !isLocked) {
                    this.bubble = new ChatBubble(content, left, top - 24);
                    this.bubble.onClick = new TextElement(null, this, 1, this);
                } else {
                    ChatBubble created;
                    if (CompatUtils.isCompactMode()) {
                        created = new ChatBubble(content, left, top - 16);
                    } else {
                        // This is the half-width, so adding left gives the middle; e.g. left 40
                        // and right 120 place the bubble at x 80.
                        int centerX = (right - left) / 2;
                        // A nonzero top puts the bubble 16 above it; a top of 0 places it at y 32
                        // instead.
                        int dynX = top != 0 ? 16 : -32;
                        created = new ChatBubble(content, centerX + left, top - dynX);
                    }
                    this.bubble = created;
                    BillingUtils.getBubble(this).onClick = new TextElement(null, this, 2, this);
                }
            } else {
                // In the alternate layout, a region whose top is below 150 gets no bubble.
                if (top > 150 && CallGate.isAlternateLayout()) {
                    return;
                }
                int centerX = (right - left) / 2;
                // Regions with left at most 100 place the bubble 48 above the bottom, others 24.
                int dynY = left <= 100 ? 48 : 24;
                this.bubble = new ChatBubble(content, centerX + left, bottom - dynY);
                this.bubble.onClick = new TextElement(null, this, 1, this);
            }
            // Runs only after one of the branches above has assigned a bubble.
            ChatBubble bubble = BillingUtils.getBubble(this);
            bubble.pressed = true;
            bubble.dismissed = false;
            ModuleHelper.addBubble(bubble);
            CallGate.addEntry(CallGate.getRegistry(), this);
        }
    }

    public boolean contains(int arg0) {
        return false;
    }

    public Bubble copy() {
        return null;
    }

    public void setRect(int arg0, int arg1, int arg2, int arg3) {
    }
}
