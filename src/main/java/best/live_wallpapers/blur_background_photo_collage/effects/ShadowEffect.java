/*
 * Squares values below 128 down, so 64 becomes 32; values of 128 and above pass unchanged.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

/** Deepens the shadows; highlights stay. */
public class ShadowEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.lut(b, v -> v < 128 ? v * v / 128 : v);
    }
}
