package best.live_wallpapers.blur_background_photo_collage.effects;

/** Grey picture, by the plain channel average or by luminance. */
public class GrayscaleEffect implements ImageEffect {
    private final boolean average;

    public GrayscaleEffect(boolean average) {
        this.average = average;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.each(b, (c, x, y) ->
                Fx.grey(c, average ? ((c >> 16 & 255) + (c >> 8 & 255) + (c & 255)) / 3 : Fx.lum(c)));
    }
}
