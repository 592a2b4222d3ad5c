package best.live_wallpapers.blur_background_photo_collage.effects;

/** Turns the picture clockwise by degrees about its centre; uncovered corners are transparent. */
public class RotateEffect implements ImageEffect {
    private final int degrees;

    public RotateEffect(int degrees) {
        this.degrees = degrees;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        double a = Math.toRadians(degrees);
        return Fx.remap(b, Fx.CLIP, (x, y, s) -> Fx.rotate(x, y, -a, s));
    }
}
