/*
 * Builds a 256-entry tone table by sampling the Bezier curve 1025 times, then looks each value up
 * in it.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

import android.graphics.PointF;

import java.util.Arrays;

/** Tone curve on every channel: the cubic Bezier from (0,0) to (1,1) with the two points as control points. */
public class PointPairEffect implements ImageEffect {
    private final PointF first;
    private final PointF second;

    public PointPairEffect(PointF first, PointF second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public ImageBuffer apply(ImageBuffer b) {
        int[] t = new int[256];
        // -1 marks slots that no sample landed on; they are filled below.
        Arrays.fill(t, -1);
        for (int k = 0; k <= 1024; k++) {
            double s = k / 1024.0, p = 3 * (1 - s) * (1 - s) * s, q = 3 * (1 - s) * s * s, r = s * s * s;
            // The curve's x picks the slot, and samples outside 0..255 are dropped; a later sample
            // overwrites an earlier one in the same slot.
            int i = (int) Math.round(255 * (p * first.x + q * second.x + r));
            if (i >= 0 && i < 256) t[i] = (int) Math.round(255 * (p * first.y + q * second.y + r));
        }
        // Gaps copy the entry to their left; slot 0 is always written by the s = 0 sample, so the
        // fill has a start.
        for (int i = 1; i < 256; i++) if (t[i] < 0) t[i] = t[i - 1];
        return Fx.lut(b, v -> t[v]);
    }
}
