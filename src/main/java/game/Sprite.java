/*
 * Mutable particle state that Level creates, moves and draws. The constructor starts each sprite
 * invisible, unhit, alive and unflipped, with zero velocity and scale 1.
 */
package game;

import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

public class Sprite {
    public int x;
    public int y;
    public int frame;
    public int endTick;
    public SoundClip clip;
    public boolean visible;
    public boolean hit;
    public int layer;
    public boolean flipped;
    public int dx;
    public int dy;
    public int scale;
    public boolean dead;
    public int life;

    public Sprite() {
        this.dx = 0;
        this.scale = 1;
        this.dy = 0;
        this.visible = false;
        this.hit = false;
        this.dead = false;
        this.flipped = false;
    }

    public void refresh() {
        // Each call advances endTick by one, then shifts x and y by the velocity read through the
        // helper accessors.
        this.endTick = CallDispatcher.getEndTick(this) + 1;
        this.x = CallGate.spriteX(this) + CallDispatcher.getDx(this);
        this.y = CompatUtils.spriteY(this) + Base64Decoder.getDy(this);
    }
}
