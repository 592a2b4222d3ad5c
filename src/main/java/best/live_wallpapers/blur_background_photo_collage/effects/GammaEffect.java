/*
 * Brightens midtones with a 0.6 power curve that keeps 0 and 255 fixed; 64 becomes 111.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

/** Gamma 0.6: lifts the midtones. */
public class GammaEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.lut(b, v -> (int) Math.round(255 * Math.pow(v / 255.0, .6)));
    }
}
