/*
 * A Vector tagged with a public name, whose add, insert and remove methods each run the inherited
 * call inside a block locked on the vector, so these changes share one lock with any other code
 * that synchronizes on it.
 */
package game;

import java.util.Vector;

public class NamedSyncVector extends Vector {

    public String name;

    public NamedSyncVector(String s) {
        name = s;
    }

    public void addElement(Object obj) {
        synchronized (this) {
            super.addElement(obj);
        }
    }

    /**
     * The index must lie between 0 and size inclusive, or the inherited method throws
     * ArrayIndexOutOfBoundsException.
     */
    public void insertElementAt(Object obj, int i) {
        synchronized (this) {
            super.insertElementAt(obj, i);
        }
    }

    public void removeAllElements() {
        synchronized (this) {
            super.removeAllElements();
        }
    }

    public boolean removeElement(Object obj) {
        synchronized (this) {
            boolean flag = super.removeElement(obj);
            return flag;
        }
    }

    /**
     * The index must be below size, and later elements shift down by one.
     */
    public void removeElementAt(int i) {
        synchronized (this) {
            super.removeElementAt(i);
        }
    }
}
