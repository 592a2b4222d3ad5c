/*
 * Computes the inner rectangle once, then one Fx.each pass keeps pixels inside it and blends the
 * rest toward colour.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

/** Frames the middle size percent of the picture (rounded corners or square) with colour at opacity percent. */
public class BorderEffect implements ImageEffect {
    private final boolean rounded;
    private final int size;
    private final int opacity;
    private final int colour;

    public BorderEffect(boolean rounded, int size, int opacity, int colour) {
        this.rounded = rounded;
        this.size = size;
        this.opacity = opacity;
        this.colour = colour;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        // Width 200 at size 50 gives hx 50, keeping columns 50 to 149; r is a quarter of the
        // smaller half.
        float hx = b.width * size / 200f, hy = b.height * size / 200f, r = rounded ? Math.min(hx, hy) / 4 : 0;
        return Fx.each(b, (c, x, y) -> {
            // Distance past the rectangle shrunk by r; pixels within r of it count as inside.
            float dx = Math.max(0, Math.abs(x + .5f - b.width / 2f) - hx + r);
            float dy = Math.max(0, Math.abs(y + .5f - b.height / 2f) - hy + r);
            return dx * dx + dy * dy <= r * r ? c : Fx.mix(c, colour, opacity / 100f);
        });
    }
}
