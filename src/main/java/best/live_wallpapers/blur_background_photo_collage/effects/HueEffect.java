/*
 * Recolours pixels with one fixed colour-matrix call whose twelve coefficients are hard-coded
 * constants.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

/** Turns every hue by 90 degrees. */
public class HueEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.matrix(b, 0, 0, 1, 0, .356f, .855f, -.211f, 0, -.574f, 1.43f, .144f, 0);
    }
}
