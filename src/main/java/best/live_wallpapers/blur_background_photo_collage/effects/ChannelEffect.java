package best.live_wallpapers.blur_background_photo_collage.effects;

/** Keeps the RGB channels that colour names (0xFF00 keeps green), scaled by its bytes. */
public class ChannelEffect implements ImageEffect {
    private final int colour;

    public ChannelEffect(int colour) {
        this.colour = colour;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        float r = (colour >> 16 & 255) / 255f, g = (colour >> 8 & 255) / 255f, u = (colour & 255) / 255f;
        return Fx.matrix(b, r, 0, 0, 0, 0, g, 0, 0, 0, 0, u, 0);
    }
}
