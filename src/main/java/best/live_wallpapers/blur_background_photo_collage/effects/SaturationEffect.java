/*
 * Builds a saturation matrix from luminance weights .213, .715 and .072 with factor 1.8; each row
 * sums to 1, so greys stay unchanged.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

/** Raises the colour saturation by 80 percent. */
public class SaturationEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        float s = 1.8f, r = .213f * (1 - s), g = .715f * (1 - s), u = .072f * (1 - s);
        return Fx.matrix(b, r + s, g, u, 0, r, g + s, u, 0, r, g, u + s, 0);
    }
}
