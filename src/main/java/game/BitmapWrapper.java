package game;

import android.graphics.Bitmap;

import com.android.billingclient.api.Forwards;
import com.bradetro.dragonball.CallDispatcher;

import app.data.CallGate;

import app.dispatch.ModuleHelper;

import app.crypto.BillingUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps an Android Bitmap for the game engine.
 * Logical sizes are the raw bitmap sizes divided by the display scale.
 */
public class BitmapWrapper {

    public Bitmap bitmap;

    /**
     * Create a BitmapWrapper by decoding the whole byte array.
     *
     * @param bytes  encoded image data
     * @param offset unused
     * @param length unused
     */
    public static BitmapWrapper fromBytes(byte[] bytes, int offset, int length) {
        BitmapWrapper wrapper = new BitmapWrapper();
        wrapper.bitmap = GameUtils2.decodeByteArray(bytes, 0, bytes.length);

        return wrapper;
    }

    /**
     * Create a BitmapWrapper from an ARGB int array.
     *
     * @param pixels raw ARGB pixel array
     * @param hasAlpha unused
     */
    public static BitmapWrapper fromIntArray(int[] pixels, int x, int y,
            boolean hasAlpha) {
        BitmapWrapper wrapper = new BitmapWrapper();
        Bitmap bmp = ModuleHelper.createBitmap(pixels, x, y,
                CompatUtils.getArgbConfig());
        wrapper.bitmap = bmp;

        return wrapper;
    }

    /**
     * Open an asset path as a BitmapWrapper.
     *
     * @return new BitmapWrapper instance
     * @throws IOException if asset not found
     */
    public static BitmapWrapper fromPath(String path) throws IOException {
        BitmapWrapper wrapper = new BitmapWrapper();
        try (InputStream in = GameUtils.openAsset(GameUtils.getAssetManager(), GameUtils2.toAssetPath(path))) {
            wrapper.bitmap = CallDispatcher.decodeStream(in);
        }

        return wrapper;
    }

    /**
     * Strips a leading slash from the path.
     */
    public static String normalizePath(String path) {
        if(CallGate.charAtIndex(path, 0) == '/') {
            return BillingUtils.substring(path, 1);
        }
        return path;
    }

    public void readPixels(int[] pixels, int colorIndex, int x, int y, int width, int height, int stride) {
        GameUtils2.copyPixels(CompatUtils.getBitmapOf(this), pixels, colorIndex, x, y, width, height, stride);
    }

    /**
     * Integer division truncates. A raw width of 101 at scale 2 reports 50. Use the raw getters
     * for pixel-exact work.
     */
    public int getWidth() {
        return (Forwards.getWidth(CompatUtils.getBitmapOf(this)) / ModuleHelper.getScale());
    }

    public int getHeight() {
        return (CompatUtils.getBitmapHeight(CompatUtils.getBitmapOf(this)) / ModuleHelper.getScale());
    }

    public int getRawHeight() {
        return CompatUtils.getBitmapHeight(CompatUtils.getBitmapOf(this));
    }

    public int getRawWidth() {
        return Forwards.getWidth(CompatUtils.getBitmapOf(this));
    }
}
