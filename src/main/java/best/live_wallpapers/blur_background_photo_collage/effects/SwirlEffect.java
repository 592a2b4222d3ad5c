package best.live_wallpapers.blur_background_photo_collage.effects;

/** Swirls the whole picture, most at the centre (up to about half a turn). */
public class SwirlEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        double k = .25 * Math.min(b.width, b.height);
        return Fx.remap(b, Fx.CLAMP, (x, y, s) -> Fx.rotate(x, y, 3 * Math.exp(-Math.hypot(x, y) / k), s));
    }
}
