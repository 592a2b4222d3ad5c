package best.live_wallpapers.blur_background_photo_collage.effects;

/** Sobel edges: white lines on black. */
public class EdgeEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.each(b, (c, x, y) -> Fx.grey(c, Fx.sobel(b, x, y)));
    }
}
