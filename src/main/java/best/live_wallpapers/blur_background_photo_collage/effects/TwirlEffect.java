package best.live_wallpapers.blur_background_photo_collage.effects;

/** Twirls the middle circle by up to a quarter turn at its centre. */
public class TwirlEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        double rad = Math.min(b.width, b.height) / 2.0;
        return Fx.remap(b, Fx.CLAMP, (x, y, s) ->
                Fx.rotate(x, y, -Math.PI / 2 * Math.max(0, 1 - Math.hypot(x, y) / rad), s));
    }
}
