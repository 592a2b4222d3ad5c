package best.live_wallpapers.blur_background_photo_collage.effects;

import android.graphics.Bitmap;

/** A copy of a bitmap's pixels for effects to work on; commit() writes them into result. */
public class ImageBuffer {
    public Bitmap source, result;
    public int width, height;
    public int[] pixels;

    /** Reads the pixels of bitmap, which is never changed; result starts as a copy of it. */
    public ImageBuffer(Bitmap bitmap) {
        source = bitmap;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        commit();
    }

    /** Writes the worked pixels into result, a mutable ARGB_8888 bitmap of the buffer's size. */
    public void commit() {
        if (result == null || result.isRecycled()) result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    public Bitmap getBitmap() {
        return result;
    }
}
