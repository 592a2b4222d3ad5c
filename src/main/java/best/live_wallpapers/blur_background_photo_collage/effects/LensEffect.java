/*
 * Magnifies a disc whose radius is 0.4 of the shorter side.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

/** Magnifying lens over the middle circle. */
public class LensEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        double rad = .4 * Math.min(b.width, b.height);
        return Fx.remap(b, Fx.CLAMP, (x, y, s) -> {
            // f grows linearly to 1 at rad, so every point beyond rad samples itself.
            double f = Math.min(1, Math.hypot(x, y) / rad);
            s[0] = x * f;
            s[1] = y * f;
        });
    }
}
