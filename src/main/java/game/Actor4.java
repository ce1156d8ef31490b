/*
 * An actor that homes toward a target Frame and draws a trail behind it. Each update can step
 * several times: every step drops a trail cell at the current spot, aims at the target, turns at
 * most 15 degrees, grows its speed scale and moves in fixed point with 10 fraction bits. Movement
 * stops when the actor is close to the target or too old, and the hit effects then run. draw
 * layers trail cells, two heading-based sprites and random sparkle cells. The static getters read
 * fields only when a gate check passes, and spawn adds a new actor to the shared list.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import java.util.Random;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class Actor4 extends Scene{
    public int row;
    public ItemList items;
    public int column;

    public static final int[] ANGLE_STEPS = {0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345,
            370};
    public static final int[] DIRECTION_FRAMES = {0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1};
    /**
     * Repeats the ping-pong sequence 0, 1, 2, 1 six times and ends on 0, so it holds 25 entries.
     */
    public static final byte[] FRAME_CYCLE = {0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0};
	
    int age;
    public int anchor;
    public boolean active = false;
    public int angle;

    public NamedSyncVector cells;
    public int extentX;
    public int extentY;
    public Frame frame;
    
    FrameData frameData;
    
    public boolean mirrored;
    public int offsetX;
    public int offsetY;
    public int pivot;
    public int scale;
    public int x;
    public int y;
    /**
     * These first hold the distance to the target. After a move they hold only the low 10 bits
     * left over from the fixed-point position sum.
     */
    int velX = 0, velY = 0;

	/**
	 * One generator is shared by every actor and seeded from CompatUtils.seed(), so the same seed
	 * gives the same sequence.
	 */
	public static Random r = new Random(CompatUtils.seed());
	private static final short[] spriteFrames = { 2545, 2499, 2534, 2549, 2547, 2548 };    
    /**
     * frame must be a valid index into ModuleHelper.getFrameDataList(). The start heading points
     * from (x, y) toward the target's width and height point.
     */
    public Actor4(int x, int y, boolean mirrored, int extentX, int extentY, Frame target, int frame){
    	
    	cells = new NamedSyncVector(CompatUtils.unpack(getSpriteFrames(), 0, 6, 2439));
    	frameData =ModuleHelper.getFrameDataList()[frame];
    	
		this.x = x;
		this.y = y;
		this.mirrored  = mirrored;
		this.extentX = extentX;
		this.extentY = extentY;
		this.frame = target;
		scale = ModuleHelper.getBaseScale(frameData);

		BillingUtils.setHeading(this,CallDispatcher.angleOf(CallGate.getFrameWidth(target) - x, Base64Decoder.getHeight(target) - y));
		
		int d4 = CompatUtils.getLeftBound();
		// The event fires only when x lies in the visible window, from the left bound to the left
		// bound plus the view width, both ends included.
		if (x >= d4 && x <= d4 + CallGate.getViewWidth()) {
			CallGate.setFrame(Base64Decoder.eventId(), frame);
		}
	}

    /**
     * This getter, like the other static gated getters, casts its argument to Actor4 only when the
     * gate passes; otherwise it returns 0 or null without touching the object.
     */
    public static int getVelX(Object object){
        boolean v = Forwards.guard() <= 0;
        return (v) ? ((Actor4) object).velX : 0;
    }

    public static FrameData getFrameData(Object object){
        boolean v = Base64Decoder.checkGate() < 0;
       return (v) ? ((Actor4) object).frameData : null;
   }

    public static void spawn(int x, int y, boolean mirrored, int extentX, int extentY, Frame target, int frame){

        NamedSyncVector actors = CompatUtils.actors();
        Actor4 actor = new Actor4(x, y, mirrored, extentX, extentY, target, frame);
        CallGate.addItem(actors, actor);
    }
    public static int getAge(Object object){
        boolean v = BillingUtils.checkGate() <= 0;
        return (v) ? ((Actor4) object).age : 0;
    }
    
    /**
     * Scans neighbouring pairs of bounds and returns the first pair index whose range holds angle,
     * with both ends included. A match at index 16 or above, or no match at all, gives 0. With
     * bounds 0, 15, 37, angle 15 gives 0 and angle 16 gives 1.
     */
    public static  int indexForAngle(int angle) {
        int i = 0;
        int i2 = 0;
        while (true) {
        	
        	int[] angleBounds = CallGate.getAngleBounds();
        	if (i >= angleBounds.length - 1) {
        		return i2;
        	}
        	
        	if (angle >= angleBounds[i] && angle <= angleBounds[i + 1]) {
        		if (i < 16) {
        			i2 = i;
        		}
        		return i2;
        	}
        	i++;
        }
        
    }
    public static int getVelY(Object object){
        boolean v = ModuleHelper.checkGate() <= 0;
        return (v) ? ((Actor4) object).velY : 0;
    }

    /**
     * The >> 10 divides by 1024. With scale 2048 and a cosine value of 512, offsetX becomes 1024.
     */
    public void setAngle(int angle){

        this.angle = angle;
        int u = CompatUtils.cos(angle);
        offsetX = GameUtils.getScale(this) *  u >> 10;
        int v = BillingUtils.sin(angle);
        offsetY = GameUtils.getScale(this) * v >> 10;
    }
    
    @Override
    public void draw(Painter painter) {
   
     
		   //  compute heading (inverted angle)
		    int invAngle = CallGate.wrapAngle(360 - GameUtils.getAngle(this));
		
		    // find frame index for that heading
		    byte frameIdx = CompatUtils.getFrameOrder()[invAngle];
		    // The delay found for this heading is used as the draw scale of both heading sprites
		    // below.
		    int frKeep = CompatUtils.getFrameDelays()[invAngle];
		
	
		    // draw the second half of the cells
		    int halfSize = ModuleHelper.size(GameUtils.getCells(this)) / 2;
		   
		    for (int i = halfSize; i < ModuleHelper.size(GameUtils.getCells(this)); i++) {
		    	
		    	
		    	Object cellObj = CallDispatcher.get(GameUtils.getCells(this), i);
		        short[] frameIds = CompatUtils.getFrameIds(getFrameData(this));
		        int cellId = CompatUtils.cellIndex((Cell) cellObj);
		        int frId = frameIds[cellId];
		        int x = Base64Decoder.getCellX((Cell) cellObj);
		        int y = CallDispatcher.getCellY((Cell) cellObj);
		        CallGate.drawCell(painter, frId, x, y, 0, 3);
		    }
		
		    // pick a sprite set at random
		    int r = CallGate.nextRandom();
		    short[][] sprites = Base64Decoder.getSprites(getFrameData(this));
		    
		    // The same row index is used again for the second sprite sheet, so both heading layers
		    // come from the same set.
		    int cellObjIdx = (r % sprites.length);
		    int spriteId = sprites[cellObjIdx][frameIdx];    // frame for the current heading
		
		
		    int x = CallGate.getX(this);
		    int y = ModuleHelper.getY(this);
		    int scale = frKeep;
		    int trans = 3;
		
		    CallGate.drawCell(painter, spriteId, x,y,scale,trans);
		
		    // draw all cells
		    for (int i = 0; i < ModuleHelper.size(GameUtils.getCells(this)); i++) {
		    	Object cellObj = CallDispatcher.get(GameUtils.getCells(this), i);
		    	            			    	
		        int cellId = CompatUtils.cellIndex((Cell) cellObj);
		        short[] aS0 = Forwards.getTableA(getFrameData(this));
		        int frId = aS0[cellId];
		        int x2 = Base64Decoder.getCellX((Cell) cellObj);
		        int y2 = CallDispatcher.getCellY((Cell) cellObj);
		        CallGate.drawCell(painter, frId, x2,y2,0,3);
		        
		    }
		
		    
		    scale = frKeep;
		    trans = 3;
		    sprites = CallDispatcher.getSpriteSheet(getFrameData(this));
		    spriteId = sprites[cellObjIdx][frameIdx];
		
		    x = CallGate.getX(this);
		    y = ModuleHelper.getY(this);
		    CallGate.drawCell(painter,spriteId,x,y,scale,trans);
		
		     
		    for (int i = 0; i < ModuleHelper.size(GameUtils.getCells(this)); i++) {
		    	 
		    	 Object cellObj = CallDispatcher.get(GameUtils.getCells(this) , i);
		    	 
		    	 // A cell gets a sparkle only when the rolled magnitude falls below the chance
		    	 // value in the frame data, so a higher chance lets more cells through.
		    	 int magnitude = GameUtils.magnitude(CompatUtils.nextInt(ModuleHelper.getRandom(),100));
		    	 int alpha = Base64Decoder.getChance(getFrameData(this));
		    	 if (magnitude < alpha){
		    		 
		 
		    		 int n6 = 0;
		    		 // An even random value takes the sparkle frame from the X table and an odd
		    		 // one from the Y table. Both are indexed by the cell's step.
		    		 if ((CallGate.nextRandom() % 2) == 0) {

		    			 int flying = CompatUtils.getFrameXs(getFrameData(this))[CompatUtils.cellIndex((Cell) cellObj)];
		    			 n6 =  flying;
		    			 
		    			
		    	        } else {
		    	        	
		    	        	int bossIdx = BillingUtils.getFrameYs(getFrameData(this))[CompatUtils.cellIndex((Cell) cellObj)];
		    	           n6 =   bossIdx;
		    	           
		    	        }
		    		 
		 
		    	        
		    	    int x4 = Base64Decoder.getCellX((Cell) cellObj);
		    	    int y4 =  CallDispatcher.getCellY((Cell) cellObj);
		    	    
		    	    CallGate.drawCell(painter,n6,x4,y4,0,3);
		     
		         }
		    }
    }
    
    
	@Override
	public void update() {


		// Runs up to getCount steps. If every step passes without the break below, the trail
		// advances and the method returns early, so the hit effects after the loop run only on a
		// break.
		for (int i = 0; ; i++) {

			if (i >= BillingUtils.getCount(getFrameData(this))) {
				// advance every cell one step and drop the ones past the last frame
				for (int j = 0; j < ModuleHelper.size(GameUtils.getCells(this)); j++) {
					Cell k = (Cell) CallDispatcher.get(GameUtils.getCells(this), j);
					// Each cell moves one frame ahead. A cell whose step reaches the length of
					// table A is removed, so table A sets the trail's lifetime.
					k.step = CompatUtils.cellIndex(k) + 1;
					if (k.step >= Forwards.getTableA(getFrameData(this)).length) {
						CompatUtils.removeAt(GameUtils.getCells(this), j);
					}
				}
				return;
			}

			// An empty table A means no trail cells are laid.
			if (Forwards.getTableA(getFrameData(this)).length > 0) {
				CallGate.addItem(GameUtils.getCells(this), new Cell(CallGate.getX(this), ModuleHelper.getY(this)));

			}

			Frame frame = CallGate.getFrame(this);
			
			// With no target frame, the actor falls back to its default width and height as the
			// aim point.
			int endX =  ( frame != null ) ? CallGate.getFrameWidth(frame) : CallGate.getDefaultWidth(this);
			int midX =  CallGate.getX(this);

			int dx =   endX - midX;

			velX = dx;
			int endY;
			if (frame != null) {
				endY = Base64Decoder.getHeight(frame);
			} else {
				endY = CallDispatcher.getDefaultHeight(this);
			}

			int midY = ModuleHelper.getY(this);
			// The aim point sits 10 units above the target's height value.
			int dy = endY - 10 - midY;
			
			velY = dy;
			
			// Age limit in steps: 60 normally and 600 in mode 0.
			int hull = 60;
			if(GameUtils.getMode() == 0){
				hull = 600;
			}
 
			age = getAge(this) + 1;

			if(frame != null){

				int surface = Base64Decoder.getKind(frame);

				// Target kinds 5 and 14, like having no target, make the actor jump halfway to the
				// aim point each step. For example, midX 100 and endX 200 give x 150.
				if(surface == 5 || surface == 14){
					x = (midX + ((frame != null ? CallGate.getFrameWidth(frame) : CallGate.getDefaultWidth(this))  - midX) / 2);
					y = (midY + ( ( frame != null ? Base64Decoder.getHeight(frame) : CallDispatcher.getDefaultHeight(this) ) - midY) / 2);
				
				}
			} else if(frame == null){
				x = (midX + ((frame != null ? CallGate.getFrameWidth(frame) : CallGate.getDefaultWidth(this))  - midX) / 2);
				y = (midY + ( ( frame != null ? Base64Decoder.getHeight(frame) : CallDispatcher.getDefaultHeight(this) ) - midY) / 2);
			}
			
			
			// velY still holds dy here. The loop stops when both distances are under 16 or the age
			// passes the limit.
			if ((GameUtils.magnitude(dx) < 16
						&& GameUtils.magnitude(getVelY(this)) < 16)
					|| getAge(this) > hull) {
	               break;
			}

	             int angle = CallDispatcher.angleOf(getVelX(this),getVelY(this));
	         
	             
	             // A target more than 90 degrees off the heading and within 64 units (4096 is 64
	             // squared) leaves the heading unchanged.
	             if (( Base64Decoder.wrapDegrees(angle - GameUtils.getAngle(this)) >= 90 ) && ( (getVelX(this) * getVelX(this)) + (getVelY(this) * getVelY(this)) <= 4096 ) ) {
                      // keep the current heading
	            }
	             
	             else {
	            	 
	            	 // Turns larger than 15 degrees are limited to 15, taking the shorter way
	            	 // round. Heading 350 with target angle 10 gives a difference of -340, which
	            	 // is below -180, so the heading steps up to 365 before adjustAngle.
	            	 if (Base64Decoder.wrapDegrees(angle - GameUtils.getAngle(this)) >= 15) {
	            		 
	            		   int n5 = GameUtils.getAngle(this);
	            		    boolean n6 = (angle - n5 >= 0) && (angle - n5 < 180);
	            		    boolean n7 = (angle - n5 < -180);

	            	         if (n6 || n7) {
	            	            angle = (CallGate.adjustAngle(n5 + 15));
	            	         } else {
	            	            angle = (CallGate.adjustAngle(n5 - 15));
	            	         }
	            		 
	            	 }
	            	  
	            	this.angle = angle;
	             
	            }

	           if (!( Base64Decoder.isReady(this) )) {
	              // While not ready, the scale grows by 1024 per step until it reaches at least
	              // 8192. For example, 7500 becomes 8524 and then stops growing.
	              if (GameUtils.getScale(this) < 8192) {
	            	  scale = (GameUtils.getScale(this) + 1024);
	              }
	           }


	           offsetX = (GameUtils.getScale(this) * CompatUtils.cos(GameUtils.getAngle(this))) >> 10;
	           offsetY = (GameUtils.getScale(this) * BillingUtils.sin(GameUtils.getAngle(this))) >> 10;
			 	
	           // The integer part of velocity plus offset moves x and the low 10 bits stay in
	           // velX. With xp 2600, x moves by 2 and velX becomes 552.
	           int xp = getVelX(this);

	           xp += Base64Decoder.getOffset(this);
	           
			   x = (CallGate.getX(this) + (xp  >> 10));

			   velX  = (xp & 0x3ff);
			
			   int yp = offsetY;
	            
	           yp += getVelY(this);  
			   y = (ModuleHelper.getY(this) + (yp >> 10));

			   velY = (yp & 0x3ff);
			   
			}
			
			
			Frame frame = CallGate.getFrame(this);
			
			if (  frame != null && Forwards.getId(frame) >= 0) {
				
				// State -1 skips the effect, -100 spawns bullet 80 on the target, and any other
				// state draws the sprite for that state on the target.
				int i = BillingUtils.getState(this);
				if ( i != -1 ) {
					
				    if (i != -100) {                
				    	GameUtils.drawSpriteAt(frame, CompatUtils.getAlpha(this), i, false, true);
				    	
				    } else {
				        Forwards.spawnBullet(80, frame, 1);
				    }	
				}
			}

			ModuleHelper.addActor(CompatUtils.actors(), this);
			
			                                       
			// Unless the state is -100, bullet 81 is spawned on the target. The event is sent only
			// when the actor's x is inside the visible window.
			if ( BillingUtils.getState(this) != -100) {
			          
				Forwards.spawnBullet(81, CallGate.getFrame(this), 1);

				int xD = CallGate.getX(this);
			
				int d4 = CompatUtils.getLeftBound();
				if (xD >= d4 && xD <= d4 + CallGate.getViewWidth()) {
				    ModuleHelper.sendEvent(Base64Decoder.eventId());
				}
			}
		
		}
	
	/**
	 * Returns the frame table only when the ready check is not negative, and null otherwise.
	 */
	public static short[] getSpriteFrames() {
		return CompatUtils.ready() >= 0 ? spriteFrames : null;               
	}
}
