/*
 * Quantises values to 0, 85, 170 or 255: 200 / 64 is 3, which gives 255.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

/** Four levels per channel. */
public class PosterizeEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.lut(b, v -> v / 64 * 85);
    }
}
