/*
 * Fixed sepia coefficients; the red row sums to 1.351, so a mid-grey of 128 gives red near 173.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

/** Sepia toning. */
public class SepiaEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.matrix(b, .393f, .769f, .189f, 0, .349f, .686f, .168f, 0, .272f, .534f, .131f, 0);
    }
}
