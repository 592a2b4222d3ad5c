/*
 * A tap plays the wallpaper button's own zoom animation; at its end GalleryPhotoShare opens
 * PhotoShare for target 7.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

/**
 * Animates the wallpaper button and records 7 as gallery.shareTarget.
 */
class GalleryWallpaperClickListener implements View.OnClickListener {
	final GalleryPhotoShare gallery;

	GalleryWallpaperClickListener(GalleryPhotoShare gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onClick(View v)
	{
		gallery.wallpaperButton.startAnimation(gallery.wallpaperAnimation);
		// Stored before the animation can end, since click and animation callbacks share the UI
		// thread.
		gallery.shareTarget = 7;
	}
}
