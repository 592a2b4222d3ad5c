package best.live_wallpapers.blur_background_photo_collage.effects;

import java.util.Random;

/** Grey grain of up to +-amount on density percent of the pixels (fixed seed, so repeatable). */
public class NoiseEffect implements ImageEffect {
    private final int amount;
    private final int density;

    public NoiseEffect(int amount, int density) {
        this.amount = amount;
        this.density = density;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        Random rnd = new Random(7);
        return Fx.each(b, (c, x, y) -> {
            if (rnd.nextInt(100) >= density) return c;
            int n = rnd.nextInt(2 * Math.abs(amount) + 1) - Math.abs(amount);
            return Fx.rgb(c, (c >> 16 & 255) + n, (c >> 8 & 255) + n, (c & 255) + n);
        });
    }
}
