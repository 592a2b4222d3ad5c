package best.live_wallpapers.blur_background_photo_collage.effects;

/** Soft glow: screens a blurred copy over the picture. */
public class GlowEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        int[] blurred = Fx.blur(b, Math.max(2, Math.min(b.width, b.height) / 40));
        return Fx.combine(b, blurred, (p, q) -> 255 - (255 - p) * (255 - q) / 255);
    }
}
