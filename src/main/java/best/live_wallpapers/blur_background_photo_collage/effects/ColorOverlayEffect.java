package best.live_wallpapers.blur_background_photo_collage.effects;

/** Lays colour (its alpha byte ignored) over the picture at alpha 0..255. */
public class ColorOverlayEffect implements ImageEffect {
    private final int colour;
    private final int alpha;

    public ColorOverlayEffect(int colour, int alpha) {
        this.colour = colour;
        this.alpha = alpha;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.each(b, (c, x, y) -> Fx.mix(c, colour, alpha / 255f));
    }
}
