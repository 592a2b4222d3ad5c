package best.live_wallpapers.blur_background_photo_collage.effects;

/** Negative: inverts every colour channel. */
public class InvertEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.lut(b, v -> 255 - v);
    }
}
