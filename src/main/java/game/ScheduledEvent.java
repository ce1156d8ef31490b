/*
 * Models a countdown event with a minute and second remainder, a label and ready and unscheduled
 * flags, plus static helpers that search two event lists. Constructors, initialize and update
 * split a total in seconds into minute and second and stamp both timestamps. tick then steps the
 * second down once per elapsed second and, when minutes go negative, hands the event to the
 * waiting list or the event table depending on its flags. The static accessors return a field only
 * while their guard value permits, otherwise false, zero or null.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class ScheduledEvent {
    /**
     * Both lists have empty names; the lookups below reach lists through Forwards.getWaitingEvents
     * and BillingUtils.eventTable rather than through these fields.
     */
    public static NamedSyncVector waiting = new NamedSyncVector("");
    public static NamedSyncVector eventTable = new NamedSyncVector("");
    public int second = 0;

    /**
     * Time of the last counted second; tick compares the clock against it to decide when a second
     * has passed.
     */
    long createdAt;

    boolean ready;

    String label;

    boolean unscheduled;

    long updatedAt;

    public short code;

    public int minute;

    private static final short[] codes = new short[] { 1989, 1578, 2007, 683, 1948 };

    public static short[] shortCodes() {
        return (ModuleHelper.gateValue() < 0) ? codes : null;
    }

    public static boolean isReady(Object event) {
        return (CompatUtils.gateValue() > 0) ? ((ScheduledEvent)event).ready : false;
    }

    /**
     * With the guard closed this returns 0, so in tick the gap from now is always at least 1000
     * and every call counts as a full second.
     */
    public static long createdAtOf(Object event) {
        return (Forwards.guard() < 0) ? ((ScheduledEvent)event).createdAt : 0L;
    }

    public static String labelOf(Object event) {
        return (StringDecryptor.gateValue() < 0) ? ((ScheduledEvent)event).label : null;
    }

    /**
     * Linear scan of the waiting list returning the first event whose GameUtils.idOf matches, or
     * null if none does; the size is re-read on each pass.
     */
    public static ScheduledEvent findByCode(int id) {
        int index = 0;
        while (index < ModuleHelper.sizeOf(Forwards.getWaitingEvents())) {
            ScheduledEvent event = (ScheduledEvent)CallDispatcher.elementAt(Forwards.getWaitingEvents(), index);
            if (GameUtils.idOf(event) == id)
                return event;
            index++;
        }
        ScheduledEvent notFound = null;
        return notFound;
    }

    /**
     * Same scan as findByCode, but over BillingUtils.eventTable().
     */
    public static ScheduledEvent findByKey(int id) {
        int index = 0;
        while (index < ModuleHelper.sizeOf(BillingUtils.eventTable())) {
            ScheduledEvent event = (ScheduledEvent)CallDispatcher.elementAt(BillingUtils.eventTable(), index);
            if (GameUtils.idOf(event) == id)
                return event;
            index++;
        }
        ScheduledEvent notFound = null;
        return notFound;
    }

    /**
     * found is reset to false on each pass and set true only on a match, so an empty list or
     * running off the end gives false.
     */
    public static boolean hasId(int id) {
        int index = 0;
        boolean found;
        while (true) {
            found = false;
            if (index < ModuleHelper.sizeOf(Forwards.getWaitingEvents())) {
                if (GameUtils.idOf((ScheduledEvent)CallDispatcher.elementAt(Forwards.getWaitingEvents(), index)) != id) {
                    index++;
                    continue;
                }
                found = true;
            }
            break;
        }
        return found;
    }

    /**
     * Boolean counterpart of findByKey, built on the same loop as hasId.
     */
    public static boolean hasKey(int id) {
        int index = 0;
        boolean found;
        while (true) {
            found = false;
            if (index < ModuleHelper.sizeOf(BillingUtils.eventTable())) {
                if (GameUtils.idOf((ScheduledEvent)CallDispatcher.elementAt(BillingUtils.eventTable(), index)) != id) {
                    index++;
                    continue;
                }
                found = true;
            }
            break;
        }
        return found;
    }

    public static boolean isUnscheduled(Object event) {
        return (GameUtils.gateValue() < 0) ? ((ScheduledEvent)event).unscheduled : false;
    }

    /**
     * A total of -1 marks the event unscheduled, yet it still splits into minute 0 and second -1,
     * since Java division and remainder truncate toward zero; 125 would give minute 2, second 5.
     */
    public void initialize(byte kind, String text, int totalSeconds) {
        if (totalSeconds == -1) {
            this.unscheduled = true;
        } else {
            this.unscheduled = false;
        }
        this.ready = true;
        this.minute = totalSeconds / 60;
        this.second = totalSeconds % 60;
        this.code = (short)(short)kind;
        // Both stamps start at the same instant, so the first tick waits a full second before
        // counting.
        this.updatedAt = this.createdAt = CompatUtils.nowMillis();
        this.label = text;
    }

    /**
     * Leaves ready, unscheduled and label at their defaults of false, false and null.
     */
    public ScheduledEvent(short code, int totalSeconds) {
        this.code = (short)code;
        this.minute = totalSeconds / 60;
        this.second = totalSeconds % 60;
        this.updatedAt = this.createdAt = CompatUtils.nowMillis();
    }

    public ScheduledEvent() {}

    /**
     * Resetting both timestamps restarts the one-second wait from now.
     */
    public void update(int totalSeconds, boolean ready) {
        this.minute = totalSeconds / 60;
        this.second = totalSeconds % 60;
        this.updatedAt = this.createdAt = CompatUtils.nowMillis();
        this.ready = ready;
    }

    /**
     * Builds the minutes text, switches to seconds when the minute value is below 1 and blanks it
     * for negative minutes; the drawn string is the label, an encoded separator and that time, at
     * x, y with anchor 0.
     */
    public void drawLabel(Painter painter, int x, int y) {
        StringBuilder builder = new StringBuilder();
        CallGate.appendTo(builder, CompatUtils.minuteOf(this));
        GameUtils2.appendPart(builder, Forwards.decodeShorts(shortCodes(), 0, 1, 2018));
        String text = CallDispatcher.buildString(builder);
        if (CompatUtils.minuteOf(this) < 1) {
            StringBuilder secondsBuilder = new StringBuilder();
            CallGate.appendTo(secondsBuilder, CompatUtils.secondOf(this));
            GameUtils2.appendPart(secondsBuilder, Forwards.decodeShorts(shortCodes(), 1, 1, 1625));
            text = CallDispatcher.buildString(secondsBuilder);
        }
        if (CompatUtils.minuteOf(this) < 0)
            text = Forwards.getEmptyString();
        // Events without a schedule show no remaining time
        if (isUnscheduled(this))
            text = Forwards.getEmptyString();
        BitmapFont bitmapFont = GameUtils2.textFont();
        StringBuilder labelBuilder = new StringBuilder();
        GameUtils2.appendPart(labelBuilder, labelOf(this));
        GameUtils2.appendPart(labelBuilder, ModuleHelper.sliceAt(shortCodes(), 2, 1, 2039));
        GameUtils2.appendPart(labelBuilder, text);
        CallDispatcher.renderText(bitmapFont, painter, CallDispatcher.buildString(labelBuilder), x, y, 0, CallDispatcher.defaultPaint());
    }

    /**
     * Draws the event's image, then the time 15 pixels below with anchor 2; unlike drawLabel,
     * seconds replace minutes only when minutes are exactly 0, and negative minutes are still
     * shown.
     */
    public void drawBadge(Painter painter, int x, int y) {
        CallGate.drawImage(painter, GameUtils.idOf(this), x, y, 0, 3);
        StringBuilder builder = new StringBuilder();
        CallGate.appendTo(builder, CompatUtils.minuteOf(this));
        GameUtils2.appendPart(builder, ModuleHelper.sliceAt(shortCodes(), 3, 1, 652));
        String text = CallDispatcher.buildString(builder);
        if (CompatUtils.minuteOf(this) == 0) {
            StringBuilder secondsBuilder = new StringBuilder();
            CallGate.appendTo(secondsBuilder, CompatUtils.secondOf(this));
            GameUtils2.appendPart(secondsBuilder, CompatUtils.sliceText(shortCodes(), 4, 1, 2031));
            text = CallDispatcher.buildString(secondsBuilder);
        }
        CallDispatcher.renderText(GameUtils2.textFont(), painter, text, x, y + 15, 2, CallDispatcher.defaultPaint());
    }

    public void tick() {
        // Counts down once per elapsed second
        this.updatedAt = CompatUtils.nowMillis();
        // Only one second is removed per call however long the gap, so a 3500 ms pause still costs
        // a single second.
        if (this.updatedAt - createdAtOf(this) >= 1000L) {
            this.createdAt = CompatUtils.nowMillis();
            this.second = CompatUtils.secondOf(this) - 1;
            // Example: minute 1, second 1 steps to second 0, which rolls over to second 60 and
            // minute 0.
            if (this.second <= 0) {
                this.second = 60;
                this.minute = CompatUtils.minuteOf(this) - 1;
            }
        }
        // Both registrations repeat on every tick while minutes stay negative; not-ready events go
        // to the waiting list, ready scheduled ones to the event table, and unscheduled ready ones
        // to neither.
        if (CompatUtils.minuteOf(this) < 0 && !isReady(this))
            GameUtils.registerTick(Forwards.getWaitingEvents(), this);
        if (CompatUtils.minuteOf(this) < 0 && isReady(this) && !isUnscheduled(this))
            ModuleHelper.registerEvent(BillingUtils.eventTable(), this);
    }
}
