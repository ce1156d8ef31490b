/*
 * Turns touches inside a screen area into an on-screen stick and direction key presses. The
 * constructor sizes the touch area once. After that, update() is meant to run each frame: it
 * anchors the base where a touch first lands and moves the knob with the pointer, clamped to
 * radius pixels from the base. It also sets key flags from the stick angle when recent samples are
 * steady. draw() paints base and knob where update() left them, and update() reads its own fields
 * back through the static getters, which give 0 or false unless an outside state check passes.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

/**
 * Tracks an on-screen analog stick: the base sits at (originX, originY), the knob at (aimX,
 * aimY), and steady moves are turned into direction key presses.
 */
public class AimTracker {
    public static Position[] touchSamples = new Position[3];
    /**
     * Plain solid placeholders: no code of the sources loads the stick's art. The base spans the
     * knob's reach (2 * radius), the knob is smaller.
     */
    public static BitmapWrapper baseImage = placeholder(56, 0x60ffffff);
    public boolean isSmallScreen;
    public boolean isMediumScreen;
    public boolean isLargeScreen;
    public int areaLeft;
    boolean aiming = false;
    int aimX;
    int aimY;
    int angle;
    public int areaTop;
    public int areaBottom;
    int deltaX;
    int deltaY;
    int distance;
    int distanceSq;
    /**
     * hitX and hitY hold the last clamped knob position that fell inside the square around the
     * origin; update() falls back to them when a new clamped position does not.
     */
    int hitX;
    int hitY;
    int originY;
    int originX;
    /**
     * Maximum knob offset from the base; update() tests the pointer against the 56-pixel square (2
     * * 28) centred on the origin.
     */
    int radius = 28;
    int touchX;
    int touchY;
    public int areaRight;
    public static BitmapWrapper stickImage = placeholder(20, 0xc0ffffff);

    /**
     * Fills a size-by-size pixel array with one ARGB colour and wraps it via
     * CompatUtils.fromIntArray; size 56 gives 3136 pixels.
     */
    static BitmapWrapper placeholder(int size, int argb) {
        int[] pixels = new int[size * size];
        java.util.Arrays.fill(pixels, argb);
        return CompatUtils.fromIntArray(pixels, size, size, true);
    }

    public AimTracker() {
        int screenWidth = CallGate.getScreenWidth();
        
        // Exactly one size flag ends up true: widths below 300 are small, 300 to 380 inclusive are
        // medium, above 380 are large, so 320 is medium.
        if (screenWidth < 300) {
            isSmallScreen = true;
            isMediumScreen = false;
            isLargeScreen = false;
        }
        
        if (screenWidth >= 300 && screenWidth <= 380) {
            isSmallScreen = false;
            isMediumScreen = true;
            isLargeScreen = false;
        }
        
        if (screenWidth > 380) {
            isSmallScreen = false;
            isMediumScreen = false;
            isLargeScreen = true;
        }
        
        // The stick's touch area (its getters' fields): x from areaLeft to areaRight, y from
        // areaTop to areaBottom.
        boolean isFullScreen = BillingUtils.isFullScreen(this);
        if (!isFullScreen) {
            areaLeft = 0;
            areaRight = Base64Decoder.getTotalWidth();
            // areaTop is half of the canvas width, taken by a right shift.
            areaTop = CallGate.getCanvasWidth() >> 1;
            // Outside full screen the area spans the whole width and stops 80 pixels above the
            // screen bottom.
            areaBottom = ModuleHelper.getScreenHeight() - 80;
        } else {
            areaLeft = 0;
            int totalWidth = Base64Decoder.getTotalWidth();
            // Full screen leaves out the right quarter plus 20 pixels: a total width of 480 gives
            // 480 / 4 * 3 - 20 = 340.
            areaRight = totalWidth / 4 * 3 - 20;
            areaTop = CallGate.getCanvasWidth() >> 1;
            areaBottom = ModuleHelper.getScreenHeight();
        }
    }

    private void resetAim() {
        DateText.clearKeys();
    }

    /**
     * False whenever input mode is 0; otherwise the aiming flag as read through isAimActive.
     */
    public boolean isAiming() {
        if (DateText.getInputMode() != 0) {
            return isAimActive(this);
        }
        return false;
    }

    /**
     * True when the pointer lies inside the touch area or within 50 pixels of the right screen
     * edge. Pointer Y is read only once X is inside the area, and with input mode 0 or any
     * exception the result stays false.
     */
    public boolean hasTouch() {
        boolean touched = false;
        try {
            if (DateText.getInputMode() != 0) {
                int tx = BufferUtils.getPointerX();
                int ty;
                if ((tx >= DateText.getAreaLeft(this) && tx <= BufferUtils.getAreaRight(this)) &&
                    ((ty = Base64Decoder.getPointerY()) >= BufferUtils.getAreaTop(this) && 
                     ty <= BillingUtils.getAreaBottom(this))) {
                    touched = true;
                }
                else if (BufferUtils.getPointerX() >= CallGate.getScreenWidth() - 50) {
                    touched = true;
                }
            }
        }
        catch (Exception e) {}
        return touched;
    }

    /**
     * Each static getter casts its argument to AimTracker, so any other object throws
     * ClassCastException; it returns the field only when its outside state check holds, else 0 or
     * false.
     */
    public static int getHitX(Object obj) {
        return BufferUtils.getState() > 0 ? ((AimTracker) obj).hitX : 0;
    }

    public static int getAimY(Object obj) {
        return BillingUtils.getState() < 0 ? ((AimTracker) obj).aimY : 0;
    }

    public static int getAngle(Object obj) {
        return BufferUtils.getState() >= 0 ? ((AimTracker) obj).angle : 0;
    }

    public static void clearAim(Object obj) {
        if (StringDecryptor.getState() <= 0) {
            ((AimTracker) obj).resetAim();
        }
    }

    public static int getDistance(Object obj) {
        return BillingUtils.getState() < 0 ? ((AimTracker) obj).distance : 0;
    }

    public static boolean isAimActive(Object obj) {
        return StringDecryptor.getState() < 0 ? ((AimTracker) obj).aiming : false;
    }

    public static int getOriginY(Object obj) {
        return DateText.getState() <= 0 ? ((AimTracker) obj).originY : 0;
    }

    // false as soon as two successive samples moved more than threshold on both axes
    private boolean isSteadyOver(int threshold) {
        boolean steady = false;
        if (DateText.getInputMode() != 0) {
            // Motion type 3 skips the comparison and reports steady.
            if (Base64Decoder.getMotionType(Forwards.getPlayer()) != 3) {
                // Compares sample 2 with 1, then 1 with 0, so getPositions() needs at least three
                // entries. A move past threshold on only one axis still counts as steady: with
                // threshold 2, dx 3 and dy 1 passes.
                for (int i = 2; i > 0; i--) {
                    Position[] positions = ModuleHelper.getPositions();
                    Position pos1 = positions[i];
                    Position pos2 = positions[i - 1];
                    
                    int x1 = ModuleHelper.getX(pos1);
                    int x2 = ModuleHelper.getX(pos2);
                    int y1 = Forwards.getY(pos1);
                    int y2 = Forwards.getY(pos2);
                    
                    if (DateText.abs(x1 - x2) > threshold && 
                        DateText.abs(y1 - y2) > threshold) {
                        return false;
                    }
                }
            }
            steady = true;
        }
        return steady;
    }

    public static int getOriginX(Object obj) {
        return ModuleHelper.getState() < 0 ? ((AimTracker) obj).originX : 0;
    }

    public static int getDeltaX(Object obj) {
        return Forwards.guard() < 0 ? ((AimTracker) obj).deltaX : 0;
    }

    public static boolean isSteady(Object obj, int threshold) {
        return Base64Decoder.getState() <= 0 ? ((AimTracker) obj).isSteadyOver(threshold) : false;
    }

    /**
     * Draws the base at the origin and the knob at the aim point, both with anchor flag 3, using
     * CallGate.getBaseImage() and BufferUtils.getStickImage() rather than the static fields;
     * nothing is drawn in input mode 0.
     */
    public void draw(Painter graphics) {
        if (DateText.getInputMode() != 0) {
            Base64Decoder.drawImage(graphics, CallGate.getBaseImage(),
                this.getOriginX(this), this.getOriginY(this), 3);
            Base64Decoder.drawImage(graphics, BufferUtils.getStickImage(),
                this.getAimX(this), this.getAimY(this), 3);
        }
    }

    public static int getAimX(Object obj) {
        return DateText.getState() <= 0 ? ((AimTracker) obj).aimX : 0;
    }

    public static int getDeltaY(Object obj) {
        return Base64Decoder.getState() <= 0 ? ((AimTracker) obj).deltaY : 0;
    }

    public static int getHitY(Object obj) {
        return BufferUtils.getState() > 0 ? ((AimTracker) obj).hitY : 0;
    }

    public static int getRadius(Object obj) {
        return CallDispatcher.getState() < 0 ? ((AimTracker) obj).radius : 0;
    }

    public void update() {
        // Any exception is swallowed, leaving the fields as far as this frame got.
        try {
            if (DateText.getInputMode() != 0) {
                if (Base64Decoder.isTouching() && !CallDispatcher.isPaused()) {
                    touchX = BufferUtils.getPressX();
                    touchY = Base64Decoder.getPressY();
                    
                    // A press outside the touch area returns at once, leaving aiming and the knob
                    // as the previous frame set them.
                    if (touchX < DateText.getAreaLeft(this) || touchX > BufferUtils.getAreaRight(this) ||
                        touchY < BufferUtils.getAreaTop(this) || touchY > BillingUtils.getAreaBottom(this)) {
                        return;
                    }
                    
                    // First frame of a touch: base and knob both start at the press point, so the
                    // stick appears under the finger.
                    if (!AimTracker.isAimActive(this)) {
                        aimX = touchX;
                        originX = touchX;
                        originY = aimY = touchY;
                    }
                    
                    aiming = true;
                    // Offsets come from the current pointer, not the press point, measured from
                    // the fixed origin.
                    deltaX = BufferUtils.getPointerX() - AimTracker.getOriginX(this);
                    deltaY = Base64Decoder.getPointerY() - AimTracker.getOriginY(this);
                    
                    distanceSq = CallGate.pow(deltaX, 2) + CallGate.pow(AimTracker.getDeltaY(this), 2);
                    // For example, deltaX 30 and deltaY 40 give distanceSq 2500 and distance 50.
                    distance = DateText.sqrt(distanceSq);
                    
                    // Moves within 4 pixels on both axes form a dead zone: the method returns
                    // without changing angle or keys and without reaching the final clearAim.
                    if (DateText.abs(AimTracker.getDeltaX(this)) > 4 || DateText.abs(AimTracker.getDeltaY(this)) > 4) {
                        angle = CallDispatcher.getAngle(AimTracker.getDeltaX(this), AimTracker.getDeltaY(this));
                        
                        // A pointer inside the 2 * radius square around the origin moves the knob
                        // directly (the else branch); outside it, the knob is pulled back to
                        // radius along the same direction.
                        if (!BufferUtils.isPointerInRect(AimTracker.getOriginX(this) - AimTracker.getRadius(this), 
                                           AimTracker.getOriginY(this) - AimTracker.getRadius(this),
                                           AimTracker.getRadius(this) * 2, AimTracker.getRadius(this) * 2)) {
                            if (AimTracker.getDistance(this) != 0) {
                                // aimY starts as a relative offset and gets originY added inside
                                // the containsPoint call. With radius 28, deltaX 30, deltaY 40 and
                                // distance 50, aimX is 840 / 50 = 16 plus originX and aimY is 1120
                                // / 50 = 22 plus originY.
                                aimY = AimTracker.getDeltaY(this) * AimTracker.getRadius(this) / AimTracker.getDistance(this);
                                aimX = AimTracker.getDeltaX(this) * AimTracker.getRadius(this) / AimTracker.getDistance(this) + AimTracker.getOriginX(this);
                                
                                if (DateText.containsPoint(AimTracker.getOriginX(this) - AimTracker.getRadius(this),
                                                  AimTracker.getOriginY(this) - AimTracker.getRadius(this),
                                                  AimTracker.getRadius(this) * 2, AimTracker.getRadius(this) * 2,
                                                  aimX, aimY = aimY + AimTracker.getOriginY(this))) {
                                    // The accepted point is kept for later frames whose clamped
                                    // point lands outside the square.
                                    hitX = AimTracker.getAimX(this);
                                    hitY = AimTracker.getAimY(this);
                                } else {
                                    aimX = AimTracker.getHitX(this);
                                    aimY = AimTracker.getHitY(this);
                                }
                            } else {
                                // When getDistance gives 0 the division is skipped and the knob
                                // stays at the last hit point.
                                aimX = AimTracker.getHitX(this);
                                aimY = AimTracker.getHitY(this);
                            }
                        } else {
                            aimX = BufferUtils.getPointerX();
                            aimY = Base64Decoder.getPointerY();
                        }
                        
                        // clearAim runs before the key flags below are written, so this frame's
                        // presses are the last change made to them.
                        AimTracker.clearAim(this);
                        
                        // translate the stick angle into direction key presses
                        if (AimTracker.isSteady(this, 2)) {
                            // For example, 225 sets keys 2 and 4, while 90 sets key 8 alone.
                            int currentAngle = AimTracker.getAngle(this);
                            
                            // Both key arrays are set at the same index. Every angle from 0 to
                            // 360 presses at least one key.
                            if ((currentAngle <= 360 && currentAngle >= 340) || (currentAngle >= 0 && currentAngle <= 20)) {
                                BufferUtils.getKeys()[6] = true;
                                BillingUtils.getKeyStates()[6] = true;
                            } else if (currentAngle > 20 && currentAngle < 70) {
                                BufferUtils.getKeys()[6] = true;
                                BillingUtils.getKeyStates()[6] = true;
                            } else if (currentAngle >= 70 && currentAngle <= 110) {
                                BufferUtils.getKeys()[8] = true;
                                BillingUtils.getKeyStates()[8] = true;
                            } else if (currentAngle > 110 && currentAngle < 120) {
                                BufferUtils.getKeys()[4] = true;
                                BillingUtils.getKeyStates()[4] = true;
                            } else if (currentAngle >= 120 && currentAngle <= 200) {
                                BufferUtils.getKeys()[4] = true;
                                BillingUtils.getKeyStates()[4] = true;
                            } else if (currentAngle > 200 && currentAngle < 250) {
                                BufferUtils.getKeys()[2] = true;
                                BillingUtils.getKeyStates()[2] = true;
                                BufferUtils.getKeys()[4] = true;
                                BillingUtils.getKeyStates()[4] = true;
                            } else if (currentAngle >= 250 && currentAngle <= 290) {
                                BufferUtils.getKeys()[2] = true;
                                BillingUtils.getKeyStates()[2] = true;
                            } else if (currentAngle > 290 && currentAngle < 340) {
                                BufferUtils.getKeys()[2] = true;
                                BillingUtils.getKeyStates()[2] = true;
                                BufferUtils.getKeys()[6] = true;
                                BillingUtils.getKeyStates()[6] = true;
                            }
                            // Returning here skips the clearAim at the end; when the samples are
                            // not steady, control falls through to it instead.
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    // No touch, or paused: the stick returns to its rest spot at x 45, 90 pixels
                    // above the bottom outside full screen or 45 in it, and aiming ends so the
                    // next touch re-anchors the base.
                    aimX = originX = 45;
                    
                    if (!BillingUtils.isFullScreen(this)) {
                        aimY = originY = ModuleHelper.getScreenHeight() - 90;
                    } else {
                        aimY = originY = ModuleHelper.getScreenHeight() - 45;
                    }
                    
                    aiming = false;
                }
                
                AimTracker.clearAim(this);
            }
        }
        catch (Exception e) {}
    }
}
