package best.live_wallpapers.blur_background_photo_collage.effects;

/** Tiles of size pixels in their centre colour, split by dark grout gap percent of a tile wide. */
public class MosaicEffect implements ImageEffect {
    private final int size;
    private final int gap;

    public MosaicEffect(int size, int gap) {
        this.size = size;
        this.gap = gap;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        int n = Math.max(2, size), g = Math.max(1, n * gap / 100);
        return Fx.each(b, (c, x, y) -> x % n < g || y % n < g ? Fx.rgb(c, 32, 32, 32)
                : Fx.at(b, x / n * n + n / 2, y / n * n + n / 2));
    }
}
