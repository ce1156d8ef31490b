/*
 * Keeps a shared actor list obtained through CompatUtils.getActors() and offers lookup by sprite
 * code, removal, per-type drawing and a per-frame step over every actor. Each loop re-reads the
 * list size on every pass and fetches actors by index. A static named vector is built from the
 * short table when the class loads.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class EntityRegistry
{
    /**
     * Must stay declared above sharedVector, since static fields initialize in text order and the
     * vector's initializer reads this array.
     */
    private static final short[] shortValues = {
        0xB69, 0xB5A, 0xB79, 0xB79
    };

    // Named with the string decoded from shortValues
    public static NamedSyncVector sharedVector = new NamedSyncVector(BillingUtils.decode(pickShortValues(), 0, 4, 2847));

    /**
     * Yields the table only while CompatUtils.guardValue() is positive, otherwise null.
     */
    public static short[] pickShortValues() {
        return (CompatUtils.guardValue() > 0) ? shortValues : null;
    }


    public static void addActor(Actor actor) {
        CallGate.addTo(CompatUtils.getActors(), actor);
    }

    /**
     * Linear scan returning the first actor whose sprite index equals code, or null if none match
     * or the list is empty.
     */
    public static Actor findByCode(int code) {
        Actor actor;
        for (int i = 0; i < ModuleHelper.sizeOf(CompatUtils.getActors()); i++) {
            actor = (Actor)CallDispatcher.getAt(CompatUtils.getActors(), i);
            if (Forwards.getSpriteIndex(actor) == code) {
                return actor;
            }
        }
        return null;
    }

    /**
     * Does nothing when lookup finds no actor for code; lookup runs twice, once to test and once
     * to remove.
     */
    public static void removeByCode(int code) {
        if (CallGate.lookup(code) != null) {
            ModuleHelper.removeFrom(CompatUtils.getActors(), CallGate.lookup(code));
        }
    }

    /**
     * Draws only actors of type 1 through GameUtils2, in list order; runOnType2 to runOnType4
     * repeat this for types 2, 3 and 4.
     */
    public static void runOnType1(Painter p) {
        for (int i = 0; i < ModuleHelper.sizeOf(CompatUtils.getActors()); i++) {
            if (CompatUtils.getType((Actor)CallDispatcher.getAt(CompatUtils.getActors(), i)) == 1) {
                GameUtils2.draw((Actor)CallDispatcher.getAt(CompatUtils.getActors(), i), p);
            }
        }
    }

    public static void runOnType2(Painter p) {
        for (int i = 0; i < ModuleHelper.sizeOf(CompatUtils.getActors()); i++) {
            if (CompatUtils.getType((Actor)CallDispatcher.getAt(CompatUtils.getActors(), i)) == 2) {
                GameUtils2.draw((Actor)CallDispatcher.getAt(CompatUtils.getActors(), i), p);
            }
        }
    }

    public static void runOnType3(Painter p) {
        for (int i = 0; i < ModuleHelper.sizeOf(CompatUtils.getActors()); i++) {
            if (CompatUtils.getType((Actor)CallDispatcher.getAt(CompatUtils.getActors(), i)) == 3) {
                GameUtils2.draw((Actor)CallDispatcher.getAt(CompatUtils.getActors(), i), p);
            }
        }
    }

    public static void runOnType4(Painter p) {
        for (int i = 0; i < ModuleHelper.sizeOf(CompatUtils.getActors()); i++) {
            if (CompatUtils.getType((Actor)CallDispatcher.getAt(CompatUtils.getActors(), i)) == 4) {
                GameUtils2.draw((Actor)CallDispatcher.getAt(CompatUtils.getActors(), i), p);
            }
        }
    }

    // Applies to actors whose type equals the negated kind
    public static void applyByKind(Painter p, int x, int y, int type) {
        
        // For example, type 2 draws actors whose type is -2, offset by x and y.
        for (int i = 0; i < ModuleHelper.sizeOf(CompatUtils.getActors()); i++) {
            if (CompatUtils.getType((Actor)CallDispatcher.getAt(CompatUtils.getActors(), i)) == -type) {
                Forwards.drawOffset((Actor)CallDispatcher.getAt(CompatUtils.getActors(), i), p, x, y);
            }
        }
    }

    /**
     * Advances every actor once, in list order.
     */
    public static void stepAll() {
        for (int i = 0; i < ModuleHelper.sizeOf(CompatUtils.getActors()); i++) {
            GameUtils2.step( (Actor)CallDispatcher.getAt(CompatUtils.getActors(), i));
        }
    }

    /**
     * Empty body; the argument is ignored.
     */
    public static void update(int arg0) {
    }
}
