package best.live_wallpapers.blur_background_photo_collage.effects;

import java.util.Random;

/** Frosted glass: each pixel from a random nearby spot, slightly whitened (fixed seed). */
public class FrostEffect implements ImageEffect {
    @Override
    public ImageBuffer apply(ImageBuffer b) {
        Random rnd = new Random(11);
        int r = Math.max(1, Math.min(b.width, b.height) / 60), n = 2 * r + 1;
        return Fx.each(b, (c, x, y) -> Fx.mix(Fx.at(b, x + rnd.nextInt(n) - r, y + rnd.nextInt(n) - r), -1, .15f));
    }
}
