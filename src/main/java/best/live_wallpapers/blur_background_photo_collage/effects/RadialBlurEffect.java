/*
 * Zoom-blurs each pixel by blending in seven samples taken ever closer to the centre.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

/** Zoom blur toward the centre. */
public class RadialBlurEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        float cx = b.width / 2f, cy = b.height / 2f;
        return Fx.each(b, (c, x, y) -> {
            for (int k = 1; k < 8; k++) {
                // The last sample, k = 7, lies at 86 percent of the pixel's offset from the
                // centre.
                float f = 1 - k * .02f;
                c = Fx.mix(c, Fx.at(b, Math.round(cx + (x - cx) * f), Math.round(cy + (y - cy) * f)), 1f / (k + 1));
            }
            return c;
        });
    }
}
