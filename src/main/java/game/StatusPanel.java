/*
 * Keeps a status panel's state in static fields and draws it. drawStatus takes the view position,
 * chooses offsets that shift sideways beside the player when not paused, then draws the panel, a
 * bubble, the player frame's name and a sprite from the terrain sheet, and spawns particles when
 * alerts fire. tick eases the panel position toward its targets in fixed point and advances a
 * five-tick animation phase that cycles through 0, 1 and 2. The font is loaded once, when the
 * class initializes.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class StatusPanel {
  public static int counter         = 0;
  public static int posX            = 0, posY = 0, yPosition = 0, subY = 0, offsetY = 0, offsetX = 0, dirX = 0,
                              phase           = 0, frameTick = 0, offsetYFrac = 0, subX = 0;
  private static final short shortData[] =
                              { 2862, 2924, 2912, 2920, 2927, 2888, 2924, 2912, 2918, 2916, 2862, 2924, 2936, 2901, 2916, 2937, 2933, 2932, 2931, 2916,
                              2867, 2917, 2924, 2926, 2915, 2882, 2912, 2929, 2914, 2921, 2912, 2863, 2929, 2927, 2918 };
  /**
   * Built during class initialization, so getShortData's check runs at that moment, and loadFont
   * receives null if the check fails.
   */
  public static BitmapWrapper   font            = Forwards.fromPath( (BillingUtils.loadFont( getShortData(), 0, 35, 2817 )));
  public static boolean      flashing        = false, alertA = false, alertB = false;
  
  /**
   * Hands out the array only while ModuleHelper.getShortLength() is negative.
   */
  public static short[] getShortData(){
  	if (ModuleHelper.getShortLength() < 0){
  		return shortData;
  	}
  	return null;
  }


  public static void drawStatus( Painter graph, int viewX, int viewY ) {
    int realY = 0;
    if (!( Base64Decoder.isPaused())) {
      // Offsets are recomputed only when CallGate.random() % 3 is 0. Direction 1 puts the panel 20
      // left of the view, -1 puts it 20 right, and any other direction keeps the previous offsetX.
      if (CallGate.random() % 3 == 0) {
        if (Base64Decoder.getDirection(Forwards.getPlayer() ) == 1) {
          offsetX = viewX - 20 - CompatUtils.getOffsetX();
        }
        if (Base64Decoder.getDirection(Forwards.getPlayer() ) == -1) {
          offsetX = viewX + 20 - CompatUtils.getOffsetX();
        }
      }
      realY = Base64Decoder.getTargetY(Forwards.getPlayer() ) - 40 - CallGate.getHalfSize();
    } else {
      // While paused, counter follows ModuleHelper.getPhase() plus one, and reaching 5 clears
      // flashing and sets counter back to 0.
      counter = ModuleHelper.getPhase() + 1;
      if (counter == 5) {
        flashing = false;
        counter = 0;
      }
      offsetX = viewX - CompatUtils.getOffsetX();
      realY = viewY - CallGate.getHalfSize();
    }
    yPosition = realY;

    // A base y equal to the adjusted view x counts as facing right.
    if (ModuleHelper.getBaseY() > viewX - CompatUtils.getOffsetX()) {
      dirX = -1;
    } else {
      dirX = 1;
    }
    Base64Decoder.drawPanel( graph, CallGate.getBaseX(), ModuleHelper.getBaseY(), Base64Decoder.getCursorY() - 40, 3 );
    Forwards.drawBubble( graph, ModuleHelper.getBaseY() - 25, Base64Decoder.getCursorY() - 70, 50, 20, 16777215, false );
    ModuleHelper.drawText( CallDispatcher.getLabel(), graph, ( Forwards.getFrameName( BillingUtils.getPlayer() )), ModuleHelper.getBaseY(),
                 Base64Decoder.getCursorY() - 65, 2 );

    if (( Forwards.isAlertB() )) {
      alertB = false;
      ModuleHelper.spawn(new Particle(18, ModuleHelper.getBaseY() + CompatUtils.getOffsetX(), Base64Decoder.getCursorY() + CallGate.getHalfSize(), 2, 10, -1));
    }
    // Besides spawning the same particle, this drops the player's target and sets both offsets as
    // if the view were at 0 in the formulas above.
    if (( ModuleHelper.hasTarget() )) {
      alertA = false;
      ModuleHelper.spawn(new Particle(18, ModuleHelper.getBaseY() + CompatUtils.getOffsetX(), Base64Decoder.getCursorY() + CallGate.getHalfSize(), 2, 10, -1));
      BillingUtils.getPlayer().target = null;

      offsetX = -CompatUtils.getOffsetX();
      yPosition = -CallGate.getHalfSize();
    }

    BitmapWrapper terrainTypeface = ModuleHelper.getTerrainImage();
    int skinNum = CallGate.getRow();
    int frameNum = 0;
    // Column 1 selects frame 0; every other column selects frame 2.
    if (CallGate.getColumn() == 1) {
      frameNum = 0;
    } else {
      frameNum = 2;
    }
    int xOffset = ModuleHelper.getBaseY();
    // bobs by one pixel on part of the cycle
    int yOffset = Base64Decoder.getCursorY() + ( CallGate.random() % 10 > 5 ? 1: 0 ) + 3;
    // Each skin row is 40 pixels tall, so row 2 starts at y 80.
    Base64Decoder.drawFrame( graph, terrainTypeface, 0, skinNum * 40, 40, 40, frameNum, xOffset, yOffset, 3 );

    BillingUtils.flush();
  }

  public static void tick() {
    int dirY = Base64Decoder.getCursorY();
    int targetY = CompatUtils.getCursorX();
    if (dirY != targetY) {
      // The gap is scaled by 4 and the carry added, then shifted down by 4, so the panel closes a
      // quarter of the gap each tick; a gap of 20 with zero carry gives tempY 80, a move of 5 and
      // a subX of 0.
      int tempY = ( offsetY = targetY - dirY << 2 ) + CallGate.getShift();
      subY = dirY + ( tempY >> 4 );
      subX = tempY & 0xF;
    }
    // This local dirX hides the static field, so the dirX set by drawStatus is not touched here.
    int dirX = ModuleHelper.getBaseY();
    int targetX = GameUtils.getBaseX();
    if (dirX != targetX) {
      int tempX = ( offsetYFrac = targetX - dirX << 2 ) + Forwards.getPanelPosY();
      posX = dirX + ( tempX >> 4 );
      posY = tempX & 0xF;
    }

    // Every fifth tick the phase advances from the current row plus one and wraps past 2, so row 2
    // gives 3 and then 0.
    frameTick = CallDispatcher.getTick() + 1;
    if (frameTick == 5) {
      frameTick = 0;
      phase = CallGate.getRow() + 1;
      if (phase > 2)
        phase = 0;
    }
  }
}
