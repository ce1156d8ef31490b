/*
 * Holds a strip of animation frames in one bitmap, plus its offset, per-frame length and frame
 * count, and draws one frame on request. The id constructor takes its layout from a shared table
 * row. The bitmap constructor derives the frame count from the image width. play clamps the
 * requested frame and passes the source position frame * size to GameUtils2.drawClip.
 */
package game;

import com.android.billingclient.api.Forwards;

import app.dispatch.ModuleHelper;

public class SoundClip {
    public int id;
    public BitmapWrapper bitmap;
    public int offset;
    public int length;
    public int frames;

    public SoundClip(int clipId) {
        this.id = clipId;
        BitmapWrapper img = ModuleHelper.getBitmap(this.id);
        if (img != null) {
            this.bitmap = img;
            short[][] table = Forwards.getFrameData();
            this.offset = table[clipId][0];
            // A row holds {offset, total length, frame count}, and the stored length is per frame.
            // For example, the row {0, 120, 4} gives offset 0, length 30 and frames 4. Any
            // remainder from the division is dropped.
            this.length = table[clipId][1] / table[clipId][2];
            this.frames = table[clipId][2];
        }
    }

    public SoundClip(BitmapWrapper img, int offset, int length) {
        this.id = -1;
        if (img != null) {
            this.bitmap = img;
            this.offset = offset;
            this.length = length;
            // For example, a 100-wide image with length 30 gives 3 frames. An image narrower than
            // length gives 0, which is raised to 1 below.
            this.frames = GameUtils.getWidth(img) / length;
            if (this.frames < 1) {
                this.frames = 1;
            }
        }
    }

    public void play(int frame, int i, int i2, int i3, int i4, Painter g) {
        // Any exception while drawing is swallowed, so a broken clip simply draws nothing.
        try {
            BitmapWrapper img = GameUtils2.getBitmapOf(this);
            if (img != null) {
                int count = Forwards.getFrameCount(this);
                // Only the upper bound is clamped, and a frame equal to count is kept; negative
                // frames are not checked.
                if (frame > count) {
                    frame = count;
                }
                int size = GameUtils.getFrameSize(this);
                GameUtils2.drawClip(g, img, 0, frame * size, GameUtils2.getOffsetOf(this), size, i3, i, i2, i4);
            }
        } catch (Exception e) {
        }
    }
}
