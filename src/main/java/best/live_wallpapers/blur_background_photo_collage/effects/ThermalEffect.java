/*
 * Colours each pixel by its luminance across six stops from dark blue to white; the last stop, -1,
 * is 0xFFFFFFFF.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

/** Thermal camera look: luminance through black-blue-magenta-red-yellow-white. */
public class ThermalEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.each(b, (c, x, y) ->
                Fx.mix(c, Fx.ramp(Fx.lum(c) / 255f, 0xFF000040, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000, 0xFFFFFF00, -1), 1));
    }
}
