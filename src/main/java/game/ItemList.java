/*
 * Keeps a private Vector of items and reaches it only through a static accessor, giving size,
 * clear, bounds-checked get and add.
 */
package game;

import com.bradetro.dragonball.CallDispatcher;

import java.util.Vector;

import app.dispatch.ModuleHelper;

public class ItemList {
    private Vector items = new Vector();

    /**
     * Returns the vector only while ModuleHelper.guard() is negative, otherwise null.
     */
    public static Vector itemsOf(Object o) { return ModuleHelper.guard() < 0 ? ((ItemList) o).items : null; }

    /**
     * A null vector counts as empty.
     */
    public int size() { Vector vector = itemsOf(this); return vector == null ? 0 : ModuleHelper.size(vector); }
    public void clear() { CompatUtils.clear(itemsOf(this)); }
    /**
     * An index below zero, or at or past the size, yields null instead of throwing.
     */
    public Object get(int i) { return i > -1 && i < ModuleHelper.size(itemsOf(this)) ? CallDispatcher.elementAt(itemsOf(this), i) : null; }
    public void add(Object o) { ModuleHelper.add(itemsOf(this), o); }
}
