package best.live_wallpapers.blur_background_photo_collage.effects;

/** Keeps the left half and mirrors it onto the right half. */
public class MirrorEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.remap(b, Fx.CLAMP, (x, y, s) -> {
            s[0] = -Math.abs(x);
            s[1] = y;
        });
    }
}
