/*
 * Drives one animated creature through a mode/action cycle: update() dispatches on the current
 * action each tick, and draw() renders the current frame, a progress bar and a particle burst. The
 * private motion routines (easing, rising then falling, ground probing) are reached only through
 * static call-wrappers that each run their routine or read their field only when a helper-supplied
 * level has the required sign. setTargetCell, setTargetCreature and setSpritesAndFrames all put
 * the sprite into mode 3 and restart frameIndex at 0. updateFrames then plays the chosen frame
 * list and returns mode to 2 on the last frame. The landing in updateMotion sets spawning, which
 * draw() turns into a 50-step particle burst.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class AnimatedSprite extends Creature {

    /**
     * Read only in slices given as offset, length and key: 0+24, 24+31, 55+2, 57+12, 69+5 and
     * 74+23. These six slices cover all 97 entries end to end without overlap.
     */
    private static final short[] encodedTable = { 2959, 3021, 3009, 3017, 3022, 3049, 3021, 3009,
                                                  3015, 3013, 2959, 3027, 3016, 3009, 3012, 3023, 3031,
                                                  3042, 3017, 3015, 2958, 3024, 3022, 3015, 1507, 1441,
                                                  1453, 1445, 1442, 1413, 1441, 1453, 1451, 1449, 1507,
                                                  1441, 1461, 1432, 1449, 1460, 1464, 1465, 1470, 1449,
                                                  1534, 1448, 1441, 1443, 1454, 1412, 1436, 1506, 1468,
                                                  1442, 1451, 370, 293, 1810, 1880, 1883,  1883,  1880,
                                                  1886, 1865, 1881, 1884, 1865, 1884, 1810, 2365, 2422,
                                                  2419, 2406, 2419, 3096, 3154, 3153, 3153, 3154, 3156,
                                                  3139, 3155, 3158, 3139, 3158, 3096, 3078, 3079, 3086,
                                                  3096, 3166, 3162, 3152, 3097, 3143, 3161, 3152 };

    /**
     * Static initializers call getEncodedTable(), which returns null unless
     * BillingUtils.debugLevel() is negative, so the decoders here receive whatever that gate
     * yields at class load.
     */
    public static BitmapWrapper typefaceA = Forwards.fromPath(CompatUtils.decodeChunk( getEncodedTable(), 0, 24, 2976 ));

    public static BitmapWrapper typefaceB = Forwards.fromPath(ModuleHelper.decodeSlice( getEncodedTable(), 24, 31, 1484 ));

    /**
     * Probe row used by seekTarget. It steps down by 24 per attempt and is finally snapped down to
     * a multiple of 24.
     */
    public int groundY;

    boolean arrived;

    /**
     * Number of 24-pixel probe steps taken in the current seekTarget call. The call resets it to 0
     * and stops at 10.
     */
    int attempts;

    /**
     * Position within the active frame list. playFrames advances and wraps it, and updateFrames
     * compares it with 8 or 12 to trigger its sprite draws.
     */
    int frameIndex;

    /**
     * Frame value picked by playFrames and handed to drawFrameAt in draw().
     */
    int frameValue;

    int offsetX;

    boolean moving;

    int[] frameIds;

    public boolean ready = true;

    public int startX;

    public static TextBuffer textBuffer;

    /**
     * Set once the rise in updateMotion passes y = -500, which switches the sprite to the falling
     * phase.
     */
    boolean finished;

    /**
     * Shared by both updateMotion phases as the growing per-tick step. It rises by 1 while going
     * up and by 2 while falling, and is reset to 0 between phases.
     */
    int tickCount;

    /**
     * Counts draw() calls during a burst. Each step pushes the two particles a further 50 pixels
     * apart, and the burst ends at 50.
     */
    int burstCount;

    /**
     * sprites and frameIds are indexed in parallel in updateFrames, so frameIds needs at least
     * sprites.length entries.
     */
    Frame[] sprites;

    /**
     * Selects the branch in updateFrames (0, 1 or 2) and the particle kind in draw().
     */
    byte scale;

    /**
     * Raised when the falling phase lands and cleared by draw() after 50 burst steps.
     */
    private boolean spawning;

    /**
     * Set to 50 by refresh() when action 5 sends the sprite back to mode 2.
     */
    public int waitTicks;

    public boolean visible;

    public boolean enabled;

    int phase = 0;

    public boolean routeReady = true;

    public int[] rowIndexes = { 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1 };

    public int[] columnIndexes = { 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 2, 2, 2 };

    public int[] frameDurations = { 1, 1, 2, 2, 3, 3, 2 };

    public int[] rowsA = { 0, 0, 0, 7, 7, 7, 8, 8, 8, 9, 9, 9 };

    public int[] rowsB = { 0, 0, 0, 10, 10, 10, 11, 11, 11, 12, 12, 12 };

    public int[] sheetIds = { 0, 0, 1, 1, 4, 4, 6, 6, 8, 8, 25, 25, 26, 26, 28, 28, 30, 30, 32, 32, 2, 2, 1, 1, };

    public int[] frameTypes = { 4, 4, 4, 5, 5, 5, 6, 6, 6, 6, 6, 6, 3, 3, 3, 2, 2, 2, 1, 1, 1, };

    public int[] frameLevels = { 6, 6, 6, 3, 3, 3, 2, 2, 2, 1, 1, 1 };

    byte[] directions = { -1, 1 };

    public boolean paused = false;

    public Creature targetCreature;

    public int targetX;

    public int targetY;

    /**
     * Shifts the given x by 20 and uses the shifted value for both x and targetX. The sprite
     * starts in mode 2 and is registered through BillingUtils before use.
     */
    public AnimatedSprite( int id, short x, short y, int range, int width, int height, int delay ) {
        this.id = id;
        targetX = this.x = x + 20;
        this.y = y;
        this.targetY = y;
        this.startY = y;
        this.width = width;
        this.height = height;
        this.range = range;
        BillingUtils.register( this );
        this.mode = 2;
    }

    /**
     * Aims at a fixed cell and clears any creature target. If the cell lies within twice the
     * half-width horizontally and twice the half-height vertically, x snaps to one half-width from
     * the cell on the side it came from and moveType is 0. Otherwise moveType is 1. Example:
     * half-width 20, cellX 100, x 80 gives a gap of 20, which is under 40, so x becomes 80.
     */
    @Override
    public void setTargetCell( Frame target ) {
        this.routeReady = true;
        this.targetCreature = null;
        this.targetCell = target;
        this.timer = 0;
        this.offset = 0;
        this.mode = 3;
        this.frameIndex = 0;
        int cellX = CallGate.getFrameX( target );
        int currentX = BillingUtils.getX( this );
        this.dirSign = cellX > currentX ? 1 : -1;
        int cellY = Base64Decoder.getFrameY( target );
        if ( GameUtils.abs( cellX - currentX ) < CompatUtils.getHalfWidth( this ) * 2 && GameUtils.abs( cellY - CallDispatcher.getY( this ) ) < BillingUtils.getHalfHeight( this ) * 2 ) {
            this.x = BillingUtils.getX( this ) < cellX ? cellX - CompatUtils.getHalfWidth( this ) : CompatUtils.getHalfWidth( this ) + cellX;
            this.moveType = 0;
        } else {
            this.moveType = 1;
        }

    }

    /**
     * Same proximity rule as setTargetCell, measured against the creature's position. The creature
     * target replaces any cell target, so at most one of the two is non-null afterwards.
     */
    @Override
    public void setTargetCreature( Creature target ) {
        this.targetCreature = target;
        this.routeReady = true;
        this.targetCell = null;
        this.timer = 0;
        this.offset = 0;
        this.mode = 3;
        this.frameIndex = 0;
        int targetPosX = BillingUtils.getX( target );
        int currentX = BillingUtils.getX( this );
        this.dirSign = targetPosX > currentX ? 1 : -1;
        int targetPosY = CallDispatcher.getY( target );
        if ( GameUtils.abs( targetPosX - currentX ) < CompatUtils.getHalfWidth( this ) * 2 && GameUtils.abs( targetPosY - CallDispatcher.getY( this ) ) < BillingUtils.getHalfHeight( this ) * 2 ) {
            this.x = BillingUtils.getX( this ) < targetPosX ? targetPosX - CompatUtils.getHalfWidth( this ) : CompatUtils.getHalfWidth( this ) + targetPosX;
            this.moveType = 0;
        } else {
            this.moveType = 1;
        }

    }

    /**
     * Advances the index by one and wraps it to 0 past the end. With a 3-entry list, index 2
     * becomes 3, which is over 2, so it becomes 0 and frames[0] is read. The read goes through
     * getFrameIndex again, so it sees the wrapped value.
     */
    @Override
    public void playFrames( int[] frames ) {
        frameIndex = getFrameIndex( this ) + 1;
        if ( frameIndex > frames.length - 1 ) {
            frameIndex = 0;
        }
        frameValue = frames[getFrameIndex( this )];
    }

    @Override
    public int getHeight() {
        return 50;
    }

    /**
     * Reports the position through BillingUtils.getX, the same accessor used by every method here
     * that reads x.
     */
    @Override
    public int getX() {
        return BillingUtils.getX( this );
    }

    /**
     * Runs only when shouldUpdate allows it. seekTarget runs before the action dispatch, so
     * groundY is refreshed before any motion step reads it.
     */
    @Override
    public void update() {
        if ( Base64Decoder.shouldUpdate( this ) ) {
            callSeek( this );
            switch ( Base64Decoder.getAction( this ) ) {
                case 0:
                case 1:
                    callEaseToTarget( this );
                    break;
                case 2:
                    callPullToTarget( this );
                    break;
                case 3:
                    CompatUtils.resetFrames( this );
                    break;
                case 4:
                    this.actionTimer = 0;
                    callUpdateMotion( this );
                    break;
                case 5:
                    this.actionTimer = 0;
                    ModuleHelper.resetState( this );
                    break;
                // Action 6 is a fall whose step grows by one per tick. y is clamped at getMaxY,
                // the timer is reset and mode becomes 5. The early return skips nothing later in
                // the method.
                case 6:
                    this.actionTimer = 0;
                    this.timer = CallGate.getStep( this ) + 1;
                    this.y = CallDispatcher.getY( this ) + this.timer;
                    int maxY = GameUtils.getMaxY( this );
                    if ( this.y >= maxY ) {
                        this.y = maxY;
                        this.timer = 0;
                        this.mode = 5;
                    }

                    return;
                case 7:
                    callNoop( this );
                    break;
                default:
            }
        }
    }

    /**
     * Type is "big" for 58 through 65 and for 67 and 68. Type 66, for example, returns false.
     */
    @Override
    boolean isBig() {
        int type = ModuleHelper.getType( this );
        return type >= 58 && type <= 65 || type == 67 || type == 68;
    }

    /**
     * Two phases run in sequence. While moving, y climbs by a growing step until it reaches -500.
     * The finished phase then snaps x to the target and drops with a step growing by 2 until y
     * passes getMaxY. Landing restores mode 2, sets the screen shake to 10 frames and starts the
     * particle burst drawn in draw().
     */
    private void updateMotion() {
        if ( isMoving( this ) ) {
            int rise = getTickCount( this ) + 1;
            this.tickCount = rise;
            this.y = CallDispatcher.getY( this ) - rise;
            ModuleHelper.setFrames( this, Base64Decoder.getSpriteFramesB( this ) );
            if ( CallDispatcher.getY( this ) <= -500 ) {
                this.moving = false;
                this.finished = true;
                this.tickCount = 0;
            }
        }

        if ( isFinished( this ) ) {
            this.x = CompatUtils.getTargetX( this );
            int fall = getTickCount( this ) + 2;
            this.tickCount = fall;
            this.y = fall + CallDispatcher.getY( this );
            ModuleHelper.setFrames( this, ModuleHelper.getLandingFrames( this ) );
            int currentY = CallDispatcher.getY( this );
            int maxY = GameUtils.getMaxY( this );
            if ( currentY > maxY ) {
                this.y = maxY;
                this.finished = false;
                this.tickCount = 0;
                this.mode = 2;
                GameScreen5.shakeFrames = 10;
                this.spawning = true;
            }
        }

    }

    private void onTickEnd() {
    }

    /**
     * Moves a quarter of the remaining gap on each axis per call, with integer division. From x
     * 100 toward 180, x becomes 120, then 135, and so on. Any gap under 4 yields a step of 0.
     */
    private void pullToTarget() {
        ModuleHelper.setFrames( this, CallGate.getFrames( this ) );
        int currentX = BillingUtils.getX( this );
        int destX = CompatUtils.getTargetX( this );
        if ( currentX != destX || CallDispatcher.getY( this ) != Forwards.getTargetY( this ) ) {
            this.x = currentX + ( destX - currentX ) / 4;
            int currentY = CallDispatcher.getY( this );
            this.y = currentY + ( Forwards.getTargetY( this ) - currentY ) / 4;
        }

    }

    /**
     * Probes downward from the current ground row for a tile that passes hasTile(..., 2). It stops
     * early when arrived is false or after 10 attempts of 24 pixels each. A probe row at or below
     * 0 skips the whole search.
     */
    private void seekTarget() {
        byte unit = GameUtils.getUnit();
        int originX = this.startX = BillingUtils.getX( this );
        this.attempts = 0;
        int probeY = CallDispatcher.getGroundY( this );
        if ( probeY > 0 && !BillingUtils.hasTile( originX, probeY, 2 ) ) {
            if ( Base64Decoder.getTile( CompatUtils.getTileX( this ) / unit, CallDispatcher.getGroundY( this ) / unit ) == 0 ) {
                this.arrived = true;
            } else if ( Base64Decoder.getTile( CompatUtils.getTileX( this ) / unit, CallDispatcher.getGroundY( this ) / unit ) != 0
                    && !BillingUtils.hasTile( CompatUtils.getTileX( this ), CallDispatcher.getGroundY( this ), 2 ) ) {
                this.startX = BillingUtils.getX( this );
                this.groundY = CallDispatcher.getY( this );
                this.arrived = false;
            }
            // step the probe down 24 at a time, at most 10 times, until the tile check passes
            int nextY;
            do {
                if ( !isArrived( this ) ) {
                    return;
                }
                int count = getAttempts( this );
                if ( count >= 10 ) {
                    return;
                }
                count++;
                this.attempts = count;
                nextY = this.groundY = CallDispatcher.getGroundY( this ) + 24;
            } while ( !BillingUtils.hasTile( CompatUtils.getTileX( this ), nextY, 2 ) );
            // Rounds groundY down to the 24-pixel grid. For example, 100 leaves a remainder of 4,
            // so groundY becomes 96. Values already on the grid are left untouched.
            int currentY = CallDispatcher.getGroundY( this );
            if ( currentY % 24 != 0 ) {
                this.groundY = currentY - currentY % 24;
            }
        }
    }

    /**
     * Uses the same quarter-gap easing as pullToTarget. On every fifth global tick it also fills a
     * rectangle spanning the sprite's size horizontally, centred on x.
     */
    private void easeToTarget() {
        ModuleHelper.setFrames( this, CallGate.getFrames( this ) );
        if ( CallGate.getTick() % 5 == 0 ) {
            GameUtils.fillRectAt( 167, CompatUtils.packRange( BillingUtils.getX( this ) - Base64Decoder.getSize( this ) / 2, BillingUtils.getX( this ) + Base64Decoder.getSize( this ) / 2 ), CompatUtils.packRange( Forwards.getCreatureHeight( this ) + ModuleHelper.getSpanX( this ) / 2, Forwards.getCreatureHeight( this ) + ModuleHelper.getSpanX( this ) ), 1 );
        }

        int currentX = BillingUtils.getX( this );
        int destX = CompatUtils.getTargetX( this );
        if ( currentX != destX || CallDispatcher.getY( this ) != Forwards.getTargetY( this ) ) {
            this.x = currentX + ( destX - currentX ) / 4;
            int currentY = CallDispatcher.getY( this );
            this.y = currentY + ( Forwards.getTargetY( this ) - currentY ) / 4;
        }

    }

    /**
     * The marker rectangle starts one cell above the base Y and is two cells taller than the range
     * height, so it extends one cell past the range at both the top and the bottom.
     */
    private void drawSprites( Painter canvas ) {
        GameUtils.getUnit();
        Base64Decoder.drawGlyph( canvas, Base64Decoder.getBitmapType(), CompatUtils.getTileX( this ), GameUtils.getMaxY( this ), 3 );
        ModuleHelper.drawMarker( canvas, CompatUtils.getMinX(), CallGate.getBaseY() - Base64Decoder.getCellSize(), ModuleHelper.getRangeX(), ModuleHelper.getRangeY() + Base64Decoder.getCellSize() * 2 );
    }

    /**
     * Stores the value and raises pendingSet. clearStatus lowers the flag again and leaves the
     * value in place.
     */
    @Override
    public void showStatus( short value ) {
        this.pendingSet = true;
        this.pendingValue = (short) value;
    }

    /**
     * Builds a resource path from three decoded table slices, joined with the resource index and
     * the number 109, then loads it into the shared text buffer. mapWidth and mapHeight are read
     * from the buffer even when loading threw and only logged the error.
     */
    public void loadData() {
        textBuffer = null;
        textBuffer = new TextBuffer();
        StringBuilder builder = new StringBuilder();
        Base64Decoder.append( builder, Forwards.decodeShorts( getEncodedTable(), 55, 2, 349 ) );
        CallGate.appendInt( builder, ModuleHelper.getResourceIndex() );
        Base64Decoder.append( builder, CompatUtils.decodeChunk( getEncodedTable(), 57, 12, 1853 ) );
        CallGate.appendInt( builder, 109 );
        Base64Decoder.append( builder, CallGate.decodeTail( getEncodedTable(), 69, 5, 2322 ) );
        String text = CallDispatcher.buildString( builder );
        try {
            Base64Decoder.writeText( ModuleHelper.getTextBuffer(), text );
            ModuleHelper.getTextBuffer().encoding = GameUtils.encodeTitle( BillingUtils.readText( getEncodedTable(), 74, 23, 3127 ) );
        }
        catch ( Exception e ) {
            BillingUtils.logError( Forwards.getCommandSender(), ModuleHelper.getType( this ) );
        }

        TextBuffer buffer = ModuleHelper.getTextBuffer();
        this.mapWidth = CallGate.getWidth( buffer );
        this.mapHeight = CompatUtils.getRows( buffer );
    }

    /**
     * Actions 0 and 1 count as idle, and they are the same two actions that ease toward the target
     * in update().
     */
    @Override
    public boolean isIdle() {
        int action = Base64Decoder.getAction( this );
        return action == 0 || action == 1;
    }

    @Override
    public int getWidth() {
        return 40;
    }

    /**
     * Reports a top 50 above the stored y, which matches the fixed height of 50 from getHeight().
     */
    @Override
    public int getY() {
        return CallDispatcher.getY( this ) - 50;
    }

    @Override
    public void onHit() {
    }

    @Override
    public void lockMove() {
        this.visible = false;
    }

    /**
     * Zeroes hold only when it is non-zero, so a hold that is already 0 is not written.
     */
    @Override
    public void clearCounter() {
        if ( CallDispatcher.getHold( this ) != 0 ) {
            this.hold = 0;
        }

    }

    @Override
    public void lockDraw() {
        this.enabled = false;
    }

    /**
     * Puts the sprite in mode 1 with zero width, a timer of -3 and an offset that is the negative
     * of its facing side.
     */
    @Override
    public void reset() {
        this.paused = true;
        this.width = 0;
        this.mode = 1;
        this.timer = -3;
        this.offset = -CompatUtils.getSide( this );
        this.moveType = 0;
    }

    /**
     * The scale chosen in setSpritesAndFrames picks the frame list. Mode returns to 2 when the
     * index is on the last frame, checked before playFrames advances it. sprites must be non-empty,
     * and frameIds is indexed in parallel, so it needs at least sprites.length entries.
     */
    @Override
    public void updateFrames() {
        // Scale 0 eases both axes toward the first sprite's frame and copies the new x into
        // targetX. At frame 8 it draws every sprite and marks each one's position.
        if ( getScale( this ) == 0 ) {
            int currentIndex = getFrameIndex( this );
            int[] spriteFrames = Base64Decoder.getSpriteFrames( this );
            if ( currentIndex == spriteFrames.length - 1 ) {
                this.mode = 2;
            }

            this.dirSign = BillingUtils.getX( this ) < CallGate.getFrameX( getSprites( this )[0] ) ? 1 : -1;
            ModuleHelper.setFrames( this, spriteFrames );
            this.x = BillingUtils.getX( this ) + ( CallGate.getFrameX( getSprites( this )[0] ) - BillingUtils.getX( this ) ) / 4;
            this.y = CallDispatcher.getY( this ) + ( Base64Decoder.getFrameY( getSprites( this )[0] ) - CallDispatcher.getY( this ) ) / 4;
            this.targetX = this.x;
            if ( getFrameIndex( this ) == 8 ) {
                for ( int spriteIndex = 0; spriteIndex < getSprites( this ).length; ++spriteIndex ) {
                    GameUtils.drawFrame( getSprites( this )[spriteIndex], getFrameIds( this )[spriteIndex], 0, false, false );
                    GameUtils.fillRectAt( 102, CallGate.getFrameX( getSprites( this )[spriteIndex] ), Base64Decoder.getFrameY( getSprites( this )[spriteIndex] ), 1 );
                }
            }
        }

        // Scale 1 leaves the position alone. At frame 8 it draws each sprite scaled, 45 pixels
        // toward the facing side and 25 pixels above y.
        if ( getScale( this ) == 1 ) {
            int currentIndex = getFrameIndex( this );
            int[] spriteFramesC = ModuleHelper.getSpriteFramesC( this );
            if ( currentIndex == spriteFramesC.length - 1 ) {
                this.mode = 2;
            }

            this.dirSign = BillingUtils.getX( this ) < CallGate.getFrameX( getSprites( this )[0] ) ? 1 : -1;
            ModuleHelper.setFrames( this, spriteFramesC );
            if ( getFrameIndex( this ) == 8 ) {
                for ( int spriteIndex = 0; spriteIndex < getSprites( this ).length; ++spriteIndex ) {
                    BillingUtils.drawBitmapScaled( BillingUtils.getX( this ) + ( CompatUtils.getSide( this ) == 1 ? 45 : -45 ), CallDispatcher.getY( this ) - 25, true, getFrameIds( this )[spriteIndex], 0, getSprites( this )[spriteIndex], 24 );
                }
            }
        }

        // Scale 2 eases only x and pins targetY to the current y, and its draws trigger at frame
        // 12 instead of 8.
        if ( getScale( this ) == 2 ) {
            int currentIndex = getFrameIndex( this );
            int[] spriteFramesB = Base64Decoder.getSpriteFramesB( this );
            if ( currentIndex == spriteFramesB.length - 1 ) {
                this.mode = 2;
            }

            this.dirSign = BillingUtils.getX( this ) < CallGate.getFrameX( getSprites( this )[0] ) ? 1 : -1;
            ModuleHelper.setFrames( this, spriteFramesB );
            this.x = BillingUtils.getX( this ) + ( CallGate.getFrameX( getSprites( this )[0] ) - BillingUtils.getX( this ) ) / 4;
            this.targetX = this.x;
            this.targetY = CallDispatcher.getY( this );
            if ( getFrameIndex( this ) == 12 ) {
                for ( int spriteIndex = 0; spriteIndex < getSprites( this ).length; ++spriteIndex ) {
                    GameUtils.drawFrame( getSprites( this )[spriteIndex], getFrameIds( this )[spriteIndex], 0, false, false );
                    GameUtils.fillRectAt( 102, CallGate.getFrameX( getSprites( this )[spriteIndex] ), Base64Decoder.getFrameY( getSprites( this )[spriteIndex] ), 1 );
                }
            }
        }
    }

    @Override
    public void act() {
    }

    @Override
    public void prepareFrame() {
    }

    /**
     * True when the offset check passes or the load is positive.
     */
    @Override
    public boolean canAct() {
        return Base64Decoder.hasOffset( this ) || ModuleHelper.getLoad( this ) > 0;
    }

    /**
     * Near means x lies within [minX, minX + rangeX] and y lies within [baseY, baseY + rangeY +
     * 30], both inclusive, and the action is not 0. Example: minX 0, rangeX 320, baseY 0, rangeY
     * 240 accepts x 320 and y 270, but rejects y 271.
     */
    @Override
    public boolean inRange() {
        boolean near = false;
        int currentX = BillingUtils.getX( this );
        int minX = CompatUtils.getMinX();
        if ( currentX >= minX && currentX <= minX + ModuleHelper.getRangeX() ) {
            int y = CallDispatcher.getY( this );
            int baseY = CallGate.getBaseY();
            if ( y >= baseY && y <= baseY + ModuleHelper.getRangeY() + 30 && Base64Decoder.getAction( this ) != 0 ) {
                near = true;
            }
        }

        return near;
    }

    @Override
    public boolean hasSprite() {
        return Base64Decoder.getAction( this ) != 0;
    }

    /**
     * Restarts the sequence at frame 0 in mode 3, so updateFrames() plays it from the start.
     */
    public void setSpritesAndFrames( Frame[] sprites, int[] frameIds, byte scale ) {
        this.mode = 3;
        this.sprites = sprites;
        this.frameIds = frameIds;
        this.scale = (byte) scale;
        this.frameIndex = 0;
    }

    /**
     * Only action 5 is handled. It returns the sprite to mode 2, clears the movement state and
     * starts a 50-tick wait.
     */
    @Override
    public void refresh() {
        if ( Base64Decoder.getAction( this ) == 5 ) {
            this.mode = 2;
            this.moveType = 0;
            this.offset = 0;
            this.timer = 0;
            this.waitTicks = 50;
        }

    }

    @Override
    public void clearStatus() {
        this.pendingSet = false;
    }

    /**
     * Nothing is drawn until the text buffer exists. The alpha offset is applied before the frame
     * and undone with its negative after, and the frame is flipped unless side is 1.
     */
    @Override
    public void draw( Painter canvas ) {
        if ( ModuleHelper.getTextBuffer() != null ) {
            if ( BillingUtils.canDraw( this ) && Base64Decoder.getAction( this ) != 0 ) {
                callDrawSprites( this, canvas );
            }

            Base64Decoder.setAlpha( canvas, 0, Base64Decoder.getCellSize() );
            Base64Decoder.drawFrameAt( ModuleHelper.getTextBuffer(), canvas, getFrameValue( this ), BillingUtils.getX( this ), CallDispatcher.getY( this ) + getOffsetX( this ), CompatUtils.getSide( this ) == 1 ? 0 : 1, 2 );
            Base64Decoder.setAlpha( canvas, 0, -Base64Decoder.getCellSize() );
            // Bar length is progress scaled to 50 pixels, computed in long arithmetic so the
            // product cannot overflow int. Progress 30 of a max of 60 gives 25. A max of 0 throws
            // ArithmeticException.
            int barWidth = (int) ( ModuleHelper.getProgress( this ) * 50L / CallGate.getMax( this ) );
            if ( barWidth != 0 ) {
                CompatUtils.setColor( canvas, 0 );
                // The dark 54 by 8 box sits 2 pixels outside the 50 by 4 fill on each side, which
                // frames the bar.
                ModuleHelper.fillBar( canvas, BillingUtils.getX( this ) - 27, CallDispatcher.getY( this ) - 112, 54, 8 );
                CompatUtils.setColor( canvas, 16711680 );
                ModuleHelper.fillBar( canvas, BillingUtils.getX( this ) - 25, CallDispatcher.getY( this ) - 110, barWidth, 4 );
            }

            // Each draw step spawns a pair of particles mirrored around x at burstCount × 50. At
            // step 3 they sit 150 pixels to either side. The burst stops after 50 steps.
            if ( isSpawning( this ) ) {
                this.burstCount = getBurstCount( this ) + 1;
                int rightKind = getScale( this ) == 2 ? 19 : 22;
                ModuleHelper.spawn( new Particle( rightKind, BillingUtils.getX( this ) + getBurstCount( this ) * 50, CallDispatcher.getY( this ) + 25, 2, 1, -1 ) );
                int leftKind = getScale( this ) == 2 ? 19 : 22;
                ModuleHelper.spawn( new Particle( leftKind, BillingUtils.getX( this ) - getBurstCount( this ) * 50, CallDispatcher.getY( this ) + 25, 2, 1, -1 ) );
                if ( getBurstCount( this ) == 50 ) {
                    this.burstCount = 0;
                    this.spawning = false;
                }
            }
        }

    }

    /**
     * Runs seekTarget only when BillingUtils.debugLevel() is negative. The other call-wrappers
     * below follow the same pattern, each with its own gate and sign test.
     */
    public static void callSeek( Object self ) {
        if ( BillingUtils.debugLevel() < 0 ) {
            ((AnimatedSprite) self).seekTarget();
        }
    }

    /**
     * Reads attempts only when CompatUtils.getFlag() is positive and yields 0 otherwise, so
     * seekTarget's 10-step limit depends on that flag.
     */
    public static int getAttempts( Object self ) {
        return CompatUtils.getFlag() <= 0 ? 0 : ((AnimatedSprite) self).attempts;
    }

    /**
     * Passes frameValue through when the debug level is 0 or below, and 0 otherwise.
     */
    public static int getFrameValue( Object self ) {
        return ModuleHelper.getDebugLevel() <= 0 ? ((AnimatedSprite) self).frameValue : 0;
    }

    public static void callNoop( Object self ) {
        if ( CompatUtils.getFlag() > 0 ) {
            ((AnimatedSprite) self).onTickEnd();
        }
    }

    public static int getBurstCount( Object self ) {
        return CompatUtils.getFlag() <= 0 ? 0 : ((AnimatedSprite) self).burstCount;
    }

    /**
     * Returns null unless CallDispatcher.getLevel() is 0 or below. updateFrames indexes the result
     * directly, so it relies on that gate.
     */
    public static Frame[] getSprites( Object self ) {
        return CallDispatcher.getLevel() <= 0 ? ((AnimatedSprite) self).sprites : null;
    }

    public static boolean isFinished( Object self ) {
        return ModuleHelper.getDebugLevel() < 0 ? ((AnimatedSprite) self).finished : false;
    }

    public static boolean isArrived( Object self ) {
        return ModuleHelper.getDebugLevel() <= 0 ? ((AnimatedSprite) self).arrived : false;
    }

    /**
     * Returns 0 unless the state is negative, which routes updateFrames to its scale-0 branch.
     */
    public static byte getScale( Object self ) {
        return Base64Decoder.getState() < 0 ? ((AnimatedSprite) self).scale : 0;
    }

    public static int getOffsetX( Object self ) {
        return CallDispatcher.getLevel() <= 0 ? ((AnimatedSprite) self).offsetX : 0;
    }

    public static int[] getFrameIds( Object self ) {
        return ModuleHelper.getDebugLevel() <= 0 ? ((AnimatedSprite) self).frameIds : null;
    }

    public static void callEaseToTarget( Object self ) {
        if ( Base64Decoder.getState() < 0 ) {
            ((AnimatedSprite) self).easeToTarget();
        }
    }

    /**
     * Returns 0 unless the debug level is negative, in which case both updateMotion phases start
     * their step from the stored count.
     */
    public static int getTickCount( Object self ) {
        return ModuleHelper.getDebugLevel() < 0 ? ((AnimatedSprite) self).tickCount : 0;
    }

    public static void callUpdateMotion( Object self ) {
        if ( ModuleHelper.getDebugLevel() < 0 ) {
            ((AnimatedSprite) self).updateMotion();
        }
    }

    public static boolean isMoving( Object self ) {
        return CompatUtils.getFlag() >= 0 ? ((AnimatedSprite) self).moving : false;
    }

    /**
     * Returns 0 when the flag is 0 or below. playFrames then always moves to index 1 and reads
     * frames[0].
     */
    public static int getFrameIndex( Object self ) {
        return CompatUtils.getFlag() <= 0 ? 0 : ((AnimatedSprite) self).frameIndex;
    }

    /**
     * Gates the particle burst in draw() on a negative CallDispatcher level.
     */
    public static boolean isSpawning( Object self ) {
        return CallDispatcher.getLevel() < 0 ? ((AnimatedSprite) self).spawning : false;
    }

    public static void callPullToTarget( Object self ) {
        if ( BillingUtils.debugLevel() < 0 ) {
            ((AnimatedSprite) self).pullToTarget();
        }
    }

    public static void callDrawSprites( Object self, Object canvas ) {
        if ( BillingUtils.debugLevel() < 0 ) {
            ((AnimatedSprite) self).drawSprites( (Painter) canvas );
        }
    }

    /**
     * Shared source for every decoded slice, and null when the debug level is 0 or above.
     */
    public static short[] getEncodedTable() {
        return BillingUtils.debugLevel() < 0 ? encodedTable : null;
    }
}
