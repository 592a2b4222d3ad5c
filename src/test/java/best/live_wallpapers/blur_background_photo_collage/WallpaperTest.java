/*
 * Tests the PhotoFrameService live wallpaper engine on a fake Surface that records the colours of
 * each posted frame, along with the ad check made when an engine is created and the settings
 * screen. engine() binds a new engine to the surface the way the system would. Tests then call
 * onSurfaceCreated and advance the main looper so the draw loop posts frames. resetAds clears the
 * static ad state of MainClass before each test.
 */
package best.live_wallpapers.blur_background_photo_collage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.service.wallpaper.WallpaperService;

import com.android.internal.view.BaseSurfaceHolder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The live wallpaper's engine and its settings screen. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	static final int PREVIEW = 0xFFCC2222;

	/** A surface, 120x120 unless given: each posted frame is counted and its colours noted. */
	static class Surface extends BaseSurfaceHolder {
		final int w, h;
		final Bitmap pixels;
		/**
		 * seen collects every colour of every frame so far, while last holds only those of the
		 * latest frame.
		 */
		final Set<Integer> seen = new HashSet<>(), last = new HashSet<>();
		int frames;
		Surface() { this(120, 120); }
		Surface(int w, int h) {
			this.w = w;
			this.h = h;
			pixels = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		}
		/**
		 * Each lock returns a canvas on the same bitmap, so a frame that does not repaint
		 * everything keeps the pixels of the frame before.
		 */
		@Override public Canvas lockCanvas() { return new Canvas(pixels); }
		@Override public void unlockCanvasAndPost(Canvas c) {
			// Reads the whole bitmap on each post; at 120x120 that is 14400 pixels per frame.
			int[] px = new int[w * h];
			pixels.getPixels(px, 0, w, 0, 0, w, h);
			last.clear();
			for (int p : px) last.add(p);
			seen.addAll(last);
			frames++;
		}
		@Override public void onUpdateSurface() {}
		@Override public void onRelayoutContainer() {}
		@Override public boolean onAllowLockCanvas() { return true; }
		@Override public boolean isCreating() { return false; }
		@Override public void setKeepScreenOn(boolean on) {}
	}

	/** The engine the system would run, bound to the given surface as the system binds it. */
	static WallpaperService.Engine engine(Surface surface) {
		WallpaperService.Engine engine = Robolectric.setupService(PhotoFrameService.class).onCreateEngine();
		// Set before onCreate so that the engine's getSurfaceHolder() already returns the fake
		// surface.
		ReflectionHelpers.setField(WallpaperService.Engine.class, engine, "mSurfaceHolder", surface);
		engine.onCreate(surface);
		return engine;
	}

	@Before
	public void resetAds() {
		MainClass.interstitialAd = null;
		MainClass.adTimerFinished = false;
		MainClass.adShowCount = 0;
	}

	@Test
	public void drawsPreviewWithDropsAndRainFrameAfterFrame_andSwitchesTurnLayersOff() {
		PhotoFrameService.previewBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		PhotoFrameService.previewBitmap.eraseColor(PREVIEW);
		Surface surface = new Surface();
		WallpaperService.Engine engine = engine(surface);
		engine.onSurfaceCreated(surface);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

		// 600 ms of looper time must yield more than 20 frames and, across them, the preview, rain
		// and both kinds of drops; each drop check accepts either of two colours.
		assertTrue(surface.frames > 20);
		assertTrue(surface.seen.contains(PREVIEW));
		assertTrue(surface.seen.contains(0xFFECEFF1)); // rain
		assertTrue(surface.seen.contains(0xFF80DEEA) || surface.seen.contains(0xFF00ACC1)); // static drops
		assertTrue(surface.seen.contains(0xFF4FC3F7) || surface.seen.contains(0xFF29B6F6)); // falling drops, first frames

		// With all three layers switched off in the default preferences, the next frames must hold
		// the preview colour alone, so the 10x10 preview covers the whole surface.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("showfallingdrops", false).putBoolean("showstaticdrops", false).putBoolean("showrain", false).commit();
		int frames = surface.frames;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		assertTrue(surface.frames > frames);
		assertEquals(Collections.singleton(PREVIEW), surface.last);
	}

	@Test
	public void onAPortraitSurfaceEveryDropStaysInsideTheWidth_andAFallenDropStartsAgainFromItsStart() {
		PhotoFrameService.previewBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		// A portrait 320x470 surface; the x of every drop must stay between 0 and 321.
		Surface surface = new Surface(320, 470);
		RainDropEngine engine = (RainDropEngine) engine(surface);
		engine.onSurfaceCreated(surface);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

		List<Object> drops = new ArrayList<>(ReflectionHelpers.<List<Object>>getField(engine, "fallingDrops"));
		drops.addAll(ReflectionHelpers.getField(engine, "staticDrops"));
		drops.addAll(ReflectionHelpers.getField(engine, "rainDrops"));
		assertTrue(drops.size() > 20);
		for (Object drop : drops) {
			// RainDrop keeps its position in x, and the other drop types keep it in currentX.
			float x = ReflectionHelpers.getField(drop, drop instanceof RainDrop ? "x" : "currentX");
			assertTrue(drop.getClass().getSimpleName() + " at " + x, x > 0 && x < 321);
		}

		// The first entry is a falling drop because fallingDrops is added first; this needs at
		// least one falling drop to exist.
		FallingDrop first = (FallingDrop) drops.get(0);
		// Placing the drop at its resetY must, after one 10 ms step, put currentY back exactly at
		// startY.
		ReflectionHelpers.setField(first, "currentY", (float) ReflectionHelpers.<Integer>getField(first, "resetY"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		assertEquals((float) ReflectionHelpers.getField(first, "startY"), (float) ReflectionHelpers.getField(first, "currentY"), 0);
	}

	@Test
	public void aFrameThatFailsKeepsTheLoopGoing() {
		// With no preview the first frames fail; once a preview is set, the latest frame must show
		// it, so the loop kept posting.
		PhotoFrameService.previewBitmap = null;
		Surface surface = new Surface();
		engine(surface).onSurfaceCreated(surface);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		PhotoFrameService.previewBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		PhotoFrameService.previewBitmap.eraseColor(PREVIEW);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		assertTrue(surface.last.contains(PREVIEW));
	}

	@Test
	public void adGateShowsOnceTheTimerRanOutAfterAShowing() {
		MainClass.interstitialAd = new InterstitialAd(null);
		MainClass.interstitialAd.loadAd(new AdRequest.Builder().build());
		MainClass.adTimerFinished = true;
		// With the ad loaded and the timer finished, an engine created at show count 0 must not
		// show the ad, and one created at count 1 must show it once.
		engine(new Surface());
		assertEquals(0, MainClass.interstitialAd.shownCount);
		MainClass.adShowCount = 1;
		engine(new Surface());
		assertEquals(1, MainClass.interstitialAd.shownCount);
	}

	@Test
	public void settingsOpenWithoutMainClass_summariesFollowChanges_engineTakesThem() {
		RainDropEngine engine = (RainDropEngine) engine(new Surface());
		PhotoFrameSettingsActivity settings = Robolectric.buildActivity(PhotoFrameSettingsActivity.class).setup().get();

		// The settings list has seven entries, and each summary is a label followed by the chosen
		// entry.
		assertEquals(7, settings.getListView().getAdapter().getCount());
		assertEquals("Falling drop style: Drop style 1", settings.findPreference("drop_selection").getSummary().toString());
		assertEquals("Static drop size: Big and small drops", settings.findPreference("static_drop_selection").getSummary().toString());
		assertEquals("Falling drops: Normal", settings.findPreference("fallingdrop_number").getSummary().toString());
		assertEquals("Static drops: Normal", settings.findPreference("staticdrop_number").getSummary().toString());

		((ListPreference) settings.findPreference("static_drop_selection")).setValue("2");
		assertEquals("Static drop size: Small drops", settings.findPreference("static_drop_selection").getSummary().toString());
		((SwitchPreference) settings.findPreference("showrain")).setChecked(false);
		// The engine created before the settings screen must see the switch change, so it follows
		// preference changes while running.
		assertFalse(engine.showRain);
	}
}
