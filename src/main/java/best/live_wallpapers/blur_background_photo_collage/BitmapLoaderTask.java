package best.live_wallpapers.blur_background_photo_collage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Objects;

import best.live_wallpapers.blur_background_photo_collage.effects.ImageBuffer;
import best.live_wallpapers.blur_background_photo_collage.effects.ImageEffect;

/**
 * Applies an optional ImageEffect to photo.sourceBitmap off the UI thread, then shows the result
 * with a spinner visible meanwhile.
 */
public class BitmapLoaderTask extends AsyncTask<Void, Void, Bitmap> {
	final SinglePhoto photo;
	private ImageEffect effect;

	public BitmapLoaderTask(SinglePhoto photo, Activity activity, ImageEffect effect) {
		this.photo = photo;
		this.effect = effect;
	}

	/**
	 * With a null effect the buffer's bitmap is returned with no effect applied. Any exception
	 * yields null.
	 */
	public Bitmap applyEffect(Void... params) {
		ImageBuffer buffer = null;
		try {
			buffer = new ImageBuffer(photo.sourceBitmap);

			if (effect != null) {
				buffer = effect.apply(buffer);
				buffer.commit();
			}

			return buffer.getBitmap();
		} catch (Exception e) {
			if (buffer != null && !buffer.result.isRecycled()) {
				buffer.result.recycle();
				buffer.result = null;
				System.gc();
			}
			return null;
		} finally {
			if (buffer != null && buffer.source.isRecycled()) {
				buffer.source.recycle();
				buffer.source = null;
				System.gc();
			}
		}
	}

	/**
	 * A failed effect (null) leaves the cached bitmap as it was. It, or a failure while masking or
	 * setting the image, is told to the user; the spinner is dismissed in every case.
	 * photo.frameIndex picks both the mask and the frame, so maskIds and frameIds must line up.
	 */
	protected void showBitmap(Bitmap b) {
		try {
			super.onPostExecute(b);
			photo.cachedBitmap = Objects.requireNonNull(b);
			int newIndex = photo.frameIndex;
			if (photo.framed) {
				Bitmap maskBitmap = BitmapFactory.decodeResource(photo.getResources(), photo.maskIds[newIndex]);
				Bitmap blendedBitmap = photo.applyMask(photo.cachedBitmap, maskBitmap, photo.frameIds[newIndex]);
				photo.originalImage.setImageBitmap(blendedBitmap);
			} else {
				photo.originalImage.setImageBitmap(photo.cachedBitmap);
			}
		} catch (Exception e) {
			Toast.makeText(photo, R.string.single_effect_failed, Toast.LENGTH_SHORT).show();
		}
		photo.spinner.dismiss();
	}

	@Override
	public Bitmap doInBackground(Void... voids) {
		return applyEffect(voids);
	}

	@Override
	protected void onPostExecute(Bitmap newB) {
		showBitmap(newB);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Runs on the UI thread before the background work; showBitmap later dismisses the
		// spinner.
		photo.spinner.show();
	}
}
