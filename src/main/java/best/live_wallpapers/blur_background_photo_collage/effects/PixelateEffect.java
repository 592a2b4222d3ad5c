package best.live_wallpapers.blur_background_photo_collage.effects;

/** Blocks of size x size pixels, each filled with the colour at its centre. */
public class PixelateEffect implements ImageEffect {
    private final int size;

    public PixelateEffect(int size) {
        this.size = size;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        int n = Math.max(1, size);
        return Fx.each(b, (c, x, y) -> Fx.at(b, x / n * n + n / 2, y / n * n + n / 2));
    }
}
