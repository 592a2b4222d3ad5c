/*
 * A tap plays the Twitter button's own zoom animation; GalleryPhotoShare shares the shown creation
 * once it ends.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

/**
 * Animates the Twitter button and records 3 as gallery.shareTarget.
 */
class GalleryTwitterClickListener implements View.OnClickListener {
	final GalleryPhotoShare gallery;

	GalleryTwitterClickListener(GalleryPhotoShare gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onClick(View v)
	{
		gallery.twitterButton.startAnimation(gallery.twitterAnimation);
		// Set on the UI thread ahead of the animation's end, so onAnimationEnd reads 3.
		gallery.shareTarget = 3;
	}
}
