/*
 * Robolectric tests of the SinglePhoto editor. @Before queues every AsyncTask in background
 * instead of running it, opens the activity, and encodes a striped 320x240 PNG into file. pick()
 * serves that PNG behind a content Uri and answers the pick request. runTask() runs the oldest
 * queued task, so a test can first see the state while the task waits. The tests cover picking,
 * effects, frames, blur, text font and colour, and saving.
 */
package best.live_wallpapers.blur_background_photo_collage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import best.live_wallpapers.blur_background_photo_collage.effects.ImageEffect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SinglePhotoTest {
	private static final int RED = 0xFFE03030, BLUE = 0xFF3050E0;
	/**
	 * Tasks handed to AsyncTask, oldest first; each one runs only when runTask() takes it.
	 */
	private final List<Runnable> background = new ArrayList<>();
	private SinglePhoto photo;
	private final ByteArrayOutputStream file = new ByteArrayOutputStream();

	/** Picked file: 320x240 (screen-wide) red/blue stripes, 16 px wide. */
	@Before
	public void open() {
		ShadowPausedAsyncTask.overrideExecutor(background::add);
		photo = Robolectric.buildActivity(SinglePhoto.class, new Intent()).setup().get();
		int[] px = new int[320 * 240];
		// i % 320 is the column and /16 % 2 flips every 16 columns: column 8 is RED and column 24
		// is BLUE, which later checks sample.
		for (int i = 0; i < px.length; i++)
			px[i] = i % 320 / 16 % 2 == 0 ? RED : BLUE;
		Bitmap.createBitmap(px, 320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, file);
	}

	private ShadowActivity.IntentForResult pick() {
		Uri uri = Uri.parse("content://media/1");
		// A fresh stream is built from file on each call, so a test that rewrites file before
		// pick() serves its new bytes.
		shadowOf(photo.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(file.toByteArray()));
		photo.findViewById(R.id.single_pick).performClick();
		ShadowActivity.IntentForResult request = shadowOf(photo).getNextStartedActivityForResult();
		shadowOf(photo).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
		return request;
	}

	private Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	private void runTask() throws Exception {
		// Takes the oldest task, so calling this with nothing queued throws
		// IndexOutOfBoundsException; the join makes the task finish before the main looper runs
		// what it posted.
		Thread worker = new Thread(background.remove(0));
		worker.start();
		worker.join();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void picksPhotoLikeMultiPhoto() {
		assertEquals(View.INVISIBLE, photo.findViewById(R.id.single_tools).getVisibility());
		ShadowActivity.IntentForResult request = pick();
		assertEquals(6, request.requestCode);
		assertEquals("Complete action using", request.intent.getStringExtra(Intent.EXTRA_TITLE));
		Intent inner = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_PICK, inner.getAction());
		assertEquals("*/*", inner.getType());
		Bitmap shown = shown(photo.originalImage);
		assertEquals(RED, shown.getPixel(8, 20));
		assertEquals(BLUE, shown.getPixel(24, 20));
		assertEquals(View.VISIBLE, photo.findViewById(R.id.single_tools).getVisibility());
	}

	@Test
	public void fileThatIsNoImageIsIgnored() {
		// A single byte cannot be decoded as an image, so nothing may be shown and the tools stay
		// hidden.
		file.reset();
		file.write(65);
		pick();
		assertNull(photo.originalImage.getDrawable());
		assertEquals(View.INVISIBLE, photo.findViewById(R.id.single_tools).getVisibility());
	}

	@Test
	public void galleryOfEffectsAppliesTappedOneInFrame() throws Exception {
		pick();
		photo.findViewById(R.id.single_effects).performClick();
		// The waiting dialog shows and the gallery stays hidden until the queued task has run.
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		assertEquals(View.INVISIBLE, photo.filterGallery.getVisibility());
		runTask();
		assertFalse(wait.isShowing());
		assertEquals(View.VISIBLE, photo.filterGallery.getVisibility());
		GalleryAdapter gallery = (GalleryAdapter) photo.filterGallery.getAdapter();
		assertEquals(71, gallery.getCount());
		// Thumbnail i must equal effect i applied to effectSample, for all 71 effects.
		for (int i = 0; i < 71; i++) {
			photo.applyFilter((ImageEffect) gallery.getItem(i), photo.effectSample);
			assertTrue("thumbnail " + i, shown((ImageView) gallery.getView(i, null, null)).sameAs(SinglePhoto.resultBitmap));
		}
		// Frame 0 is chosen before effect 26: the centre must take the effect while the corner
		// stays transparent, so the effect keeps the frame's cut.
		photo.findViewById(R.id.single_frame).performClick();
		((ViewGroup) photo.findViewById(R.id.single_frames)).getChildAt(0).performClick();
		photo.filterGallery.performItemClick(null, 26, 26);
		runTask();
		photo.applyFilter((ImageEffect) gallery.getItem(26), photo.sourceBitmap);
		Bitmap shown = shown(photo.originalImage);
		int w = shown.getWidth(), h = shown.getHeight();
		assertEquals(SinglePhoto.resultBitmap.getPixel(w / 2, h / 2), shown.getPixel(w / 2, h / 2));
		assertNotEquals(photo.sourceBitmap.getPixel(w / 2, h / 2), shown.getPixel(w / 2, h / 2));
		assertEquals(0, Color.alpha(shown.getPixel(1, 1)));
	}

	@Test
	public void frameCutsPhotoAndDrawsOverIt() {
		pick();
		photo.findViewById(R.id.single_frame).performClick();
		assertEquals(View.VISIBLE, photo.frameScroll.getVisibility());
		((ViewGroup) photo.findViewById(R.id.single_frames)).getChildAt(0).performClick();
		assertTrue(photo.framed);
		Bitmap shown = shown(photo.originalImage);
		int w = shown.getWidth(), h = shown.getHeight();
		assertEquals(0, Color.alpha(shown.getPixel(1, 1)));
		// The pixel near the top edge must be exactly this frame colour, and the centre must stay
		// the source pixel.
		assertEquals(0xFFD4A017, shown.getPixel(w / 2, h / 20));
		assertEquals(photo.sourceBitmap.getPixel(w / 2, h / 2), shown.getPixel(w / 2, h / 2));
	}

	/** Sum of squared steps along the middle row: falls as the picture blurs. */
	private long roughness(Bitmap b) {
		long sum = 0;
		for (int x = 1; x < b.getWidth(); x++) {
			// One hard step between the stripes adds (224-48)^2 = 30976, from the red channels of
			// RED and BLUE.
			int d = Color.red(b.getPixel(x, b.getHeight() / 2)) - Color.red(b.getPixel(x - 1, b.getHeight() / 2));
			sum += d * d;
		}
		return sum;
	}

	@Test
	public void blurGrowsWithSeekBar() {
		pick();
		photo.findViewById(R.id.single_blur).performClick();
		assertEquals(View.VISIBLE, photo.seekBarLayout.getVisibility());
		ImageView back = photo.findViewById(R.id.single_background);
		long sharp = roughness(shown(back));
		((SeekBar) photo.blurSeekBar).setProgress(3);
		long soft = roughness(shown(back));
		((SeekBar) photo.blurSeekBar).setProgress(20);
		// Progress 3 must at least halve the roughness of the sharp background, and progress 20
		// must halve it again.
		assertTrue(soft < sharp / 2);
		assertTrue(roughness(shown(back)) < soft / 2);
	}

	private ColorPickerDialog openPicker() {
		photo.findViewById(R.id.single_colour).performClick();
		ShadowLooper.idleMainLooper();
		// Idling runs posted work before the latest dialog is read; the cast fails if that dialog
		// is of another kind.
		return (ColorPickerDialog) ShadowDialog.getLatestDialog();
	}

	/**
	 * Only a down event at view-local coordinates, with no move or up.
	 */
	private static void touch(View v, float x, float y) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	@Test
	public void textTakesChosenFontAndColour() {
		pick();
		photo.findViewById(R.id.single_text_tool).performClick();
		((EditText) photo.findViewById(R.id.single_text_input)).setText("Hello");
		photo.findViewById(R.id.single_add_text).performClick();
		TextView text = photo.findViewById(R.id.single_text);
		assertEquals("Hello", text.getText().toString());
		Spinner fonts = photo.findViewById(R.id.single_fonts);
		assertEquals(12, fonts.getCount());
		// Each selection is followed by idling so the listener runs; "iiWW" mixes narrow and wide
		// letters, so typefaces of different proportions measure more than half a pixel apart.
		fonts.setSelection(8);
		ShadowLooper.idleMainLooper();
		float serif = text.getPaint().measureText("iiWW");
		fonts.setSelection(1);
		ShadowLooper.idleMainLooper();
		assertNotEquals(serif, text.getPaint().measureText("iiWW"), 0.5f);

		ColorPickerDialog picker = openPicker();
		View palette = picker.findViewById(1);
		touch(palette, palette.getWidth() * 3 / 4f, palette.getHeight() * 3 / 4f);
		touch(picker.hueBar, picker.hueBar.getWidth() / 3f, 5);
		picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		float[] hsv = new float[3];
		Color.colorToHSV(text.getCurrentTextColor(), hsv);
		// A touch at one third of the hue bar must give 120 degrees, and two thirds gives 240 in
		// the next test, as for a bar spanning 0 to 360 degrees from left to right.
		assertEquals(120, hsv[0], 2);
		assertEquals(1, hsv[1], 0.02);
		assertEquals(0.5, hsv[2], 0.02);
	}

	@Test
	public void fromWhiteHueBarPicksAHue_thenPaletteTheColourUnderFinger_cancelKeepsText() {
		pick();
		TextView text = photo.findViewById(R.id.single_text);
		ColorPickerDialog picker = openPicker();
		touch(picker.hueBar, picker.hueBar.getWidth() * 2 / 3f, 5);
		float[] hsv = new float[3];
		Color.colorToHSV(picker.selectedColor, hsv);
		assertEquals(240, hsv[0], 2);
		// Saturation and value each reach at most 1, so a sum of 2 means both are 1: the hue touch
		// from white gives the pure hue.
		assertEquals(2, hsv[1] + hsv[2], 0.02);
		View palette = picker.findViewById(1);
		// The palette is drawn into a bitmap first so the colour under the finger can be read and
		// compared.
		Bitmap drawn = Bitmap.createBitmap(palette.getWidth(), palette.getHeight(), Bitmap.Config.ARGB_8888);
		palette.draw(new Canvas(drawn));
		int x = palette.getWidth() / 2, y = palette.getHeight() * 2 / 3;
		touch(palette, x, y);
		// Shifts 0, 8 and 16 compare blue, green and red within 3 levels; alpha is not compared.
		for (int shift = 0; shift < 24; shift += 8)
			assertEquals(drawn.getPixel(x, y) >> shift & 255, picker.selectedColor >> shift & 255, 3);
		Color.colorToHSV(picker.selectedColor, hsv);
		assertEquals(180, hsv[0], 2);
		assertEquals(picker.selectedColor, ((ColorDrawable) picker.preview.getBackground()).getColor());
		picker.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(picker.isShowing());
		assertEquals(Color.WHITE, text.getCurrentTextColor());
	}

	@Test
	public void saveSendsPictureToPhotoShare() throws Exception {
		pick();
		photo.findViewById(R.id.single_save).performClick();
		Intent next = shadowOf(photo).getNextStartedActivity();
		assertEquals(PhotoShare.class.getName(), next.getComponent().getClassName());
		View area = photo.findViewById(R.id.single_area);
		assertEquals(area.getWidth(), PhotoShare.sharedImage.getWidth());
		// Column 8 of the shared image at mid height must be RED, the first stripe, and the saved
		// file must be as tall as the area.
		assertEquals(RED, PhotoShare.sharedImage.getPixel(8, area.getHeight() / 2));
		File[] saved = MultiPhoto.creationsFolder().listFiles();
		assertEquals(1, saved.length);
		assertEquals(area.getHeight(), BitmapFactory.decodeStream(new FileInputStream(saved[0])).getHeight());
	}
}
