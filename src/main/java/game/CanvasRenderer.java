/*
 * Draws onto an Android Canvas for the game: filled, stroked and rounded rectangles, arcs, lines,
 * aligned text, and bitmaps placed by anchor codes, with optional mirroring or quarter turns of a
 * source region. Most calls draw through the canvas and paint returned by the helper accessors.
 * drawArc, drawLine and getStrokeWidth use the canvas and paint fields directly, so setCanvas must
 * run before the first two. Styles set by the rectangle methods are left on the accessor's paint
 * for later calls.
 */
package game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

public class CanvasRenderer {
  /**
   * Anchor codes are sums of the flag values below: 16 for top or 32 for bottom, plus 4 for left,
   * 8 for right or 1 for horizontal centre, with 2 standing for vertical centre. So 24 = 16 + 8 is
   * top right, and 3 = 1 + 2 centres on both axes.
   */
  public static final int TOP_RIGHT = 24;
    public static android.graphics.Paint outlinePaint = new android.graphics.Paint();
    public int skew;
    public int rotation;
    public static final int BOTTOM_LEFT = 36;
    public static final int CENTER = 3;
    public static final int TOP_CENTER = 17;
    public static final int BOTTOM_CENTER = 33;

    /**
     * These flags add up to the anchor codes, but the draw methods' switch statements compare
     * whole codes, not single bits.
     */
    public static int FLAG_8 = 8;
    public static int anchorTop = 16;
    public static int anchorBottom = 32;
    public static int FLAG_2 = 2;
    public static int FLAG_4 = 4;
    public static int FLAG_1 = 1;
    /**
     * Used directly only by drawArc and drawLine; the constructor does not set it, so it stays
     * null until setCanvas runs.
     */
    public Canvas canvas;

    /**
     * Running translation, updated by translate.
     */
    public int offsetX = 0;
    public int offsetY = 0;
    /**
     * Created once per renderer; drawArc, drawLine and getStrokeWidth read it.
     */
    public Paint paint;

    public CanvasRenderer() {
        paint = new Paint();
    }

    /**
     * Sets no style of its own, so the rectangle is filled or only outlined depending on the style
     * the paint currently has.
     */
    public void fillRect(int x, int y, int width, int height) {
        Forwards.drawRect(CallDispatcher.getCanvas(this), x, y, x + width, y + height, ModuleHelper.getPaint(this));
    }

    /**
     * The anchor code picks the point of the bitmap that lands on (left, top) by subtracting an
     * offset: a 40 x 20 bitmap with code 3 at (100, 50) is drawn from (80, 40). Codes not listed
     * fall back to the top-left corner, and a null bitmap draws nothing.
     */
    public void drawBitmapAligned(Bitmap bitmap, float left, float top, int alignment) {
        if(bitmap == null)
            return;

        int bitmapWidth = Forwards.getWidth(bitmap);
        int bitmapHeight = CompatUtils.getBitmapHeight(bitmap);

        int leftOffset = 0;
        // Starts at the full height, so codes 33, 36 and 40, which never change it, anchor on the
        // bottom edge.
        int topOffset = bitmapHeight;

        switch(alignment) {
            case 3:
                leftOffset = bitmapWidth/2;
                topOffset = bitmapHeight/2;
                break;
            case 6:
                topOffset = bitmapHeight/2;
                break;
            case 10:
                leftOffset = bitmapWidth;
                topOffset = bitmapHeight/2;
                break;
            case 17:
                leftOffset = bitmapWidth/2;
                topOffset = 0;
                break;
            case 20:
                topOffset = 0;
                break;
            case 24:
                leftOffset = bitmapWidth;
                topOffset = 0;
                break;
            case 33:
                leftOffset = bitmapWidth/2;
                break;
            case 36:
                break;
            case 40:
                leftOffset = bitmapWidth;
                break;
            default:
                topOffset = 0;
                break;
        }
        CompatUtils.drawBitmap(CallDispatcher.getCanvas(this), bitmap, left - leftOffset, top - topOffset, null);
    }

    /**
     * Same placement as drawBitmapAligned, taking integer coordinates.
     */
    public void drawBitmapAt(Bitmap bitmap, int left, int top, int alignment) {
        if(bitmap == null)
            return;

        int bitmapWidth = Forwards.getWidth(bitmap);
        int bitmapHeight = CompatUtils.getBitmapHeight(bitmap);

        int leftOffset = 0;
        int topOffset = bitmapHeight;

        switch(alignment) {
            case 3:
                leftOffset = bitmapWidth/2;
                topOffset = bitmapHeight/2;
                break;
            case 6:
                topOffset = bitmapHeight/2;
                break;
            case 10:
                leftOffset = bitmapWidth;
                topOffset = bitmapHeight/2;
                break;
            case 17:
                leftOffset = bitmapWidth/2;
                topOffset = 0;
                break;
            case 20:
                topOffset = 0;
                break;
            case 24:
                leftOffset = bitmapWidth;
                topOffset = 0;
                break;
            case 33:
                leftOffset = bitmapWidth/2;
                break;
            case 36:
                break;
            case 40:
                leftOffset = bitmapWidth;
                break;
            default:
                topOffset = 0;
                break;
        }
        CompatUtils.drawBitmap(CallDispatcher.getCanvas(this), bitmap, left - leftOffset, top - topOffset, null);
    }

    /**
     * Draws a region of the bitmap, mirrored or rotated by the transform code and placed by the anchor flags.
     */
    public void drawBitmapTransformed(Bitmap bitmap, int srcX, int srcY, int srcW, int srcH, int rotation, int tx, int ty, int alignment) {
        // Returning before save keeps the save and restore calls paired.
        if(bitmap == null)
            return;

        Forwards.save(CallDispatcher.getCanvas(this));
        int w = srcW;
        int h = srcH;
        // Codes 4 to 7 turn the region a quarter, so its on-screen box is srcH wide and srcW tall,
        // and the anchor is measured against that box.
        if(rotation == 4 || rotation == 5 || rotation == 6 || rotation == 7) {
            w = srcH;
            h = srcW;
        }

        // Offsets start at the full box size, so codes 10, 24, 33 and 40, which leave one or both
        // unchanged, anchor on the right or bottom edge. For example, code 3 with a 30 x 10 box
        // moves tx back by 15 and ty by 5.
        int offX = w;
        int offY = h;
        switch(alignment) {
            case 3:  offX = w/2; offY = h/2; break;
            case 6:  offX = 0; offY = h/2; break;
            case 10: offY = h/2; break;
            case 17: offX = w/2; offY = 0; break;
            case 20: offX = 0; offY = 0; break;
            case 24: offY = 0; break;
            case 33: offX = w/2; break;
            case 36: offX = 0; break;
            case 40: break;
            default: offX = 0; offY = 0; break;
        }

        tx -= offX;
        ty -= offY;

        // Each transform below pivots on (tx, ty). These offsets pick which corner of the
        // untransformed source box sits at the pivot, so that after the flip or turn the region
        // covers the box starting at (tx, ty). For code 3, a half turn, the box drawn from (tx -
        // srcW, ty - srcH) lands on (tx, ty) to (tx + srcW, ty + srcH).
        int clipSrcX = 0;
        int clipSrcY = 0;

        // Code 2 mirrors left to right, 3 turns 180 degrees, and 5 and 6 turn 90 and 270 degrees.
        // Codes 1, 4 and 7 combine a mirror with a 180, 90 or 270 degree turn. Any other code
        // draws the region unchanged.
        switch(rotation) {
            case 1:
                GameUtils2.scaleCanvas(CallDispatcher.getCanvas(this), -1.0f, 1.0f, tx, ty);
                CallDispatcher.rotate(CallDispatcher.getCanvas(this), 180.0f, tx, ty);
                clipSrcY = srcH;
                break;
            case 2:
                GameUtils2.scaleCanvas(CallDispatcher.getCanvas(this), -1.0f, 1.0f, tx, ty);
                clipSrcX = srcW;
                break;
            case 3:
                CallDispatcher.rotate(CallDispatcher.getCanvas(this), 180.0f, tx, ty);
                clipSrcX = srcW;
                clipSrcY = srcH;
                break;
            case 4:
                GameUtils2.scaleCanvas(CallDispatcher.getCanvas(this), -1.0f, 1.0f, tx, ty);
                CallDispatcher.rotate(CallDispatcher.getCanvas(this), 90.0f, tx, ty);
                break;
            case 5:
                CallDispatcher.rotate(CallDispatcher.getCanvas(this), 90.0f, tx, ty);
                clipSrcY = srcH;
                break;
            case 6:
                CallDispatcher.rotate(CallDispatcher.getCanvas(this), 270.0f, tx, ty);
                clipSrcX = srcW;
                break;
            case 7:
                GameUtils2.scaleCanvas(CallDispatcher.getCanvas(this), -1.0f, 1.0f, tx, ty);
                CallDispatcher.rotate(CallDispatcher.getCanvas(this), 270.0f, tx, ty);
                clipSrcX = srcW;
                clipSrcY = srcH;
                break;
        }

        // The clip keeps only the srcW x srcH region. The whole bitmap is then drawn shifted so
        // that pixel (srcX, srcY) falls on the clip's corner.
        ModuleHelper.clipRect(CallDispatcher.getCanvas(this), tx - clipSrcX, ty - clipSrcY, (tx + srcW) - clipSrcX, (ty + srcH) - clipSrcY);
        CompatUtils.drawBitmap(CallDispatcher.getCanvas(this), bitmap, (tx - clipSrcX) - srcX, (ty - clipSrcY) - srcY, null);
        // Drops the transform and clip so that later draws are unaffected.
        ModuleHelper.restore(CallDispatcher.getCanvas(this));
    }

    public void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    /**
     * Codes 0, 1 and 2 align the text left, centre and right about x, and any other code aligns
     * left. The alignment is set on the caller's paint and stays there after the call.
     */
    public void drawText(String text, int x, int y, int align, Paint paint) {
        Paint.Align alignment;

        switch(align) {
            case 0:
                alignment = GameUtils2.getAlignLeft();
                break;
            case 1:
                alignment = CompatUtils.getAlignCenter();
                break;
            case 2:
                alignment = GameUtils2.getAlignRight();
                break;
            default:
                alignment = GameUtils2.getAlignLeft();
                break;
        }

        Forwards.setTextAlign(paint, alignment);
        Forwards.drawText(CallDispatcher.getCanvas(this), text, x, y, paint);
    }

    /**
     * Shifts the canvas, then stores the offset read back through the accessors plus the delta, so
     * repeated calls accumulate.
     */
    public void translate(int dx, int dy) {
        BillingUtils.translateCanvas(CallDispatcher.getCanvas(this), dx, dy);
        offsetX = GameUtils2.readOffsetX(this) + dx;
        offsetY = Forwards.getOffsetY(this) + dy;
    }

    /**
     * Returns 0 when no clip rectangle is available; the other three edge getters do the same.
     */
    public int getClipLeft() {
        Rect rect = BillingUtils.getClipRect(CallDispatcher.getCanvas(this));

        if(rect != null) {
            return GameUtils.rectLeft(rect);
        }

        return 0;
    }

    public int getClipTop() {
        Rect rect = BillingUtils.getClipRect(CallDispatcher.getCanvas(this));

        if(rect != null) {
            return CompatUtils.rectTop(rect);
        }

        return 0;
    }

    public int getClipRight() {
        Rect rect = BillingUtils.getClipRect(CallDispatcher.getCanvas(this));

        if(rect != null) {
            return GameUtils2.rectRight(rect);
        }

        return 0;
    }

    public int getClipBottom() {
        Rect rect = BillingUtils.getClipRect(CallDispatcher.getCanvas(this));

        if(rect != null) {
            return GameUtils2.rectBottom(rect);
        }

        return 0;
    }

    public int getOffsetY() {
        return Forwards.getOffsetY(this);
    }

    /**
     * rx and ry are the corner radii. At a scale of 2 the left edge starts one pixel further
     * right, and the fill style set here is left on the paint.
     */
    public void drawRoundRect(int x, int y, int width, int height, int rx, int ry) {
        CallDispatcher.setStyle(ModuleHelper.getPaint(this), CallDispatcher.getStyleFill());

        RectF rect;
        if(ModuleHelper.getScale() == 2) {
            rect = new RectF(x + 1, y, x + width, y + height);
        } else {
            rect = new RectF(x, y, x + width, y + height);
        }

        CompatUtils.drawRoundRectOn(CallDispatcher.getCanvas(this), rect, rx, ry, false, ModuleHelper.getPaint(this));
    }

    public void setAlpha(int alpha) {
        GameUtils2.setPaintAlpha(ModuleHelper.getPaint(this), alpha);
    }

    /**
     * Codes 0 and 1 stand for opaque black and opaque white; any other value is taken as an ARGB
     * colour. Only the red, green and blue parts are extracted and passed to the colour builder.
     */
    public void setColor(int color) {
        int argb;

        if(color == 0) {
            argb = 0xFF000000;
        } else if(color == 1) {
            argb = 0xFFFFFFFF;
        } else {
            argb = color;
        }

        ModuleHelper.setPaintColor(ModuleHelper.getPaint(this), CallDispatcher.makeColor(CallGate.getRed(argb), GameUtils.getGreen(argb), CallDispatcher.getBlue(argb)));
    }

    /**
     * Strokes a rectangle outline with the current paint.
     */
    public void strokeRect(int x, int y, int width, int height) {
        // The stroke style is left on the paint, so a later fillRect only outlines.
        CallDispatcher.setStyle(ModuleHelper.getPaint(this), ModuleHelper.getStyleStroke());
        GameUtils2.drawRectOn(CallDispatcher.getCanvas(this), x, y, width + x, height + y, ModuleHelper.getPaint(this));
    }

    /**
     * Fills a rectangle with the current paint.
     */
    public void fillRectArea(int x, int y, int width, int height) {
        CallDispatcher.setStyle(ModuleHelper.getPaint(this), CallDispatcher.getStyleFill());
        GameUtils2.drawRectOn(CallDispatcher.getCanvas(this), x, y, width + x, height + y, ModuleHelper.getPaint(this));
    }

    /**
     * Draws a rectangle with the shared paint; skipped while the static check returns true.
     */
    public void drawRectChecked(int x, int y, int width, int height) {
        if(Forwards.isPaused())
            return;
        CallGate.drawRectFilled(CallDispatcher.getCanvas(this), x, y, x + width, y + height, ModuleHelper.getOutlinePaint());
    }

    public int getOffsetX() {
        return GameUtils2.readOffsetX(this);
    }

    /**
     * Truncates the float width toward zero, so 1.5 gives 1.
     */
    public int getStrokeWidth() {
        return (int) paint.getStrokeWidth();
    }

    /**
     * start and angle are in degrees, and the arc is not joined to the centre of the oval.
     */
    public void drawArc(int x, int y, int w, int h, int start, int angle) {
        canvas.drawArc(new android.graphics.RectF(x, y, x + w, y + h), start, angle, false, paint);
    }

  public void drawLine(int x1, int y1, int x2, int y2) {
      canvas.drawLine(x1, y1, x2, y2, paint);
  }
}
