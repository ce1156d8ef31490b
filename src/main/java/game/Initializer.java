/*
 * Has an init method taking an Android Context whose body does nothing.
 */
package game;

import android.content.Context;

public class Initializer {
    public void init(Context arg) {
    }
}
