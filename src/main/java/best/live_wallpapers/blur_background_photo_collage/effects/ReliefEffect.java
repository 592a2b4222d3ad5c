package best.live_wallpapers.blur_background_photo_collage.effects;

/** Colour relief: adds the emboss light and shade to the picture. */
public class ReliefEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.each(b, (c, x, y) -> {
            int d = Fx.lum(Fx.at(b, x - 1, y - 1)) - Fx.lum(Fx.at(b, x + 1, y + 1));
            return Fx.rgb(c, (c >> 16 & 255) + d, (c >> 8 & 255) + d, (c & 255) + d);
        });
    }
}
