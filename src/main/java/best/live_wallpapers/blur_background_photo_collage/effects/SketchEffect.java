package best.live_wallpapers.blur_background_photo_collage.effects;

/** Pencil sketch: colour-dodges the picture with its blurred copy; in colour or in grey. */
public class SketchEffect implements ImageEffect {
    private final int radius;
    private final boolean colour;

    public SketchEffect(int radius, boolean colour) {
        this.radius = radius;
        this.colour = colour;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        if (!colour) Fx.each(b, (c, x, y) -> Fx.grey(c, Fx.lum(c)));
        return Fx.combine(b, Fx.blur(b, Math.max(1, radius / 2)), (p, q) -> q == 0 ? 255 : p * 255 / q);
    }
}
