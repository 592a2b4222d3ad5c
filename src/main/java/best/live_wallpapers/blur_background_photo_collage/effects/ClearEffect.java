/*
 * Adds three fifths of the gap from a radius-1 blur: 100 beside 90 gives 106.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

/** Clarity: gentle unsharp mask. */
public class ClearEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.combine(b, Fx.blur(b, 1), (p, q) -> p + (p - q) * 3 / 5);
    }
}
