package best.live_wallpapers.blur_background_photo_collage.effects;

/** A bright spot in the middle, the rest darkened. */
public class SpotlightEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.each(b, (c, x, y) -> {
            double d = Fx.radius2(b, x, y);
            return Fx.scale(c, d < .1 ? 1.3 : Math.max(.3, 1.3 - (d - .1) * 10));
        });
    }
}
