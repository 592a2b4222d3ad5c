package best.live_wallpapers.blur_background_photo_collage.effects;

/** Tints with the tone: a black-tone-white gradient of the luminance, mixed in by amount / 10. */
public class ToneEffect implements ImageEffect {
    private final float amount;
    private final ToneType tone;

    public ToneEffect(float amount, ToneType tone) {
        this.amount = amount;
        this.tone = tone;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.each(b, (c, x, y) ->
                Fx.mix(c, Fx.ramp(Fx.lum(c) / 255f, 0xFF000000, tone.colour, -1), Math.min(1, amount / 10)));
    }
}
