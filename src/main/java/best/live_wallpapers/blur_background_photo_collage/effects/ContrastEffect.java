package best.live_wallpapers.blur_background_photo_collage.effects;

/** Raises the contrast by half around mid grey. */
public class ContrastEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.lut(b, v -> Math.round((v - 128) * 1.5f) + 128);
    }
}
