/*
 * Draws onto a canvas in logical coordinates, multiplying each coordinate and size by a scale unit
 * before passing it to the native drawing helpers, and dividing measured sizes by that unit on the
 * way back. Most instance methods fetch the unit from ModuleHelper.getUnit() on every call, while
 * setClip, getTranslateX and fillAlphaRect use the static unit field and the canvas field
 * directly. Static helpers blend two colours, measure bitmaps in logical or raw pixels, and build
 * a tinted copy of a bitmap. setClip keeps a saved canvas state between calls so that each new
 * clip replaces the previous one instead of narrowing it.
 */
package game;

import android.graphics.Paint;

import com.android.billingclient.api.BufferAccess;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;
import app.crypto.StringDecryptor;

public class Painter
{
    public Clip clip;
    public CanvasRenderer canvas;
    /** Единичный размер для изменений масштабирования */ 
    public static int unit = 1;

    private static final short[] codes = { 618, 612, 621, 614, 620 };

    /**
     * Hands out the codes table only while BillingUtils.fieldGate() is not positive; otherwise
     * callers get null.
     */
    public static short[] getCodes() {
        return BillingUtils.fieldGate() > 0 ? null : codes;
    }

    /**
     * Метод смешивает два цвета в определенной пропорции
     * 
     * @param part - 0.0 - в целом 1-й цвет, 0.5 - оба цвета поровну, 1.0 - в целом 2-й.
     *  
     * @return - результирующий цвет
     * 
     * @param color1 - 1й цвет
     * @param color2 - 2й цвет
     * 
     */

    public static int blendColor(float part, int color1, int color2)
    {
        // Each channel is interpolated as a + part * (b - a), so part 0.5 with red 0 and red 200
        // gives 100; alpha is not blended at all.
        float red, blue, green;
        //Смещаем цвета в нужную нам часть, чтобы работать с ними отдельно.
        float a = (color1 >> 16) & 0xFF;
        float b = (color2 >> 16) & 0xFF;
        red = a + part * (b - a);
        a = (color1 >> 8) & 0xFF;
        b = (color2 >> 8) & 0xFF;
        green = a + part * (b - a);
        a = (color1 >> 0) & 0xFF;
        b = (color2 >> 0) & 0xFF;
        blue = a + part * (b - a);
        //нормализуем результат
        if (red > 255)
            red = 255;
        // Clamping only matters when part lies outside 0..1: part 2 with 100 and 200 gives 300,
        // cut to 255, and part 3 with 200 and 100 gives -100, raised to 0.
        if (red < 0)
            red = 0;
        if (green > 255)
            green = 255;
        if (green < 0)
            green = 0;
        if (blue > 255)
            blue = 255;
        if (blue < 0)
            blue = 0;
        // The int cast truncates each channel, so 100.9 becomes 100, and 0xFF in the top byte
        // makes the result fully opaque.
        int color = 0xFF << 24 | ((int)red) << 16 | ((int)green) << 8 | ((int)blue);
        return color;
    }

    /**
     * Ширина с учетом размеров экрана
     * 
     * @param bitmap - битмап
     * 
     */

    public static int getWidth(BitmapWrapper bitmap){
        // Integer division truncates: a bitmap 101 pixels wide with unit 2 reports 50 logical
        // units.
        final int result = GameUtils2.bitmapWidth(bitmap) / ModuleHelper.getUnit();
        return result;
    }

    /**
     * Высота с учетом размеров экрана
     * 
     * @param bitmap - битмап
     * 
     */

    public static int getHeight(BitmapWrapper bitmap){
        // Same truncating division as getWidth, applied to the height.
        final int result = BillingUtils.bitmapHeight(bitmap) / ModuleHelper.getUnit();
        return result;
    }

    /**
     * Получение ширины в нативных единицах, например пиксели на Android
     * 
     * @param bitmap - битмап
     * 
     */

    public static int getRawWidth(BitmapWrapper bitmap){
        final int result = GameUtils2.bitmapWidth(bitmap);
        return result;
    }

    /**
     * Получение высоты в нативных единицах
     * 
     * @param bitmap - битмап
     * 
     */

    public static int getRawHeight(BitmapWrapper bitmap){
        final int result = BillingUtils.bitmapHeight(bitmap);
        return result;
    }

    /**
     * Подкраска битмапа в определенном цвете в процентном соотношении
     * 
     * @param bitmap - битмап
     * 
     * @param part - процент: 0 - целиком это свой цвет, 1 - наш
     * 
     */

    public static BitmapWrapper tintBitmap(BitmapWrapper bitmap, float part, int color){
        BillingUtils.checkTable(StringDecryptor.pick(Painter.getCodes(), 0, 5, 520));
        // One ARGB int per source pixel, height times width entries.
        final int size = BillingUtils.bitmapHeight(bitmap) * GameUtils2.bitmapWidth(bitmap);
        int[] pixels = new int[size];
        CompatUtils.getPixels(bitmap, pixels, 0, BillingUtils.bitmapHeight(bitmap), 0, 0, BillingUtils.bitmapHeight(bitmap), GameUtils2.bitmapWidth(bitmap));
        float b = (float)((color >> 0) & 0xFF);
        float g = (float)((color >> 8) & 0xFF);
        float r = (float)((color >> 16) & 0xFF);
        for( int i = 0; i < size; i++){
            int pixel = pixels[i];
            // Only the exact value 0 is skipped; every other pixel, including partly transparent
            // ones, is tinted and comes out with alpha 0xFF.
            if(pixel == 0x00000000){
                //Если попался прозрачный - дальше идем
                continue;
            }
            else{
                //Иначе ищем...
                float pb = (float)((pixel >> 0) & 0xFF);
                // Same interpolation as blendColor: part 0.25 moves a blue of 100 towards a target
                // blue of 200, giving 125.
                pb = pb + part * (b - pb);
                float pg = (float)((pixel >> 8) & 0xFF);
                pg = pg + part * (g - pg);
                float pr = (float)((pixel >> 16) & 0xFF);
                pr = pr + part * (r - pr);
                //Нормализация...
                if (pr > 255)
                    pr = 255;
                if (pr < 0)
                    pr = 0;
                if (pg > 255)
                    pg = 255;
                if (pg < 0)
                    pg = 0;                
                if (pb < 0)
                    pb = 0;
                if (pb > 255)
                    pb = 255;
                pixels[i] = (0xFF << 24) | ((((int)pr & 0xFF) << 16) | ((((int)pg & 0xFF) << 8) | ((int)pb & 0xFF)));
            }

        }
        // The loop changes only the pixel array; the returned bitmap is built from that array by
        // CompatUtils.createBitmap.
        return CompatUtils.createBitmap(pixels, BillingUtils.bitmapHeight(bitmap), GameUtils2.bitmapWidth(bitmap), true);
    }

    /**
     * Does nothing unless BufferAccess.isReady() is true; drawLine, commit and restoreOrigin use
     * the same check.
     */
    public void flushNative(){
        if (BufferAccess.isReady())
            ModuleHelper.flushNative(CallDispatcher.nativeCanvas(GameUtils.getCanvas(this)));
    }

    public void fillRect(int x, int y, int w, int h, boolean flush){
        final int unit = ModuleHelper.getUnit();
        // Position and size are scaled alike: x 3 and w 10 with unit 2 become 6 and 20 pixels.
        BufferAccess.drawRect(GameUtils.getCanvas(this), unit * x, unit * y, unit * w, unit * h);
    }

    public void drawLine(int x1, int y1, int x2, int y2){
        if (BufferAccess.isReady()){
            final int unit = ModuleHelper.getUnit();
            // The end point is the scaled start plus the scaled second pair, so that pair acts as
            // an offset: x1 5 and x2 3 with unit 2 end at pixel 16.
            ModuleHelper.drawLine(CallDispatcher.nativeCanvas(GameUtils.getCanvas(this)), unit * x1, unit * y1, unit * x1 + unit * x2, unit * y1 + unit * y2);
        }
    }

    public void commit(){
        if (BufferAccess.isReady())
            BufferAccess.flush(CallDispatcher.nativeCanvas(GameUtils.getCanvas(this)));
    }

    public void drawText(String text, int x, int y, int method, Paint paint){
        final int unit = ModuleHelper.getUnit();
        CallDispatcher.drawText(GameUtils.getCanvas(this), text, unit * x, unit * y, method, paint);
    }

    public void translate(int dx, int dy){
        final int unit = ModuleHelper.getUnit();
        GameUtils2.translate(GameUtils.getCanvas(this), unit * dx, unit * dy);
    }

    public void drawBitmap(BitmapWrapper bitmap, int x, int y, int flag){
        final int unit = ModuleHelper.getUnit();
        // Only the position is multiplied by the unit; the bitmap and flag are passed on as they
        // are.
        CompatUtils.drawNativeBitmap(GameUtils.getCanvas(this),
                CompatUtils.toNative(bitmap), x * unit, y * unit, flag);
    }

    public void drawBitmapAt(BitmapWrapper bitmap, float x, float y, int flag, boolean flush){
        final int unit = ModuleHelper.getUnit();
        // Float coordinates keep fractions through scaling: x 1.5 with unit 2 draws at pixel 3.
        GameUtils2.drawBitmapAligned(GameUtils.getCanvas(this), CompatUtils.toNative(bitmap), unit * x, unit * y, flag);
    }

    public int getLogicalWidth(){
        // Canvas size in logical units, truncated by integer division like getWidth.
        return GameUtils2.canvasWidth(GameUtils.getCanvas(this)) / ModuleHelper.getUnit();
    }

    public int getLogicalHeight(){
        return CallGate.canvasHeight(GameUtils.getCanvas(this)) / ModuleHelper.getUnit();
    }

    public int getClipWidth(){
        return GameUtils.clipWidth(GameUtils.getCanvas(this)) / ModuleHelper.getUnit();
    }

    public int getClipHeight(){
        return CompatUtils.clipHeight(GameUtils.getCanvas(this)) / ModuleHelper.getUnit();
    }

    /**
     * Установить поворот для рисуемых далее элементов
     * 
     * @param rotation - угол поворота
     */

    public void setRotation(int rotation)
    {
        CallGate.setRotation(GameUtils.getCanvas(this), rotation);
    }

    public int getStrokeWidth(){
        return BillingUtils.strokeWidth(GameUtils.getCanvas(this)) / ModuleHelper.getUnit();
    }

    public int getCanvasMetric(){
        return ModuleHelper.canvasMetric(GameUtils.getCanvas(this)) / ModuleHelper.getUnit();
    }

    public static void restoreOrigin(Painter g){
        if (BufferAccess.isReady()){
            int dx = -BillingUtils.originX(g);
            int dy = -BufferAccess.originY(g);
            GameUtils2.moveOrigin(g, dx, dy);
            GameUtils2.moveOrigin(g, 0, 0);
        }
    }

    public void drawArc(int x, int y, int width, int height, int start, int angle){
        final int unit = ModuleHelper.getUnit();
        // The start and sweep angles are multiplied by the unit along with the coordinates, so
        // with unit 2 an angle of 90 is passed as 180.
        ModuleHelper.drawArc(GameUtils.getCanvas(this), x * unit, y * unit, width * unit, height  * unit, unit * start, unit * angle);
    }

    public void fillRegion(int x, int y, int w, int h){
        final int unit = ModuleHelper.getUnit();
        BillingUtils.fillRegion(GameUtils.getCanvas(this), x * unit, y * unit, unit * w, unit * h);
    }

    public void drawRect(int x, int y, int w, int h){
        final int unit = ModuleHelper.getUnit();
        BufferAccess.drawRect(GameUtils.getCanvas(this), x * unit, y * unit, w * unit, unit * h);
    }

    public void drawRotated(BitmapWrapper bmp, int x, int y, int w, int h)
    {
        CallGate.setRotation(GameUtils.getCanvas(this), 0);
        CallGate.setSkew(GameUtils.getCanvas(this), 90);
        drawRect(x, y, w, h);
    }

    /** Линия толщиной в unit пикселей */
    public void drawGrid(int x, int y, int width, int height){
        // Pass i draws the line shifted by i on both axes and, from the second pass on, also
        // shifted on x only and on y only; with unit 2 that makes four lines.
        int unit = ModuleHelper.getUnit();
        final int _x = x * unit;
        final int _y = y * unit;
        final int _w = width * unit;
        final int _h = height * unit;
        for(int i = 0; i < ModuleHelper.getUnit(); ++i)
        {
            CompatUtils.drawLine(GameUtils.getCanvas(this), (_x + i), (_y + i), (_w + i), (_h + i));
            if (i > 0){
                CompatUtils.drawLine(GameUtils.getCanvas(this), (_x + i), (_y), (_w + i), (_h));
                CompatUtils.drawLine(GameUtils.getCanvas(this), (_x), (_y + i), (_w), (_h + i));
            }
        }
    }

    /** Контур прямоугольника толщиной в unit пикселей */
    public void drawNested(int x, int y, int width, int height)
    {
        int unit = ModuleHelper.getUnit();
        final int _x = x * unit;
        final int _y = y * unit;
        final int _w = width * unit;
        final int _h = height * unit;
        // Pass i draws an outline inset by i on every side, so its size shrinks by 2i: unit 3 and
        // width 10 give outlines 30, 28 and 26 pixels wide at offsets 0, 1 and 2.
        for(int i = 0; i < ModuleHelper.getUnit(); ++i)
            GameUtils.drawRectOutline(GameUtils.getCanvas(this), (_x + i), (_y + i), (_w - 2*i), (_h - 2*i));
    }

    public void drawColoredRect(int x, int y, int width, int height, int rotation, int skew)
    {
        // Rotation and skew are set on the canvas before drawRect, so the rectangle is drawn with
        // them.
        CallGate.setRotation(GameUtils.getCanvas(this), rotation);
        CallGate.setSkew(GameUtils.getCanvas(this), skew);
        drawRect(x, y, width, height);
    }

    public void drawBitmapRegion(BitmapWrapper bitmap, int x_src, int y_src, int width_src, int height_src, int transform, int x_dest, int y_dest, int anchor)
    {
        int unit = ModuleHelper.getUnit();
        // The source rectangle inside the bitmap and the destination point are both multiplied by
        // the unit; transform and anchor pass through unchanged.
        CallDispatcher.drawBitmapTransformed(GameUtils.getCanvas(this),
                CompatUtils.toNative(bitmap), x_src * unit,
                y_src * unit, width_src * unit, height_src * unit, 
                transform, x_dest * unit, y_dest * unit, anchor);
    }

    public void drawBitmapRegionEx(BitmapWrapper bitmap, int x_src, int y_src, int width_src, int height_src, int transform, int x_dest, int y_dest, int anchor, boolean onScreen)
    {
        int unit = ModuleHelper.getUnit();
        // Same call as drawBitmapRegion; onScreen does not change what is drawn.
        CallDispatcher.drawBitmapTransformed(GameUtils.getCanvas(this),
                CompatUtils.toNative(bitmap), x_src * unit,
                y_src * unit, width_src * unit, height_src * unit, 
                transform, x_dest * unit, y_dest * unit, anchor);
    }

    // The canvas state saved before the current clip, so that the next clip replaces it.
    private android.graphics.Canvas clipCanvas;
    /**
     * clipSave is the count returned by save(); clipOffsetX and clipOffsetY are the canvas offsets
     * at that moment.
     */
    private int clipSave, clipOffsetX, clipOffsetY;

    /** Replaces the clip, as its callers expect (the canvas's own clipRect only narrows it). */
    public void setClip(int x, int y, int w, int h) {
        // If the canvas differs from the one saved last time, nothing is restored, since the
        // stored save count belongs to the other canvas.
        android.graphics.Canvas c = canvas.canvas;
        if (c == clipCanvas) {
            // Popping back to the saved count drops the previous clip, so the new clip is not
            // intersected with it.
            c.restoreToCount(clipSave);
            // Restoring also undid the moves made since the save: make them again.
            c.translate(canvas.offsetX - clipOffsetX, canvas.offsetY - clipOffsetY);
        }
        clipCanvas = c;
        // The offsets at save time tell the next call how far the canvas moved afterwards: saved
        // at offsetX 10 and later moved to 30, the next restore is followed by a translate of 20.
        clipOffsetX = canvas.offsetX;
        clipOffsetY = canvas.offsetY;
        // Saving right before clipping lets the next call undo exactly this clip.
        clipSave = c.save();
        // Uses the static unit field, not ModuleHelper.getUnit(); x 2 and w 5 with unit 2 clip
        // pixels 4 to 14.
        c.clipRect(unit * x, unit * y, unit * (x + w), unit * (y + h));
    }

    public int getTranslateX() {
        // Integer division truncates: offset 7 with unit 2 gives 3.
        return canvas.offsetX / unit;
    }

    public void fillAlphaRect(int x, int y, int w, int h, int color, int alpha) {
        canvas.paint.setColor(color);
        // setColor also sets the paint's alpha from the colour, so the alpha has to be applied
        // after it.
        canvas.paint.setAlpha(alpha);
        canvas.canvas.drawRect(unit * x, unit * y, unit * (x + w), unit * (y + h), canvas.paint);
        // The shared paint is put back to full opacity so later drawing with it is not
        // translucent.
        canvas.paint.setAlpha(255);
    }
}
