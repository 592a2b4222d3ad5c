package best.live_wallpapers.blur_background_photo_collage.effects;

/** Black below low percent of full brightness, colour above high percent, a ramp between. */
public class ThresholdEffect implements ImageEffect {
    private final int colour;
    private final int low;
    private final int high;

    public ThresholdEffect(int colour, int low, int high) {
        this.colour = colour;
        this.low = low;
        this.high = high;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.each(b, (c, x, y) -> Fx.mix(c & 0xFF000000, colour,
                Math.max(0, Math.min(1, (Fx.lum(c) * 100 / 255f - low) / Math.max(1, high - low)))));
    }
}
