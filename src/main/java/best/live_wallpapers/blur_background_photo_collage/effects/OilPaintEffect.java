package best.live_wallpapers.blur_background_photo_collage.effects;

/** Oil paint: each pixel takes the mean colour of the commonest of levels brightness levels in its brush. */
public class OilPaintEffect implements ImageEffect {
    private final int levels;
    private final int radius;
    private final boolean square;

    public OilPaintEffect(int levels, int radius, boolean square) {
        this.levels = levels;
        this.radius = radius;
        this.square = square;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        int n = Math.max(2, levels), r = Math.max(1, radius), step = Math.max(1, r / 4);
        return Fx.each(b, (c, x, y) -> {
            int[] count = new int[n], sr = new int[n], sg = new int[n], sb = new int[n];
            int best = 0;
            for (int dy = -r; dy <= r; dy += step) for (int dx = -r; dx <= r; dx += step) {
                if (!square && dx * dx + dy * dy > r * r) continue;
                int p = Fx.at(b, x + dx, y + dy), k = Fx.lum(p) * (n - 1) / 255;
                count[k]++; sr[k] += p >> 16 & 255; sg[k] += p >> 8 & 255; sb[k] += p & 255;
                if (count[k] > count[best]) best = k;
            }
            return Fx.rgb(c, sr[best] / count[best], sg[best] / count[best], sb[best] / count[best]);
        });
    }
}
