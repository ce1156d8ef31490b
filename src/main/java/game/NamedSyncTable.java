/*
 * A Hashtable that carries a name string, and whose clear, put and remove each run inside a block
 * locked on the table itself.
 */
package game;

import java.util.Hashtable;

public class NamedSyncTable extends Hashtable {

    String name;

    public NamedSyncTable(String s) {
        name = s;
    }

    public void clear() {
        synchronized (this) {
            super.clear();
        }
    }

    public Object put(Object obj, Object obj1) {
        synchronized (this) {
            Object obj2 = super.put(obj, obj1);
            return obj2;
        }
    }

    public Object remove(Object obj) {
        synchronized (this) {
            Object obj1 = super.remove(obj);
            return obj1;
        }
    }
}
