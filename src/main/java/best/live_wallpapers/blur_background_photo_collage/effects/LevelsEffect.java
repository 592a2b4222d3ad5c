package best.live_wallpapers.blur_background_photo_collage.effects;

/** Levels: black point 30, white point 255, midtone gamma 0.8. */
public class LevelsEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.lut(b, v -> (int) Math.round(255 * Math.pow(Math.max(0, v - 30) / 225.0, .8)));
    }
}
