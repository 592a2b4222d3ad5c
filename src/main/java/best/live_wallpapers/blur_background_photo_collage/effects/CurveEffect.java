package best.live_wallpapers.blur_background_photo_collage.effects;

/** Smooth S-shaped tone curve: darker shadows, brighter highlights. */
public class CurveEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.lut(b, v -> (int) Math.round(127.5 * (1 - Math.cos(Math.PI * v / 255))));
    }
}
