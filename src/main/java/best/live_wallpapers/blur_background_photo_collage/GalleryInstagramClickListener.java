/*
 * A tap plays the Instagram button's own zoom animation; GalleryPhotoShare, listening to it, sends
 * the creation once it ends.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

/**
 * Animates the Instagram button and records 5 as gallery.shareTarget.
 */
class GalleryInstagramClickListener implements View.OnClickListener {
	final GalleryPhotoShare gallery;

	GalleryInstagramClickListener(GalleryPhotoShare gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onClick(View v)
	{
		gallery.instagramButton.startAnimation(gallery.instagramAnimation);
		// Written right after the animation is started, on the same UI thread, so onAnimationEnd
		// always sees 5.
		gallery.shareTarget = 5;
	}
}
