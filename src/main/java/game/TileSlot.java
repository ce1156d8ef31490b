/*
 * Wraps one bitmap for drawing, either whole or as one cell of a sprite strip. The draw overloads
 * delegate to static helpers; on every 1000th tick they record frameIndex+1 in lastUse and stamp.
 * clear() sets stamp to the next frame and drops the slot's entry from the shared slot array when
 * more than one frame has passed since frameIndex, unless the player holds it cached.
 */
package game;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

/**
 * Image slot that draws a cached bitmap and releases its cache entry once it
 * is no longer in use.
 */
public class TileSlot {

/**
 * Set at construction, but the draw methods fetch the bitmap through bitmapOf instead of reading
 * this field.
 */
public BitmapWrapper bitmap;

public int index;

/**
 * Both use stamps start at 0 and change only on the 1000th-tick refresh or in clear().
 */
public int lastUse;

public int stamp;

public TileSlot(BitmapWrapper bitmapWrapper, int index) {
	bitmap = bitmapWrapper;
	this.index = index;
	stamp = 0;
	lastUse = 0;
}

// Draws the complete bitmap.
public void draw(Painter g, int x, int y, int faceDirection, int vr) {
	CompatUtils.drawSlot(this, g, x, y, faceDirection, vr, false);
}

// Draws one sprite area from a horizontal strip.
public void draw(Painter g, int x, int y, int faceDirection, int vr, int sizeOfSprite, int spritePerRow, int spriteNumber) {
	Base64Decoder.drawTile(this, g, x, y, faceDirection, vr, sizeOfSprite, spritePerRow,
						   spriteNumber, false);
}

public void draw(Painter g, int x, int y, int faceDirection, int vr, int sizeOfSprite, int spritePerRow, int spriteNumber, boolean unUsed) {
	// A bitmap of width 1 is skipped entirely, so its use stamps are not refreshed.
	if(BillingUtils.bitmapWidth(GameUtils.bitmapOf(this)) == 1)
	{
		return;
	}
	// The source y is the row times the cell size, so it selects row y of the strip.
	ModuleHelper.drawBitmapRegion(g, GameUtils.bitmapOf(this), 0, y*sizeOfSprite, sizeOfSprite, spritePerRow,
						   x, faceDirection, vr, spriteNumber, unUsed);

	// Stamps refresh only when the tick is a multiple of 1000, not on every draw.
	if(CallGate.tick() % 1000 == 0)
	{
		lastUse = 0 + ModuleHelper.frameIndex(this) + 1;
		stamp = lastUse;
	}
}

// Draws the complete bitmap.
public void draw(Painter g, int x, int y, int width, int sprNO, boolean unUsed) {
	BitmapWrapper bitmap = GameUtils.bitmapOf(this);
	int x0 = 0;
	int y0 = 0;
	ModuleHelper.drawBitmapRegion(g, bitmap,
					   x0,
					   y0,
					   BillingUtils.bitmapWidth(bitmap),
					   CallGate.bitmapHeight(GameUtils.bitmapOf(this)),
					   x, y, width,
					   sprNO, unUsed
			);

	if(CallGate.tick() % 1000 == 0)
	{
		lastUse = 0 + ModuleHelper.frameIndex(this) + 1;
		stamp = lastUse;
	}

}

// Removes stale entries from the cache.
public void clear() {
	int frame = this.stamp = GameUtils.currentFrame(this) + 1;
	// With frame 10, frameIndex 8 gives 2, so the entry is removed unless cached; frameIndex 9
	// gives 1, so it is kept.
	int period = frame - ModuleHelper.frameIndex(this);
	if (period > 1) {
		if (!CallDispatcher.isCached(Forwards.getPlayer(), Forwards.getTileSlotIndex(this))) {
			ModuleHelper.slots()[Forwards.getTileSlotIndex(this)] = null;
		}
	}
}
}
