/*
 * Swaps in a mean-filtered pixel array with a window of width/30, never below 2; 600 wide gives
 * 20.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

/** Horizontal motion blur. */
public class MotionBlurEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        b.pixels = Fx.mean(b, b.pixels, Math.max(2, b.width / 30), 1, 0);
        return b;
    }
}
