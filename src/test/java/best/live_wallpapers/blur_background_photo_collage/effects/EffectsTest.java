/*
 * Tests image effects on 40-by-40 ARGB bitmaps under Robolectric, so that Bitmap and Color work on
 * a plain JVM. Each picture is built from a colour function of (x, y). Each effect runs through a
 * fresh ImageBuffer, which is committed before its bitmap is read back. The tests compare the
 * output with exact colours, exact pixel positions or green-channel variance. The last test also
 * checks that no effect alters its source bitmap and that no two effects in the list give the same
 * picture.
 */
package best.live_wallpapers.blur_background_photo_collage.effects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntBinaryOperator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
    private static final int N = 40;

    private static Bitmap bitmap(IntBinaryOperator colourAt) {
        int[] p = new int[N * N];
        // Pixels are row-major: index i is column i % N and row i / N, so i = 41 is (1, 1).
        for (int i = 0; i < p.length; i++) p[i] = colourAt.applyAsInt(i % N, i / N);
        return Bitmap.createBitmap(p, N, N, Bitmap.Config.ARGB_8888);
    }

    /** Opaque gradients plus a block pattern: no symmetry, every pixel distinct. */
    private static Bitmap picture() {
        // x * 6 and y * 6 top out at 234 for x = 39, so they stay in range. Blue adds 120 on
        // alternating 5-by-5 blocks and wraps modulo 256.
        return bitmap((x, y) -> Color.rgb(x * 6, y * 6, (x * y + (x / 5 + y / 5) % 2 * 120) % 256));
    }

    private static int[] pixels(Bitmap b) {
        int[] p = new int[N * N];
        b.getPixels(p, 0, N, 0, 0, N, N);
        return p;
    }

    private static int[] run(ImageEffect e, Bitmap src) {
        ImageBuffer b = e.apply(new ImageBuffer(src));
        b.commit();
        return pixels(b.getBitmap());
    }

    private static double variance(int[] p) {
        double s = 0, s2 = 0;
        for (int c : p) { s += Color.green(c); s2 += Color.green(c) * Color.green(c); }
        // This is the population variance E[g²] − E[g]². A black-and-white checker gives 32512.5 −
        // 127.5² = 16256.25.
        return s2 / p.length - (s / p.length) * (s / p.length);
    }

    @Test
    public void colourEffectsChangeColoursAsNamed() {
        Bitmap pic = picture();
        int[] src = pixels(pic);
        // Inverting takes each colour channel to 255 minus itself, so 0x10, 0x20 and 0x30 become
        // 0xEF, 0xDF and 0xCF, while alpha stays 0xFF.
        for (int c : run(new InvertEffect(), bitmap((x, y) -> 0xFF102030))) assertEquals(0xFFEFDFCF, c);
        // The expected values fit a blend weighted 192/255 toward green. Black gains green 192
        // (0xC0). On white, red and blue keep 255 × 63 / 255 = 63 (0x3F), and green stays 255.
        for (int c : run(new ColorOverlayEffect(0xFF00, 192), bitmap((x, y) -> Color.BLACK))) assertEquals(0xFF00C000, c);
        for (int c : run(new ColorOverlayEffect(0xFF00, 192), bitmap((x, y) -> Color.WHITE))) assertEquals(0xFF3FFF3F, c);
        int[] green = run(new ChannelEffect(0xFF00), pic), cyan = run(new ChannelEffect(0xFFFF), pic),
                red = run(new ChannelEffect(0xFF0000), pic), sepia = run(new SepiaEffect(), pic), bright = run(new BrightnessEffect(), pic);
        for (int i = 0; i < src.length; i++) {
            int s = src[i];
            // A channel effect keeps alpha and only the channels set in its mask.
            assertEquals(s & 0xFF00FF00, green[i]);
            assertEquals(s & 0xFF00FFFF, cyan[i]);
            assertEquals(s & 0xFFFF0000, red[i]);
            assertTrue(Color.red(sepia[i]) >= Color.green(sepia[i]) && Color.green(sepia[i]) >= Color.blue(sepia[i]));
            // Brightness is expected to add 40 to blue, clamped so that 230 becomes 255.
            assertEquals(Math.min(255, Color.blue(s) + 40), Color.blue(bright[i]));
        }
    }

    @Test
    public void strongerBlurSmoothsMore() {
        Bitmap checker = bitmap((x, y) -> (x + y) % 2 == 0 ? Color.BLACK : Color.WHITE);
        double v0 = variance(pixels(checker)), v20 = variance(run(new BlurEffect(20f), checker)),
                v100 = variance(run(new BlurEffect(100f), checker));
        // Requiring v100 > 0 makes sure even the strongest blur leaves some contrast.
        assertTrue(v0 > v20 && v20 > v100 && v100 > 0);
        assertTrue(variance(run(new MotionBlurEffect(), checker)) < v0);
    }

    @Test
    public void pixelateMakesUniformBlocks() {
        int[] p = run(new PixelateEffect(4), picture()), src = pixels(picture());
        // Each pixel must equal the top-left pixel of its 4-by-4 block. For example, i = 5 * N + 6
        // maps to (4, 4), index 4 * N + 4.
        for (int i = 0; i < p.length; i++) assertEquals(p[(i / N / 4 * 4) * N + i % N / 4 * 4], p[i]);
        // The colour of the first block is taken from source pixel (2, 2).
        assertEquals(src[2 * N + 2], p[0]);
        // Neighbouring blocks must differ, so the effect cannot pass with a single flat colour.
        assertTrue(p[0] != p[4] && p[0] != p[4 * N]);
    }

    @Test
    public void geometricEffectsMovePixelsWhereTheyShould() {
        Bitmap pic = picture();
        int[] s = pixels(pic), flip = run(new FlipEffect(), pic), vflip = run(new FlipVariantEffect(), pic),
                mirror = run(new MirrorEffect(), pic), r90 = run(new RotateEffect(90), pic), r180 = run(new RotateEffect(180), pic);
        for (int y = 0; y < N; y++) for (int x = 0; x < N; x++) {
            int c = s[y * N + x], m = N - 1;
            assertEquals(c, flip[y * N + m - x]);
            assertEquals(c, vflip[(m - y) * N + x]);
            // A 90-degree turn sends (x, y) to column m − y of row x, so the top-left corner (0,
            // 0) lands at the top-right (39, 0).
            assertEquals(c, r90[x * N + m - y]);
            assertEquals(c, r180[(m - y) * N + m - x]);
            // The mirror keeps the left half and reflects it onto the right, so column 30 copies
            // column 9.
            assertEquals(s[y * N + (x < N / 2 ? x : m - x)], mirror[y * N + x]);
        }
        // A 45-degree turn leaves the corner pixel fully transparent (0).
        assertEquals(0, run(new RotateEffect(45), pic)[0]);
        for (ShapeType t : ShapeType.values()) {
            int[] p = run(new ShapeEffect(t), pic);
            assertEquals(0, p[0]);
            // Index N * N / 2 + N / 2 = 820 is pixel (20, 20), near the centre. Every shape must
            // keep that pixel and clear the corner.
            assertEquals(s[N * N / 2 + N / 2], p[N * N / 2 + N / 2]);
        }
    }

    @Test
    public void everyEffectGivesItsOwnPictureAndLeavesTheSourceAlone() {
        // Effects of the same class appear with different arguments, so the pairwise check also
        // shows that those arguments change the result.
        List<ImageEffect> all = Arrays.asList(new ShapeEffect(ShapeType.FIRST), new ShapeEffect(ShapeType.SECOND),
                new ShapeEffect(ShapeType.THIRD), new ShapeEffect(ShapeType.FOURTH),
                new PointPairEffect(new PointF(-0.276f, 0.163f), new PointF(-0.202f, 0.5f)),
                new ColorOverlayEffect(Color.rgb(33, 168, 254), 192), new ColorOverlayEffect(0xFF00, 192),
                new ColorOverlayEffect(0xFF0000, 192), new ColorOverlayEffect(0xFFFF, 192), new BlurEffect(20f),
                new BlurEffect(40f), new BlurEffect(60f), new BlurEffect(80f), new BlurEffect(100f), new BlurEffect(150f),
                new BlurEffect(200f), new BlurEffect(250f), new BlurEffect(300f), new PixelateEffect(30),
                new NoiseEffect(16, 100), new MosaicEffect(20, 8), new BorderEffect(true, 96, 100, 0xFFFFFF),
                new BorderEffect(false, 96, 100, 0), new VignetteEffect(80f), new SketchEffect(10, true),
                new SketchEffect(10, false), new InvertEffect(), new EmbossEffect(10), new SolarizeEffect(3),
                new ToneEffect(5f, ToneType.first()), new ToneEffect(5f, ToneType.second()),
                new ToneEffect(5f, ToneType.third()), new ToneEffect(5f, ToneType.fourth()), new SepiaEffect(),
                new ChannelEffect(0xFF00), new ChannelEffect(0xFFFF), new ChannelEffect(0xFF0000), new ContrastEffect(),
                new BrightnessEffect(), new FlipEffect(), new FlipVariantEffect(), new MirrorEffect(), new WaveEffect(),
                new RippleEffect(), new CurveEffect(), new LevelsEffect(), new GammaEffect(), new DistortEffect(),
                new TwirlEffect(), new ColorizeEffect(), new HueEffect(), new SaturationEffect(), new PosterizeEffect(),
                new ThresholdEffect(0xFFFF, 20, 100), new EdgeEffect(), new ClearEffect(), new PixelGridEffect(2),
                new RotateEffect(50), new GlowEffect(), new ShadowEffect(), new OutlineEffect(), new ReliefEffect(),
                new TileEffect(), new DefaultEffect(), new LensEffect(), new SwirlEffect(), new FrostEffect(),
                new MotionBlurEffect(), new SpotlightEffect(), new TiltShiftEffect(), new RadialBlurEffect(),
                new ThermalEffect(), new XrayEffect());
        Bitmap pic = picture();
        int[] src = pixels(pic);
        int[][] out = new int[all.size()][];
        for (int i = 0; i < out.length; i++) {
            out[i] = run(all.get(i), pic);
            // The source pixels are compared again after every run, so any effect that writes into
            // its input fails at its own index.
            assertArrayEquals(src, pixels(pic));
            for (int j = 0; j < i; j++)
                assertFalse(all.get(i).getClass().getSimpleName() + " " + i + " = " + j, Arrays.equals(out[i], out[j]));
        }
        // DefaultEffect must return the source unchanged.
        assertArrayEquals(src, run(new DefaultEffect(), pic));
        // Two NoiseEffects with the same arguments must give identical pixels, so the noise is
        // deterministic.
        assertArrayEquals(run(new NoiseEffect(16, 100), pic), run(new NoiseEffect(16, 100), pic));
    }
}
