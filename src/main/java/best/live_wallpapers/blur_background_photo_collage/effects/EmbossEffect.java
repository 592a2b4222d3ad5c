package best.live_wallpapers.blur_background_photo_collage.effects;

/** Grey emboss lit from the top left; strength / 5 is the relief height. */
public class EmbossEffect implements ImageEffect {
    private final int strength;

    public EmbossEffect(int strength) {
        this.strength = strength;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.each(b, (c, x, y) -> Fx.grey(c,
                128 + (Fx.lum(Fx.at(b, x + 1, y + 1)) - Fx.lum(Fx.at(b, x - 1, y - 1))) * strength / 5));
    }
}
