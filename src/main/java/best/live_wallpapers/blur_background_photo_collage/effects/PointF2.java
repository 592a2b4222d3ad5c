package best.live_wallpapers.blur_background_photo_collage.effects;

/** A point with float coordinates. */
public class PointF2 {
    public final float x, y;

    public PointF2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
