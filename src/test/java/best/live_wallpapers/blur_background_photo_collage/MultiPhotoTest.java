/*
 * Robolectric tests drive the MultiPhoto collage activity through its own buttons and check the
 * bitmaps, visibilities and files it leaves behind. open() sets up the activity and pick() answers
 * its photo request with a PNG of photo(), so every test starts from known pixels. shown() and
 * roughness() turn displayed images into values that can be compared. Many checks read static
 * fields of MultiPhoto rather than fields of the activity instance.
 */
package best.live_wallpapers.blur_background_photo_collage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import best.live_wallpapers.blur_background_photo_collage.effects.ImageEffect;

@RunWith(RobolectricTestRunner.class)
public class MultiPhotoTest {
	static final int V = View.VISIBLE, I = View.INVISIBLE;

	static MultiPhoto open() {
		return Robolectric.buildActivity(MultiPhoto.class, new Intent()).setup().get();
	}

	/**
	 * Red rises with x and green with y, while blue is x*y & 255, which wraps often: at y=16 blue
	 * is 240 for x=15 and 0 for x=16. These hard blue steps are what roughness() measures.
	 */
	static Bitmap photo() {
		Bitmap b = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 120; x++)
			for (int y = 0; y < 90; y++)
				b.setPixel(x, y, Color.rgb(x * 2, y * 2, x * y & 255));
		return b;
	}

	/**
	 * PNG at quality 100 is lossless, so the decoded file equals the bitmap pixel for pixel, which
	 * the sameAs checks on the picked photo rely on.
	 */
	static File png(Activity a, Bitmap b) throws Exception {
		File f = File.createTempFile("pick", ".png", a.getCacheDir());
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f;
	}

	/**
	 * Expects request code 6 and answers with RESULT_OK and a file Uri of a fresh PNG; returning
	 * the activity lets calls nest, so pick(pick(open())) adds two photos.
	 */
	static MultiPhoto pick(MultiPhoto a) throws Exception {
		a.addPhotoButton.performClick();
		ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(6, r.requestCode);
		shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(a, photo()))));
		return a;
	}

	static Bitmap shown(ImageView v) {
		return ((BitmapDrawable) v.getDrawable()).getBitmap();
	}

	/**
	 * Sums the absolute blue steps between horizontal neighbours; blurring smooths the wrapped
	 * edges of photo(), so the sum falls.
	 */
	static long roughness(Bitmap b) {
		long sum = 0;
		for (int x = 1; x < b.getWidth(); x++)
			for (int y = 0; y < b.getHeight(); y++)
				sum += Math.abs(Color.blue(b.getPixel(x, y)) - Color.blue(b.getPixel(x - 1, y)));
		return sum;
	}

	@Test
	public void pickedPhotoIsCroppedByChosenApp() throws Exception {
		ComponentName crop = new ComponentName("org.crop", "org.crop.Crop");
		IntentFilter filter = new IntentFilter("com.android.camera.action.CROP");
		filter.addDataType("image/*");
		MultiPhoto a = open();
		shadowOf(a.getPackageManager()).addActivityIfNotPresent(crop);
		shadowOf(a.getPackageManager()).addIntentFilterForActivity(crop, filter);
		pick(a);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(1, shadowOf(d).getAdapter().getCount());
		shadowOf(d).clickOnItem(0);
		ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(5, r.requestCode);
		assertEquals(crop, r.intent.getComponent());
		assertEquals(a.imageUri, r.intent.getParcelableExtra("output"));
		Bitmap cropped = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		cropped.eraseColor(Color.GREEN);
		// The green PNG is registered behind imageUri before the result arrives, so the activity
		// reads the crop output back from that Uri.
		shadowOf(a.getContentResolver()).registerInputStream(a.imageUri, new FileInputStream(png(a, cropped)));
		shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent());
		assertTrue(cropped.sameAs(a.originalBitmap));
		assertEquals(1, MultiPhoto.collageLayout.getChildCount());

		// Cancelling the second crop choice must delete its output Uri once posted work runs, and
		// must add no piece.
		pick(a);
		Uri output = a.imageUri;
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(a.getContentResolver()).getDeletedUris().contains(output));
		assertEquals(1, MultiPhoto.collageLayout.getChildCount());
	}

	@Test
	public void seekBarBlursTheBackground() throws Exception {
		MultiPhoto a = pick(open());
		assertTrue(photo().sameAs(shown(a.blurView)));
		a.findViewById(R.id.multi_blur_toggle).performClick();
		assertEquals(V, a.seekBar.getVisibility());
		// Progress 2 must already smooth the image and 20 must smooth it more; progress 0 must
		// show the original instance itself.
		a.seekBar.setProgress(2);
		long weak = roughness(shown(a.blurView));
		a.seekBar.setProgress(20);
		long strong = roughness(shown(a.blurView));
		assertTrue(roughness(photo()) > weak && weak > strong);
		a.seekBar.setProgress(0);
		assertSame(a.originalBitmap, shown(a.blurView));
		a.findViewById(R.id.multi_blur_toggle).performClick();
		assertEquals(I, a.seekBar.getVisibility());
	}

	@Test
	public void frameCutsThePhotoAndResetReturnsToStart() throws Exception {
		MultiPhoto a = pick(open());
		View frames = a.findViewById(R.id.multi_frames);
		frames.performClick();
		assertEquals(V, a.frameStrip.getVisibility());
		assertEquals(3, a.frameIcons.getChildCount());
		frames.performClick();
		assertEquals(I, a.frameStrip.getVisibility());
		frames.performClick();
		a.frameIcons.getChildAt(0).performClick();
		Bitmap framed = shown(a.previewView);
		// The work bitmap is scaled with filtering to the framed size so the same coordinates can
		// be compared: transparent corner, unchanged centre, frame near the top.
		Bitmap plain = Bitmap.createScaledBitmap(a.workBitmap, framed.getWidth(), framed.getHeight(), true);
		int w = framed.getWidth();
		assertEquals(0, framed.getPixel(0, 0));
		assertEquals(plain.getPixel(w / 2, w / 2), framed.getPixel(w / 2, w / 2));
		assertNotEquals(plain.getPixel(w / 2, w / 20), framed.getPixel(w / 2, w / 20));
		a.findViewById(R.id.multi_done).performClick();
		assertEquals(I, a.previewView.getVisibility());
		assertEquals(I, MultiPhoto.toolsLayout.getVisibility());
		a.findViewById(R.id.multi_reset).performClick();
		assertEquals(V, MultiPhoto.hintView.getVisibility());
		assertEquals(0, MultiPhoto.collageLayout.getChildCount());
		assertNull(a.workBitmap);
	}

	@Test
	public void galleryShowsEachEffectAndTapAppliesIt() throws Exception {
		// Runs each AsyncTask inline on the calling thread, so thumbnails and results exist as
		// soon as each call returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		MultiPhoto a = pick(open());
		a.findViewById(R.id.multi_effects).performClick();
		EffectGalleryAdapter g = (EffectGalleryAdapter) a.filterGallery.getAdapter();
		// Each of the 71 thumbnails must differ from all earlier ones and must equal effect i
		// applied to effectSample.
		assertEquals(71, g.getCount());
		Bitmap[] thumbs = new Bitmap[71];
		for (int i = 0; i < 71; i++) {
			thumbs[i] = shown((ImageView) g.getView(i, null, a.filterGallery));
			for (int j = 0; j < i; j++)
				assertFalse(thumbs[i].sameAs(thumbs[j]));
			a.applyEffect((ImageEffect) g.getItem(i), a.effectSample);
			assertTrue("thumbnail " + i, MultiPhoto.resultBitmap.sameAs(thumbs[i]));
		}
		a.filterGallery.performItemClick(null, 7, 7);
		shadowOf(Looper.getMainLooper()).idle();
		a.applyEffect((ImageEffect) g.getItem(7), a.workBitmap);
		assertTrue(MultiPhoto.resultBitmap.sameAs(shown(a.previewView)));
		a.findViewById(R.id.multi_frames).performClick();
		a.frameIcons.getChildAt(1).performClick();
		// The frame chosen after effect 7 must be cut from the effect result, so the frame is
		// layered over the effect.
		Bitmap expected = a.applyMask(MultiPhoto.resultBitmap, BitmapFactory.decodeResource(a.getResources(), a.maskIds[1]),
				BitmapFactory.decodeResource(a.getResources(), a.frameIds[1]));
		assertTrue(expected.sameAs(shown(a.previewView)));
	}

	/**
	 * A bare drag event with only an action, sent straight to the bin icon, with no drag session
	 * or coordinates.
	 */
	static void drag(int action) {
		MultiPhoto.deleteIcon.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).build());
	}

	@Test
	public void photoDroppedOnBinLeavesCollage() throws Exception {
		MultiPhoto a = pick(pick(open()));
		View piece = MultiPhoto.collageLayout.getChildAt(0);
		// The long click records the piece in DragState; the piece hides while dragged and comes
		// back when the drag ends without a drop.
		piece.performLongClick();
		assertSame(piece, DragState.draggedView);
		drag(DragEvent.ACTION_DRAG_STARTED);
		assertEquals(0f, piece.getAlpha(), 0);
		drag(DragEvent.ACTION_DRAG_ENDED);
		assertEquals(1f, piece.getAlpha(), 0);
		assertEquals(2, MultiPhoto.collageLayout.getChildCount());
		drag(DragEvent.ACTION_DRAG_STARTED);
		drag(DragEvent.ACTION_DRAG_ENTERED);
		assertEquals(V, MultiPhoto.deleteHighlight.getVisibility());
		drag(DragEvent.ACTION_DROP);
		drag(DragEvent.ACTION_DRAG_ENDED);
		assertEquals(1, MultiPhoto.collageLayout.getChildCount());
		assertNull(piece.getParent());
	}

	@Test
	public void shareSavesTheCreationWithoutTheBinAndOpensPhotoShare() throws Exception {
		MultiPhoto a = pick(open());
		a.findViewById(R.id.multi_frames).performClick();
		a.frameIcons.getChildAt(0).performClick();
		a.seekBar.setProgress(10);
		a.findViewById(R.id.multi_share).performClick();
		// No pixel inside the bin's bounds may match the centre colour of the bin drawable,
		// showing that the bin was left out of the capture.
		Bitmap binPicture = BitmapFactory.decodeResource(a.getResources(), R.drawable.delete);
		int grey = binPicture.getPixel(binPicture.getWidth() / 2, binPicture.getHeight() / 2);
		ImageView bin = MultiPhoto.deleteIcon;
		for (int x = bin.getLeft(); x < bin.getRight(); x++)
			for (int y = bin.getTop(); y < bin.getBottom(); y++)
				assertNotEquals(grey, PhotoShare.sharedImage.getPixel(x, y));
		File[] saved = MultiPhoto.creationsFolder().listFiles();
		assertEquals(1, saved.length);
		assertEquals(MultiPhoto.creationLayout.getWidth(), BitmapFactory.decodeStream(new FileInputStream(saved[0])).getWidth());
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
		assertEquals(PhotoShare.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertEquals(V, a.mainButtons.getVisibility());
	}

	@Test
	public void helpShowsUntilTheBoxIsChecked() {
		MultiPhoto a = open();
		assertTrue(a.dialog.isShowing());
		assertNull(a.dialog.findViewById(android.R.id.title));
		((CheckBox) a.dialog.findViewById(R.id.multi_help_check)).performClick();
		assertFalse(a.prefs.getBoolean("show_dialog2", true));
		a.dialog.findViewById(R.id.multi_help_ok).performClick();
		assertFalse(a.dialog.isShowing());
		// The stored preference outlives the first activity, so a second open must not create the
		// dialog.
		assertNull(open().dialog);
	}
}
