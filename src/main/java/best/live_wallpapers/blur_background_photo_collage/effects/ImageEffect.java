package best.live_wallpapers.blur_background_photo_collage.effects;

/** A picture effect: works on the buffer's pixels and returns the buffer. */
public interface ImageEffect {
    ImageBuffer apply(ImageBuffer buffer);
}
