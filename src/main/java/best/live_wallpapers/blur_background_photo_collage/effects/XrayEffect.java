package best.live_wallpapers.blur_background_photo_collage.effects;

/** X-ray look: inverted luminance in cold blue tones. */
public class XrayEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.each(b, (c, x, y) -> Fx.mix(c, Fx.ramp(Fx.lum(c) / 255f, 0xFFF0F8FF, 0xFF5080B0, 0xFF000018), 1));
    }
}
