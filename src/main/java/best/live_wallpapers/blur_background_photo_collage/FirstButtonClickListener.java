package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

/**
 * Animates the first button and records 1 as gallery.selectedButton.
 */
class FirstButtonClickListener implements View.OnClickListener {
	final GalleryPhotoShare gallery;

	FirstButtonClickListener(GalleryPhotoShare gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onClick(View v)
	{
		gallery.firstButton.startAnimation(gallery.firstAnimation);
		gallery.selectedButton = 1;
	}
}
