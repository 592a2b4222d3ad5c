package best.live_wallpapers.blur_background_photo_collage.effects;

/** Draws dark outlines along the edges of the picture. */
public class OutlineEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.each(b, (c, x, y) -> Fx.scale(c, 1 - Math.min(1, Fx.sobel(b, x, y) / 128.0)));
    }
}
