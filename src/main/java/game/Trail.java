/*
 * Models one projectile-style trail point whose position is recomputed on a fixed time step and
 * drawn along with its two previous positions. The constructor seeds the history arrays and
 * timestamp; update() advances the step count once at least interval ms have passed, shifts the
 * history and derives a new x and y from the start point, speed, angle and width. drawTrail() then
 * maps these positions into screen space relative to the stored origin. Most reads go through
 * static accessors that return the field only while an outside guard check passes.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

//轨迹
public class Trail {
    public int offset;
    int originX;
    int originY;
    int head = 0;
    int speed;
    int angle;
    long lastTime = 0;
    /**
     * Minimum time in milliseconds between two position steps in update().
     */
    long interval = 150;
    int startX;
    int startY;
    /**
     * Both history slots start at the start point, and lastTime is the creation time, so the first
     * step comes only after a full interval has passed.
     */
    public Trail(int startX, int startY, int speed, int angle,int color) {
        this.startY = startY;
        this.startX = startX;
        this.width = 1;
        this.speed = speed;
        this.angle = angle;
        this.originX = CallGate.getOriginX();
        this.originY = ModuleHelper.getOriginY();
        this.lastTime = CallDispatcher.currentTime(this);
        for (int i = 0; i < 2; i++) {
            getXs(this)[i] = startX;
            getYs(this)[i] = startY;
        }
        this.color=color;
    }

    int x;
    int y;
    float width;
    //获得轨迹刷的颜色
    int color = 16711680;
    boolean visible = true;

    /**
     * Holds the previous positions: slot 0 is the newest and slot 1 the one before it; ys follows
     * the same layout.
     */
    int[] xs = new int[2];
    int[] ys = new int[2];

    // Each accessor returns the field only while its guard check passes.
    public static float getWidth(Object o) {
        // Each accessor yields the field only under its own comparison, strict or not; otherwise
        // it yields zero, false or null, so callers see a default value rather than an error.
        return GuardState.state() <= 0 ? ((Trail) o).width : 0.0F;
    }

    public static int getOriginX(Object o) {
        return Forwards.guard() <= 0 ? ((Trail) o).originX : 0;
    }

    public static int getHead(Object o) {
        return BillingUtils.state() <= 0 ? ((Trail) o).head : 0;
    }

    public static int getOriginY(Object o) {
        return BillingUtils.state() < 0 ? ((Trail) o).originY : 0;
    }

    public static int getSpeed(Object o) {
        return BillingUtils.state() <= 0 ? ((Trail) o).speed : 0;
    }

    public static int[] getXs(Object o) {
        return CompatUtils.state() > 0 ? ((Trail) o).xs : null;
    }

    public static int getY(Object o) {
        return CallDispatcher.state() <= 0 ? ((Trail) o).y : 0;
    }

    public static long getLastTime(Object o) {
        return GameUtils.state() <= 0 ? ((Trail) o).lastTime : 0L;
    }

    public static boolean isVisible(Object o) {
        return ModuleHelper.state() < 0 ? ((Trail) o).visible : false;
    }

    public static int[] getYs(Object o) {
        return GameUtils.state() < 0 ? ((Trail) o).ys : null;
    }

    public static int getX(Object o) {
        return ModuleHelper.state() < 0 ? ((Trail) o).x : 0;
    }

    public static int getStartY(Object o) {
        return GameUtils.state() < 0 ? ((Trail) o).startY : 0;
    }

    public static int getAngle(Object o) {
        return Forwards.guard() < 0 ? ((Trail) o).angle : 0;
    }

    public static int getStartX(Object o) {
        return ModuleHelper.state() < 0 ? ((Trail) o).startX : 0;
    }

    public static long getInterval(Object o) {
        return Forwards.guard() <= 0 ? ((Trail) o).interval : 0L;
    }

    public static int getColor(Object o) {
        return GameUtils.state() <= 0 ? ((Trail) o).color : 0;
    }

    /**
     * Each step raises head by one and places the point at startX + cos(angle)·speed·head, startY
     * + sin(angle)·speed·head − width·head²/2, with the angle in degrees. For angle 0, speed 10,
     * head 3 and width 1: x = startX + 30 and y = startY + (int)(−4.5) = startY − 4.
     */
    public void update() {

        if (CallDispatcher.currentTime(this) - getLastTime(this) >= getInterval(this)) {
            head = getHead(this) + 1;
            lastTime = CallDispatcher.currentTime(this);
            int x=0,y=0;
            // shift the previous positions back by one slot
            for (int i = 1; i >= 0; i--) {
                int j = 1-i;
                if (j == 0) {
                    continue;
                }
                getXs(this)[j] = getXs(this)[i];
                getYs(this)[j] = getYs(this)[i];
            }
            getXs(this)[0] = getX(this);
            getYs(this)[0] = getY(this);
            double angleX = getAngle(this);
            CallGate.consume(angleX);
            double cos = GameUtils.cos(angleX * Math.PI / 180);
            int speedValue = getSpeed(this);
            double speedX = speedValue;
            CallGate.consume(speedX);
            double headX = getHead(this);
            CallGate.consume(headX);
            x =(int) (cos * speedX * headX) + getStartX(this);
            double speedY = speedValue;
            double angleY = getAngle(this);
            CallGate.consume(angleY);
            double sin = Forwards.sin(angleY * Math.PI / 180);
            CallGate.consume(speedY);
            int headValue = getHead(this);
            double headY = headValue;
            CallGate.consume(headY);
            // Width acts as a downward pull that grows with the square of the step count.
            double fall = headValue * (getWidth(this) * headValue) / 2f;
            CallGate.consume(fall);
            y =(int)(speedY * sin * headY - fall)+getStartY(this);
            this.x=x;
            this.y=y;
        }

    }

    //绘制轨迹
    public void draw(Painter g, int originX, int originY,int alpha) {
        // Sets alpha before the fill so the 1 by 2 rectangle is drawn with it.
        CompatUtils.setAlpha(g, alpha);
        ModuleHelper.fillRect(g, originX, originY, 1, 2);
    }


    public void drawTrail(Painter g){
        // Positions are subtracted from the origin, so larger y values appear higher on screen;
        // the current point is drawn first, then the two history points.
        Forwards.draw(this, g, getOriginX(this) - getX(this), getOriginY(this) - getY(this), getColor(this));
        for (int m = 0; m < 2; m++) {
            Forwards.draw(this, g, getOriginX(this) - getXs(this)[m], getOriginY(this) - getYs(this)[m], getColor(this));
        }
        // Only when the visible check passes is the trail handed to CompatUtils.handleVisible.
        if (isVisible(this)) {
            CompatUtils.handleVisible(this);
        }
    }

    public long getDuration() {
        return CompatUtils.getDuration();
    }
}
