/*
 * Folds the tone ramp into a triangle wave with folds+1 half-periods.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

/** Solarize: the tone curve is folded back folds times. */
public class SolarizeEffect implements ImageEffect {
    private final int folds;

    public SolarizeEffect(int folds) {
        this.folds = folds;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.lut(b, v -> {
            // With folds = 1, v = 191 gives t of about 1.5, which folds to 0.5 and outputs 128.
            double t = v * (folds + 1) / 255.0 % 2;
            return (int) Math.round(255 * (t > 1 ? 2 - t : t));
        });
    }
}
