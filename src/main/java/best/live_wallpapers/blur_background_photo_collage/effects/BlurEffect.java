package best.live_wallpapers.blur_background_photo_collage.effects;

/** Box blur whose radius grows with the strength: 1 + strength / 20 pixels. */
public class BlurEffect implements ImageEffect {
    private final float strength;

    public BlurEffect(float strength) {
        this.strength = strength;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        b.pixels = Fx.blur(b, 1 + (int) (strength / 20));
        return b;
    }
}
