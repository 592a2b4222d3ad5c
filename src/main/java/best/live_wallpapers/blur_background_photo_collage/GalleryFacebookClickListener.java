/*
 * One of GalleryPhotoShare's seven share buttons: a tap starts this button's own zoom animation,
 * whose end opens PhotoShare for target 1.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

/**
 * Animates the Facebook button and records 1 as gallery.shareTarget.
 */
class GalleryFacebookClickListener implements View.OnClickListener {
	final GalleryPhotoShare gallery;

	GalleryFacebookClickListener(GalleryPhotoShare gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onClick(View v)
	{
		gallery.facebookButton.startAnimation(gallery.facebookAnimation);
		// Set on the UI thread before any frame runs, so it is in place when onAnimationEnd reads
		// it.
		gallery.shareTarget = 1;
	}
}
