package best.live_wallpapers.blur_background_photo_collage.effects;

/** Shifts the picture by dx and dy percent of its size, wrapping around or leaving transparency. */
public class OffsetEffect implements ImageEffect {
    private final int dx;
    private final int dy;
    private final boolean wrap;

    public OffsetEffect(int dx, int dy, boolean wrap) {
        this.dx = dx;
        this.dy = dy;
        this.wrap = wrap;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        return Fx.remap(b, wrap ? Fx.WRAP : Fx.CLIP, (x, y, s) -> {
            s[0] = x - b.width * dx / 100.0;
            s[1] = y - b.height * dy / 100.0;
        });
    }
}
