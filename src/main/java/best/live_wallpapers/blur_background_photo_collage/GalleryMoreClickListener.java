/*
 * A tap plays the More button's own zoom animation; GalleryPhotoShare sends the shown creation
 * when it ends.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

/**
 * Animates the More button and records 4 as gallery.shareTarget.
 */
class GalleryMoreClickListener implements View.OnClickListener {
	final GalleryPhotoShare gallery;

	GalleryMoreClickListener(GalleryPhotoShare gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onClick(View v)
	{
		gallery.moreButton.startAnimation(gallery.moreAnimation);
		// In place before onAnimationEnd runs, since both happen on the UI thread.
		gallery.shareTarget = 4;
	}
}
