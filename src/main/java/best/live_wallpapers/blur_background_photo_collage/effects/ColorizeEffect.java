package best.live_wallpapers.blur_background_photo_collage.effects;

/** Duotone: maps the luminance from navy to gold. */
public class ColorizeEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.each(b, (c, x, y) -> Fx.mix(c, Fx.ramp(Fx.lum(c) / 255f, 0xFF1B2A49, 0xFFF2C57C), 1));
    }
}
