/*
 * Radial sine ripples whose amplitude is a fortieth and wavelength an eighth of the shorter side.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

/** Concentric ripples around the centre. */
public class RippleEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        double m = Math.min(b.width, b.height), amp = m / 40, len = m / 8;
        return Fx.remap(b, Fx.CLAMP, (x, y, s) -> {
            // Adding 1e-9 keeps the division by r finite at the centre.
            double r = Math.hypot(x, y) + 1e-9, f = 1 + amp * Math.sin(2 * Math.PI * r / len) / r;
            s[0] = x * f;
            s[1] = y * f;
        });
    }
}
