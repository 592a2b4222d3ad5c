package best.live_wallpapers.blur_background_photo_collage.effects;

/** Darkens toward the corners; strength percent is the darkening in the corners. */
public class VignetteEffect implements ImageEffect {
    private final float strength;

    public VignetteEffect(float strength) {
        this.strength = strength;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.each(b, (c, x, y) -> Fx.scale(c, 1 - strength / 100 * Fx.radius2(b, x, y)));
    }
}
