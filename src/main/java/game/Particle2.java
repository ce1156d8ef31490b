/*
 * Public count and life fields; emitter returns null and stop does nothing.
 */
package game;

public class Particle2 {
    public int count;
    public int life;

    public Emitter emitter() {
        return null;
    }

    public void stop() {
    }
}
