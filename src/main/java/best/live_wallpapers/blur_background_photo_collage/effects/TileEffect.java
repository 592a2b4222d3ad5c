package best.live_wallpapers.blur_background_photo_collage.effects;

/** Repeats the picture at half size, two by two. */
public class TileEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.remap(b, Fx.WRAP, (x, y, s) -> {
            s[0] = 2 * x + b.width / 2.0;
            s[1] = 2 * y + b.height / 2.0;
        });
    }
}
