/*
 * A tap plays the mail button's own zoom animation; when it ends GalleryPhotoShare hands the
 * current creation to PhotoShare.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

/**
 * Animates the mail button and records 6 as gallery.shareTarget.
 */
class GalleryMailClickListener implements View.OnClickListener {
	final GalleryPhotoShare gallery;

	GalleryMailClickListener(GalleryPhotoShare gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onClick(View v)
	{
		gallery.mailButton.startAnimation(gallery.mailAnimation);
		// Assigned before the animation's first frame, so onAnimationEnd reads 6 here.
		gallery.shareTarget = 6;
	}
}
