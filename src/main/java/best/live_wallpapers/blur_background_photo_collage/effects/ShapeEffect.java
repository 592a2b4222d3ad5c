/*
 * Tests each pixel centre, scaled to -1..1 on both axes, against the chosen shape and sets pixels
 * outside it to 0.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

/** Crops the picture to a circle, rounded square, diamond or heart; outside is transparent. */
public class ShapeEffect implements ImageEffect {
    private final ShapeType type;

    public ShapeEffect(ShapeType type) {
        this.type = type;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        float hw = b.width / 2f, hh = b.height / 2f;
        return Fx.each(b, (c, x, y) -> {
            // The +.5 samples pixel centres: in a picture 100 wide, x = 0 gives u = -0.99.
            double u = (x + .5) / hw - 1, v = (y + .5) / hh - 1;
            boolean in = switch (type) {
                case FIRST -> u * u + v * v <= 1;
                // Fourth powers give a square with rounded corners.
                case SECOND -> u * u * u * u + v * v * v * v <= 1;
                case THIRD -> Math.abs(u) + Math.abs(v) <= 1;
                case FOURTH -> {
                    double p = 1.2 * u, q = .1 - 1.2 * v, s = p * p + q * q - 1;
                    // Heart curve (p²+q²-1)³ ≤ p²q³, scaled by 1.2; v is negated and shifted by .1
                    // so the heart sits upright in the frame.
                    yield s * s * s <= p * p * q * q * q;
                }
            };
            return in ? c : 0;
        });
    }
}
