/*
 * Two-dimensional vector built on PointF that can scale itself to unit length and give the signed
 * angle in degrees from one vector to a second.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.graphics.PointF;

public class Vector2D extends PointF
{
    public void normalize()
    {
        // A zero-length vector gives 0/0 here, so both components become NaN.
        float length = (float) Math.sqrt(x * x + y * y);
        x /= length;
        y /= length;
    }

    public static float angleBetween(Vector2D v1, Vector2D v2)
    {
        // Both arguments are changed in place, so the callers' vectors are left normalized.
        v1.normalize();         //vectors must be normalized first
        v2.normalize();

        double angle1 = Math.atan2(v1.y, v1.x);
        double angle2 = Math.atan2(v2.y, v2.x);

        // Each atan2 lies in (-π, π], so the result lies between -360 and 360 degrees. For
        // example, (1,0) to (0,1) gives 0 and π/2, which is 90 degrees.
        return (float) (180 / Math.PI * (angle2 - angle1));
    }
}
