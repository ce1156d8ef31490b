/*
 * Holds a game mode's names, sizes, ranks and timers; each isType check compares the value
 * CallDispatcher.typeOf returns for this mode against 1, 2 or 3.
 */
package game;

import com.bradetro.dragonball.CallDispatcher;

public class GameMode {
    public String description;

    public String[] names;

    public int level;

    public int rank;

    public int size;

    public int maxPlayers;

    public String displayName;

    public byte category;

    public TimerIndicator[] timers;

    public boolean isType1() {
        return (CallDispatcher.typeOf(this) == 1);
    }

    public boolean isType2() {
        return (CallDispatcher.typeOf(this) == 2);
    }

    public boolean isType3() {
        return (CallDispatcher.typeOf(this) == 3);
    }
}
