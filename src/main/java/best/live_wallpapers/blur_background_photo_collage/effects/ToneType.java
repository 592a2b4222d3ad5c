package best.live_wallpapers.blur_background_photo_collage.effects;

/** A tint colour for ToneEffect. */
public class ToneType {
    public final int colour;

    private ToneType(int colour) {
        this.colour = colour;
    }

    /** Warm amber. */
    public static ToneType first() { return new ToneType(0xFFE0A050); }

    /** Cool blue. */
    public static ToneType second() { return new ToneType(0xFF5088E0); }

    /** Green. */
    public static ToneType third() { return new ToneType(0xFF60C070); }

    /** Rose. */
    public static ToneType fourth() { return new ToneType(0xFFD06898); }
}
