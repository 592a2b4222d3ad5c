package best.live_wallpapers.blur_background_photo_collage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import best.live_wallpapers.blur_background_photo_collage.effects.ImageEffect;

/**
 * Applies an ImageEffect to photo.workBitmap off the UI thread, then shows the result, framed with
 * the chosen frame when there is one.
 */
public class ApplyEffectTask extends AsyncTask<Void, Void, Bitmap> {
	final MultiPhoto photo;
	private ImageEffect effect;

	public ApplyEffectTask(MultiPhoto photo, Activity activity, ImageEffect effect) {
		this.photo = photo;
		this.effect = effect;
	}

	/**
	 * Any exception (the photo reset meanwhile) yields null.
	 */
	@Override
	public Bitmap doInBackground(Void... voids) {
		try {
			photo.applyEffect(effect, photo.workBitmap);
			return MultiPhoto.resultBitmap;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The result becomes sourceBitmap, which later frame choices mask too. frameIndex names the
	 * frame chosen last; frameBitmap is null while none is.
	 */
	@Override
	protected void onPostExecute(Bitmap b) {
		if (b == null) {
			return;
		}
		photo.sourceBitmap = b;
		if (photo.frameBitmap != null) {
			photo.frameBitmap = photo.applyMask(b,
					BitmapFactory.decodeResource(photo.getResources(), photo.maskIds[photo.frameIndex]),
					BitmapFactory.decodeResource(photo.getResources(), photo.frameIds[photo.frameIndex]));
			photo.overlayView.setImageBitmap(photo.frameBitmap);
			photo.previewView.setImageBitmap(photo.frameBitmap);
		} else {
			photo.previewView.setImageBitmap(b);
		}
	}
}
