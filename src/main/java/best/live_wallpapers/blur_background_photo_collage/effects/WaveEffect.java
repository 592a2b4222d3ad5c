/*
 * Shifts each column's sample point by a sine of y and each row's by a sine of x.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

/** Sine waves across the picture in both directions. */
public class WaveEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        // kx gives three full waves across the width, and the amplitude is a fortieth of each
        // side, 10 pixels on 400.
        double ax = b.width / 40.0, ay = b.height / 40.0, kx = 6 * Math.PI / b.width, ky = 6 * Math.PI / b.height;
        return Fx.remap(b, Fx.CLAMP, (x, y, s) -> {
            s[0] = x + ax * Math.sin(y * ky);
            s[1] = y + ay * Math.sin(x * kx);
        });
    }
}
