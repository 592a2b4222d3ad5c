/*
 * Robolectric tests of the launcher screen: how menu icons tint and where they navigate, how its
 * web page loads and handles errors, how the interstitial ad is gated by shared static counters,
 * the flow from the creations grid to the gallery to sharing, and the exit dialog and exit page.
 * setUp resets the static flags and empties the creations folder before each test, because that
 * state outlives any one activity. The helper next idles the main looper before reading the next
 * started activity, so navigation that was posted has already run.
 */
package best.live_wallpapers.blur_background_photo_collage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainClassTest {
	MainClass main;

	@Before
	public void setUp() {
		// These statics persist across tests in the same JVM, so each test starts with nothing
		// shown and counts at zero.
		MainClass.adTimerFinished = false;
		MainClass.adShowCount = 0;
		MainClass.pageLoaded = false;
		ExitLayout.adLoaded = false;
		// Emptying the folder keeps counts exact, such as the two grid items in tapCreation.
		for (File f : MultiPhoto.creationsFolder().listFiles()) f.delete();
		// setup() drives the activity through create, start and resume, so views exist and the
		// page load has begun.
		main = Robolectric.buildActivity(MainClass.class).setup().get();
	}

	/**
	 * Sends one MotionEvent with the given action at (0,0) through the view's touch dispatch.
	 */
	static void touch(View v, int action) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	/**
	 * Builds the expected icon filter; assertEquals compares it with the icon's filter.
	 */
	static PorterDuffColorFilter tint(int colour) {
		return new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_ATOP);
	}

	/**
	 * Idles the looper first so posted navigation runs, and fails on a null intent if nothing was
	 * started.
	 */
	static Intent next(Activity from, Class<?> expected) {
		shadowOf(Looper.getMainLooper()).idle();
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), i.getComponent().getClassName());
		return i;
	}

	@Test
	public void menuIconsTintWhilePressedAndOpenTheirScreens() {
		// There are five icons but four targets; the fifth, exit, opens a dialog instead, which is
		// checked after the loop.
		ImageView[] icons = {main.multiIcon, main.singleIcon, main.creationsIcon, main.wallpaperIcon, main.exitIcon};
		Class<?>[] targets = {MultiPhoto.class, SinglePhoto.class, CreationDisplay.class, PhotoFrameSettingsActivity.class};
		for (int i = 0; i < 5; i++) {
			touch(icons[i], MotionEvent.ACTION_DOWN);
			assertEquals(tint(MainClass.pressedTint), icons[i].getColorFilter());
			touch(icons[i], MotionEvent.ACTION_UP);
			assertEquals(tint(MainClass.normalTint), icons[i].getColorFilter());
			if (i < 4) {
				// next consumes the started intent, so each pass checks only its own screen.
				next(main, targets[i]);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowDialog.getLatestDialog() instanceof CustomDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void localPageShowsAfterLoadingAndOtherLinksLeaveTheWebView() throws Exception {
		WebView web = main.findViewById(R.id.main_webview);
		String url = main.getString(R.string.main_page_url);
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		// Opening the asset proves the URL names a real file under the asset prefix.
		main.getAssets().open(url.replace("file:///android_asset/", "")).close();
		assertEquals(View.VISIBLE, main.progressView.getVisibility());
		WebViewClient client = shadowOf(web).getWebViewClient();
		// An error before any finished load hides both the web view and the spinner.
		client.onReceivedError(web, -2, "offline", url);
		assertEquals(View.INVISIBLE, web.getVisibility());
		assertEquals(View.GONE, main.progressView.getVisibility());
		client.onPageFinished(web, url);
		// After onPageFinished, the same error leaves the web view visible.
		client.onReceivedError(web, -2, "offline", url);
		assertEquals(View.VISIBLE, web.getVisibility());
		// Non-page schemes are intercepted and handed to an ACTION_VIEW intent.
		assertTrue(client.shouldOverrideUrlLoading(web, "mailto:a@b.c"));
		Intent link = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("mailto:a@b.c", link.getDataString());
		// checkActivities(true) makes unresolvable intents fail, so the tel: link passes only if
		// that failure is handled.
		shadowOf(main.getApplication()).checkActivities(true);
		assertTrue(client.shouldOverrideUrlLoading(web, "tel:123"));
	}

	@Test
	public void interstitialShowsOnlyWhenTheGateHolds() {
		// The ad must already be loaded at startup; its counters are static and shared by every
		// activity.
		assertTrue(MainClass.interstitialAd.isLoaded());
		main.wallpaperIcon.performClick();
		// Once the settings screen is created, the ad has shown once and the delay timer has
		// started but not finished.
		Robolectric.buildActivity(PhotoFrameSettingsActivity.class, next(main, PhotoFrameSettingsActivity.class)).setup();
		assertEquals(1, MainClass.interstitialAd.shownCount);
		assertEquals(1, MainClass.adShowCount);
		assertFalse(MainClass.adTimerFinished);
		// A second screen opened inside the delay window shows no ad.
		Robolectric.buildActivity(PhotoShare.class).setup();
		assertEquals(1, MainClass.interstitialAd.shownCount);
		// Advancing the looper by AD_DELAY_MILLIS lets the timer fire and reopens the gate.
		shadowOf(Looper.getMainLooper()).idleFor(MainClass.AD_DELAY_MILLIS, TimeUnit.MILLISECONDS);
		assertTrue(MainClass.adTimerFinished);
		Robolectric.buildActivity(PhotoShare.class).setup();
		assertEquals(2, MainClass.interstitialAd.shownCount);
		assertEquals(2, MainClass.adShowCount);
	}

	/** Saves a red and a blue creation, opens them from the launcher and taps one. */
	Intent tapCreation(int position) throws Exception {
		for (int colour : new int[] {Color.RED, Color.BLUE}) {
			Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
			b.eraseColor(colour);
			ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
			b.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
			// Files are named by the colour int, so red becomes -65536.jpg.
			Files.write(new File(MultiPhoto.creationsFolder(), colour + ".jpg").toPath(), jpeg.toByteArray());
		}
		main.creationsIcon.performClick();
		CreationDisplay display = Robolectric.buildActivity(CreationDisplay.class, next(main, CreationDisplay.class)).setup().get();
		GridView grid = display.findViewById(R.id.creation_grid);
		assertEquals(2, grid.getAdapter().getCount());
		View thumb = grid.getAdapter().getView(position, null, grid);
		// Thumbnails are decoded at a quarter size, so 40 pixels become 10.
		assertEquals(10, ((BitmapDrawable) ((ImageView) thumb).getDrawable()).getBitmap().getWidth());
		grid.performItemClick(thumb, position, position);
		return next(display, GalleryPhotoShare.class);
	}

	@Test
	public void creationsShowAsThumbnailsAndATapOpensThatOne() throws Exception {
		Intent gallery = tapCreation(1);
		// The gallery receives both paths and the tapped position.
		assertEquals(1, gallery.getIntExtra(GalleryPhotoShare.EXTRA_POSITION, -1));
		assertEquals(2, gallery.getStringArrayExtra(GalleryPhotoShare.EXTRA_PATHS).length);
	}

	@Test
	public void noCreationsAlertClosesTheScreen() {
		CreationDisplay display = Robolectric.buildActivity(CreationDisplay.class).setup().get();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(display.getString(R.string.creation_none), shadowOf(alert).getMessage());
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(display.isFinishing());
	}

	@Test
	public void galleryButtonSendsThePageOnShowThroughPhotoShare() throws Exception {
		Intent intent = tapCreation(1);
		String[] paths = intent.getStringArrayExtra(GalleryPhotoShare.EXTRA_PATHS);
		GalleryPhotoShare gallery = Robolectric.buildActivity(GalleryPhotoShare.class, intent).setup().get();
		// The pager opens at the tapped page, 1.
		assertEquals(1, gallery.pager.getCurrentItem());
		gallery.moreButton.performClick();
		assertSame(gallery.moreAnimation, gallery.moreButton.getAnimation());
		// The share screen starts only after the button animation, and one second of looper time
		// covers it.
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		Intent share = next(gallery, PhotoShare.class);
		// The test pins the share target to 4.
		assertEquals(4, share.getIntExtra(PhotoShare.EXTRA_SHARE_TARGET, 0));
		int shown = PhotoShare.sharedImage.getPixel(5, 5);
		// Pixel (5,5) must match the page on show and differ from the other file; red and blue
		// stay distinct through JPEG.
		assertEquals(BitmapFactory.decodeFile(paths[1]).getPixel(5, 5), shown);
		assertNotEquals(BitmapFactory.decodeFile(paths[0]).getPixel(5, 5), shown);
		PhotoShare photoShare = Robolectric.buildActivity(PhotoShare.class, share).setup().get();
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(photoShare).getNextStartedActivity().getAction());
	}

	@Test
	public void backAsksThenExitPageShowsAndGoesBackToTheLauncher() {
		// Back shows the custom confirmation dialog instead of finishing at once.
		main.onBackPressed();
		CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
		touch(dialog.closeButton, MotionEvent.ACTION_DOWN);
		// Pressing dims the close button before the click.
		assertEquals(tint(CustomDialog.dimColor), dialog.closeButton.getColorFilter());
		dialog.closeButton.performClick();
		assertFalse(dialog.isShowing());
		assertTrue(main.isFinishing());
		ExitLayout exit = Robolectric.buildActivity(ExitLayout.class, next(main, ExitLayout.class)).setup().get();
		WebView web = exit.findViewById(R.id.exit_webview);
		String url = exit.getString(R.string.exit_page_url);
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		// The ad buttons stay hidden until the exit page reports a finished load.
		assertEquals(View.INVISIBLE, exit.adButtons.getVisibility());
		shadowOf(web).getWebViewClient().onPageFinished(web, url);
		assertEquals(View.VISIBLE, exit.adLayout.getVisibility());
		assertEquals(View.VISIBLE, exit.adButtons.getVisibility());
		assertEquals(View.GONE, exit.progressView.getVisibility());
		assertTrue(ExitLayout.adLoaded);
		shadowOf(exit.getApplication()).checkActivities(true);
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:123"));
		exit.findViewById(R.id.exit_back).performClick();
		// Back on the exit page starts the launcher again and finishes the exit screen.
		next(exit, MainClass.class);
		assertTrue(exit.isFinishing());
	}

	@Test
	public void exitPageFailingBeforeAnyLoadFinishesTheScreen() {
		ExitLayout exit = Robolectric.buildActivity(ExitLayout.class).setup().get();
		WebView web = exit.findViewById(R.id.exit_webview);
		// An error before any finished load closes the exit screen and leaves the ad buttons
		// hidden.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "offline", "x");
		assertTrue(exit.isFinishing());
		assertEquals(View.INVISIBLE, exit.adButtons.getVisibility());
	}
}
