package best.live_wallpapers.blur_background_photo_collage.effects;

/** Leaves the picture as it is. */
public class DefaultEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return b;
    }
}
