/*
 * Adds 40 via Fx.lut, which clamps, so values from 215 become 255.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

/** Brightens every channel by 40. */
public class BrightnessEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.lut(b, v -> v + 40);
    }
}
