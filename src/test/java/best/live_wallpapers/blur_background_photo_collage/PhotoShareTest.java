/*
 * Tests the actions of the PhotoShare screen. setUp puts a 40x30 solid bitmap in the static
 * sharedImage and registers a byte stream behind a MediaStore image Uri, so whatever the screen
 * stores there can be decoded. click() opens the screen, clicks one button, checks that nothing
 * starts at once, then advances the clock so the action runs after the animation.
 */
package best.live_wallpapers.blur_background_photo_collage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoShareTest {
	final ByteArrayOutputStream stored = new ByteArrayOutputStream();
	final Uri storedUri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");

	@Before
	public void setUp() {
		// The static ad is cleared before every test, since other tests set it.
		MainClass.interstitialAd = null;
		PhotoShare.sharedImage = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		PhotoShare.sharedImage.eraseColor(0xFF2266CC);
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(storedUri, stored);
	}

	/** Opens the screen, clicks a button and lets its zoom animation run to its end. */
	PhotoShare click(int button) {
		PhotoShare share = Robolectric.buildActivity(PhotoShare.class).setup().get();
		share.findViewById(button).performClick();
		// The action must wait for the zoom animation, so nothing may be started during the click
		// itself.
		assertNull(shadowOf(share).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		return share;
	}

	@Test
	public void whatsAppStoresTheImageAndSendsIt() {
		// Adding the package makes WhatsApp count as installed.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPackage("com.whatsapp");
		PhotoShare share = click(R.id.whatsapp);

		ImageView shown = (ImageView) share.findViewById(R.id.share_imageview);
		assertSame(PhotoShare.sharedImage, ((BitmapDrawable) shown.getDrawable()).getBitmap());
		Intent sent = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("com.whatsapp", sent.getPackage());
		// The stream extra must be the stored Uri, and its bytes must decode to the full 40x30
		// image.
		assertEquals(storedUri, sent.getParcelableExtra(Intent.EXTRA_STREAM));
		Bitmap back = BitmapFactory.decodeByteArray(stored.toByteArray(), 0, stored.size());
		assertEquals(40, back.getWidth());
		assertEquals(30, back.getHeight());
	}

	@Test
	public void missingAppGetsAToastAndNothingIsSent() {
		// No Facebook package is added, so the click must end in a toast and no intent.
		PhotoShare share = click(R.id.facebook);
		assertEquals("Facebook is not currently installed on your phone", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(share).getNextStartedActivity());
	}

	@Test
	public void setAsOpensTheWallpaperPickerWithThisWallpaper() {
		PhotoShare share = click(R.id.setas);
		Intent picker = shadowOf(share).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
		assertEquals(new ComponentName(share, PhotoFrameService.class),
				picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		// The wallpaper picker names PhotoFrameService, which must receive the very same bitmap
		// instance as its preview.
		assertSame(PhotoShare.sharedImage, PhotoFrameService.previewBitmap);
	}

	@Test
	public void startedWithATargetSendsAtOnce() {
		// With share target 4 in the start intent, a chooser wrapping a send of the stored Uri
		// must start during setup, with no click.
		Intent start = new Intent().putExtra(PhotoShare.EXTRA_SHARE_TARGET, 4);
		PhotoShare share = Robolectric.buildActivity(PhotoShare.class, start).setup().get();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(storedUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
