package best.live_wallpapers.blur_background_photo_collage.effects;

/** Tilt-shift: a sharp middle band, blurred more toward the top and bottom. */
public class TiltShiftEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        int[] blurred = Fx.blur(b, Math.max(2, b.height / 50));
        return Fx.each(b, (c, x, y) -> Fx.mix(c, blurred[y * b.width + x],
                (float) Math.max(0, Math.min(1, Math.abs(2.0 * y / b.height - 1) * 2 - .5))));
    }
}
