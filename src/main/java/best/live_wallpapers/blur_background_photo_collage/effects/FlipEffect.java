/*
 * Negating x about the centre mirrors columns; in width 4, column 0 reads column 3.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

/** Flips the picture left to right. */
public class FlipEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.remap(b, Fx.CLAMP, (x, y, s) -> {
            s[0] = -x;
            s[1] = y;
        });
    }
}
