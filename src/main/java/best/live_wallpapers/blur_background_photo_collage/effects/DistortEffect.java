package best.live_wallpapers.blur_background_photo_collage.effects;

/** Pincushion distortion: the picture is pulled in more the farther from the centre. */
public class DistortEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        double r2 = (b.width * b.width + b.height * b.height) / 4.0;
        return Fx.remap(b, Fx.CLAMP, (x, y, s) -> {
            double f = 1 + .25 * (x * x + y * y) / r2;
            s[0] = x * f;
            s[1] = y * f;
        });
    }
}
