package best.live_wallpapers.blur_background_photo_collage.effects;

/** Screen grid: cells of size pixels split by darker one-pixel lines. */
public class PixelGridEffect implements ImageEffect {
    private final int size;

    public PixelGridEffect(int size) {
        this.size = size;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        int n = Math.max(1, size) + 1;
        return Fx.each(b, (c, x, y) -> x % n == n - 1 || y % n == n - 1 ? Fx.scale(c, .6) : c);
    }
}
