package best.live_wallpapers.blur_background_photo_collage.effects;

import java.util.function.IntBinaryOperator;
import java.util.function.IntUnaryOperator;

/** Pixel helpers shared by the effects. Colours are ARGB ints; helpers keep the pixel's alpha. */
final class Fx {
    /** Edge modes of remap: outside is transparent, the nearest edge pixel, or wrapped around. */
    static final int CLIP = 0, CLAMP = 1, WRAP = 2;

    /** A colour operation that may look at the pixel's position. */
    interface Op { int at(int c, int x, int y); }

    /** Sets s to the source point of destination (x, y); both relative to the picture's centre. */
    interface Map { void at(double x, double y, double[] s); }

    private Fx() {}

    static int clamp(int v) { return v < 0 ? 0 : v > 255 ? 255 : v; }

    static int clamp(int v, int n) { return v < 0 ? 0 : v >= n ? n - 1 : v; }

    /** c's alpha with the given channels, clamped. */
    static int rgb(int c, int r, int g, int b) {
        return c & 0xFF000000 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
    }

    static int lum(int c) { return ((c >> 16 & 255) * 299 + (c >> 8 & 255) * 587 + (c & 255) * 114) / 1000; }

    static int grey(int c, int l) { return rgb(c, l, l, l); }

    static int scale(int c, double f) {
        return rgb(c, (int) ((c >> 16 & 255) * f), (int) ((c >> 8 & 255) * f), (int) ((c & 255) * f));
    }

    /** c moved toward d's colour by t (0..1). */
    static int mix(int c, int d, float t) {
        return combine(c, d, (p, q) -> Math.round(p + (q - p) * t));
    }

    static int combine(int c, int d, IntBinaryOperator f) {
        return rgb(c, f.applyAsInt(c >> 16 & 255, d >> 16 & 255), f.applyAsInt(c >> 8 & 255, d >> 8 & 255),
                f.applyAsInt(c & 255, d & 255));
    }

    /** Combines every pixel with the same pixel of other, channel by channel. */
    static ImageBuffer combine(ImageBuffer b, int[] other, IntBinaryOperator f) {
        return each(b, (c, x, y) -> combine(c, other[y * b.width + x], f));
    }

    /** The colour at t (0..1) along a gradient through the stops. */
    static int ramp(float t, int... stops) {
        float f = Math.max(0, Math.min(1, t)) * (stops.length - 1);
        int i = Math.min((int) f, stops.length - 2);
        return mix(stops[i], stops[i + 1], f - i);
    }

    /** The pixel at (x, y), clamped to the picture. */
    static int at(ImageBuffer b, int x, int y) { return b.pixels[clamp(y, b.height) * b.width + clamp(x, b.width)]; }

    /** Squared distance from the centre: 0 there, 1 in the corners. */
    static double radius2(ImageBuffer b, int x, int y) {
        double u = (x + .5) / b.width * 2 - 1, v = (y + .5) / b.height * 2 - 1;
        return (u * u + v * v) / 2;
    }

    /** Replaces every pixel by op; op still reads the old pixels through b. */
    static ImageBuffer each(ImageBuffer b, Op op) {
        int[] o = new int[b.pixels.length];
        for (int i = 0; i < o.length; i++) o[i] = op.at(b.pixels[i], i % b.width, i / b.width);
        b.pixels = o;
        return b;
    }

    /** Maps each RGB channel through the tone curve f (0..255 to 0..255). */
    static ImageBuffer lut(ImageBuffer b, IntUnaryOperator f) {
        int[] t = new int[256];
        for (int v = 0; v < 256; v++) t[v] = clamp(f.applyAsInt(v));
        return each(b, (c, x, y) -> c & 0xFF000000 | t[c >> 16 & 255] << 16 | t[c >> 8 & 255] << 8 | t[c & 255]);
    }

    /** Colour matrix: three rows (r, g, b) of three factors and an offset. */
    static ImageBuffer matrix(ImageBuffer b, float... m) {
        return each(b, (c, x, y) -> {
            int r = c >> 16 & 255, g = c >> 8 & 255, u = c & 255;
            return rgb(c, (int) (m[0] * r + m[1] * g + m[2] * u + m[3]), (int) (m[4] * r + m[5] * g + m[6] * u + m[7]),
                    (int) (m[8] * r + m[9] * g + m[10] * u + m[11]));
        });
    }

    /** Mean of the 2r+1 pixels of p along direction (dx, dy) around each pixel, alpha included. */
    static int[] mean(ImageBuffer b, int[] p, int r, int dx, int dy) {
        int w = b.width, h = b.height, n = 2 * r + 1;
        int[] o = new int[p.length];
        for (int i = 0; i < p.length; i++) {
            int x = i % w, y = i / w, a = 0, rr = 0, g = 0, u = 0;
            for (int k = -r; k <= r; k++) {
                int c = p[clamp(y + k * dy, h) * w + clamp(x + k * dx, w)];
                a += c >>> 24; rr += c >> 16 & 255; g += c >> 8 & 255; u += c & 255;
            }
            o[i] = a / n << 24 | rr / n << 16 | g / n << 8 | u / n;
        }
        return o;
    }

    /** A box-blurred copy of the pixels with radius r. */
    static int[] blur(ImageBuffer b, int r) { return mean(b, mean(b, b.pixels, r, 1, 0), r, 0, 1); }

    /** Sobel edge strength (0..255) of the luminance at (x, y). */
    static int sobel(ImageBuffer b, int x, int y) {
        int gx = 0, gy = 0;
        for (int k = -1; k <= 1; k++) {
            int m = k == 0 ? 2 : 1;
            gx += m * (lum(at(b, x + 1, y + k)) - lum(at(b, x - 1, y + k)));
            gy += m * (lum(at(b, x + k, y + 1)) - lum(at(b, x + k, y - 1)));
        }
        return clamp((int) Math.hypot(gx, gy));
    }

    /** Sets s to (x, y) turned by angle a (radians, clockwise on screen). */
    static void rotate(double x, double y, double a, double[] s) {
        s[0] = x * Math.cos(a) - y * Math.sin(a);
        s[1] = x * Math.sin(a) + y * Math.cos(a);
    }

    /** Moves pixels: each destination takes the (nearest) source pixel that f names. */
    static ImageBuffer remap(ImageBuffer b, int mode, Map f) {
        int w = b.width, h = b.height;
        double[] s = new double[2];
        return each(b, (c, x, y) -> {
            f.at(x + .5 - w / 2.0, y + .5 - h / 2.0, s);
            int sx = (int) Math.floor(s[0] + w / 2.0 + 1e-6), sy = (int) Math.floor(s[1] + h / 2.0 + 1e-6);
            if (mode == WRAP) return at(b, Math.floorMod(sx, w), Math.floorMod(sy, h));
            return mode == CLIP && (sx < 0 || sy < 0 || sx >= w || sy >= h) ? 0 : at(b, sx, sy);
        });
    }
}
